/*
 * Stand-in for the Mapbox Maps SDK's RenderMode (package com.mapbox.mapboxsdk.location.modes). The
 * real SDK is a map renderer that can't run here; these are its constant values, which the
 * stand-in LocationComponent only keeps.
 */
package com.mapbox.mapboxsdk.location.modes;

public final class RenderMode {

    private RenderMode() {
    }

    public static final int NORMAL = 18;
    public static final int COMPASS = 4;
}
