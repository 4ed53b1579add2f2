/*
 * Robolectric tests for InstallReferrerModule.getOnce, which settles a JavaScript promise with
 * Google Play's install referrer details. installPlayStore makes the package manager report Play
 * with a resolvable referrer service and binds that service to a stub that returns playAnswer. The
 * getOnce helper drains the main looper so the promise is settled before it is verified. The tests
 * cover a cached second answer and rejection when Play is absent.
 */
package com.garsalio.enigaseluce;

import static android.os.Looper.getMainLooper;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.Promise;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstallReferrerModuleTest {
  private final Bundle playAnswer = new Bundle();
  private InstallReferrerModule module;

  @Before
  public void setUp() {
    module = new ReactTestSupport().module(InstallReferrerPackage.class, InstallReferrerModule.class);
  }

  /** Plays Google Play: its install-referrer service answers with playAnswer. */
  private void installPlayStore() {
    Application app = RuntimeEnvironment.getApplication();
    PackageInfo play = new PackageInfo();
    play.packageName = "com.android.vending";
    play.versionCode = 80837300;
    shadowOf(app.getPackageManager()).installPackage(play);
    // The binding action together with this package and class is what the referrer client looks
    // up. Registering resolve info for it lets the lookup succeed in the sandbox.
    ComponentName service = new ComponentName(
        "com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
    ResolveInfo resolved = new ResolveInfo();
    resolved.serviceInfo = new ServiceInfo();
    resolved.serviceInfo.packageName = service.getPackageName();
    resolved.serviceInfo.name = service.getClassName();
    shadowOf(app.getPackageManager()).addResolveInfoForIntent(
        new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(service), resolved);
    // Binding that component hands back this stub in place of a real Play service connection.
    shadowOf(app).setComponentNameAndServiceForBindService(service, new IGetInstallReferrerService.Stub() {
      @Override
      public Bundle c(Bundle request) {
        // Every request returns the same bundle, so values that answer() puts in later are still
        // what the module would read.
        return playAnswer;
      }
    });
  }

  private void answer(String referrer, long click, long begin, boolean instant) {
    playAnswer.putString("install_referrer", referrer);
    playAnswer.putLong("referrer_click_timestamp_seconds", click);
    playAnswer.putLong("install_begin_timestamp_seconds", begin);
    playAnswer.putBoolean("google_play_instant", instant);
  }

  private Promise getOnce() {
    Promise promise = mock(Promise.class);
    module.getOnce(promise);
    shadowOf(getMainLooper()).idle();
    return promise;
  }

  @Test
  public void firstCallAsksPlayAndLaterCallsAnswerFromCache() {
    installPlayStore();
    answer("utm_source=mail", 11L, 22L, true);
    // Timestamps are sent as longs but expected as doubles in the map, so 11 becomes 11.0. raw
    // keeps them as integers inside a JSON string that uses its own shorter keys.
    JavaOnlyMap expected = JavaOnlyMap.of(
        "installReferrer", "utm_source=mail",
        "referrerClickTimestampSeconds", 11.0,
        "installBeginTimestampSeconds", 22.0,
        "googlePlayInstantParam", true,
        "raw", "{\"installReferrer\":\"utm_source=mail\",\"click_sec\":11,\"begin_sec\":22,\"instant\":true}");
    verify(getOnce()).resolve(expected);

    answer("utm_source=other", 33L, 44L, false);
    // Play now answers differently, yet the second call still resolves with the first result, so
    // later calls are answered from a cache.
    verify(getOnce()).resolve(expected);
  }

  @Test
  public void withoutPlayStoreRejectsWithResponseCode() {
    // With no Play package installed, nothing resolves. The promise is rejected with code
    // ERR_STATE and the client's response code in the message.
    verify(getOnce()).reject("ERR_STATE", "InstallReferrer response=2");
  }
}
