// Plain stand-in for Flutter's FlutterFragment (io.flutter.embedding.android): an androidx Fragment that takes
// a cached engine by id and shows a plain FrameLayout where Flutter would render. No Dart runs here.
package io.flutter.embedding.android;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

public class FlutterFragment extends Fragment {

    private static final String ARG_CACHED_ENGINE_ID = "cached_engine_id";

    public static CachedEngineFragmentBuilder withCachedEngine(String engineId) {
        return new CachedEngineFragmentBuilder(engineId);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        String engineId = requireArguments().getString(ARG_CACHED_ENGINE_ID);
        FlutterEngine flutterEngine = FlutterEngineCache.getInstance().get(engineId);
        if (flutterEngine == null) {
            throw new IllegalStateException("No cached FlutterEngine with id " + engineId);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(requireContext());
    }

    /** Flutter tells its engine that the app is resumed; no engine runs here. */
    public void onPostResume() {
    }

    public static class CachedEngineFragmentBuilder {

        private final String engineId;

        CachedEngineFragmentBuilder(String engineId) {
            this.engineId = engineId;
        }

        /**
         * Ignores its flag and returns the builder unchanged, as the two setters below also do.
         * Flutter's builder records each setting in the fragment's arguments, but here build()
         * carries only the engine id.
         */
        public CachedEngineFragmentBuilder shouldAttachEngineToActivity(boolean shouldAttach) {
            return this;
        }

        public CachedEngineFragmentBuilder shouldDelayFirstAndroidViewDraw(boolean shouldDelay) {
            return this;
        }

        public CachedEngineFragmentBuilder renderMode(RenderMode renderMode) {
            return this;
        }

        public FlutterFragment build() {
            FlutterFragment fragment = new FlutterFragment();
            Bundle args = new Bundle();
            args.putString(ARG_CACHED_ENGINE_ID, engineId);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
