/*
 * Checks MobileSdkReactNativePackage as the host lists it. It must provide one native module named
 * "MobileSdkReactNative" and view managers for the three ad component names, each able to create a
 * view in a themed context over a real activity. It also checks that
 * UseReactContext.getReactContext returns null until a React context is attached to the host, and
 * that same context afterwards.
 */
package com.garsalio.enigaseluce.SAS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;
import com.garsalio.enigaseluce.ReactTestSupport;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MobileSdkReactNativePackageTest {

  @Test
  public void hostListsPackageWithModuleAndThreeAdViewManagers() {
    ReactTestSupport react = new ReactTestSupport();
    MobileSdkReactNativePackage sasPackage = ReactTestSupport.hostPackage(MobileSdkReactNativePackage.class);
    List<NativeModule> modules = sasPackage.createNativeModules(react.context);
    assertEquals(1, modules.size());
    assertEquals("MobileSdkReactNative", ((MobileSdkReactNativeModule) modules.get(0)).getName());

    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    ThemedReactContext themed = new ThemedReactContext(react.context, activity);
    Set<String> names = new HashSet<>();
    for (ViewManager manager : sasPackage.createViewManagers(react.context)) {
      names.add(manager.getName());
      // createView needs a ThemedReactContext. Tag 1 and null props, state and responder handler
      // are enough for these plain views.
      assertNotNull(manager.createView(1, themed, null, null, null));
    }
    assertEquals(Set.of("InlineAdView", "InlineAdViewWithLocalResources", "InterstitialAdView"), names);
  }

  @Test
  public void getReactContextReturnsHostsCurrentContext() throws Exception {
    // Called before any attach, so a host with no current context gives null.
    assertNull(UseReactContext.getReactContext(RuntimeEnvironment.getApplication()));
    ReactTestSupport react = new ReactTestSupport().attachToHost();
    assertSame(react.context, UseReactContext.getReactContext(RuntimeEnvironment.getApplication()));
  }
}
