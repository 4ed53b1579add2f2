package com.garsalio.enigaseluce.SAS.views;

import com.facebook.react.bridge.ReactApplicationContext;

/**
 * Manages "InlineAdViewWithLocalResources": the spot of an inline ad whose resources ship with the app.
 */
public class InlineAdViewWithLocalResourcesManager extends InlineAdViewManager {

  public InlineAdViewWithLocalResourcesManager(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "InlineAdViewWithLocalResources";
  }
}
