/*
 * Stand-in for the Mapbox localization plugin's LocalizationPlugin (package
 * com.mapbox.mapboxsdk.plugins.localization), which rewrites the label layers of a Mapbox map. The
 * Mapbox map SDK is a map renderer that can't run here, so the stand-in map has no labels; this
 * plugin keeps what the code hands it: the map, its style and the chosen label language.
 */
package com.mapbox.mapboxsdk.plugins.localization;

import androidx.annotation.NonNull;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;

public final class LocalizationPlugin {

    private final MapboxMap mapboxMap;
    private final Style style;
    private String language;

    public LocalizationPlugin(@NonNull MapView mapview, @NonNull MapboxMap mapboxMap, @NonNull Style style) {
        this.mapboxMap = mapboxMap;
        this.style = style;
    }

    public void setMapLanguage(String language) {
        this.language = language;
    }
}
