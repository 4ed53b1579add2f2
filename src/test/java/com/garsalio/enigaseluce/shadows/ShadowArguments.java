/*
 * Robolectric shadow for React Native's Arguments. createMap and createArray return JavaOnlyMap
 * and JavaOnlyArray, so module code can build payloads in the sandbox and tests can compare them
 * with JavaOnlyMap.of.
 */
package com.garsalio.enigaseluce.shadows;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Arguments.createMap()/createArray() return native-backed objects; hand out pure-Java ones instead. */
@Implements(value = Arguments.class, isInAndroidSdk = false)
public class ShadowArguments {
  @Implementation
  protected static WritableMap createMap() {
    return new JavaOnlyMap();
  }

  @Implementation
  protected static WritableArray createArray() {
    return new JavaOnlyArray();
  }
}
