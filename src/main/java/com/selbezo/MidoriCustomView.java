/*
 * Holds a fixed height in a React Native layout. Each measure pass takes the width offered by the
 * parent, keeps the height at vHeight, and sends that size to React's UI manager on the native
 * modules thread. requestLayout also posts an exact measure and layout at that size once a width
 * is known. The context given to the constructor must be a ThemedReactContext.
 */
package com.selbezo;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.UIManagerModule;

public class MidoriCustomView extends View {

    private static final String TAG = "MidoriCustomView";

    /**
     * The height is in raw pixels and is not scaled by the density logged in onMeasure; for
     * example, 275 px is about 103 dp at density 2.66.
     */
    public int vHeight = 275;
    public int vWidth = 0;
    private Context ctx;

    public MidoriCustomView(@NonNull Context context) {
        super(context);
        ctx = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Log.d(TAG, "onMeasure ( " + MeasureSpec.getMode(widthMeasureSpec) + "," + MeasureSpec.getMode(heightMeasureSpec) + ") " + MeasureSpec.getSize(widthMeasureSpec) + " x " + MeasureSpec.getSize(heightMeasureSpec));
        Log.d(TAG, "Exactly="+MeasureSpec.EXACTLY+", atMost="+MeasureSpec.AT_MOST+", unspecified="+MeasureSpec.UNSPECIFIED);
        Log.d(TAG, "current height=" + getHeight() + ", vHeight=" + vHeight);

        float densita = getResources().getDisplayMetrics().density;

        Log.d(TAG, "density: " + densita);

        // The width follows the spec size whatever its mode, so an UNSPECIFIED spec of size 0
        // gives width 0 and keeps requestLayout from posting.
        vWidth = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(vWidth, vHeight);

        ThemedReactContext reactContext = (ThemedReactContext) ctx;
        reactContext.runOnNativeModulesQueueThread(
                () -> reactContext.getNativeModule(UIManagerModule.class).updateNodeSize(getId(),
                        MeasureSpec.getSize(vWidth),
                        MeasureSpec.getSize(vHeight)));

    }

    @Override
    public void requestLayout() {
        Log.d(TAG, "requestLayout, current width:" + getWidth() + ", current height=" + getHeight() + ", vHeight=" + vHeight);
        super.requestLayout();

        if (vWidth > 0) {
            post(() -> {
                measure(MeasureSpec.makeMeasureSpec(vWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(vHeight, MeasureSpec.EXACTLY));
                layout(getLeft(), getTop(), getRight(), getBottom());
            });
        }
    }

}
