// Plain stand-in for the Flutter plugin UrlLauncherPlugin (io.flutter.plugins.urllauncher): an empty plugin, since no Dart runs here.
package io.flutter.plugins.urllauncher;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class UrlLauncherPlugin implements FlutterPlugin {
}
