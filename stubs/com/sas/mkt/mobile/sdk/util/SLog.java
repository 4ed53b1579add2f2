// Stand-in for the SAS marketing SDK's logger (com.sas.mkt.mobile.sdk.util): writes to Android's log.
package com.sas.mkt.mobile.sdk.util;

import android.util.Log;

public class SLog {

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }
}
