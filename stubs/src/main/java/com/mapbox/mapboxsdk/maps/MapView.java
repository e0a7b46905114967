/*
 * Stand-in for the Mapbox Maps SDK's MapView (package com.mapbox.mapboxsdk.maps). The real view is
 * a map renderer that can't run here (its native library is built for devices). This one is a plain
 * FrameLayout that draws no map: getMapAsync hands over a MapboxMap that keeps what the code hands
 * it, so the app's own logic runs, and a tap on the view reaches the map's click listeners at the
 * tapped point. The lifecycle calls do nothing.
 */
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MapView extends FrameLayout {

    private MapboxMap mapboxMap;

    public MapView(@NonNull Context context) {
        super(context);
    }

    public MapView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    /** Calls back on the main looper, later, with the one map of this view. */
    public void getMapAsync(@NonNull final OnMapReadyCallback callback) {
        if (mapboxMap == null) {
            mapboxMap = new MapboxMap(this);
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(mapboxMap));
    }

    /** A touch that ends on the view is a tap on the map at that point. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mapboxMap == null) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            mapboxMap.onTap(new PointF(event.getX(), event.getY()));
        }
        return true;
    }
}
