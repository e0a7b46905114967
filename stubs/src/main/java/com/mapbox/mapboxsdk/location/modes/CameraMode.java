/*
 * Stand-in for the Mapbox Maps SDK's CameraMode (package com.mapbox.mapboxsdk.location.modes). The
 * real SDK is a map renderer that can't run here; these are its constant values, which the
 * stand-in LocationComponent only keeps.
 */
package com.mapbox.mapboxsdk.location.modes;

public final class CameraMode {

    private CameraMode() {
    }

    public static final int NONE = 8;
    public static final int TRACKING = 24;
}
