// Working replacement for the TagCommander consent SDK's TCConsentAPI (com.tagcommander.lib.consent):
// answers from the consent that TCConsent stored.
package com.tagcommander.lib.consent;

import android.content.Context;

public class TCConsentAPI {

    /** True until consent has been given or refused. */
    public static boolean shouldDisplayPrivacyCenter(Context context) {
        return !TCConsent.prefs(context).contains(TCConsent.CATEGORY_PREFIX + TCConsent.CATEGORIES[0]);
    }

    public static boolean isCategoryAccepted(int categoryID, Context context) {
        return "1".equals(TCConsent.prefs(context).getString(TCConsent.CATEGORY_PREFIX + categoryID, "0"));
    }
}
