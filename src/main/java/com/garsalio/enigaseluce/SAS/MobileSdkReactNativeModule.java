package com.garsalio.enigaseluce.SAS;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/**
 * The SAS mobile SDK's native module, found by JavaScript under its name.
 */
public class MobileSdkReactNativeModule extends ReactContextBaseJavaModule {

  public MobileSdkReactNativeModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "MobileSdkReactNative";
  }
}
