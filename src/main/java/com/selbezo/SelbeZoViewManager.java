/*
 * Exposes MidoriCustomView to React Native under the name SelbeZoView, giving each instance a
 * generated id and handling a color prop that sets its background.
 */
package com.selbezo;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

public class SelbeZoViewManager extends SimpleViewManager<MidoriCustomView> {

    public static final String REACT_CLASS = "SelbeZoView";

    @Override
    public String getName() {
        return REACT_CLASS;
    }
    @NonNull
    @Override
    public MidoriCustomView createViewInstance(@NonNull ThemedReactContext reactContext) {
        MidoriCustomView view = new MidoriCustomView(reactContext);
        // View.generateViewId returns an id that does not clash with ids generated for resources.
        view.setId(View.generateViewId());
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            Log.d("MidoriCustomViewX","forzo resize ");

        }, 3000);
        return view;
    }

    @ReactProp(name = "color")
    public void setColor(View view, @Nullable String color) {
        // color is a string Color.parseColor accepts, such as "#RRGGBB" or "red". A removed, empty
        // or unknown color clears the background.
        try {
            view.setBackgroundColor(color == null || color.isEmpty() ? Color.TRANSPARENT : Color.parseColor(color));
        } catch (IllegalArgumentException e) {
            // parseColor throws IllegalArgumentException for strings it cannot read, for example
            // "#12" or "notacolor".
            view.setBackgroundColor(Color.TRANSPARENT);
        }
    }

}
