package com.garsalio.enigaseluce.shadows;

import com.facebook.react.bridge.ReactBridge;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Once anything runs ReactBridge.staticInit() (e.g. a WritableNativeMap is created, or JSC's executor
 * factory runs on the "create_react_context" thread) the (no-op) library load marks the bridge as
 * initialized, and from then on every ReactMarker.logMarker() on the main thread calls a native method
 * and throws UnsatisfiedLinkError - in later tests too, because the sandbox's static state is reused.
 * Keep ReactMarker in its pure-Java (queueing) mode.
 */
@Implements(value = ReactBridge.class, isInAndroidSdk = false)
public class ShadowReactBridge {
  @Implementation
  protected static boolean isInitialized() {
    return false;
  }
}
