// Plain stand-in for the Flutter plugin DeviceInfoPlugin (io.flutter.plugins.deviceinfo): an empty plugin, since no Dart runs here.
package io.flutter.plugins.deviceinfo;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class DeviceInfoPlugin implements FlutterPlugin {
}
