/*
 * Shows an app-open ad when the whole process comes back to the foreground, then preloads the next
 * one. Activity callbacks record the most recently started activity. The process-level ON_START
 * handler shows any loaded ad in that activity, clears it and starts a new load, whose callback
 * stores the result for the next start. The constructor must therefore run before the first
 * activity starts.
 */
package com.belmetor.android.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Updated on every activity start and never cleared, so it can point at an activity that has
     * already stopped.
     */
    private Activity currentActivity;
    /**
     * Null until a load succeeds, and reset after every start.
     */
    private AppOpenAd appOpenAd;

    public AppOpenManager(Application application) {
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // On the first start nothing has loaded yet, so no ad shows.
        if (appOpenAd != null) appOpenAd.show(currentActivity);
        // Clearing before loading means a load that never succeeds leaves no ad, so each ad is
        // shown at most once.
        appOpenAd = null;
        AppOpenAd.load(currentActivity, "ca-app-pub-3940256099942544/9257395921", new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    // Only success is handled; a failed load keeps the field null.
                    @Override public void onAdLoaded(AppOpenAd ad) { appOpenAd = ad; }
                });
    }

    @Override public void onActivityStarted(Activity activity) { currentActivity = activity; }
    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    @Override public void onActivityResumed(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}
