/*
 * Stand-in for the Mapbox Maps SDK's SymbolLayer (package com.mapbox.mapboxsdk.style.layers). The
 * real SDK is a map renderer that can't run here. The layer keeps what the code hands it: its
 * source id and properties. The stand-in MapboxMap takes the points of that source as drawn by it.
 */
package com.mapbox.mapboxsdk.style.layers;

import androidx.annotation.NonNull;

public class SymbolLayer extends Layer {

    private final String sourceId;

    public SymbolLayer(String layerId, String sourceId) {
        super(layerId);
        this.sourceId = sourceId;
    }

    @NonNull
    public String getSourceId() {
        return sourceId;
    }

    @NonNull
    public SymbolLayer withProperties(@NonNull PropertyValue<?>... properties) {
        for (PropertyValue<?> property : properties) {
            this.properties.put(property.name, property);
        }
        return this;
    }
}
