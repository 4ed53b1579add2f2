// Replacement for the TagCommander SDK's debug settings (com.tagcommander.lib.core): the replacement writes no
// debug log, so the settings change nothing.
package com.tagcommander.lib.core;

public class TCDebug {

    public static void setDebugLevel(int level) {
    }

    public static void setNotificationLog(boolean enabled) {
    }
}
