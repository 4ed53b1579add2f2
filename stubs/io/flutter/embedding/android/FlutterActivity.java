// Plain stand-in for Flutter's FlutterActivity (io.flutter.embedding.android): takes its engine from
// provideFlutterEngine and shows a plain view, transparent when the intent asks for that background mode.
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity {

    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = provideFlutterEngine(this);
        FrameLayout flutterView = new FrameLayout(this);
        boolean transparent = FlutterActivityLaunchConfigs.BackgroundMode.transparent.toString()
                .equals(getIntent().getStringExtra("background_mode"));
        flutterView.setBackgroundColor(transparent ? Color.TRANSPARENT : Color.BLACK);
        setContentView(flutterView);
    }

    public FlutterEngine provideFlutterEngine(Context context) {
        return null;
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }
}
