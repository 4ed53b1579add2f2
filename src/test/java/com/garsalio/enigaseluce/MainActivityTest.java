/*
 * Robolectric tests for MainActivity's launch path and its links to JavaScript and SASCollector.
 * launch resets the collector's messaging registration, stubs FirebaseMessaging to return a given
 * push token, runs the activity to resumed, and drains the main looper. tearDown closes that
 * static mock and clears Firebase app instances so the next test can launch again. launchOptions
 * reads the initial props given to the React root "MyEni". Tests that check JavaScript events
 * attach a ReactTestSupport context to the host, so what MainActivity emits reaches a recorded
 * emitter.
 */
package com.garsalio.enigaseluce;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.JavaOnlyMap;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.sas.mkt.mobile.sdk.SASCollector;
import com.sas.mkt.mobile.sdk.iam.SASMobileMessagingDelegate2;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  private MockedStatic<FirebaseMessaging> firebaseMessaging;

  @After
  public void tearDown() {
    // Mockito allows only one static mock of FirebaseMessaging per thread at a time, so it must be
    // closed here, and tests that launch twice close it in between.
    firebaseMessaging.close();
    FirebaseApp.clearInstancesForTest();
  }

  private static Intent launchIntent() {
    return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
  }

  private ActivityController<MainActivity> launch(Intent intent, String token) {
    // The collector is a process-wide singleton, so its messaging registration is reset first so
    // that later checks see only this launch.
    SASCollector.getInstance().registerForMobileMessages(null);
    firebaseMessaging = ReactTestSupport.answerTokenRequest(token);
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
    shadowOf(getMainLooper()).idle();
    return controller;
  }

  private static Bundle launchOptions(MainActivity activity) {
    ViewGroup content = activity.findViewById(android.R.id.content);
    // The React root is expected as the first child of the content view.
    ReactRootView root = (ReactRootView) content.getChildAt(0);
    assertEquals("MyEni", root.getJSModuleName());
    return root.getAppProperties();
  }

  @Test
  public void startShowsSplashAndHandsLaunchExtrasToReactRoot() {
    Intent intent = launchIntent()
        .putExtra("SASCollectorIntentServicenotificationActionLink", "app://sas")
        .putExtra("type", "push");
    Bundle options = launchOptions(launch(intent, "tok").get());
    // The SAS link extra reaches JavaScript under the name notificationWithLink, while other
    // extras such as type keep their own names.
    assertEquals("app://sas", options.getString("notificationWithLink"));
    assertEquals("push", options.getString("type"));
    // Starting the activity also puts the splash screen up as a showing dialog.
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void notificationWithLinkWinsOverSasLinkAndNoExtrasGiveEmptyOptions() {
    Intent intent = launchIntent()
        .putExtra("notificationWithLink", "app://direct")
        .putExtra("SASCollectorIntentServicenotificationActionLink", "app://sas");
    // When both link extras are present, notificationWithLink keeps its own value instead of
    // taking the SAS link.
    assertEquals("app://direct", launchOptions(launch(intent, "tok").get()).getString("notificationWithLink"));
    // Closed before the second launch because launch registers a new static mock.
    firebaseMessaging.close();
    // A plain launch intent gives an empty props bundle rather than one with null entries.
    assertTrue(launchOptions(launch(launchIntent(), "tok").get()).isEmpty());
  }

  @Test
  public void pushTokenIsRegisteredWithSasCollector() {
    MainActivity activity = launch(launchIntent(), "tok").get();
    SASCollector sas = SASCollector.getInstance();
    // The token returned by FirebaseMessaging is registered with the collector, along with the
    // notification icon resource and its colour.
    assertEquals("tok", sas.getMobileMessagesToken());
    assertEquals(2131231185, sas.getMobileMessagingIcon());
    assertEquals("ic_notification", activity.getResources().getResourceEntryName(sas.getMobileMessagingIcon()));
    assertEquals(0x009E62, sas.getMobileMessagingIconColor());
  }

  @Test
  public void emptyPushTokenIsNotRegistered() {
    launch(launchIntent(), "");
    // An empty token is not registered, so the collector's token stays null.
    assertNull(SASCollector.getInstance().getMobileMessagesToken());
  }

  @Test
  public void sasDelegateForwardsInAppMessagesToJs() throws Exception {
    launch(launchIntent(), "tok");
    // The React context is attached only after launch, yet the events below still reach its
    // emitter.
    ReactTestSupport react = new ReactTestSupport().attachToHost();
    SASMobileMessagingDelegate2 delegate = SASCollector.getInstance().getMobileMessagingDelegate2();

    delegate.dismissed();
    delegate.action("app://push", SASMobileMessagingDelegate2.SASMobileMessageType.PUSH_NOTIFICATION);
    delegate.action("app://iam", SASMobileMessagingDelegate2.SASMobileMessageType.IN_APP_MESSAGE);
    verify(react.emitter).emit("onMessageDismissed", null);
    // Across the two actions exactly one onMessageOpened is emitted, and the next line shows it is
    // the in-app one with type "InAppMsg". The push-notification action is therefore not
    // forwarded.
    verify(react.emitter).emit(eq("onMessageOpened"), any());
    verify(react.emitter).emit("onMessageOpened", JavaOnlyMap.of("link", "app://iam", "type", "InAppMsg"));

    // A notification tap reopens MainActivity with the link under notificationWithLink, the extra
    // the launch path reads.
    Intent tap = delegate.getNotificationIntent("app://tap");
    assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
    assertEquals("app://tap", tap.getStringExtra("notificationWithLink"));
  }

  @Test
  public void activityRecreatedOverExistingReactContextForwardsToJs() throws Exception {
    // The first activity is destroyed before the context is attached, so the second launch finds a
    // React context that already exists and must still forward dismissals.
    launch(launchIntent(), "tok").pause().stop().destroy();
    ReactTestSupport react = new ReactTestSupport().attachToHost();
    firebaseMessaging.close();
    launch(launchIntent(), "tok");
    SASCollector.getInstance().getMobileMessagingDelegate2().dismissed();
    verify(react.emitter).emit("onMessageDismissed", null);
  }

  @Test
  public void newIntentLinkIsEmittedOnceAndRemoved() throws Exception {
    ActivityController<MainActivity> controller = launch(launchIntent(), "tok");
    ReactTestSupport react = new ReactTestSupport().attachToHost();
    Intent link = launchIntent().putExtra("notificationWithLink", "app://new");
    controller.newIntent(link);
    // The same Intent is delivered twice, but the first delivery removes the extra, so the second
    // emits nothing.
    controller.newIntent(link);
    verify(react.emitter, times(1)).emit("onNotificationLinkReceived", "app://new");
    assertFalse(link.hasExtra("notificationWithLink"));
  }

  @Test
  public void sessionInvalidBroadcastReachesJsOnlyWhileResumed() throws Exception {
    ActivityController<MainActivity> controller = launch(launchIntent(), "tok");
    ReactTestSupport react = new ReactTestSupport().attachToHost();
    LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(controller.get());
    broadcasts.sendBroadcast(new Intent("intent_action_session_invalid"));
    // LocalBroadcastManager delivers on the main looper, so the looper is drained after each send.
    shadowOf(getMainLooper()).idle();
    controller.pause();
    broadcasts.sendBroadcast(new Intent("intent_action_session_invalid"));
    shadowOf(getMainLooper()).idle();
    // The second broadcast, sent while paused, does not reach JavaScript, so exactly one event is
    // expected. Its map has a single entry whose key and value are both the event name.
    verify(react.emitter, times(1)).emit(eq("didInvalidateSession"), any());
    verify(react.emitter).emit("didInvalidateSession", JavaOnlyMap.of("didInvalidateSession", "didInvalidateSession"));
  }

  @Test
  public void configurationChangeReachesSasCollector() {
    ActivityController<MainActivity> controller = launch(launchIntent(), "tok");
    // A copy of the current configuration with only the orientation changed. The collector is
    // expected to receive it through the activity.
    Configuration landscape = new Configuration(controller.get().getResources().getConfiguration());
    landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
    controller.configurationChange(landscape);
    assertEquals(Configuration.ORIENTATION_LANDSCAPE, SASCollector.getInstance().getConfiguration().orientation);
  }
}
