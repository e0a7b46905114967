/*
 * Stand-in for the Mapbox Maps SDK's LocationComponent (package com.mapbox.mapboxsdk.location).
 * The real SDK is a map renderer that can't run here. This component draws no puck and moves no
 * camera; it keeps what the code hands it, so the app's own logic runs: the activation options,
 * whether it is enabled, the camera and render modes and the last forced location. As in the real
 * SDK 9.2.0, every member below except activation and isLocationComponentActivated throws
 * LocationComponentNotInitializedException until activateLocationComponent has been called.
 */
package com.mapbox.mapboxsdk.location;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mapbox.mapboxsdk.location.modes.CameraMode;
import com.mapbox.mapboxsdk.location.modes.RenderMode;

public final class LocationComponent {

    private LocationComponentActivationOptions activationOptions;
    private boolean enabled;
    private int cameraMode = CameraMode.NONE;
    private int renderMode = RenderMode.NORMAL;
    private Location lastLocation;

    public LocationComponent() {
    }

    public void activateLocationComponent(@NonNull LocationComponentActivationOptions activationOptions) {
        this.activationOptions = activationOptions;
    }

    public boolean isLocationComponentActivated() {
        return activationOptions != null;
    }

    public void setLocationComponentEnabled(boolean isEnabled) {
        checkActivationState();
        enabled = isEnabled;
    }

    public boolean isLocationComponentEnabled() {
        checkActivationState();
        return enabled;
    }

    public void setCameraMode(int cameraMode) {
        checkActivationState();
        this.cameraMode = cameraMode;
    }

    public int getCameraMode() {
        checkActivationState();
        return cameraMode;
    }

    public void setRenderMode(int renderMode) {
        checkActivationState();
        this.renderMode = renderMode;
    }

    public int getRenderMode() {
        checkActivationState();
        return renderMode;
    }

    /** A null location leaves the last one in place. */
    public void forceLocationUpdate(@Nullable Location location) {
        checkActivationState();
        if (location != null) {
            lastLocation = location;
        }
    }

    @Nullable
    public Location getLastKnownLocation() {
        checkActivationState();
        return lastLocation;
    }

    private void checkActivationState() {
        if (activationOptions == null) {
            throw new LocationComponentNotInitializedException();
        }
    }
}
