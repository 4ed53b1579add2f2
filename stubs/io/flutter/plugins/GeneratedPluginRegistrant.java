// Plain stand-in for the registrant that Flutter's tooling generates from the micro-apps' plugins
// (io.flutter.plugins): the micro-apps are not in this repo, so it registers none.
package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

public final class GeneratedPluginRegistrant {

    public static void registerWith(FlutterEngine flutterEngine) {
    }
}
