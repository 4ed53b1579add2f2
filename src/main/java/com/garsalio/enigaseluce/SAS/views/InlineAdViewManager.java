/*
 * Maps the JavaScript component "InlineAdView" to an empty FrameLayout that React Native sizes and
 * places. InlineAdViewWithLocalResourcesManager and InterstitialAdViewManager reuse this view and
 * change only the name.
 */
package com.garsalio.enigaseluce.SAS.views;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

/**
 * Manages "InlineAdView": a plain view that holds the spot of an inline ad.
 */
public class InlineAdViewManager extends SimpleViewManager<FrameLayout> {

  public InlineAdViewManager(ReactApplicationContext reactContext) {
  }

  @Override
  public String getName() {
    return "InlineAdView";
  }

  @NonNull
  @Override
  protected FrameLayout createViewInstance(@NonNull ThemedReactContext reactContext) {
    // Each React tag gets its own new, childless FrameLayout.
    return new FrameLayout(reactContext);
  }
}
