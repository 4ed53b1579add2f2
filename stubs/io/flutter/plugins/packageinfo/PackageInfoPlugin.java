// Plain stand-in for the Flutter plugin PackageInfoPlugin (io.flutter.plugins.packageinfo): an empty plugin, since no Dart runs here.
package io.flutter.plugins.packageinfo;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class PackageInfoPlugin implements FlutterPlugin {
}
