// Plain stand-in for the Flutter plugin FlutterFGBGPlugin (com.ajinasokan.flutter_fgbg): an empty plugin, since no Dart runs here.
package com.ajinasokan.flutter_fgbg;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class FlutterFGBGPlugin implements FlutterPlugin {
}
