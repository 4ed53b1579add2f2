// Working replacement for the TagCommander consent SDK's TCConsent (com.tagcommander.lib.consent), which no
// registry serves. Consent is kept per category in the app's SharedPreferences. The real SDK loads the privacy
// configuration for the site and privacy IDs from its server; this one holds the categories below.
package com.tagcommander.lib.consent;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TCConsent {

    /** The privacy configuration's categories. */
    static final int[] CATEGORIES = {1, 2, 3, 4};
    static final String PREFS = "TCConsent";
    static final String CATEGORY_PREFIX = "PRIVACY_CAT_";
    static final String BANNER_VIEWS = "banner_views";

    private static final TCConsent instance = new TCConsent();

    private final List<TCPrivacyCallbacks> callbacks = new ArrayList<>();
    private Context context;

    public static TCConsent getInstance() {
        return instance;
    }

    static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void registerCallback(TCPrivacyCallbacks callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    /** The IDs would select the configuration on the SDK's server; here the categories above stand for it. */
    public void setSiteIDPrivacyIDAppContext(int siteID, int privacyID, Context context) {
        this.context = context.getApplicationContext();
    }

    public void acceptAllConsent() {
        saveAllConsent("1");
    }

    public void refuseAllConsent() {
        saveAllConsent("0");
    }

    private void saveAllConsent(String value) {
        Map<String, String> consent = new LinkedHashMap<>();
        SharedPreferences.Editor editor = prefs(context).edit();
        for (int category : CATEGORIES) {
            consent.put(CATEGORY_PREFIX + category, value);
            editor.putString(CATEGORY_PREFIX + category, value);
        }
        editor.apply();
        for (TCPrivacyCallbacks callback : new ArrayList<>(callbacks)) {
            callback.consentUpdated(consent);
        }
    }

    public String getConsentAsJson() {
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, ?> entry : prefs(context).getAll().entrySet()) {
                if (entry.getKey().startsWith(CATEGORY_PREFIX)) {
                    json.put(entry.getKey(), entry.getValue());
                }
            }
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }

    public void statViewBanner() {
        SharedPreferences prefs = prefs(context);
        prefs.edit().putInt(BANNER_VIEWS, prefs.getInt(BANNER_VIEWS, 0) + 1).apply();
    }
}
