/*
 * Keeps one factory per Application and builds each requested view model by reflection, handing
 * every one the same Application and the same DataRepository, which reads and writes the private
 * preferences file Const.SP_NAME.
 */
package com.tellaro.smartdoor.app;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.utils.Const;

/**
 * Creates every view model of the app through its (Application, DataRepository) constructor, all
 * sharing one repository.
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * volatile so the unlocked read in getInstance never sees a half-built factory published by
     * another thread.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile AppViewModelFactory INSTANCE;

    private final Application mApplication;
    private final DataRepository mRepository;

    public static AppViewModelFactory getInstance(Application application) {
        // Checked again under the class lock so threads racing on first use build only one
        // factory. Passing a different Application replaces the factory, and with it the
        // repository and its Retrofit proxy.
        if (INSTANCE == null || INSTANCE.mApplication != application) {
            synchronized (AppViewModelFactory.class) {
                if (INSTANCE == null || INSTANCE.mApplication != application) {
                    INSTANCE = new AppViewModelFactory(application,
                            new DataRepository(application.getSharedPreferences(Const.SP_NAME, Context.MODE_PRIVATE)));
                }
            }
        }
        return INSTANCE;
    }

    private AppViewModelFactory(Application application, DataRepository repository) {
        this.mApplication = application;
        this.mRepository = repository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            // Requires a public (Application, DataRepository) constructor. Any view model without
            // one fails here, and the failure is rethrown as IllegalArgumentException carrying the
            // class name.
            return modelClass.getConstructor(Application.class, DataRepository.class).newInstance(mApplication, mRepository);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName(), e);
        }
    }
}
