/*
 * Robolectric tests for SelbeZoContainer, the view manager that shows a Flutter micro-app fragment
 * keyed by its id prop, and for SelbeZoViewManager. setUp launches MainActivity with a stubbed
 * push token and takes the container module from the host's SelbeZoPackage. It also mocks
 * UIManagerModule to record size updates and resumes the React context on that activity. show
 * plays React Native's UI layer. showContainer attaches a container for c1 and installs a
 * Dart-side handler on its cached engine's "midori.module" channel, which records calls in toDart.
 */
package com.selbezo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.verifyNoInteractions;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.uimanager.ReactStylesDiffMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.UIManagerModule;
import com.facebook.react.uimanager.ViewManager;
import com.garsalio.enigaseluce.MainActivity;
import com.garsalio.enigaseluce.ReactTestSupport;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import io.flutter.embedding.android.FlutterFragment;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The hdpi qualifier in the config below fixes the density at 1.5, which turns the micro-app's
 * logical heights into pixels, so 300 becomes 450.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "hdpi")
public class SelbeZoContainerTest {
  private MockedStatic<FirebaseMessaging> firebaseMessaging;
  private MainActivity activity;
  private ReactTestSupport react;
  private ThemedReactContext themed;
  private UIManagerModule uiManager;
  private SelbeZoContainer container;
  /** What the container's micro-app received on its engine's channel. */
  private final List<MethodCall> toDart = new ArrayList<>();

  @Before
  public void setUp() {
    firebaseMessaging = ReactTestSupport.answerTokenRequest("tok");
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    react = new ReactTestSupport();
    container = react.module(SelbeZoPackage.class, SelbeZoContainer.class);
    uiManager = mock(UIManagerModule.class);
    // Size updates the views send to React Native's layout land on this mock, so tests can verify
    // updateNodeSize.
    when(react.catalystInstance.getNativeModule(UIManagerModule.class)).thenReturn(uiManager);
    // Resuming the context on this activity gives the managers a current activity, and the tests
    // look up fragments in its fragment manager.
    react.context.onHostResume(activity);
    themed = new ThemedReactContext(react.context, activity);
    shadowOf(getMainLooper()).idle();
  }

  @After
  public void tearDown() {
    firebaseMessaging.close();
    FirebaseApp.clearInstancesForTest();
  }

  private static void idleFor(long millis) {
    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  /** Plays React Native's UI layer: creates the view through the manager, sets its props, attaches it. */
  private <V extends View> V show(ViewManager<V, ?> manager, int tag, JavaOnlyMap props) {
    V view = manager.createView(tag, themed, null, null, null);
    manager.updateProperties(view, new ReactStylesDiffMap(props));
    ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
    return view;
  }

  /** Attaches a container for contract c1, then plays its micro-app's Dart side once its engine exists. */
  private MicroAppFrameLayout showContainer() {
    MicroAppFrameLayout view = show(container, 11, JavaOnlyMap.of(
        "contractId", "k1", "accessToken", "t1", "contractType", "res", "id", "c1", "color", "#112233"));
    // After 50 ms the micro-app's child view is expected to fill the container's height.
    idleFor(50);
    assertEquals(view.getHeight(), view.getChildAt(0).getHeight());
    // The handler can only be installed once the engine exists. Each call gets a null success so
    // the sender sees a completed reply.
    messenger().setDartMethodCallHandler("midori.module", (call, result) -> {
      toDart.add(call);
      result.success(null);
    });
    // The further 150 ms lets the container send loadFragmentData, which is why toDart.get(0)
    // holds it.
    idleFor(150);
    return view;
  }

  private static BinaryMessenger messenger() {
    // The engine is looked up by "flutterEngine-" plus the id prop at call time, so after a
    // refresh this can be a different engine.
    return FlutterEngineCache.getInstance().get("flutterEngine-c1").getDartExecutor().getBinaryMessenger();
  }

  @Test
  public void attachedContainerShowsMicroAppFragmentAndFollowsItsHeight() {
    MicroAppFrameLayout view = showContainer();
    Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("c1");
    assertTrue(fragment instanceof FlutterFragment && fragment.isAdded());
    assertSame(view, fragment.getView().getParent());
    FlutterEngine engine = FlutterEngineCache.getInstance().get("flutterEngine-c1");
    // The entry point is autoSizeMain unless the app metadata names the PROD environment, as the
    // prod test shows.
    assertEquals("autoSizeMain", engine.getDartEntrypoint().dartEntrypointFunctionName);
    assertEquals("loadFragmentData", toDart.get(0).method);
    // The contract id keeps its key, the token goes under access_token, and the type is
    // upper-cased, so "res" becomes "RES".
    assertEquals(Map.of("contractId", "k1", "access_token", "t1", "contractType", "RES"), toDart.get(0).arguments);
    container.updateProperties(view, new ReactStylesDiffMap(JavaOnlyMap.of("color", "nocolor")));
    // An unparsable colour such as "nocolor" leaves the earlier "#112233" in place as opaque
    // 0xFF112233, whereas SelbeZoViewManager clears it to transparent.
    assertEquals(0xFF112233, ((ColorDrawable) view.getBackground()).getColor());

    MethodChannel.Result reply = mock(MethodChannel.Result.class);
    messenger().invokeFromDart("midori.module", new MethodCall("resizeContent", 300.0), reply);
    shadowOf(getMainLooper()).idle();
    verify(reply).success(null);
    // Dart asks for 300 logical pixels. At density 1.5 the container measures 450 px and reports
    // that height with its measured width for React tag 11.
    assertEquals(450, view.getMeasuredHeight());
    verify(uiManager).updateNodeSize(11, view.getMeasuredWidth(), 450);
  }

  @Test
  public void dartLaunchesGoThroughModuleAndRefreshAndNewContractReachDart() {
    MicroAppFrameLayout view = showContainer();
    // launchApplianceDetails from the micro-app is relayed to the engine in
    // SelbeZoModule.flutterEngine, and that engine's answer comes back as the micro-app's reply.
    SelbeZoModule.flutterEngine.getDartExecutor().getBinaryMessenger()
        .setDartMethodCallHandler("midori.module", (call, result) -> result.success("details shown"));
    MethodChannel.Result reply = mock(MethodChannel.Result.class);
    messenger().invokeFromDart("midori.module", new MethodCall("launchApplianceDetails", Map.of("id", "a1")), reply);
    idleFor(100);
    verify(reply).success("details shown");

    // A new contractId triggers another loadFragmentData, and a null contractType arrives in Dart
    // as null instead of being upper-cased.
    container.updateProperties(view, new ReactStylesDiffMap(JavaOnlyMap.of("contractId", "k2", "contractType", null)));
    idleFor(250);
    assertEquals("loadFragmentData", toDart.get(1).method);
    assertEquals("k2", ((Map<?, ?>) toDart.get(1).arguments).get("contractId"));
    assertNull(((Map<?, ?>) toDart.get(1).arguments).get("contractType"));

    Application app = RuntimeEnvironment.getApplication();
    // The metadata is removed before the refresh so the replacement engine is checked for
    // autoSizeMain with no environment set.
    shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
        .applicationInfo.metaData = null;
    // Keeps the pre-refresh engine's messenger to check later that it no longer reaches the
    // container.
    BinaryMessenger replaced = messenger();
    container.refreshView(11, view.getId());
    // refreshView first sends refreshViewData to the current micro-app. Within 200 ms a fragment
    // for c1 is added again on a new engine.
    assertEquals("refreshViewData", toDart.get(2).method);
    idleFor(200);
    assertTrue(activity.getSupportFragmentManager().findFragmentByTag("c1").isAdded());
    assertEquals("autoSizeMain",
        FlutterEngineCache.getInstance().get("flutterEngine-c1").getDartEntrypoint().dartEntrypointFunctionName);
    MethodChannel.Result toReplaced = mock(MethodChannel.Result.class);
    replaced.invokeFromDart("midori.module", new MethodCall("resizeContent", 100.0), toReplaced);
    // The replaced engine's call gets no reply at all, so that engine is cut off from the
    // container.
    verifyNoInteractions(toReplaced);
  }

  @Test
  public void prodEnvironmentSelectsProdEntryAndHeightEventIsExported() {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
        .applicationInfo.metaData.putString("midori_microapp_env", "PROD");
    showContainer();
    assertEquals("autoSizeMainProd",
        FlutterEngineCache.getInstance().get("flutterEngine-c1").getDartEntrypoint().dartEntrypointFunctionName);
    // The native event calculatedHeight reaches JavaScript as the bubbling prop
    // onCalculatedHeight.
    assertEquals(Map.of("phasedRegistrationNames", Map.of("bubbled", "onCalculatedHeight")),
        container.getExportedCustomBubblingEventTypeConstants().get("calculatedHeight"));
  }

  @Test
  public void selbeZoViewIsFixedHeightAtParentWidthWithColour() {
    SelbeZoViewManager manager = null;
    // Keeps the last SelbeZoViewManager the host's package creates, and the test needs at least
    // one.
    for (ViewManager candidate : ReactTestSupport.hostPackage(SelbeZoPackage.class).createViewManagers(react.context)) {
      if (candidate instanceof SelbeZoViewManager) {
        manager = (SelbeZoViewManager) candidate;
      }
    }
    MidoriCustomView view = show(manager, 21, JavaOnlyMap.of("color", "#00FF00"));
    shadowOf(getMainLooper()).idle();
    View parent = (View) view.getParent();
    // This view is 275 px tall at hdpi and spans its parent's width, and that size is reported for
    // tag 21.
    assertEquals(275, view.getMeasuredHeight());
    assertEquals(parent.getWidth(), view.getMeasuredWidth());
    assertEquals(Color.GREEN, ((ColorDrawable) view.getBackground()).getColor());
    manager.updateProperties(view, new ReactStylesDiffMap(JavaOnlyMap.of("color", null)));
    assertEquals(Color.TRANSPARENT, ((ColorDrawable) view.getBackground()).getColor());
    manager.updateProperties(view, new ReactStylesDiffMap(JavaOnlyMap.of("color", "#00FF00")));
    manager.updateProperties(view, new ReactStylesDiffMap(JavaOnlyMap.of("color", "nocolor")));
    // Both a null colour and an unparsable one clear the background to transparent, even right
    // after a valid colour.
    assertEquals(Color.TRANSPARENT, ((ColorDrawable) view.getBackground()).getColor());
    verify(uiManager).updateNodeSize(21, parent.getWidth(), 275);
  }
}
