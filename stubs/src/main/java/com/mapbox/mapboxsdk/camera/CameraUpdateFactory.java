/*
 * Stand-in for the Mapbox Maps SDK's CameraUpdateFactory (package com.mapbox.mapboxsdk.camera).
 * The real SDK is a map renderer that can't run here. The updates keep the target and zoom the code
 * hands them, and the stand-in MapboxMap moves its camera there.
 */
package com.mapbox.mapboxsdk.camera;

import androidx.annotation.NonNull;

import com.mapbox.mapboxsdk.geometry.LatLng;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(@NonNull LatLng latLng, double zoom) {
        final CameraPosition position = new CameraPosition(latLng, zoom);
        return mapboxMap -> position;
    }
}
