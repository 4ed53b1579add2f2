// Plain stand-in for the Flutter plugin PathProviderPlugin (io.flutter.plugins.pathprovider): an empty plugin, since no Dart runs here.
package io.flutter.plugins.pathprovider;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class PathProviderPlugin implements FlutterPlugin {
}
