/*
 * Stand-in for the Mapbox Maps SDK's Projection (package com.mapbox.mapboxsdk.maps). The real SDK
 * is a map renderer that can't run here. This projection is flat and keeps north up: the camera
 * target sits at the centre of the map view, and one dp spans 360 / (512 * 2^zoom) degrees of
 * latitude and of longitude (a 512 dp world at zoom 0, as the real tiles are), so the visible box
 * halves at each zoom step. It keeps nothing itself; it reads the map's camera and size.
 */
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;

import androidx.annotation.NonNull;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

public class Projection {

    private final MapboxMap mapboxMap;

    Projection(MapboxMap mapboxMap) {
        this.mapboxMap = mapboxMap;
    }

    private double degreesPerPixel(double zoom) {
        return 360.0 / (512.0 * Math.pow(2, zoom)) / mapboxMap.getDensity();
    }

    @NonNull
    public LatLng fromScreenLocation(@NonNull PointF point) {
        CameraPosition camera = mapboxMap.getCameraPosition();
        double degrees = degreesPerPixel(camera.zoom);
        return new LatLng(
                camera.target.getLatitude() - (point.y - mapboxMap.getHeight() / 2) * degrees,
                camera.target.getLongitude() + (point.x - mapboxMap.getWidth() / 2) * degrees);
    }

    @NonNull
    public PointF toScreenLocation(@NonNull LatLng location) {
        CameraPosition camera = mapboxMap.getCameraPosition();
        double degrees = degreesPerPixel(camera.zoom);
        return new PointF(
                (float) (mapboxMap.getWidth() / 2 + (location.getLongitude() - camera.target.getLongitude()) / degrees),
                (float) (mapboxMap.getHeight() / 2 - (location.getLatitude() - camera.target.getLatitude()) / degrees));
    }
}
