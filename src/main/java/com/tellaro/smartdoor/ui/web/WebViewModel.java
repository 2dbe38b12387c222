package com.tellaro.smartdoor.ui.web;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;

/**
 * The web page screen needs only the toolbar; its title follows the loaded page.
 */
public class WebViewModel extends ToolbarViewModel<DataRepository> {

    public WebViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }
}
