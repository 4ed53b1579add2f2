// Plain stand-in for Flutter's FlutterInjector (io.flutter): Flutter's embedding is not served by a registry here.
package io.flutter;

public final class FlutterInjector {

    private static final FlutterInjector instance = new FlutterInjector();

    private final FlutterLoader flutterLoader = new FlutterLoader();

    public static FlutterInjector instance() {
        return instance;
    }

    public FlutterLoader flutterLoader() {
        return flutterLoader;
    }

    /** Stands in for io.flutter.embedding.engine.loader.FlutterLoader. */
    public static final class FlutterLoader {

        /** The assets folder that holds the compiled Dart bundle. */
        public String findAppBundlePath() {
            return "flutter_assets";
        }
    }
}
