/*
 * Stand-in for the Mapbox Maps SDK's CameraUpdate (package com.mapbox.mapboxsdk.camera). The real
 * SDK is a map renderer that can't run here. An update gives the camera position the stand-in
 * MapboxMap moves to.
 */
package com.mapbox.mapboxsdk.camera;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mapbox.mapboxsdk.maps.MapboxMap;

public interface CameraUpdate {

    @Nullable
    CameraPosition getCameraPosition(@NonNull MapboxMap mapboxMap);
}
