// Stand-in for the SAS marketing SDK's collector (com.sas.mkt.mobile.sdk), which no registry serves.
// It only keeps what the app hands it, so that a run can read it back; it sends nothing anywhere.
package com.sas.mkt.mobile.sdk;

import android.content.res.Configuration;

import com.sas.mkt.mobile.sdk.iam.SASMobileMessagingDelegate2;

public class SASCollector {

    private static final SASCollector instance = new SASCollector();

    private String mobileMessagesToken;
    private int mobileMessagingIcon;
    private int mobileMessagingIconColor;
    private SASMobileMessagingDelegate2 mobileMessagingDelegate2;
    private Configuration configuration;

    public static SASCollector getInstance() {
        return instance;
    }

    public void registerForMobileMessages(String token) {
        mobileMessagesToken = token;
    }

    public String getMobileMessagesToken() {
        return mobileMessagesToken;
    }

    public void setMobileMessagingIcon(int resourceId) {
        mobileMessagingIcon = resourceId;
    }

    public int getMobileMessagingIcon() {
        return mobileMessagingIcon;
    }

    public void setMobileMessagingIconColor(int color) {
        mobileMessagingIconColor = color;
    }

    public int getMobileMessagingIconColor() {
        return mobileMessagingIconColor;
    }

    public void setMobileMessagingDelegate2(SASMobileMessagingDelegate2 delegate) {
        mobileMessagingDelegate2 = delegate;
    }

    public SASMobileMessagingDelegate2 getMobileMessagingDelegate2() {
        return mobileMessagingDelegate2;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        configuration = newConfig;
    }

    public Configuration getConfiguration() {
        return configuration;
    }
}
