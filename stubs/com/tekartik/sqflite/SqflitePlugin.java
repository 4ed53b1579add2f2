// Plain stand-in for the Flutter plugin SqflitePlugin (com.tekartik.sqflite): an empty plugin, since no Dart runs here.
package com.tekartik.sqflite;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class SqflitePlugin implements FlutterPlugin {
}
