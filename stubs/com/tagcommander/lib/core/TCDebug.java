// Replacement for the TagCommander SDK's debug settings (com.tagcommander.lib.core): kept, nothing else.
package com.tagcommander.lib.core;

public class TCDebug {

    private static int debugLevel;
    private static boolean notificationLog;

    public static void setDebugLevel(int level) {
        debugLevel = level;
    }

    public static void setNotificationLog(boolean enabled) {
        notificationLog = enabled;
    }
}
