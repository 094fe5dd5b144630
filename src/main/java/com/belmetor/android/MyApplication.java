/*
 * Creates the app-open ad manager at process start; its constructor registers it for callbacks, so
 * it needs no field.
 */
package com.belmetor.android;

import android.app.Application;

import com.belmetor.android.utils.AppOpenManager;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        new AppOpenManager(this);
    }
}
