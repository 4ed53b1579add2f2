/*
 * Shows the modal Flutter UI in a transparent activity that runs on the static modal engine
 * SelbeZoModule builds and starts.
 */
package com.selbezo;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.android.FlutterActivityLaunchConfigs;
import io.flutter.embedding.engine.FlutterEngine;

public class ModalMicroappActivity extends  FlutterActivity {

    private static final String TAG = "ModalMicroAppAct";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, because FlutterActivity reads this extra while it is created
        // to pick a transparent background.
        getIntent().putExtra("background_mode", FlutterActivityLaunchConfigs.BackgroundMode.transparent.toString());
        super.onCreate(savedInstanceState);

    }

    @NonNull
    @Override
    public FlutterEngine provideFlutterEngine(@NonNull Context context) {
        Log.d(TAG, "provide flutter engine -->"+SelbeZoModule.modalFlutterEngine);
        return SelbeZoModule.modalFlutterEngine;
    }
}
