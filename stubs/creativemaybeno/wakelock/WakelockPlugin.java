// Plain stand-in for the Flutter plugin WakelockPlugin (creativemaybeno.wakelock): an empty plugin, since no Dart runs here.
package creativemaybeno.wakelock;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class WakelockPlugin implements FlutterPlugin {
}
