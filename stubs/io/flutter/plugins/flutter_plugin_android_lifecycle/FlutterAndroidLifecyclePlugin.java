// Plain stand-in for the Flutter plugin FlutterAndroidLifecyclePlugin (io.flutter.plugins.flutter_plugin_android_lifecycle): an empty plugin, since no Dart runs here.
package io.flutter.plugins.flutter_plugin_android_lifecycle;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class FlutterAndroidLifecyclePlugin implements FlutterPlugin {
}
