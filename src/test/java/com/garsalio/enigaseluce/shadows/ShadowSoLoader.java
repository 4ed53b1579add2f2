package com.garsalio.enigaseluce.shadows;

import android.content.Context;
import com.facebook.soloader.SoLoader;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * SoLoader.init() NPEs under Robolectric (ApplicationInfo.nativeLibraryDir is null). Make it a no-op:
 * SoLoader.loadLibrary() then falls back to System.loadLibrary(), which throws UnsatisfiedLinkError
 * exactly as on any desktop JVM.
 */
@Implements(value = SoLoader.class, isInAndroidSdk = false)
public class ShadowSoLoader {
  @Implementation
  protected static void init(Context context, boolean nativeExopackage) {}
}
