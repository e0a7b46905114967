/*
 * Stand-in for the Mapbox Maps SDK's PropertyValue (package com.mapbox.mapboxsdk.style.layers). The
 * real SDK is a map renderer that can't run here. A value holder: a layer property's name and
 * value, kept by the stand-in layers.
 */
package com.mapbox.mapboxsdk.style.layers;

public class PropertyValue<T> {

    public final String name;
    public final T value;

    public PropertyValue(String name, T value) {
        this.name = name;
        this.value = value;
    }
}
