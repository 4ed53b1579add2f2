/*
 * Registers this native code with React Native: one native module for calls from JavaScript, and
 * three view managers for the inline, local-resource inline and interstitial ad views. Both lists
 * are built fresh for each React application context passed in.
 */
package com.garsalio.enigaseluce.SAS;

import com.garsalio.enigaseluce.SAS.views.InlineAdViewManager;
import com.garsalio.enigaseluce.SAS.views.InlineAdViewWithLocalResourcesManager;
import com.garsalio.enigaseluce.SAS.views.InterstitialAdViewManager;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MobileSdkReactNativePackage implements ReactPackage {
  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    List<NativeModule> modules = new ArrayList<>();
    modules.add(new MobileSdkReactNativeModule(reactContext));
    return modules;
  }

  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    // Arrays.asList returns a fixed-size list, so callers cannot add managers to it.
    return Arrays.<ViewManager>asList(
        new InlineAdViewManager(reactContext),
        new InlineAdViewWithLocalResourcesManager(reactContext),
        new InterstitialAdViewManager(reactContext)
    );
  }
}
