/*
 * Runs SelbeZoModule under Robolectric against stub Flutter engines, with no Dart running. The
 * test plays the Dart side by hooking the main engine's "midori.module" channel. React-side calls
 * go out through that channel, and simulated Dart calls come back in as emitted JS events. Each
 * test gets a fresh module and a resumed host activity from setUp. Delays in the module are driven
 * by advancing the main looper's clock, so every timing assertion depends on those idle calls.
 */
package com.selbezo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.verifyNoInteractions;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.Promise;
import com.garsalio.enigaseluce.ReactTestSupport;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SelbeZoModuleTest {
  /**
   * Builds the module and supplies the React context and the mocked event emitter that the
   * Dart-to-JS tests verify.
   */
  private ReactTestSupport react;
  private SelbeZoModule module;
  private Activity host;
  /** What the micro-app's Dart side received on the main engine's channel. */
  private final List<MethodCall> toDart = new ArrayList<>();

  /**
   * Resuming the host gives the module a current activity, which every launch test needs;
   * otherwise calls are refused as in callsWithoutCurrentActivityAreRefused. The final idle runs
   * any work the module posted to the main thread.
   */
  @Before
  public void setUp() {
    react = new ReactTestSupport();
    module = react.module(SelbeZoPackage.class, SelbeZoModule.class);
    host = Robolectric.buildActivity(Activity.class).setup().get();
    react.context.onHostResume(host);
    shadowOf(getMainLooper()).idle();
  }

  /** Plays the main engine's Dart side: records each call and answers it with the given reply. */
  private BinaryMessenger dart(MethodChannel.MethodCallHandler reply) {
    // The engine is read from the static field at call time, so this hooks whichever engine the
    // latest module construction created.
    BinaryMessenger messenger = SelbeZoModule.flutterEngine.getDartExecutor().getBinaryMessenger();
    messenger.setDartMethodCallHandler("midori.module", (call, result) -> {
      toDart.add(call);
      reply.onMethodCall(call, result);
    });
    return messenger;
  }

  /**
   * Advances the paused main looper's clock by exactly this much, running only messages due by
   * then. This lets a test tell a 499 ms wait from a 500 ms one.
   */
  private static void idleFor(long millis) {
    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  /**
   * Fails with a NullPointerException if the host started nothing, which doubles as an assertion
   * that an activity was launched.
   */
  private String nextStartedActivity() {
    return shadowOf(host).getNextStartedActivity().getComponent().getClassName();
  }

  @Test
  public void sayHelloAndEnginesAreSetUp() {
    Promise promise = mock(Promise.class);
    module.sayHello("x", promise);
    verify(promise).resolve("Hello x");
    assertEquals("main", SelbeZoModule.flutterEngine.getDartEntrypoint().dartEntrypointFunctionName);
    assertEquals("modalMain", SelbeZoModule.modalFlutterEngine.getDartEntrypoint().dartEntrypointFunctionName);
    assertSame(SelbeZoModule.flutterEngine, FlutterEngineCache.getInstance().get("MainEngine"));
  }

  /**
   * The module reads the manifest meta-data key when it is built. So each case rebuilds the module
   * and checks the entrypoint of the freshly created static engine: "prod" selects mainProd, and
   * null meta-data falls back to main.
   */
  @Test
  public void prodEnvironmentSelectsMainProd() {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
        .applicationInfo.metaData.putString("midori_microapp_env", "prod");
    react.module(SelbeZoPackage.class, SelbeZoModule.class);
    shadowOf(getMainLooper()).idle();
    assertEquals("mainProd", SelbeZoModule.flutterEngine.getDartEntrypoint().dartEntrypointFunctionName);

    shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
        .applicationInfo.metaData = null;
    react.module(SelbeZoPackage.class, SelbeZoModule.class);
    shadowOf(getMainLooper()).idle();
    assertEquals("main", SelbeZoModule.flutterEngine.getDartEntrypoint().dartEntrypointFunctionName);
  }

  /**
   * The micro-app activity starts at once, but the Dart call waits 500 ms. At 499 ms nothing has
   * been sent; one more millisecond delivers it. The JS map arrives at Dart as a plain
   * java.util.Map.
   */
  @Test
  public void launchOnboardingOpensMicroAppThenResolvesDartAnswer() {
    dart((call, result) -> result.success("onboarded"));
    Promise promise = mock(Promise.class);
    module.launchOnboarding(JavaOnlyMap.of("user", "u1"), promise);
    assertEquals(MicroAppActivity.class.getName(), nextStartedActivity());
    idleFor(499);
    assertEquals(0, toDart.size());
    idleFor(1);
    assertEquals("launchOnboarding", toDart.get(0).method);
    assertEquals(Map.of("user", "u1"), toDart.get(0).arguments);
    verify(promise).resolve("onboarded");
  }

  /**
   * Only onboarding surfaces a Dart error, as reject(code, message). The other three calls swallow
   * it and resolve false.
   */
  @Test
  public void dartErrorRejectsOnboardingAndResolvesFalseForOtherCalls() {
    dart((call, result) -> result.error("E1", "failed", null));
    Promise onboarding = mock(Promise.class);
    Promise settings = mock(Promise.class);
    Promise configure = mock(Promise.class);
    Promise logout = mock(Promise.class);
    module.launchOnboarding(JavaOnlyMap.of(), onboarding);
    module.launchSettings(JavaOnlyMap.of(), settings);
    module.configureUser(JavaOnlyMap.of("id", "1"), configure);
    module.logoutUser(JavaOnlyMap.of("id", "1"), logout);
    // One 500 ms idle settles all four calls at once, including the delayed launch calls.
    idleFor(500);
    verify(onboarding).reject("E1", "failed");
    verify(settings).resolve(false);
    verify(configure).resolve(false);
    verify(logout).resolve(false);
    // Onboarding was called first, yet index 0 carries {id=1}, so a user call reached Dart before
    // the delayed launches. Index 1 is a call sent with null arguments rather than a map.
    assertEquals(Map.of("id", "1"), toDart.get(0).arguments);
    assertEquals(null, toDart.get(1).arguments);
  }

  /**
   * A missing Dart method becomes a reject naming the method for onboarding and false for the
   * other promise calls. Java-side callers get notImplemented passed straight through.
   */
  @Test
  public void dartWithoutTheMethodStillSettlesEachCall() {
    dart((call, result) -> result.notImplemented());
    Promise onboarding = mock(Promise.class);
    Promise settings = mock(Promise.class);
    Promise configure = mock(Promise.class);
    Promise logout = mock(Promise.class);
    MethodChannel.Result details = mock(MethodChannel.Result.class);
    module.launchOnboarding(JavaOnlyMap.of(), onboarding);
    module.launchSettings(JavaOnlyMap.of(), settings);
    module.configureUser(JavaOnlyMap.of(), configure);
    module.logoutUser(JavaOnlyMap.of(), logout);
    module.launchApplianceDetails(Map.of(), details);
    idleFor(500);
    verify(onboarding).reject("notImplemented", "launchOnboarding is not implemented");
    verify(settings).resolve(false);
    verify(configure).resolve(false);
    verify(logout).resolve(false);
    verify(details).notImplemented();
  }

  @Test
  public void callsWithoutCurrentActivityAreRefused() {
    // Destroying the host leaves the module with no current activity. Promise and Result callers
    // then get the same "noActivity" code and message. open has no callback, so nothing is
    // verified for it.
    react.context.onHostDestroy();
    Promise onboarding = mock(Promise.class);
    MethodChannel.Result details = mock(MethodChannel.Result.class);
    module.launchOnboarding(JavaOnlyMap.of(), onboarding);
    module.launchApplianceDetails(Map.of(), details);
    module.open(JavaOnlyMap.of());
    verify(onboarding).reject("noActivity", "No current activity");
    verify(details).error("noActivity", "No current activity", null);
  }

  /**
   * The stub FlutterActivity paints its view transparent only when the intent asks for the
   * transparent background mode. The colour check therefore proves the module sets that extra.
   * Dart receives launchPage 100 ms later, with "/home" and the JS params nested under "params".
   */
  @Test
  public void openShowsSharedEngineInTransparentMicroAppAndLaunchesHomePage() {
    dart((call, result) -> result.success(null));
    module.open(JavaOnlyMap.of("id", "7"));
    Intent started = shadowOf(host).getNextStartedActivity();
    MicroAppActivity microApp = Robolectric.buildActivity(MicroAppActivity.class, started).setup().get();
    assertSame(SelbeZoModule.flutterEngine, microApp.getFlutterEngine());
    ViewGroup content = microApp.findViewById(android.R.id.content);
    assertEquals(Color.TRANSPARENT, ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());
    idleFor(100);
    assertEquals("launchPage", toDart.get(0).method);
    assertEquals(Map.of("page", "/home", "params", Map.of("id", "7")), toDart.get(0).arguments);
  }

  @Test
  public void showModalOpensModalActivityWithModalEngine() {
    module.showModal(JavaOnlyMap.of());
    Intent started = shadowOf(host).getNextStartedActivity();
    ModalMicroappActivity modal = Robolectric.buildActivity(ModalMicroappActivity.class, started).setup().get();
    assertSame(SelbeZoModule.modalFlutterEngine, modal.getFlutterEngine());
  }

  /**
   * Dart's request is emitted to JS and its reply held until JS calls completeAction. Calling from
   * another thread must not answer directly: the answer appears only once the main looper runs, so
   * the reply is posted there.
   */
  @Test
  public void dartConfirmOnboardingWaitsForCompleteActionAnsweredOnMainThread() throws InterruptedException {
    BinaryMessenger messenger = dart((call, result) -> { });
    MethodChannel.Result first = mock(MethodChannel.Result.class);
    messenger.invokeFromDart("midori.module", new MethodCall("confirmOnboardingCompleted", null), first);
    verify(react.emitter).emit("ConfirmOnboardingCompleted", JavaOnlyMap.of());
    verifyNoInteractions(first);
    Thread jsCall = new Thread(() -> module.completeAction(""));
    jsCall.start();
    jsCall.join();
    verifyNoInteractions(first);
    shadowOf(getMainLooper()).idle();
    // An empty message counts as success and is answered true. The second round shows that a
    // non-empty message becomes error code "1004" carrying that message.
    verify(first).success(true);

    MethodChannel.Result second = mock(MethodChannel.Result.class);
    messenger.invokeFromDart("midori.module", new MethodCall("confirmOnboardingCompleted", null), second);
    module.completeAction("msg");
    shadowOf(getMainLooper()).idle();
    verify(second).error("1004", "msg", null);
  }

  /**
   * Every analytics value reaches JS as a string, so the integer 3 arrives as "3". Any channel
   * method the module does not handle is answered notImplemented.
   */
  @Test
  public void dartAnalyticsReachJsAsStringsAndUnknownCallsAreNotImplemented() {
    BinaryMessenger messenger = dart((call, result) -> { });
    MethodChannel.Result reply = mock(MethodChannel.Result.class);
    messenger.invokeFromDart("midori.module", new MethodCall("logAnalyticsEvent", Map.of("name", "tap", "count", 3)), reply);
    messenger.invokeFromDart("midori.module", new MethodCall("logAnalyticsScreenEvent", Map.of("screen", "home")), reply);
    verify(react.emitter).emit("LogAnalyticsEvent", JavaOnlyMap.of("name", "tap", "count", "3"));
    verify(react.emitter).emit("LogAnalyticsScreenEvent", JavaOnlyMap.of("screen", "home"));

    MethodChannel.Result unknown = mock(MethodChannel.Result.class);
    messenger.invokeFromDart("midori.module", new MethodCall("noSuchMethod", null), unknown);
    verify(unknown).notImplemented();
  }

  /**
   * The fake Dart side errors only on null arguments. launchAllAppliancesScreen therefore sends
   * none, while launchApplianceDetails sends its map. Both forward Dart's answer, success or
   * error, unchanged to the Java caller after the 100 ms launch delay.
   */
  @Test
  public void javaLaunchCallsForwardDartAnswerToCaller() {
    dart((call, result) -> {
      if (call.arguments == null) {
        result.error("404", "none", "details");
      } else {
        result.success("shown");
      }
    });
    MethodChannel.Result details = mock(MethodChannel.Result.class);
    MethodChannel.Result all = mock(MethodChannel.Result.class);
    module.launchApplianceDetails(Map.of("id", "a1"), details);
    module.launchAllAppliancesScreen(all);
    assertEquals(MicroAppActivity.class.getName(), nextStartedActivity());
    idleFor(100);
    assertEquals("launchApplianceDetails", toDart.get(0).method);
    verify(details).success("shown");
    verify(all).error("404", "none", "details");
  }
}
