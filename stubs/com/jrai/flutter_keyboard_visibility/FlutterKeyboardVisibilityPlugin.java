// Plain stand-in for the Flutter plugin FlutterKeyboardVisibilityPlugin (com.jrai.flutter_keyboard_visibility): an empty plugin, since no Dart runs here.
package com.jrai.flutter_keyboard_visibility;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class FlutterKeyboardVisibilityPlugin implements FlutterPlugin {
}
