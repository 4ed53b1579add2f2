// Plain stand-in for the Flutter plugin PermissionHandlerPlugin (com.baseflow.permissionhandler): an empty plugin, since no Dart runs here.
package com.baseflow.permissionhandler;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class PermissionHandlerPlugin implements FlutterPlugin {
}
