/*
 * Stand-in for the Mapbox Maps SDK's Layer (package com.mapbox.mapboxsdk.style.layers). The real
 * SDK is a map renderer that can't run here. A layer keeps what the code hands it: its id and its
 * properties by name.
 */
package com.mapbox.mapboxsdk.style.layers;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Layer {

    private final String id;
    final Map<String, PropertyValue<?>> properties = new LinkedHashMap<>();

    Layer(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
