package com.tellaro.smartdoor.ui.base.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Base for screens that include layout_toolbar: back text, title, and an optional spinner, right
 * text and right icon on the right. Subclasses react to the right-hand taps by overriding
 * rightTextOnClick and rightIconOnClick.
 */
public class ToolbarViewModel<M extends BaseModel> extends BaseViewModel<M> {
    public ObservableField<String> titleText = new ObservableField<>("");
    public ObservableInt leftBackVisibleObservable = new ObservableInt(View.VISIBLE);
    public ObservableField<String> rightText = new ObservableField<>("");
    public ObservableInt rightTextVisibleObservable = new ObservableInt(View.GONE);
    public ObservableField<String> rightIconUrl = new ObservableField<>("");
    public ObservableInt rightIconVisibleObservable = new ObservableInt(View.GONE);
    public ObservableInt rightSpinnerVisibleObservable = new ObservableInt(View.GONE);
    /**
     * This same instance without its type argument, for the toolbarViewModel variable of the
     * included toolbar binding.
     */
    public ToolbarViewModel toolbarViewModel;

    public ToolbarViewModel(@NonNull Application application, M model) {
        super(application, model);
        toolbarViewModel = this;
    }

    public void setTitleText(String text) {
        titleText.set(text);
    }

    /**
     * Takes a View visibility constant for the back text.
     */
    public void setLeftBackText(int visibility) {
        leftBackVisibleObservable.set(visibility);
    }

    public void setRightText(String text) {
        rightText.set(text);
    }

    public void setRightTextVisible(int visibility) {
        rightTextVisibleObservable.set(visibility);
    }

    public void setRightIconUrl(String url) {
        rightIconUrl.set(url);
    }

    public void setRightIconVisible(int visibility) {
        rightIconVisibleObservable.set(visibility);
    }

    public BindingCommand backOnClickCommand = new BindingCommand(() -> finish());

    public BindingCommand rightTextOnClickCommand = new BindingCommand(() -> rightTextOnClick());

    public BindingCommand rightIconOnClickCommand = new BindingCommand(() -> rightIconOnClick());

    protected void rightTextOnClick() {
    }

    protected void rightIconOnClick() {
    }
}
