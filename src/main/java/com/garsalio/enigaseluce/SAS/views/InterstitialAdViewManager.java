package com.garsalio.enigaseluce.SAS.views;

import com.facebook.react.bridge.ReactApplicationContext;

/**
 * Manages "InterstitialAdView": the spot of an interstitial ad.
 */
public class InterstitialAdViewManager extends InlineAdViewManager {

  public InterstitialAdViewManager(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "InterstitialAdView";
  }
}
