/*
 * Hosts the React Native component "MyEni" and turns notification links, session invalidation
 * broadcasts and in-app message events into JavaScript events. Launch extras reach JavaScript as
 * initial props through MainActivityDelegate. Later events go through the shared emitter field,
 * which initFirebase fills once a React context exists; until then those events are dropped.
 * onCreate shows the splash screen, starts React, then runs initFirebase. initFirebase registers
 * the messaging token, wires the emitter and installs the SASCollector delegate. The session
 * receiver is active only between onResume and onPause.
 */
package com.garsalio.enigaseluce

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.ReactInstanceEventListener
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactActivityDelegate
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.sas.mkt.mobile.sdk.SASCollector
import com.sas.mkt.mobile.sdk.iam.SASMobileMessagingDelegate2
import com.sas.mkt.mobile.sdk.util.SLog
import org.devio.rn.splashscreen.SplashScreen

class MainActivity : ReactActivity() {
    /**
     * Stays null until a React context exists; onNewIntent and the messaging delegate read it.
     */
    private var emitter: DeviceEventManagerModule.RCTDeviceEventEmitter? = null
    /**
     * Kept so that onDestroy removes the same listener instance that was added.
     */
    private var reactInstanceEventListener: ReactInstanceEventListener? = null
  /**
   * Returns the name of the main component registered from JavaScript. This is used to schedule
   * rendering of the component.
   */
  override fun getMainComponentName(): String = "MyEni"

  /**
   * Returns the instance of the [ReactActivityDelegate]. We use [DefaultReactActivityDelegate]
   * which allows you to enable New Architecture with a single boolean flags [fabricEnabled]
   */
  override fun createReactActivityDelegate(): ReactActivityDelegate =
      MainActivityDelegate(this, mainComponentName)

  /**
   * Copies link and type extras from the launching intent into the root component's initial props.
   */
  class MainActivityDelegate(activity: ReactActivity, mainComponentName: String) :
      DefaultReactActivityDelegate(
          activity,
          mainComponentName,
          DefaultNewArchitectureEntryPoint.fabricEnabled) {

        // Must be filled before super.onCreate, which starts the React app using
        // getLaunchOptions().
        private var initialProps: Bundle? = null
        private val activity : Activity
        = activity;
        // Second extra key for a link; it is checked only when "notificationWithLink" is absent.
        private val defaultNotificationLinkName = "SASCollectorIntentService" + "notificationActionLink"

        override fun onCreate(savedInstanceState: Bundle?) {
            initialProps = Bundle()
                val extras = activity.intent.extras
            if (extras != null) {
                // `when` takes the first match, so if both keys are present the
                // "notificationWithLink" value wins; either value is stored as
                // "notificationWithLink".
                when {
                    extras.containsKey("notificationWithLink") -> {
                        initialProps!!.putString("notificationWithLink", extras.getString("notificationWithLink"))
                    }
                    extras.containsKey(defaultNotificationLinkName) -> {
                        initialProps!!.putString("notificationWithLink", extras.getString(defaultNotificationLinkName))
                    }
                }
                // The type extra is copied whether or not a link was found.
                if (extras.containsKey("type")){
                    initialProps!!.putString("type", extras.getString("type"))
                }
            }
            super.onCreate(savedInstanceState)
        }

        // Non-null after onCreate, but empty when the intent carried none of these extras.
        override fun getLaunchOptions(): Bundle? = initialProps
      }

    override fun onCreate(savedInstanceState: Bundle?) {
        SplashScreen.show(this);
        // Passing null means saved instance state is not handed to the superclass.
        super.onCreate(null)
        initFirebase()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val extras = intent.extras
        if(extras != null){
            intent.putExtras(extras)
        }
        // Get the intent data from the delivered intent
        val data = intent.getStringExtra("notificationWithLink")
        // The link is forwarded only when the emitter is ready and the link is non-empty;
        // otherwise the extra stays on the intent. onNewIntent does not call setIntent, so
        // getIntent() still returns the original launch intent.
        if (emitter != null && data != null && data.isNotEmpty()) {
            emitter!!.emit("onNotificationLinkReceived", data)
            intent.removeExtra("notificationWithLink")
        }
    }

    /**
     * Uses the React context current at broadcast time rather than the cached emitter, so nothing
     * is emitted while no context exists.
     */
    private val sessionLifecycleReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts without an action are ignored.
        val action = intent.action ?: return

            if (action == "intent_action_session_invalid") {
            val payload: WritableMap = Arguments.createMap()
                payload.putString("didInvalidateSession", "didInvalidateSession")
                reactNativeHost.reactInstanceManager.currentReactContext
                ?.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                ?.emit("didInvalidateSession", payload)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val sessionLifecycleFilter = IntentFilter()
        sessionLifecycleFilter.addAction("intent_action_session_invalid")
        // The receiver is registered only while the activity is resumed, so broadcasts sent while
        // it is paused never reach it.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            sessionLifecycleReceiver, sessionLifecycleFilter
        )
    }

    override fun onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(
            sessionLifecycleReceiver
        )
        super.onPause()
    }

    override fun onDestroy() {
        // The listener is registered on the app-wide instance manager, so it is removed with
        // this activity.
        reactInstanceEventListener?.let { reactNativeHost.reactInstanceManager.removeReactInstanceEventListener(it) }
        super.onDestroy()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The collector is told about configuration changes after the activity handles them.
        SASCollector.getInstance().onConfigurationChanged(newConfig)
    }

    private fun initFirebase() {
        FirebaseApp.initializeApp(this)
        val fm = FirebaseMessaging.getInstance()
        fm.isAutoInitEnabled = true
        // The token arrives asynchronously; registration and icon setup run only when a non-empty
        // token is returned.
        fm.getToken().addOnSuccessListener { token ->
            if (!TextUtils.isEmpty(token)) {
                SASCollector.getInstance().registerForMobileMessages(token!!)
                SASCollector.getInstance().setMobileMessagingIcon(R.drawable.ic_notification);
                val colorHex = "#009E62"
                // "#009E62" becomes "009E62", which parses in base 16 to 0x009E62 (40546).
                val color = Integer.parseInt(colorHex.replace("#",""),16)
                SASCollector.getInstance().setMobileMessagingIconColor(color);

            }
        }

        // The emitter and listener are set up only when no emitter has been captured yet.
        if(emitter == null) {
            // The emitter is taken from a React context that already exists, or captured when one
            // is created. Until then, every emitter?.emit call is skipped.
            emitter = reactNativeHost.reactInstanceManager.currentReactContext
                ?.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
            // Each time a React context is initialized, the emitter is replaced, so events go to
            // the newest context.
            reactInstanceEventListener = ReactInstanceEventListener { reactContext ->
                emitter = reactContext.getJSModule(
                    DeviceEventManagerModule.RCTDeviceEventEmitter::class.java
                )
            }
            reactNativeHost.reactInstanceManager.addReactInstanceEventListener(reactInstanceEventListener!!)
        }

        val extras = getIntent()?.extras
        if(getIntent() != null && extras != null){
            if(extras.getString("google.message_id") != null) {
                getIntent()?.putExtra(
                    "google.message_id",
                    extras.getString("google.message_id")!!
                )
            }
        }
        // Called by SASCollector: a dismissed message emits onMessageDismissed, a clicked in-app
        // message sends its link to JavaScript, and a notification opens this activity with its
        // link.
        val mobileMessagingDelegate = object : SASMobileMessagingDelegate2 {
            //Indicates that the build in In-App message has been dismissed by the user
            override fun dismissed() {
                emitter?.emit("onMessageDismissed", null)
            }

            //Forwards the link of a clicked In-App message to JavaScript
            override fun action(url: String?, type: SASMobileMessagingDelegate2.SASMobileMessageType) {
                // Message types other than IN_APP_MESSAGE are ignored.
                if(type == SASMobileMessagingDelegate2.SASMobileMessageType.IN_APP_MESSAGE){
                    val payload: WritableMap = Arguments.createMap()
                        payload.putString("link", url)
                        payload.putString("type", "InAppMsg")
                        emitter?.emit("onMessageOpened", payload)
                }
            }

            override fun getNotificationIntent(url: String?): Intent {
                SLog.i("getNotificationIntent", url)
                val intent = Intent(
                    this@MainActivity,
                    MainActivity::class.java)
                // This is the same key that MainActivityDelegate.onCreate and onNewIntent read, so
                // the link reaches JavaScript as a launch prop or as an event.
                intent.putExtra("notificationWithLink", url)
                return intent
            }
        }
        SASCollector.getInstance().setMobileMessagingDelegate2(mobileMessagingDelegate)
    }
}
