// Stand-in for the SAS marketing SDK's mobile-messaging delegate (com.sas.mkt.mobile.sdk.iam): the app implements it.
package com.sas.mkt.mobile.sdk.iam;

import android.content.Intent;

public interface SASMobileMessagingDelegate2 {

    enum SASMobileMessageType { PUSH_NOTIFICATION, IN_APP_MESSAGE }

    void dismissed();

    void action(String url, SASMobileMessageType type);

    Intent getNotificationIntent(String url);
}
