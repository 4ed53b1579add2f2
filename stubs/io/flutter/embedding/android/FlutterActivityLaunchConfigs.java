// Plain stand-in for Flutter's FlutterActivityLaunchConfigs (io.flutter.embedding.android).
package io.flutter.embedding.android;

public class FlutterActivityLaunchConfigs {

    public enum BackgroundMode { opaque, transparent }
}
