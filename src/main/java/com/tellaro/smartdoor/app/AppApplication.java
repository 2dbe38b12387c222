package com.tellaro.smartdoor.app;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * Sets up the utility library (AppUtils, ToastUtils and the stored resource URIs read through it).
 */
public class AppApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
