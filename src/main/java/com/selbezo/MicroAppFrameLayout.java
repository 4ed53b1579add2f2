/*
 * Keeps a React Native view at the size it had at the first measurement that yields a nonzero
 * height. Later measure passes skip the normal FrameLayout logic: they re-measure only the first
 * child, report the captured size as this view's own, and push that size to React's UI manager on
 * the native modules thread. Each requestLayout also posts an exact measure and layout at the
 * captured size once a width is known. The context must be a ThemedReactContext, since onMeasure
 * casts it.
 */
package com.selbezo;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.UIManagerModule;

public class MicroAppFrameLayout extends FrameLayout {

    private static final String TAG = "MicroappViewFrameLayout";

    /**
     * Captured size in pixels; zero means not captured yet, and only vHeight decides whether
     * capture is still pending.
     */
    public int vHeight;
    public int vWidth;

    /**
     * Every constructor starts both sizes at zero so that the first onMeasure captures them.
     */
    public MicroAppFrameLayout(@NonNull Context context) {
        super(context);
        vHeight = 0;
        vWidth = 0;
    }

    public MicroAppFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        vHeight = 0;
        vWidth = 0;
    }

    public MicroAppFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        vHeight = 0;
        vWidth = 0;
    }

    public MicroAppFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        vHeight = 0;
        vWidth = 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Log.d(TAG, "onMeasure ( "+MeasureSpec.getMode(widthMeasureSpec)+","+ MeasureSpec.getMode(heightMeasureSpec) +") "+ MeasureSpec.getSize(widthMeasureSpec) +" x "+MeasureSpec.getSize(heightMeasureSpec) );
        Log.d(TAG, "current height=" + getHeight() + ", vHeight=" + vHeight);
        // The first measurement fixes the size; later ones keep it and only re-measure the child
        if (vHeight == 0 ) {
            // A spec height of 0 leaves vHeight at 0, so capture is retried on the next pass; for
            // example, specs of 1080 x 0 and then 1080 x 600 capture 1080 x 600.
            vWidth = MeasureSpec.getSize(widthMeasureSpec);
            vHeight = MeasureSpec.getSize(heightMeasureSpec);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            Log.d(TAG, "child count:" + getChildCount());
            View child = getChildCount() > 0 ? getChildAt(0) : null;
            if (child != null) {
                Log.d(TAG, "child="+child+ ", dimensioni: "+ child.getWidth() + " x " + child.getHeight());


                // The child takes the offered width but is held exactly to its current height, or
                // to the captured height before its first layout.
                measureChild(child, widthMeasureSpec, MeasureSpec.makeMeasureSpec(child.getHeight() > 0 ? child.getHeight() : vHeight, MeasureSpec.EXACTLY));
                Log.d(TAG, "child measured size:" + child.getMeasuredWidth() + " x " + child.getMeasuredHeight());
            }

            // The view keeps the captured size even when the parent now offers a different spec.
            setMeasuredDimension(vWidth, vHeight);

            ThemedReactContext reactContext = (ThemedReactContext) getContext();
            reactContext.runOnNativeModulesQueueThread(
                    () -> reactContext.getNativeModule(UIManagerModule.class).updateNodeSize(getId(),
                            MeasureSpec.getSize(vWidth),
                            MeasureSpec.getSize(vHeight)));


        }

    }

    @Override
    public void requestLayout() {
        super.requestLayout();

        if (vWidth > 0) {

            // Runs after requestLayout returns, re-measuring with exact specs and laying out at
            // the current bounds; it is skipped until a width has been captured.
            post(() -> {
                measure(MeasureSpec.makeMeasureSpec(vWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(vHeight, MeasureSpec.EXACTLY));
                layout(getLeft(), getTop(), getRight(), getBottom());
            });
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Log.d(TAG, "onInterceptTouchEvent " + ev);
        return super.onInterceptTouchEvent(ev);
    }
}
