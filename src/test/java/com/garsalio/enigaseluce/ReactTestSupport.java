package com.garsalio.enigaseluce;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.when;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceEventListener;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.queue.MessageQueueThread;
import com.facebook.react.bridge.queue.ReactQueueConfiguration;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import org.mockito.MockedStatic;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays React Native's bridge, which is native and cannot start here: a real ReactApplicationContext on a
 * mocked CatalystInstance whose queues run work inline and whose event emitter records what JS would get.
 */
public final class ReactTestSupport {
  public final ReactApplicationContext context;
  public final CatalystInstance catalystInstance;
  public final DeviceEventManagerModule.RCTDeviceEventEmitter emitter;

  public ReactTestSupport() {
    context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
    catalystInstance = mock(CatalystInstance.class);
    emitter = mock(DeviceEventManagerModule.RCTDeviceEventEmitter.class);
    ReactQueueConfiguration queues = mock(ReactQueueConfiguration.class);
    MessageQueueThread thread = mock(MessageQueueThread.class);
    when(thread.runOnQueue(any())).thenAnswer(inv -> { ((Runnable) inv.getArgument(0)).run(); return true; });
    when(thread.isOnThread()).thenReturn(true);
    when(queues.getUIQueueThread()).thenReturn(thread);
    when(queues.getNativeModulesQueueThread()).thenReturn(thread);
    when(queues.getJSQueueThread()).thenReturn(thread);
    when(catalystInstance.getReactQueueConfiguration()).thenReturn(queues);
    when(catalystInstance.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)).thenReturn(emitter);
    context.initializeWithInstance(catalystInstance);
  }

  /** The Application's React Native instance manager, which holds the host's packages. */
  public static ReactInstanceManager instanceManager() {
    return ((ReactApplication) RuntimeEnvironment.getApplication()).getReactNativeHost().getReactInstanceManager();
  }

  /** The package of this type that the Application's host lists. */
  public static <T extends ReactPackage> T hostPackage(Class<T> type) {
    for (ReactPackage reactPackage : instanceManager().getPackages()) {
      if (type.isInstance(reactPackage)) {
        return type.cast(reactPackage);
      }
    }
    throw new AssertionError(type.getSimpleName() + " is not listed by the host");
  }

  /** Registers the modules of the host's package as the bridge does, and returns the one of this type. */
  @SuppressWarnings("unchecked")
  public <T extends NativeModule> T module(Class<? extends ReactPackage> packageType, Class<T> type) {
    T found = null;
    for (NativeModule module : hostPackage(packageType).createNativeModules(context)) {
      when(catalystInstance.getNativeModule((Class<NativeModule>) module.getClass())).thenReturn(module);
      if (type.isInstance(module)) {
        found = type.cast(module);
      }
    }
    return found;
  }

  /** What the bridge does once its React context exists: the instance manager holds it and tells its listeners. */
  @SuppressWarnings("unchecked")
  public ReactTestSupport attachToHost() throws ReflectiveOperationException {
    ReactInstanceManager manager = instanceManager();
    Field current = ReactInstanceManager.class.getDeclaredField("mCurrentReactContext");
    current.setAccessible(true);
    current.set(manager, context);
    Field listeners = ReactInstanceManager.class.getDeclaredField("mReactInstanceEventListeners");
    listeners.setAccessible(true);
    for (ReactInstanceEventListener listener
        : new ArrayList<>((Collection<ReactInstanceEventListener>) listeners.get(manager))) {
      listener.onReactContextInitialized(context);
    }
    return this;
  }

  /** FCM has no server here: its token request answers with the given token. Close it after the test. */
  public static MockedStatic<FirebaseMessaging> answerTokenRequest(String token) {
    FirebaseMessaging messaging = mock(FirebaseMessaging.class);
    when(messaging.getToken()).thenAnswer(inv -> Tasks.forResult(token));
    MockedStatic<FirebaseMessaging> firebaseMessaging = mockStatic(FirebaseMessaging.class);
    firebaseMessaging.when(FirebaseMessaging::getInstance).thenReturn(messaging);
    return firebaseMessaging;
  }
}
