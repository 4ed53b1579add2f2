// Plain stand-in for Flutter's logger (io.flutter.Log): writes to Android's log.
package io.flutter;

public final class Log {

    public static void e(String tag, String message, Throwable e) {
        android.util.Log.e(tag, message, e);
    }
}
