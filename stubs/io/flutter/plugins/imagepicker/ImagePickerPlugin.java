// Plain stand-in for the Flutter plugin ImagePickerPlugin (io.flutter.plugins.imagepicker): an empty plugin, since no Dart runs here.
package io.flutter.plugins.imagepicker;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class ImagePickerPlugin implements FlutterPlugin {
}
