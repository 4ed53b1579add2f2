// Plain stand-in for Flutter's plugin interface (io.flutter.embedding.engine.plugins).
package io.flutter.embedding.engine.plugins;

public interface FlutterPlugin {
}
