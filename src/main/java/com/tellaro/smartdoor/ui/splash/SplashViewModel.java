/*
 * Gives the splash screen read access to the login stored in the DataRepository.
 */
package com.tellaro.smartdoor.ui.splash;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.response.LoginResponseEntity;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class SplashViewModel extends BaseViewModel<DataRepository> {

    public SplashViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Returns whatever the repository holds. The caller treats an empty result as "not logged in".
     */
    public LoginResponseEntity getLoginBean() {
        return model.getLoginBean();
    }
}
