// Replacement for the TagCommander consent SDK's callback interface (com.tagcommander.lib.consent).
package com.tagcommander.lib.consent;

import java.util.Map;

public interface TCPrivacyCallbacks {

    void consentUpdated(Map<String, String> consent);

    void consentOutdated();

    void consentCategoryChanged();

    void significantChangesInPrivacy();
}
