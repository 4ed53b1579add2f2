/*
 * Bridges React Native JS to two Flutter engines: a main engine shown in MicroAppActivity and a
 * modal engine shown in ModalMicroappActivity, both built by initFlutter from one
 * FlutterEngineGroup and shared through static fields. Exposed methods hop to the UI thread and
 * call initFlutter, which does nothing once the engines exist, before they use the main channel.
 * The launch methods then start MicroAppActivity and, after a short delay, invoke a named Dart
 * method, passing Dart's reply to a Promise or a Result. Calls from Dart on either engine go
 * through handleMethodCall, which re-emits them as JS events; confirmOnboardingCompleted keeps its
 * Result until JS calls completeAction.
 */
package com.selbezo;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import io.flutter.FlutterInjector;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.FlutterEngineGroup;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.GeneratedPluginRegistrant;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

@ReactModule(name = SelbeZoModule.TAG)
public class SelbeZoModule extends ReactContextBaseJavaModule {

    /**
     * Used as the JS module name, through the annotation and getName, and as the log tag.
     */
    public static final String TAG = "SelbeZoModule";

  	/**
  	 * The engines and channel are static so activities such as ModalMicroappActivity can read them
  	 * without a module reference. engineGroup is per instance, so a new module instance rebuilds
  	 * both engines, destroys the old ones and replaces these statics.
  	 */
  	public static FlutterEngine flutterEngine = null;
  	/**
  	 * Channel midori.module on the main engine; every call this module sends to Dart goes over it,
  	 * so initFlutter must have set it before use.
  	 */
  	public static MethodChannel flutterChannel;
  	/**
  	 * Runs entrypoint modalMain; ModalMicroappActivity.provideFlutterEngine returns it as the
  	 * engine for the modal screen.
  	 */
  	public static FlutterEngine modalFlutterEngine = null;
  	public FlutterEngineGroup engineGroup = null;
    /**
     * Same channel name on the modal engine; Dart calls from the modal UI reach the same
     * handleMethodCall, but this module never sends anything over it.
     */
    private MethodChannel modalFlutterChannel;

	  /**
	   * Tracks JS event subscriptions: plus one per addListener, minus the count passed to
	   * removeListeners.
	   */
	  private int listenerCount = 0;

	  /**
	   * Dart's reply for confirmOnboardingCompleted, kept until completeAction answers it; only
	   * one is held, and a newer call overwrites it.
	   */
	  private MethodChannel.Result pendingResult;

    public SelbeZoModule(ReactApplicationContext reactContext) {
        super(reactContext);
		// Posting to the main looper moves engine setup out of the constructor onto the main
		// thread, where Flutter engines are created.
		new Handler(Looper.getMainLooper()).post(
			() -> {
				initFlutter();
			}
		);
    }

    @Override
    public String getName() {
        return TAG;
    }

    /**
     * Resolves with the argument prefixed, for example "World" gives "Hello World".
     */
    @ReactMethod
    public void sayHello(String toSay, Promise promise) {
        promise.resolve("Hello " + toSay);
    }


	/**
	 * Answers the confirmOnboardingCompleted call that handleMethodCall kept in pendingResult.
	 */
	@ReactMethod
	public void completeAction(String errorMessage){
		Log.d(TAG, "complete action with errorMessage:"+errorMessage + ", pendingResult = " + pendingResult);


		// JS calls this on the native-modules thread. The reply is sent on the main thread, where
		// Dart's calls arrive and pendingResult is set.
		new Handler(Looper.getMainLooper()).post(() -> {
			if(pendingResult != null){
				// For example, null or "" answers Dart with success(true), while "timeout" answers
				// error with code 1004 and message "timeout".
				if(errorMessage != null && !errorMessage.isEmpty()) {
					pendingResult.error("1004", errorMessage, null);
				}
				else pendingResult.success(true);
				// Cleared so the same Result is never answered twice; a later completeAction with
				// no new Dart call does nothing.
				pendingResult = null;
			}
		});
	}

	/**
	 * Needs a current Activity; without one it does nothing.
	 */
	@ReactMethod
	public void initModule(){
		Log.d(TAG, "SelbeZoModule init module");
		Activity act = getCurrentActivity();
		if (act == null) {
			return;
		}
		// initFlutter must run on the UI thread; if the constructor's posted call already built
		// the engines, this only logs.
		act.runOnUiThread(() -> {
			initFlutter();
		});
	}

	/**
	 * Rebuilds both engines when the static main engine or this instance's group is missing, and
	 * otherwise only logs. Every caller in this class runs it on the main thread.
	 */
	public void initFlutter(){
		if(flutterEngine == null || engineGroup == null) {
			Log.d(TAG, "Initializing flutter engine ("+flutterEngine+") and plugins on instance: " +hashCode());
			// The engines of an earlier module instance are replaced below, so they are destroyed.
			if (flutterEngine != null) flutterEngine.destroy();
			if (modalFlutterEngine != null) modalFlutterEngine.destroy();

			// A new group for each rebuild; both engines below are created from it.
			engineGroup = new FlutterEngineGroup(getReactApplicationContext().getApplicationContext());

			// No meta-data, an absent key, a failed lookup, or any value other than PROD in any case
			// selects entrypoint main. For example, "prod" gives mainProd.
			String mode = "";
			try {
				ApplicationInfo ai = getReactApplicationContext().getPackageManager().getApplicationInfo(getReactApplicationContext().getPackageName(), PackageManager.GET_META_DATA);
				mode = ai.metaData != null ? ai.metaData.getString("midori_microapp_env", "") : "";
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}

			String mainFunctionName = "main";
			if(mode.equalsIgnoreCase("PROD")) {
				mainFunctionName ="mainProd";
			}

			// Starts Dart at mainFunctionName in the app bundle the Flutter loader finds.
			flutterEngine = engineGroup.createAndRunEngine(getReactApplicationContext().getApplicationContext(), new DartExecutor.DartEntrypoint(
					FlutterInjector.instance().flutterLoader().findAppBundlePath(),
					mainFunctionName));
			// Registers the app's generated Flutter plugins on the main engine only; the modal
			// engine gets no registration here.
			GeneratedPluginRegistrant.registerWith(flutterEngine);

			// creo il canale di comunicazione flutter-nativo
			flutterChannel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "midori.module");

			// registro il callback per gestire le chiamate entranti da flutter
			flutterChannel.setMethodCallHandler((call, result) -> {
				handleMethodCall(call, result);
			});

			// The modal engine runs modalMain whatever the mode is.
			modalFlutterEngine = engineGroup.createAndRunEngine(getReactApplicationContext().getApplicationContext(), new DartExecutor.DartEntrypoint(
					FlutterInjector.instance().flutterLoader().findAppBundlePath(),
					"modalMain"));

			// A separate channel from flutterChannel, even with the same name, because it is bound
			// to the modal engine's messenger.
			modalFlutterChannel = new MethodChannel(modalFlutterEngine.getDartExecutor().getBinaryMessenger(), "midori.module");

			// registro il callback per gestire le chiamate entranti da flutter
			modalFlutterChannel.setMethodCallHandler((call, result) -> {
				handleMethodCall(call, result);
			});

			// Stored under the id MainEngine in the process-wide FlutterEngineCache, and a rebuild
			// replaces the entry; the modal engine is not cached and is read from its static field
			// instead.
			FlutterEngineCache.getInstance()
					.put("MainEngine", flutterEngine);

			Log.d(TAG, "flutter engine ready");
		}
		else {
			Log.d(TAG, "Flutter engine already initialized");
		}
	}

	/**
	 * Dispatches by method name, ignoring case, for calls from either engine. The analytics
	 * methods are sent on to JS as events and answered with success(true) straight away,
	 * confirmOnboardingCompleted is answered later by completeAction, and unknown names get
	 * notImplemented.
	 */
	private void handleMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
		Log.d(TAG, "ricevuto method call: " + call.method+", args:"+call.arguments+", args class:"+(call.arguments != null ? call.arguments.getClass().getName():"null"));
		if("confirmOnboardingCompleted".equalsIgnoreCase(call.method)){

			WritableMap params = Arguments.createMap();
			getReactApplicationContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
			.emit("ConfirmOnboardingCompleted", params);

			Log.d(TAG, "waiting for result...");
			// The reply is held back: JS receives ConfirmOnboardingCompleted with empty params and
			// must call completeAction to answer Dart.
			pendingResult = result;
		}
		else if("logAnalyticsEvent".equalsIgnoreCase(call.method)){
			WritableMap params = Arguments.createMap();
			// Arguments must be a Map, and every key and value is turned into a string, so {count:
			// 3} reaches JS as {"count": "3"}.
			Map map = (Map)call.arguments;
			Iterator iterator=map.keySet().iterator();
			while (iterator.hasNext()){
				Object key = iterator.next();
				params.putString(key.toString(), map.get(key).toString());
			}
			getReactApplicationContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
					.emit("LogAnalyticsEvent", params);
			result.success(true);
		}
		else if("logAnalyticsScreenEvent".equalsIgnoreCase(call.method)){
			// Same conversion as logAnalyticsEvent, emitted as LogAnalyticsScreenEvent.
			WritableMap params = Arguments.createMap();
			Map map = (Map)call.arguments;
			Iterator iterator=map.keySet().iterator();
			while (iterator.hasNext()){
				Object key = iterator.next();
				params.putString(key.toString(), map.get(key).toString());
			}
			getReactApplicationContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
					.emit("LogAnalyticsScreenEvent", params);
			result.success(true);
		}
		else if("subscribeToTopic".equalsIgnoreCase(call.method)){
			String topic = call.arguments.toString();
			
			result.success(null);
		}
		else {
			result.notImplemented();
		}
	}

	@ReactMethod
	public void addListener(String eventName) {
		// Keep: Required for RN built in Event Emitter Calls.
		listenerCount += 1;
	}

	@ReactMethod
	public void removeListeners(Integer count) {
		// Keep: Required for RN built in Event Emitter Calls.
		listenerCount -= count;
	}

	/**
	 * Rejects at once with noActivity when no Activity is current. Otherwise it starts
	 * MicroAppActivity without animation and, 500 ms later, sends launchOnboarding; Dart's success
	 * resolves the promise with its value, while error or notImplemented reject it.
	 */
	@ReactMethod
	public void launchOnboarding(ReadableMap args, final Promise promise) {
		// prende l'activity corrente
		Activity act = getCurrentActivity();
		if (act == null) {
			promise.reject("noActivity", "No current activity");
			return;
		}

		act.runOnUiThread(() -> {
			//Avvio Flutter!
			Log.d(TAG, "Avvio Flutter! ");

			// The engines must exist before the delayed call below uses flutterChannel.
			initFlutter();

			// gestisca la creazione o il riutilizzo
			Intent intent = new Intent(getReactApplicationContext(), MicroAppActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			getCurrentActivity().startActivity(intent);

			// posticipo un po' la chiamata
			new Handler(Looper.getMainLooper()).postDelayed(
					() -> {
						// args.toHashMap turns the JS map into a Java map that the channel codec
						// can send.
						flutterChannel.invokeMethod("launchOnboarding", args.toHashMap(), new MethodChannel.Result() {
							@Override
							public void success(Object result) {
								promise.resolve(result);
							}

							@Override
							public void error(String errorCode, String errorMessage, Object errorDetails) {
								Log.d(TAG, "error from launchOnboarding: errorCode="+errorCode+", errorMessage="+errorMessage+", errorDetails:"+errorDetails);
								promise.reject(errorCode, errorMessage);

							}

							@Override
							public void notImplemented() {
								promise.reject("notImplemented", "launchOnboarding is not implemented");
							}
						});
					}
					, 500
			);
		});

	}

	/**
	 * Same flow as launchOnboarding with a 300 ms delay, but once an Activity exists the promise
	 * is never rejected: Dart's error or notImplemented resolve it with false.
	 */
	@ReactMethod
	public void launchSettings(ReadableMap args, final Promise promise) {
		// prende l'activity corrente
		Activity act = getCurrentActivity();
		if (act == null) {
			promise.reject("noActivity", "No current activity");
			return;
		}

		act.runOnUiThread(() -> {
			//Avvio Flutter!
			Log.d(TAG, "Avvio Flutter! ");

			initFlutter();

			// gestisca la creazione o il riutilizzo
			Intent intent = new Intent(getReactApplicationContext(), MicroAppActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			getCurrentActivity().startActivity(intent);

			// posticipo un po' la chiamata
			new Handler(Looper.getMainLooper()).postDelayed(
					() -> {
						flutterChannel.invokeMethod("launchSettings", args.toHashMap(), new MethodChannel.Result() {
							@Override
							public void success(Object result) {
								promise.resolve(result);
							}

							@Override
							public void error(String errorCode, String errorMessage, Object errorDetails) {
								promise.resolve(false);

							}

							@Override
							public void notImplemented() {
								promise.resolve(false);
							}
						});
					}
					, 300
			);
		});

	}

	/**
	 * Sends configureUser at once, without starting an activity or waiting; Dart's error or
	 * notImplemented resolve the promise with false.
	 */
	@ReactMethod
	public void configureUser(ReadableMap args, final Promise promise) {
		// prende l'activity corrente
		Activity act = getCurrentActivity();
		if (act == null) {
			promise.reject("noActivity", "No current activity");
			return;
		}

		act.runOnUiThread(() -> {
			//Avvio Flutter!
			Log.d(TAG, "Avvio Flutter! ");

			initFlutter();

			flutterChannel.invokeMethod("configureUser", args.toHashMap(), new MethodChannel.Result() {
				@Override
				public void success(Object result) {
					promise.resolve(result);
				}

				@Override
				public void error(String errorCode, String errorMessage, Object errorDetails) {
					promise.resolve(false);

				}

				@Override
				public void notImplemented() {
					promise.resolve(false);
				}
			});
		});

	}

	/**
	 * Like configureUser, but sends logoutUser with null arguments instead of args.
	 */
	@ReactMethod
	public void logoutUser(ReadableMap args, final Promise promise) {
		// prende l'activity corrente
		Activity act = getCurrentActivity();
		if (act == null) {
			promise.reject("noActivity", "No current activity");
			return;
		}

		act.runOnUiThread(() -> {
			//Avvio Flutter!
			Log.d(TAG, "Avvio Flutter! ");

			initFlutter();
			flutterChannel.invokeMethod("logoutUser", null, new MethodChannel.Result() {
				@Override
				public void success(Object result) {
					promise.resolve(result);
				}

				@Override
				public void error(String errorCode, String errorMessage, Object errorDetails) {
					promise.resolve(false);

				}

				@Override
				public void notImplemented() {
					promise.resolve(false);
				}
			});
		});

	}

	/**
	 * Not exposed to JS. Java callers pass a Result, and Dart's success, error or notImplemented is
	 * forwarded to it unchanged after a 100 ms delay.
	 */
	public void launchApplianceDetails(Map args, final MethodChannel.Result callbackResult) {
		// With no current Activity, callbackResult gets error noActivity with null details and
		// nothing is launched.
		Activity act = getCurrentActivity();
		if (act == null) {
			callbackResult.error("noActivity", "No current activity", null);
			return;
		}
		act.runOnUiThread(() -> {
			//Avvio Flutter!
			Log.d(TAG, "Avvio launchApplianceDetails! ");

			initFlutter();

			Intent intent = new Intent(getReactApplicationContext(), MicroAppActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			getCurrentActivity().startActivity(intent);

			// posticipo un po' la chiamata
			new Handler(Looper.getMainLooper()).postDelayed(
					() -> {
						flutterChannel.invokeMethod("launchApplianceDetails", args, new MethodChannel.Result() {
							@Override
							public void success(Object result) {
								Log.d(TAG, "launchApplianceDetails completed:"+result);
								callbackResult.success(result);
							}

							@Override
							public void error(String errorCode, String errorMessage, Object errorDetails) {
								Log.d(TAG, "launchApplianceDetails failed:"+errorCode+", "+errorMessage+", "+errorDetails);
								callbackResult.error(errorCode, errorMessage, errorDetails);
							}

							@Override
							public void notImplemented() {
								callbackResult.notImplemented();
							}
						});
					}
					, 100
			);
		});
	}

	/**
	 * Same pattern as launchApplianceDetails: args go to Dart as the given Map, 100 ms after
	 * MicroAppActivity starts, and Dart's reply is passed to callbackResult unchanged.
	 */
	public void launchActivityDetails(Map args, final MethodChannel.Result callbackResult) {
		Activity act = getCurrentActivity();
		if (act == null) {
			callbackResult.error("noActivity", "No current activity", null);
			return;
		}
		act.runOnUiThread(() -> {
			//Avvio Flutter!
			Log.d(TAG, "Avvio launchActivityDetails! ");

			initFlutter();

			Intent intent = new Intent(getReactApplicationContext(), MicroAppActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			getCurrentActivity().startActivity(intent);

			// posticipo un po' la chiamata
			new Handler(Looper.getMainLooper()).postDelayed(
					() -> {
						flutterChannel.invokeMethod("launchActivityDetails", args, new MethodChannel.Result() {
							@Override
							public void success(Object result) {

								Log.d(TAG, "launchActivityDetails completed:"+result);
								callbackResult.success(result);
							}

							@Override
							public void error(String errorCode, String errorMessage, Object errorDetails) {
								Log.d(TAG, "launchActivityDetails failed:"+errorCode+", "+errorMessage+", "+errorDetails);
								callbackResult.error(errorCode, errorMessage, errorDetails);
							}

							@Override
							public void notImplemented() {
								callbackResult.notImplemented();
							}
						});
					}
					, 100
			);
		});
	}

	/**
	 * Same pattern as launchApplianceDetails for launchAddDeviceWizard, with Dart's reply passed
	 * to callbackResult unchanged.
	 */
	public void launchAddDeviceWizard(Map args, final MethodChannel.Result callbackResult) {
		Activity act = getCurrentActivity();
		if (act == null) {
			callbackResult.error("noActivity", "No current activity", null);
			return;
		}
		act.runOnUiThread(() -> {
			//Avvio Flutter!
			Log.d(TAG, "Avvio launchAddDeviceWizard! ");

			initFlutter();

			Intent intent = new Intent(getReactApplicationContext(), MicroAppActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			getCurrentActivity().startActivity(intent);

			// posticipo un po' la chiamata
			new Handler(Looper.getMainLooper()).postDelayed(
					() -> {
						flutterChannel.invokeMethod("launchAddDeviceWizard", args, new MethodChannel.Result() {
							@Override
							public void success(Object result) {

								Log.d(TAG, "launchAddDeviceWizard completed:"+result);
								callbackResult.success(result);
							}

							@Override
							public void error(String errorCode, String errorMessage, Object errorDetails) {
								Log.d(TAG, "launchAddDeviceWizard failed:"+errorCode+", "+errorMessage+", "+errorDetails);
								callbackResult.error(errorCode, errorMessage, errorDetails);
							}

							@Override
							public void notImplemented() {
								callbackResult.notImplemented();
							}
						});
					}
					, 100
			);
		});
	}

	/**
	 * Same pattern as launchApplianceDetails for launchEvaluateApplianceDetails.
	 */
	public void launchEvaluateApplianceDetails(Map args, final MethodChannel.Result callbackResult) {
		Activity act = getCurrentActivity();
		if (act == null) {
			callbackResult.error("noActivity", "No current activity", null);
			return;
		}
		act.runOnUiThread(() -> {
			//Avvio Flutter!
			Log.d(TAG, "Avvio launchEvaluateApplianceDetails! ");

			initFlutter();

			Intent intent = new Intent(getReactApplicationContext(), MicroAppActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			getCurrentActivity().startActivity(intent);

			// posticipo un po' la chiamata
			new Handler(Looper.getMainLooper()).postDelayed(
					() -> {
						flutterChannel.invokeMethod("launchEvaluateApplianceDetails", args, new MethodChannel.Result() {
							@Override
							public void success(Object result) {

								Log.d(TAG, "launchEvaluateApplianceDetails completed:"+result);
								callbackResult.success(result);
							}

							@Override
							public void error(String errorCode, String errorMessage, Object errorDetails) {
								Log.d(TAG, "launchEvaluateApplianceDetails failed:"+errorCode+", "+errorMessage+", "+errorDetails);
								callbackResult.error(errorCode, errorMessage, errorDetails);
							}

							@Override
							public void notImplemented() {
								callbackResult.notImplemented();
							}
						});
					}
					, 100
			);
		});
	}

	/**
	 * Same pattern as launchApplianceDetails, but it takes no arguments and sends null to Dart.
	 */
	public void launchAllAppliancesScreen(final MethodChannel.Result callbackResult) {
		Activity act = getCurrentActivity();
		if (act == null) {
			callbackResult.error("noActivity", "No current activity", null);
			return;
		}
		act.runOnUiThread(() -> {
			//Avvio Flutter!
			Log.d(TAG, "Avvio launchAllAppliancesScreen! ");

			initFlutter();

			Intent intent = new Intent(getReactApplicationContext(), MicroAppActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			getCurrentActivity().startActivity(intent);

			// posticipo un po' la chiamata
			new Handler(Looper.getMainLooper()).postDelayed(
					() -> {
						flutterChannel.invokeMethod("launchAllAppliancesScreen", null, new MethodChannel.Result() {
							@Override
							public void success(Object result) {

								Log.d(TAG, "launchAllAppliancesScreen completed:"+result);
								callbackResult.success(result);
							}

							@Override
							public void error(String errorCode, String errorMessage, Object errorDetails) {
								Log.d(TAG, "launchAllAppliancesScreen failed:"+errorCode+", "+errorMessage+", "+errorDetails);
								callbackResult.error(errorCode, errorMessage, errorDetails);
							}

							@Override
							public void notImplemented() {
								callbackResult.notImplemented();
							}
						});
					}
					, 100
			);
		});
	}

	/**
	 * No reply is awaited and nothing is reported to JS. It starts MicroAppActivity with the
	 * default animation and, 100 ms later, sends launchPage; with no current Activity it returns
	 * silently.
	 */
	@ReactMethod
	public void open(ReadableMap params){

		// prende l'activity corrente
		Activity act = getCurrentActivity();
		if (act == null) {
			return;
		}

		act.runOnUiThread(() -> {
			//Avvio Flutter!
			Log.d(TAG, "Avvio Flutter! ");

			initFlutter();

			// gestisca la creazione o il riutilizzo
			Intent intent = new Intent(getReactApplicationContext(), MicroAppActivity.class);
			getCurrentActivity().startActivity(intent);

			// posticipo un po' la chiamata
			new Handler(Looper.getMainLooper()).postDelayed(
					() -> {
						// For example, params {tab: "a"} is sent as {page: "/home", params: {tab:
						// "a"}}.
						Map<String, Object> mapArguments = new HashMap<String, Object>();
						mapArguments.put("page", "/home");
						mapArguments.put("params", params.toHashMap());

						flutterChannel.invokeMethod("launchPage", mapArguments);
					}
					, 100
			);
		});
	}

	/**
	 * Only starts ModalMicroappActivity and sends nothing over a channel, so the modal screen
	 * shows whatever modalMain displays on the already running modal engine.
	 */
	@ReactMethod
	public void showModal(ReadableMap params){

		// prende l'activity corrente
		Activity act = getCurrentActivity();
		if (act == null) {
			return;
		}

		act.runOnUiThread(() -> {
			//Avvio Flutter!
			Log.d(TAG, "Avvio Flutter Modal!! -->"+ hashCode());

			// Runs first so that modalFlutterEngine exists when the activity's
			// provideFlutterEngine reads it.
			initFlutter();

			// gestisca la creazione o il riutilizzo
			Intent intent = new Intent(getReactApplicationContext(), ModalMicroappActivity.class);
			getCurrentActivity().startActivity(intent);
		});
	}
}
