/*
 * Stand-in for the Mapbox Maps SDK's PropertyFactory (package com.mapbox.mapboxsdk.style.layers).
 * The real SDK is a map renderer that can't run here. Each factory builds a value holder under the
 * real property name.
 */
package com.mapbox.mapboxsdk.style.layers;

public class PropertyFactory {

    public static PropertyValue<String> iconImage(String value) {
        return new PropertyValue<>("icon-image", value);
    }

    public static PropertyValue<Boolean> iconAllowOverlap(Boolean value) {
        return new PropertyValue<>("icon-allow-overlap", value);
    }

    public static PropertyValue<Boolean> iconIgnorePlacement(Boolean value) {
        return new PropertyValue<>("icon-ignore-placement", value);
    }
}
