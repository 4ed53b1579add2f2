/*
 * Hosts a Flutter screen inside a React Native native view: each view instance is an empty frame
 * layout, and after it attaches to a window a FlutterFragment running a newly started engine is
 * added into it. Props supply the id, access token, contract id and contract type, which are sent
 * to Dart as a loadFragmentData call on the midori.module channel shortly after the fragment is
 * added or the contract id changes. Dart calls back on the same channel to resize the host
 * (resizeContent) or to open native screens through SelbeZoModule. The manager keeps one set of
 * fields for the most recently created view, so props, refreshes and channel callbacks all act on
 * that view. Most steps are posted to the main looper with short delays (50, 100, 150, 200 ms),
 * and the delayed part of updateViewData needs the fragment and channel that createFlutterFragment
 * sets first.
 */
package com.selbezo;

import android.graphics.Canvas;
import android.graphics.Color;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.GLES20;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

import io.flutter.FlutterInjector;
import io.flutter.embedding.android.FlutterFragment;
import io.flutter.embedding.android.RenderMode;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class SelbeZoContainer extends SimpleViewManager<MicroAppFrameLayout> {
    public static final String TAG = "MicroappViewCont";
    /**
     * Last view returned by createViewInstance; overwritten for each new instance and not cleared
     * when a view is dropped.
     */
    private MicroAppFrameLayout currentView;
    /**
     * Non-null once createFlutterFragment has run; while it is added, createFlutterFragment
     * returns early, so at most one fragment is added through it at a time.
     */
    private FlutterFragment microAppFragment;
    /**
     * Channel of the engine created last; stays null until the first fragment is built, which is
     * why refreshView returns early while it is null.
     */
    private MethodChannel flutterChannel;
    /**
     * These three values go to Dart in loadFragmentData; updateViewData copies them into its map
     * when called, so a value set afterwards is sent only with the next update.
     */
    private String accessToken;
    private String contractId;
    private String contractType;

    /**
     * Prop id, kept so refreshView can rebuild the fragment under the same engine cache key and
     * fragment tag.
     */
    private String viewIdString;
    private int viewId;
    /**
     * Height in dp, computed in updateViewData as maxHeight divided by density.
     */
    private int maxVirtualHeight;

    /**
     * Replaced in createViewInstance by the application context taken from the themed context.
     */
    ReactApplicationContext reactContext;


    public SelbeZoContainer(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
    }

    @Override
    public String getName() {
        // Name under which the JS side refers to this native component.
        return "SelbeZoContainer";
    }

    @Override
    protected MicroAppFrameLayout createViewInstance(ThemedReactContext reactContext) {
        this.reactContext = reactContext.getReactApplicationContext();
        this.currentView = new MicroAppFrameLayout(reactContext);
        // A fresh id is needed because createFlutterFragment adds the fragment into the container
        // by this view id.
        this.currentView.setId(View.generateViewId());
        Log.d(TAG, "id su FrameLayout=" + currentView.getId() +", vHeight=" + currentView.vHeight);
        // The module lookup here only feeds the log line.
        SelbeZoModule microModule = this.reactContext.getNativeModule(SelbeZoModule.class);
        Log.d(TAG, "MidoriModule2=" + microModule + "->" + microModule.hashCode());
        return this.currentView;
    }

    @Override
    public void onDropViewInstance(@NonNull MicroAppFrameLayout instance) {
        // Only logs and delegates; currentView, the fragment and the cached engine stay as they
        // are.
        Log.d(TAG, "onDropViewInstance: " + instance + ", currentView:" + currentView + ", equals:" + (instance == currentView));
        super.onDropViewInstance(instance);
    }

    @Nullable
    @Override
    public Map getExportedCustomBubblingEventTypeConstants() {
        // Declares the bubbling event calculatedHeight, which React delivers to the
        // onCalculatedHeight prop.
        return MapBuilder.builder()
                .put("calculatedHeight", MapBuilder.of("phasedRegistrationNames", MapBuilder.of("bubbled", "onCalculatedHeight"))  )
                .build();
    }


    /**
     * Adds each Flutter plugin to the given engine in its own try block, so a plugin that throws
     * while being added is logged under the GeneratedPluginRegistrant tag and the plugins after it
     * are still added, in the order written.
     */
    private void registerFlutterPlugins(FlutterEngine  flutterEngine) {
      try {
        flutterEngine.getPlugins().add(new io.flutter.plugins.connectivity.ConnectivityPlugin());
      } catch(Exception e) {
        io.flutter.Log.e("GeneratedPluginRegistrant", "Error registering plugin connectivity, io.flutter.plugins.connectivity.ConnectivityPlugin", e);
      }
      try {
        flutterEngine.getPlugins().add(new io.flutter.plugins.deviceinfo.DeviceInfoPlugin());
      } catch(Exception e) {
        io.flutter.Log.e("GeneratedPluginRegistrant", "Error registering plugin device_info, io.flutter.plugins.deviceinfo.DeviceInfoPlugin", e);
      }
      try {
        flutterEngine.getPlugins().add(new com.ajinasokan.flutter_fgbg.FlutterFGBGPlugin());
      } catch(Exception e) {
        io.flutter.Log.e("GeneratedPluginRegistrant", "Error registering plugin flutter_fgbg, com.ajinasokan.flutter_fgbg.FlutterFGBGPlugin", e);
      }
      try {
        flutterEngine.getPlugins().add(new com.jrai.flutter_keyboard_visibility.FlutterKeyboardVisibilityPlugin());
      } catch(Exception e) {
        io.flutter.Log.e("GeneratedPluginRegistrant", "Error registering plugin flutter_keyboard_visibility, com.jrai.flutter_keyboard_visibility.FlutterKeyboardVisibilityPlugin", e);
      }
      try {
        flutterEngine.getPlugins().add(new io.flutter.plugins.flutter_plugin_android_lifecycle.FlutterAndroidLifecyclePlugin());
      } catch(Exception e) {
        io.flutter.Log.e("GeneratedPluginRegistrant", "Error registering plugin flutter_plugin_android_lifecycle, io.flutter.plugins.flutter_plugin_android_lifecycle.FlutterAndroidLifecyclePlugin", e);
      }
      try {
        flutterEngine.getPlugins().add(new com.baseflow.geolocator.GeolocatorPlugin());
      } catch(Exception e) {
        io.flutter.Log.e("GeneratedPluginRegistrant", "Error registering plugin geolocator_android, com.baseflow.geolocator.GeolocatorPlugin", e);
      }
      try {
        flutterEngine.getPlugins().add(new vn.hunghd.flutter.plugins.imagecropper.ImageCropperPlugin());
      } catch(Exception e) {
        io.flutter.Log.e("GeneratedPluginRegistrant", "Error registering plugin image_cropper, vn.hunghd.flutter.plugins.imagecropper.ImageCropperPlugin", e);
      }
      try {
        flutterEngine.getPlugins().add(new io.flutter.plugins.imagepicker.ImagePickerPlugin());
      } catch(Exception e) {
        io.flutter.Log.e("GeneratedPluginRegistrant", "Error registering plugin image_picker, io.flutter.plugins.imagepicker.ImagePickerPlugin", e);
      }
      try {
        flutterEngine.getPlugins().add(new io.flutter.plugins.packageinfo.PackageInfoPlugin());
      } catch(Exception e) {
        io.flutter.Log.e("GeneratedPluginRegistrant", "Error registering plugin package_info, io.flutter.plugins.packageinfo.PackageInfoPlugin", e);
      }
      try {
        flutterEngine.getPlugins().add(new io.flutter.plugins.pathprovider.PathProviderPlugin());
      } catch(Exception e) {
        io.flutter.Log.e("GeneratedPluginRegistrant", "Error registering plugin path_provider_android, io.flutter.plugins.pathprovider.PathProviderPlugin", e);
      }
      try {
        flutterEngine.getPlugins().add(new com.baseflow.permissionhandler.PermissionHandlerPlugin());
      } catch(Exception e) {
        io.flutter.Log.e("GeneratedPluginRegistrant", "Error registering plugin permission_handler, com.baseflow.permissionhandler.PermissionHandlerPlugin", e);
      }
      try {
        flutterEngine.getPlugins().add(new io.flutter.plugins.sharedpreferences.SharedPreferencesPlugin());
      } catch(Exception e) {
        io.flutter.Log.e("GeneratedPluginRegistrant", "Error registering plugin shared_preferences_android, io.flutter.plugins.sharedpreferences.SharedPreferencesPlugin", e);
      }
      try {
        flutterEngine.getPlugins().add(new com.tekartik.sqflite.SqflitePlugin());
      } catch(Exception e) {
        io.flutter.Log.e("GeneratedPluginRegistrant", "Error registering plugin sqflite, com.tekartik.sqflite.SqflitePlugin", e);
      }
      try {
        flutterEngine.getPlugins().add(new io.flutter.plugins.urllauncher.UrlLauncherPlugin());
      } catch(Exception e) {
        io.flutter.Log.e("GeneratedPluginRegistrant", "Error registering plugin url_launcher_android, io.flutter.plugins.urllauncher.UrlLauncherPlugin", e);
      }
      try {
        flutterEngine.getPlugins().add(new creativemaybeno.wakelock.WakelockPlugin());
      } catch(Exception e) {
        io.flutter.Log.e("GeneratedPluginRegistrant", "Error registering plugin wakelock, creativemaybeno.wakelock.WakelockPlugin", e);
      }
      try {
        flutterEngine.getPlugins().add(new io.flutter.plugins.webviewflutter.WebViewFlutterPlugin());
      } catch(Exception e) {
        io.flutter.Log.e("GeneratedPluginRegistrant", "Error registering plugin webview_flutter_android, io.flutter.plugins.webviewflutter.WebViewFlutterPlugin", e);
      }
    }


    @ReactProp(name = "color")
    public void setColor(FrameLayout view, @Nullable String color) {
        Log.d(TAG, "called setColor " + color + " on " + this);
        // Null or empty colors are ignored and leave the background as it was.
        if (color != null && !color.isEmpty()) {
            try {
                // Color.parseColor accepts forms such as #RRGGBB, #AARRGGBB and names like red;
                // any other string throws and is caught below.
                view.setBackgroundColor(Color.parseColor(color));
            } catch (IllegalArgumentException e) {
                // An unknown color string leaves the background unchanged too.
            }
        }
    }

    /**
     * Besides storing the id, this starts the first fragment creation, but only while the
     * container has no child: it waits for the view to attach to a window, then posts
     * createFlutterFragment 50 ms later on the main looper.
     */
    @ReactProp(name = "id")
    public void setId(MicroAppFrameLayout view, @Nullable String id) {
        Log.d(TAG, "called setId Prop " + id + " on " + this + ", view:" + view + ", view Id=" + view.getId() + ", currentView:" + currentView);
        viewIdString = id;
        // viewId is the Android view id of the instance, not the prop value.
        viewId = view.getId();
        if (currentView.getChildCount() == 0) {
            Log.d(TAG, "No child, init it!");
            long initTS = System.currentTimeMillis();
            // onViewAttachedToWindow fires only for an attach that happens after registration, so
            // the fragment is created on the next attach of currentView.
            currentView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    Log.d(TAG, "Fragment attached to window, elapsed: " + (System.currentTimeMillis() - initTS));
                    // Removing the listener on its first call keeps later detach and re-attach
                    // cycles from starting another creation.
                    currentView.removeOnAttachStateChangeListener(this);
                    // The lambda uses currentView and the prop id captured here, not the view
                    // argument.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> createFlutterFragment(currentView, id), 50);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {

                }
            });
        }
    }

    @ReactProp(name = "accessToken")
    public void setAccessToken(MicroAppFrameLayout view, @Nullable String accessToken) {
        // Only stored; the token reaches Dart with the next updateViewData.
        this.accessToken = accessToken;
    }

    @ReactProp(name = "contractId")
    public void setContractId(MicroAppFrameLayout view, @Nullable String contractId) {
        // The first non-empty value, or any value while the view is detached, is only stored for a
        // later update. A change on an attached view also schedules updateViewData 100 ms later,
        // so Dart receives loadFragmentData again with the new id.
        if (this.contractId == null || this.contractId.isEmpty() || !currentView.isAttachedToWindow()) {
            this.contractId = contractId;
        } else {
            this.contractId = contractId;
            new Handler(Looper.getMainLooper()).postDelayed(() -> updateViewData(currentView), 100);
        }
    }

    @ReactProp(name = "contractType")
    public void setContractType(MicroAppFrameLayout view, @Nullable String contractType) {
        Log.d(TAG, "called setContractType " + contractType + " on " + this);
        // Stored upper-cased (null stays null), and sent as-is in loadFragmentData.
        this.contractType = contractType != null ? contractType.toUpperCase() : null;
    }

    /**
     * Rebuilds and refreshes the Flutter content. Nothing happens until a channel exists. With a
     * fragment present on an attached view, the old fragment is removed on the UI queue thread and
     * a new one is created 200 ms later, but only if the container still has the same id and is
     * attached. A non-zero viewId argument, which shadows the field, also sends refreshViewData to
     * Dart.
     */
    @ReactMethod
    public void refreshView(int tag, int viewId) {
        Log.d(TAG, "ricevuto refreshViewData, tag=" + tag + ", reload: " + viewId + ", flutterChannel:" + flutterChannel + ", microappFragment:"
                + microAppFragment + " is added:" + (microAppFragment != null ? microAppFragment.isAdded(): "NO"));
        if(currentView != null) {
            Log.d(TAG, "currentView.id=" + currentView.getId() + ", currentView isAttached: " + currentView.isAttachedToWindow());
        }
        // rimuovo il fragment precedente e aspetto di ri aggiungere la vista
        if (flutterChannel == null) {
            return;
        }
        if (microAppFragment != null && currentView != null && currentView.isAttachedToWindow()) {
            reactContext.runOnUiQueueThread(() -> {
                FragmentActivity activity = (FragmentActivity) reactContext.getCurrentActivity();
                // The removal commits immediately so microAppFragment is no longer added when the
                // delayed re-creation checks it; otherwise createFlutterFragment would return
                // early.
                activity.getSupportFragmentManager().beginTransaction()
                        .remove(microAppFragment)
                        .commitNowAllowingStateLoss();
                // Captured before the delay and compared afterwards to tell whether currentView
                // was replaced in the meantime.
                final int vId =  currentView.getId();
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    Log.d(TAG, "refreshView, vId =" + vId + ", currentView.id=" + currentView.getId() + ", currentView isAttached: " + currentView.isAttachedToWindow());
                    if (currentView.getId() == vId && currentView.isAttachedToWindow()) {
                        // Passing viewIdString makes the new engine replace the one cached under
                        // the same key.
                        createFlutterFragment(currentView, viewIdString);
                    }
                }, 200);
            });
        }
        // Sent whenever viewId is non-zero, whether or not the fragment was rebuilt above.
        if (viewId != 0) {
            reactContext.runOnUiQueueThread(() -> {
                flutterChannel.invokeMethod("refreshViewData", null);
            });
        }
    }

    /**
     * Returns early while a fragment is added. Otherwise it initializes Flutter through the
     * module, picks the Dart entry point from the app meta-data, starts a new engine from the
     * module's engine group, wires the midori.module channel to handleMethodCall, caches the
     * engine under flutterEngine- plus the id, adds a fragment built on that cached engine into
     * the view, and sends the initial data.
     */
    private void createFlutterFragment(MicroAppFrameLayout view, String id) {
        Log.d(TAG, "createFlutterFragment3, view id " + view.getId() + " -->" + id + ", instance: " + view + ", currentView:" + currentView
            + ", currentViewId ->" + currentView.getId() + ", microappFragment:" + microAppFragment);
        if (microAppFragment != null && microAppFragment.isAdded()) {
            return;
        }
        // The current activity is cast to FragmentActivity; its fragment manager owns the fragment
        // added below.
        FragmentActivity activity = (FragmentActivity) reactContext.getCurrentActivity();

        SelbeZoModule microModule = reactContext.getNativeModule(SelbeZoModule.class);
        microModule.initFlutter();

        String buildVersion = "";
        try {
            android.content.pm.ApplicationInfo appInfo = reactContext.getPackageManager()
                .getApplicationInfo(reactContext.getPackageName(), android.content.pm.PackageManager.GET_META_DATA);
            Bundle bundle = appInfo.metaData;
            // Missing meta-data yields the empty string; a NameNotFoundException is printed and
            // also leaves it empty.
            buildVersion = bundle != null ? bundle.getString("midori_microapp_env", "") : "";

        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Only "PROD", in any case, selects the prod entry point. Every other value, including the
        // "" default when there is no meta-data or no key, selects autoSizeMain.
        String entryPoint = buildVersion.equalsIgnoreCase("PROD") ? "autoSizeMainProd" : "autoSizeMain";

        FlutterEngine flutterEngine = microModule.engineGroup.createAndRunEngine(reactContext.getApplicationContext(),
                new DartExecutor.DartEntrypoint(
                        FlutterInjector.instance().flutterLoader().findAppBundlePath(), entryPoint));
        flutterChannel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "midori.module");
        // Every call from Dart on this engine's channel goes to handleMethodCall.
        flutterChannel.setMethodCallHandler((call, result) -> handleMethodCall(flutterChannel, call, result));
        // An engine cached earlier under this id (its fragment was removed) is destroyed before it
        // is replaced.
        FlutterEngine previousEngine = FlutterEngineCache.getInstance().get("flutterEngine-" + id);
        if (previousEngine != null) previousEngine.destroy();
        FlutterEngineCache.getInstance().put("flutterEngine-" + id, flutterEngine);

        // The cache key must equal the one used in put() above. Creating again with the same id
        // destroys and replaces the cached engine.
        microAppFragment =  FlutterFragment.withCachedEngine("flutterEngine-" + id)
                .shouldAttachEngineToActivity(false)
                .shouldDelayFirstAndroidViewDraw(false)
                .renderMode(RenderMode.texture)
                .build();


        // The fragment goes into the container by its view id with the prop id as tag; the commit
        // runs at once instead of being posted, and does not throw if the activity state was
        // already saved.
        activity.getSupportFragmentManager().beginTransaction()
                .add(view.getId(), microAppFragment, id)
                .commitNowAllowingStateLoss();
         // Requests a redraw and a new layout pass so the container takes in the newly added
         // fragment view.
         view.invalidate();
         view.postInvalidate();
         view.requestLayout();
        Log.d(TAG, "aggiunto fragment a view " + view);
        // Sends the current props to the new engine, 150 ms from now.
        updateViewData(view);
    }

    /**
     * Copies the three props into a map now, then after 150 ms on the main looper resumes the
     * fragment, sends loadFragmentData with that map, and sizes the first child to full width and
     * maxHeight pixels tall.
     */
    private void updateViewData(MicroAppFrameLayout view) {
        Handler handler = new Handler(Looper.getMainLooper());
        Map<String, String> initParams = new HashMap<>();
        initParams.put("contractId", contractId);
        initParams.put("access_token", accessToken);
        initParams.put("contractType", contractType);
        handler.postDelayed(() -> {
                microAppFragment.onPostResume();
                flutterChannel.invokeMethod("loadFragmentData", initParams);

                // Queried from a temporary GL context each time this update runs.
                final int maxTextureSize = getGLMaxTextureSize();
                final int maxBitmapHeight = new Canvas().getMaximumBitmapHeight();
                double density = reactContext.getResources().getDisplayMetrics().density;
                int width = reactContext.getResources().getDisplayMetrics().widthPixels;
                int height = reactContext.getResources().getDisplayMetrics().heightPixels;
                // child height: capped by the GL texture size, but never below 8192 px
                int maxHeight = Math.min(maxTextureSize, (int) (4095.0 * density));
                // Example: density 2.75 gives 4095 × 2.75 = 11261; with a 16384 texture limit the
                // minimum is 11261, above 8192, so maxHeight stays 11261 and maxVirtualHeight =
                // 11261 / 2.75 = 4094. At density 1.0 the minimum is 4095, raised here to 8192.
                maxHeight = Math.max(8192, maxHeight);
                maxVirtualHeight = (int) (maxHeight/density);

                Log.d(TAG, "screen size:"+width+"x"+height+", density:"+density+", maxHeight:"+maxHeight +
                    ", vertical Screens:"+maxHeight/height + ", max texture size:" + maxTextureSize
                        + ", max bitmap height:" + maxBitmapHeight + ", maxVirtualHeight:" + maxVirtualHeight);
                // Only the first child, the fragment's view, gets the new height; the container
                // itself is only asked for a new layout.
                if (view.getChildCount() > 0) {
                    view.getChildAt(0).setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, maxHeight));
                    view.getChildAt(0).requestLayout();
                    view.getChildAt(0).postInvalidate();
                }
                view.requestLayout();
                view.postInvalidate();

                Log.d(TAG, "after Flutter launchPage, view children=" + view.getChildCount());
        }, 150);
    }

    /**
     * Creates a temporary GLES 2 context on the first config matching an empty attribute list,
     * makes it current on the calling thread without a surface, reads GL_MAX_TEXTURE_SIZE, then
     * unbinds and destroys it. If the query writes nothing, the result stays 0.
     */
    private int getGLMaxTextureSize() {
        EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        EGL14.eglInitialize(display, new int[1], 0, new int[1], 0);
        int[] attribs = new int[] { EGL14.EGL_NONE };
        EGLConfig configs[] = new EGLConfig[1];
        int numConfigs[] = new int[1];
        EGL14.eglChooseConfig(display, attribs, 0, configs, 0, 1, numConfigs, 0);

        int[] contextAttribs = new int[] {
            EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
            EGL14.EGL_NONE
        };
        EGLContext context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT, contextAttribs, 0);
        // glGetIntegerv needs a current context on this thread; no drawing surface is needed for
        // the query.
        EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, context);

        int[] textureSize = new int[1];
        GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, textureSize, 0);

        EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        EGL14.eglDestroyContext(display, context);

        return textureSize[0];
    }

    /**
     * Dispatches calls from Dart by method name, compared ignoring case. Launch calls pass their
     * arguments, cast to a string map, together with the result object to SelbeZoModule, which
     * then replies; unknown names get notImplemented.
     */
    private void handleMethodCall(MethodChannel methodChannel, @NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        if ("resizeContent".equalsIgnoreCase(call.method)) {
            // resizeContent expects a Double in dp and is acknowledged before the view changes.
            // Example: 300.0 at density 3.0 becomes vHeight 900 px.
            double vHeight = (double) call.arguments;
            double density = reactContext.getResources().getDisplayMetrics().density;
            result.success(null);
            currentView.vHeight =(int) Math.round(vHeight * density);
            currentView.requestLayout();
        } else if ("launchApplianceDetails".equalsIgnoreCase(call.method)) {
            Log.d(TAG, "launchApplianceDetails: " + call.arguments);
            SelbeZoModule microModule = reactContext.getNativeModule(SelbeZoModule.class);
            microModule.launchApplianceDetails((Map<String, String>)call.arguments, result);
        } else if ("launchActivityDetails".equalsIgnoreCase(call.method)) {
            Log.d(TAG, "launchActivityDetails: " + call.arguments);
            SelbeZoModule microModule = reactContext.getNativeModule(SelbeZoModule.class);
            microModule.launchActivityDetails((Map<String, String>)call.arguments, result);
        } else if ("launchAddDeviceWizard".equalsIgnoreCase(call.method)) {
            Log.d(TAG, "launchAddDeviceWizard: " + call.arguments);
            SelbeZoModule microModule = reactContext.getNativeModule(SelbeZoModule.class);
            microModule.launchAddDeviceWizard((Map<String, String>)call.arguments, result);
        } else if ("launchEvaluateApplianceDetails".equalsIgnoreCase(call.method)) {
            Log.d(TAG, "launchEvaluateApplianceDetails: " + call.arguments);
            SelbeZoModule microModule = reactContext.getNativeModule(SelbeZoModule.class);
            microModule.launchEvaluateApplianceDetails((Map<String, String>)call.arguments, result);
        } else if ("launchAllAppliancesScreen".equalsIgnoreCase(call.method)) {
            Log.d(TAG, "launchAllAppliancesScreen: " + call.arguments);
            SelbeZoModule microModule = reactContext.getNativeModule(SelbeZoModule.class);
            microModule.launchAllAppliancesScreen(result);
        } else if ("subscribeToTopic".equalsIgnoreCase(call.method)) {
            // Reads the topic as text and replies success(null).
            String topic = call.arguments.toString();
            result.success(null);
        } else {
            result.notImplemented();
        }
    }

}
