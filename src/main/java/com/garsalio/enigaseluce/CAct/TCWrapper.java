/*
 * Bridges a consent-management library to React Native JavaScript. initTagCommander registers this
 * module as the library's privacy callback, then turns on verbose logging and sets the site,
 * privacy and context values on the UI thread. The other bridge methods forward to the library's
 * singleton or static API and return any result through a JavaScript callback. Consent updates
 * reach JavaScript as a "cookieConsentUpdated" event, but only after initTagCommander has
 * registered this module.
 */
package com.garsalio.enigaseluce.CAct;

import android.content.Intent;
import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.tagcommander.lib.consent.TCConsent;
import com.tagcommander.lib.consent.TCConsentAPI;
import com.tagcommander.lib.consent.TCPrivacyCallbacks;
import com.tagcommander.lib.consent.TCPrivacyCenter;
import com.tagcommander.lib.core.TCDebug;

import java.util.Map;

public class TCWrapper extends ReactContextBaseJavaModule implements TCPrivacyCallbacks {

  public TCWrapper(ReactApplicationContext reactContext) {
      super(reactContext);
  }

  @Override
  public String getName() {
      // JavaScript reaches this module through NativeModules under this name.
      return "TCWrapper";
  }

  @ReactMethod
  public void initTagCommander() {
    // Registration runs on the calling thread before the UI-thread work is posted, so the
    // callbacks are in place before configuration begins.
    TCConsent.getInstance().registerCallback(this);
    
    UiThreadUtil.runOnUiThread(new Runnable() {
    public void run() {
      TCDebug.setDebugLevel(Log.VERBOSE);
      TCDebug.setNotificationLog(true);
      TCConsent.getInstance().setSiteIDPrivacyIDAppContext(5023, 9, getReactApplicationContext());
    }
   });
   
  }
  
  @ReactMethod
  public void acceptAllConsent(){
     TCConsent.getInstance().acceptAllConsent();
  }

  @ReactMethod
  public void refuseAllConsent(){
    TCConsent.getInstance().refuseAllConsent();
  }

  @ReactMethod
  public void shouldDisplayPrivacyCenter(Callback callback){
    // The library's answer reaches JavaScript as the callback's only argument.
    callback.invoke( TCConsentAPI.shouldDisplayPrivacyCenter(getReactApplicationContext()));
  }

  @ReactMethod
  public void showPrivacyCenter(){
    Intent myIntent = new Intent(getReactApplicationContext(), TCPrivacyCenter.class);
    // Needed because the activity is started from the application context, which has no task of
    // its own.
    myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    getReactApplicationContext().startActivity(myIntent);
  }

  @ReactMethod
  public void isCategoryAccepted(Integer categoryID, Callback callback){
    callback.invoke( TCConsentAPI.isCategoryAccepted(categoryID, getReactApplicationContext()) );
  }

  @ReactMethod
  public void getConsentAsJson(Callback callback){
    callback.invoke(TCConsent.getInstance().getConsentAsJson());
  }

  @ReactMethod
  public void statViewBanner(){
    TCConsent.getInstance().statViewBanner();

  }

  @Override
  public void consentCategoryChanged() {

  }

  @Override
  public void consentOutdated() {

  }

  @Override
  public void consentUpdated(Map<String, String> map) {
      
      // Each entry of the library's map is copied as a string, so it can cross the bridge as the
      // event payload.
      WritableMap params = Arguments.createMap();
    for (String key : map.keySet()) {
       params.putString(key, map.get(key));
    }
    // send consent values to react native js
    getReactApplicationContext()
        .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
        .emit("cookieConsentUpdated", params);
  }

  @Override
  public void significantChangesInPrivacy() {

  }


}
