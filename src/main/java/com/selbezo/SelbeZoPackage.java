/*
 * Registers the module and view managers with React Native. One SelbeZoContainer per package
 * instance is made on first request and shared, so the same object is returned both as a native
 * module and as a view manager.
 */
package com.selbezo;

import android.util.Log;

import androidx.annotation.NonNull;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelbeZoPackage implements ReactPackage {

    SelbeZoContainer microappContainer;

    /**
     * Synchronized so that module and view-manager creation on different threads cannot build two
     * containers.
     */
    synchronized SelbeZoContainer getSelbeZoContainer(@NonNull ReactApplicationContext reactContext) {
        if (microappContainer == null) microappContainer = new SelbeZoContainer(reactContext);
        return microappContainer;
    }

    @Override
    public List<NativeModule> createNativeModules(
                                @NonNull ReactApplicationContext reactContext) {
        List<NativeModule> modules = new ArrayList<>();
        // A new module on each call; its constructor schedules engine setup.
        modules.add(new SelbeZoModule(reactContext));
        modules.add(getSelbeZoContainer(reactContext));
        Log.d("SelbeZoPackage", "ritorno modules "+modules);
        return modules;

    }

    @Override
    public List<ViewManager> createViewManagers(@NonNull ReactApplicationContext reactContext) {
        return Arrays.asList(
                new SelbeZoViewManager(),
                getSelbeZoContainer(reactContext));
    }


}
