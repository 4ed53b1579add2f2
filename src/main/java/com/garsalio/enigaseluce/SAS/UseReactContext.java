/*
 * Looks up the current React context through the application object, which must implement
 * ReactApplication or the cast throws ClassCastException. The result is null until React has
 * started.
 */
package com.garsalio.enigaseluce.SAS;

import android.content.Context;

import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.ReactContext;

public class UseReactContext {

    public static ReactContext getReactContext(Context context) {
        ReactApplication reactApplication = (ReactApplication) context.getApplicationContext();
        return reactApplication.getReactNativeHost().getReactInstanceManager().getCurrentReactContext();
    }

}
