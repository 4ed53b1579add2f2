// Plain stand-in for the Flutter plugin GeolocatorPlugin (com.baseflow.geolocator): an empty plugin, since no Dart runs here.
package com.baseflow.geolocator;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class GeolocatorPlugin implements FlutterPlugin {
}
