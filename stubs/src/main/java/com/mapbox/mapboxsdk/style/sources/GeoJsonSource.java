/*
 * Stand-in for the Mapbox Maps SDK's GeoJsonSource (package com.mapbox.mapboxsdk.style.sources).
 * The real SDK is a map renderer that can't run here. The source keeps the FeatureCollection the
 * code hands it (the real served com.mapbox.geojson classes), so the stand-in MapboxMap can find
 * its features.
 */
package com.mapbox.mapboxsdk.style.sources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.mapboxsdk.style.expressions.Expression;

import java.util.ArrayList;
import java.util.List;

public class GeoJsonSource extends Source {

    private final FeatureCollection features;

    public GeoJsonSource(String id, @Nullable FeatureCollection features) {
        super(id);
        this.features = features;
    }

    /** All the source's features; this stand-in evaluates no filter. */
    @NonNull
    public List<Feature> querySourceFeatures(@Nullable Expression filter) {
        if (filter != null) {
            throw new UnsupportedOperationException("The map stand-in evaluates no filter expressions");
        }
        if (features == null || features.features() == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(features.features());
    }
}
