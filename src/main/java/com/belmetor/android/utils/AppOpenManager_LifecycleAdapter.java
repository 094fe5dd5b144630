/*
 * Passes lifecycle events to an AppOpenManager. callMethods ignores the catch-all pass and calls
 * onStart() when the event is ON_START.
 */
package com.belmetor.android.utils;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    final AppOpenManager mReceiver;
    AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        mReceiver = receiver;
    }

    // Forwards ON_START to the receiver's onStart().
    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        // The catch-all pass does nothing here; only the pass for a specific event is handled.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // A null logger always allows the call; otherwise approveCall decides, keyed by method
            // name and call type 1.
            if (logger == null || logger.approveCall("onStart", 1)) {
                mReceiver.onStart();
            }
        }
    }
}
