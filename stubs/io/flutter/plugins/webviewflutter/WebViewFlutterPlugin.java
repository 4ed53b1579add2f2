// Plain stand-in for the Flutter plugin WebViewFlutterPlugin (io.flutter.plugins.webviewflutter): an empty plugin, since no Dart runs here.
package io.flutter.plugins.webviewflutter;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class WebViewFlutterPlugin implements FlutterPlugin {
}
