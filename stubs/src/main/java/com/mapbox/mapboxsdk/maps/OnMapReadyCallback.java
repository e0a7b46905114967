/*
 * Stand-in for the Mapbox Maps SDK's OnMapReadyCallback (package com.mapbox.mapboxsdk.maps). The
 * real SDK is a map renderer that can't run here; MapView.getMapAsync calls this back with the
 * stand-in MapboxMap, which keeps what the code hands it so the app's own logic runs.
 */
package com.mapbox.mapboxsdk.maps;

import androidx.annotation.NonNull;

public interface OnMapReadyCallback {

    void onMapReady(@NonNull MapboxMap mapboxMap);
}
