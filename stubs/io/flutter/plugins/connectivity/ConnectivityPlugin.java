// Plain stand-in for the Flutter plugin ConnectivityPlugin (io.flutter.plugins.connectivity): an empty plugin, since no Dart runs here.
package io.flutter.plugins.connectivity;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class ConnectivityPlugin implements FlutterPlugin {
}
