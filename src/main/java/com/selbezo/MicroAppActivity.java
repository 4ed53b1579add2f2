package com.selbezo;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.android.FlutterActivityLaunchConfigs;
import io.flutter.embedding.engine.FlutterEngine;

/**
 * Activity that shows Flutter content over a transparent background, using the engine held by
 * SelbeZoModule.
 */
public class MicroAppActivity extends FlutterActivity {

    private static final String TAG = "MicroAppActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // NOTE: must be called before super.onCreate, otherwise it won't work
        getIntent().putExtra("background_mode",
                FlutterActivityLaunchConfigs.BackgroundMode.transparent.toString());
        super.onCreate(savedInstanceState);
    }

    @Override
    @NonNull
    public FlutterEngine provideFlutterEngine(@NonNull Context context) {
        Log.d(TAG, "provide flutter engine -->" + SelbeZoModule.flutterEngine);
        // Returns the shared static engine instead of letting FlutterActivity build its own.
        return SelbeZoModule.flutterEngine;
    }

    @Override
    public void finish() {
        super.finish();
        // Zero resource ids suppress the closing animation.
        overridePendingTransition(0,0);
    }


}
