/*
 * Gives JavaScript a single call that returns the app's install referrer details. The first
 * successful call reads them from the Play install referrer service and caches them in private
 * SharedPreferences. Later calls answer from that cache without connecting. Both paths resolve a
 * map with the same keys, and only the live path can reject: ERR_STATE when the service reports a
 * non-OK code, ERR_READ when reading or saving fails.
 */
package com.garsalio.enigaseluce

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class InstallReferrerModule(
    private val reactContext: ReactApplicationContext
) : ReactContextBaseJavaModule(reactContext) {

    /**
     * JavaScript reaches this module through this name.
     */
    override fun getName(): String = "InstallReferrer"

    /**
     * Opened on first use; the cache check and the save after a live read both use this same file.
     */
    private val prefs by lazy {
        reactContext.getSharedPreferences("install_referrer_prefs", Context.MODE_PRIVATE)
    }

    @ReactMethod
    fun getOnce(promise: Promise) {
        // se già noto, rispondi subito
        prefs.getString("install_referrer_payload", null)?.let { raw ->
            val map = Arguments.createMap().apply {
                // Only the payload key decides a cache hit; the separate fields fall back to null,
                // 0 or false if they are missing.
                putString("installReferrer", prefs.getString("install_referrer", null))
                // Seconds are stored as Long but sent as Double, because the bridge map has no
                // long type.
                putDouble("referrerClickTimestampSeconds", prefs.getLong("click_sec", 0L).toDouble())
                putDouble("installBeginTimestampSeconds", prefs.getLong("begin_sec", 0L).toDouble())
                putBoolean("googlePlayInstantParam", prefs.getBoolean("instant", false))
                putString("raw", raw)
            }
            promise.resolve(map)
            // Returning here skips the service connection entirely.
            return
        }

        // A new client is built on every cache miss, so two calls made before the first save each
        // open their own connection.
        val client = InstallReferrerClient.newBuilder(reactContext).build()
        client.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                // Only OK leads to a read; any other code closes the client and rejects with the
                // numeric code in the message.
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    try {
                        // An exception from this read or from the save below rejects with
                        // ERR_READ.
                        val r = client.installReferrer
                        val referrer = r.installReferrer
                        val click = r.referrerClickTimestampSeconds
                        val begin = r.installBeginTimestampSeconds
                        val instant = r.googlePlayInstantParam

                        // salva per usi futuri
                        prefs.edit()
                            .putString("install_referrer", referrer)
                            .putLong("click_sec", click)
                            .putLong("begin_sec", begin)
                            .putBoolean("instant", instant)
                            .putString(
                                "install_referrer_payload",
                                """{"installReferrer":"$referrer","click_sec":$click,"begin_sec":$begin,"instant":$instant}"""
                            )
                            .apply()

                        val out = Arguments.createMap().apply {
                            putString("installReferrer", referrer)
                            putDouble("referrerClickTimestampSeconds", click.toDouble())
                            putDouble("installBeginTimestampSeconds", begin.toDouble())
                            putBoolean("googlePlayInstantParam", instant)
                            // apply() updates the in-memory preferences at once, so this reads
                            // back the payload string just written.
                            putString("raw", prefs.getString("install_referrer_payload", null))
                        }
                        promise.resolve(out)
                    } catch (e: Exception) {
                        promise.reject("ERR_READ", e)
                    } finally {
                        // The connection is closed whether the read succeeded or threw.
                        client.endConnection()
                    }
                } else {
                    client.endConnection()
                    promise.reject("ERR_STATE", "InstallReferrer response=$responseCode")
                }
            }
            override fun onInstallReferrerServiceDisconnected() {}
        })
    }
}
