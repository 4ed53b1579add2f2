// Plain stand-in for the Flutter plugin SharedPreferencesPlugin (io.flutter.plugins.sharedpreferences): an empty plugin, since no Dart runs here.
package io.flutter.plugins.sharedpreferences;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class SharedPreferencesPlugin implements FlutterPlugin {
}
