package com.tellaro.smartdoor.ui.base.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import me.goldze.mvvmhabit.base.BaseModel;

/**
 * A toolbar screen that also includes search_layout. Each change of the search text reaches
 * afterEditTextChanged, which subclasses override to run their search.
 */
public class SearchLayoutViewModel<M extends BaseModel> extends ToolbarViewModel<M> {
    public ObservableField<String> searchText = new ObservableField<>("");
    public ObservableInt searchLayoutVisible = new ObservableInt(View.VISIBLE);
    /**
     * This same instance without its type argument, for the searchViewModel variable of the
     * included search binding.
     */
    public SearchLayoutViewModel searchViewModel;

    public SearchLayoutViewModel(@NonNull Application application, M model) {
        super(application, model);
        searchViewModel = this;
        searchText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                afterEditTextChanged(searchText.get());
            }
        });
    }

    protected void afterEditTextChanged(String s) {
    }
}
