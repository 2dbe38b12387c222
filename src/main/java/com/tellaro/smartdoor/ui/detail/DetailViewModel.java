/*
 * Each field starts empty and is only set from outside; nothing here requests data, and the
 * toolbar base supplies the title and back handling.
 */
package com.tellaro.smartdoor.ui.detail;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;

/**
 * Title, time and body of one message, filled by DetailActivity from its extras.
 */
public class DetailViewModel extends ToolbarViewModel<DataRepository> {
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> addTime = new ObservableField<>("");
    public ObservableField<String> content = new ObservableField<>("");

    public DetailViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }
}
