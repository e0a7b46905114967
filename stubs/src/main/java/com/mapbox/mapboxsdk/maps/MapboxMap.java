/*
 * Stand-in for the Mapbox Maps SDK's MapboxMap (package com.mapbox.mapboxsdk.maps). The real SDK is
 * a map renderer that can't run here. This map keeps what the code hands it, so the app's own logic
 * runs: the camera position (camera updates take effect at once, without animation), the style
 * (loaded on the main looper after setStyle, like the real one loads later), the click listeners,
 * and a location component. Its size is its MapView's size; the Projection turns screen points into
 * coordinates around the camera target, and queryRenderedFeatures returns the points of the style's
 * GeoJsonSources drawn by the asked layers that lie near the given screen point.
 */
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MapboxMap {

    /** How close, in dp, a tap must be to a drawn point to hit it. */
    private static final float HIT_RADIUS_DP = 24f;

    private final MapView mapView;
    private final Projection projection;
    private final LocationComponent locationComponent = new LocationComponent();
    private final List<OnMapClickListener> onMapClickListeners = new ArrayList<>();
    private final List<Style.OnStyleLoaded> awaitingStyleGetters = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private CameraPosition cameraPosition = CameraPosition.DEFAULT;
    private Style style;
    private Style.OnStyleLoaded styleLoadedCallback;

    MapboxMap(MapView mapView) {
        this.mapView = mapView;
        this.projection = new Projection(this);
    }

    public interface OnMapClickListener {

        boolean onMapClick(@NonNull LatLng point);
    }

    @NonNull
    public final CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public final void animateCamera(@NonNull CameraUpdate update) {
        CameraPosition position = update.getCameraPosition(this);
        if (position != null) {
            cameraPosition = position;
        }
    }

    @NonNull
    public Projection getProjection() {
        return projection;
    }

    public float getWidth() {
        return mapView.getWidth();
    }

    public float getHeight() {
        return mapView.getHeight();
    }

    float getDensity() {
        return mapView.getResources().getDisplayMetrics().density;
    }

    @NonNull
    public LocationComponent getLocationComponent() {
        return locationComponent;
    }

    public void addOnMapClickListener(@NonNull OnMapClickListener listener) {
        onMapClickListeners.add(listener);
    }

    /** A tap on the MapView: listeners are asked in order until one consumes it. */
    void onTap(PointF screenPoint) {
        LatLng point = projection.fromScreenLocation(screenPoint);
        for (OnMapClickListener listener : new ArrayList<>(onMapClickListeners)) {
            if (listener.onMapClick(point)) {
                return;
            }
        }
    }

    /**
     * Replaces the style. The new style counts as loaded once the main looper runs; then the
     * callback of the latest setStyle call runs, followed by any waiting getStyle callbacks.
     */
    public void setStyle(Style.Builder builder, final Style.OnStyleLoaded callback) {
        final Style newStyle = new Style(builder);
        style = newStyle;
        styleLoadedCallback = callback;
        handler.post(() -> {
            if (style != newStyle) {
                return;
            }
            newStyle.fullyLoaded = true;
            Style.OnStyleLoaded loaded = styleLoadedCallback;
            styleLoadedCallback = null;
            if (loaded != null) {
                loaded.onStyleLoaded(newStyle);
            }
            List<Style.OnStyleLoaded> getters = new ArrayList<>(awaitingStyleGetters);
            awaitingStyleGetters.clear();
            for (Style.OnStyleLoaded getter : getters) {
                getter.onStyleLoaded(newStyle);
            }
        });
    }

    /** Runs now if a style is loaded, else when the next style has loaded. */
    public void getStyle(@NonNull Style.OnStyleLoaded onStyleLoaded) {
        if (style != null && style.isFullyLoaded()) {
            onStyleLoaded.onStyleLoaded(style);
        } else {
            awaitingStyleGetters.add(onStyleLoaded);
        }
    }

    @Nullable
    public Style getStyle() {
        return style;
    }

    /**
     * The point features of the GeoJsonSources that the given layers draw (all layers when none
     * are given) lying within HIT_RADIUS_DP of the screen point. Layers are taken top first and,
     * within a layer, later features first, as the later one is drawn on top.
     */
    @NonNull
    public List<Feature> queryRenderedFeatures(@NonNull PointF coordinates, @Nullable String... layerIds) {
        List<Feature> found = new ArrayList<>();
        if (style == null || !style.isFullyLoaded()) {
            return found;
        }
        List<Layer> layers = new ArrayList<>(style.getLayers());
        if (layerIds != null && layerIds.length > 0) {
            layers.removeIf(layer -> !Arrays.asList(layerIds).contains(layer.getId()));
        }
        float radius = HIT_RADIUS_DP * getDensity();
        for (int i = layers.size() - 1; i >= 0; i--) {
            if (!(layers.get(i) instanceof SymbolLayer)) {
                continue;
            }
            Source source = style.getSource(((SymbolLayer) layers.get(i)).getSourceId());
            if (!(source instanceof GeoJsonSource)) {
                continue;
            }
            List<Feature> features = ((GeoJsonSource) source).querySourceFeatures(null);
            for (int j = features.size() - 1; j >= 0; j--) {
                Feature feature = features.get(j);
                if (!(feature.geometry() instanceof Point)) {
                    continue;
                }
                Point point = (Point) feature.geometry();
                PointF onScreen = projection.toScreenLocation(new LatLng(point.latitude(), point.longitude()));
                if (Math.hypot(onScreen.x - coordinates.x, onScreen.y - coordinates.y) <= radius) {
                    found.add(feature);
                }
            }
        }
        return found;
    }
}
