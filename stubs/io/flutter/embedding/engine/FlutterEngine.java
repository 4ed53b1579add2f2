// Plain stand-in for Flutter's engine (io.flutter.embedding.engine): no Dart runs here. The engine remembers
// the entrypoint it was started with and the plugins added to it; its messenger joins the channels' two ends.
package io.flutter.embedding.engine;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.FlutterPlugin;

import java.util.ArrayList;
import java.util.List;

public class FlutterEngine {

    private final DartExecutor dartExecutor = new DartExecutor();
    private final DartExecutor.DartEntrypoint dartEntrypoint;
    private final PluginRegistry plugins = new PluginRegistry();

    FlutterEngine(DartExecutor.DartEntrypoint dartEntrypoint) {
        this.dartEntrypoint = dartEntrypoint;
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public DartExecutor.DartEntrypoint getDartEntrypoint() {
        return dartEntrypoint;
    }

    public PluginRegistry getPlugins() {
        return plugins;
    }

    /** The engine stops: its messenger delivers nothing more at either end. */
    public void destroy() {
        dartExecutor.getBinaryMessenger().detach();
    }

    public static class PluginRegistry {

        private final List<FlutterPlugin> plugins = new ArrayList<>();

        public void add(FlutterPlugin plugin) {
            plugins.add(plugin);
        }
    }
}
