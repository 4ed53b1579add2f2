// Plain stand-in for Flutter's BinaryMessenger (io.flutter.plugin.common): joins the native and Dart ends of
// each channel by name. No Dart runs here: a micro-app's Dart end is whatever handler is set for it (a test
// plays it); with none set, native calls are answered notImplemented, as Flutter does.
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

public class BinaryMessenger {

    private static final MethodChannel.Result NO_REPLY = new MethodChannel.Result() {
        @Override
        public void success(Object result) {
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
        }

        @Override
        public void notImplemented() {
        }
    };

    private final Map<String, MethodChannel.MethodCallHandler> nativeHandlers = new HashMap<>();
    private final Map<String, MethodChannel.MethodCallHandler> dartHandlers = new HashMap<>();
    private boolean detached;

    /** Its engine is destroyed: later messages are dropped, as Flutter does once detached. */
    public void detach() {
        detached = true;
    }

    void setNativeMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        nativeHandlers.put(channel, handler);
    }

    void invokeDart(String channel, MethodCall call, MethodChannel.Result result) {
        deliver(dartHandlers.get(channel), call, result);
    }

    /** The Dart end of a channel: answers what native code invokes on it. */
    public void setDartMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        dartHandlers.put(channel, handler);
    }

    /** Calls the native end of a channel as Dart would. */
    public void invokeFromDart(String channel, MethodCall call, MethodChannel.Result result) {
        deliver(nativeHandlers.get(channel), call, result);
    }

    private void deliver(MethodChannel.MethodCallHandler handler, MethodCall call, MethodChannel.Result result) {
        if (detached) {
            return;
        }
        MethodChannel.Result reply = result != null ? result : NO_REPLY;
        if (handler == null) {
            reply.notImplemented();
        } else {
            handler.onMethodCall(call, reply);
        }
    }
}
