/*
 * Stand-in for the Mapbox Maps SDK's CameraPosition (package com.mapbox.mapboxsdk.camera). The
 * real SDK is a map renderer that can't run here. This value keeps the camera's target and zoom,
 * which the stand-in MapboxMap and its Projection work from.
 */
package com.mapbox.mapboxsdk.camera;

import androidx.annotation.Nullable;

import com.mapbox.mapboxsdk.geometry.LatLng;

public final class CameraPosition {

    /** Where a new map starts, as the real one does without options: 0,0 at zoom 0. */
    public static final CameraPosition DEFAULT = new CameraPosition(new LatLng(0, 0), 0);

    @Nullable
    public final LatLng target;

    public final double zoom;

    CameraPosition(LatLng target, double zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
