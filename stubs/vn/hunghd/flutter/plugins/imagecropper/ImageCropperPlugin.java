// Plain stand-in for the Flutter plugin ImageCropperPlugin (vn.hunghd.flutter.plugins.imagecropper): an empty plugin, since no Dart runs here.
package vn.hunghd.flutter.plugins.imagecropper;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class ImageCropperPlugin implements FlutterPlugin {
}
