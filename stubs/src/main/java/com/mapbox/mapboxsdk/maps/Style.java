/*
 * Stand-in for the Mapbox Maps SDK's Style (package com.mapbox.mapboxsdk.maps). The real SDK is a
 * map renderer that can't run here. This style downloads and draws nothing; it keeps what the code
 * hands it, so the app's own logic runs: the style URI and the images, sources and layers by id, in
 * the order they were added (a later layer is drawn on top).
 */
package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Style {

    private final String uri;
    private final Map<String, Bitmap> images = new LinkedHashMap<>();
    private final Map<String, Source> sources = new LinkedHashMap<>();
    private final Map<String, Layer> layers = new LinkedHashMap<>();

    /** Set by MapboxMap when the style has loaded. */
    boolean fullyLoaded;

    Style(Builder builder) {
        uri = builder.uri;
        images.putAll(builder.images);
        for (Source source : builder.sources) {
            sources.put(source.getId(), source);
        }
        for (Layer layer : builder.layers) {
            layers.put(layer.getId(), layer);
        }
    }

    public interface OnStyleLoaded {

        void onStyleLoaded(@NonNull Style style);
    }

    @NonNull
    public String getUri() {
        return uri;
    }

    @Nullable
    public Bitmap getImage(@NonNull String id) {
        return images.get(id);
    }

    @Nullable
    public Source getSource(String id) {
        return sources.get(id);
    }

    @Nullable
    public Layer getLayer(@NonNull String id) {
        return layers.get(id);
    }

    /** Bottom layer first. */
    @NonNull
    public List<Layer> getLayers() {
        return new ArrayList<>(layers.values());
    }

    public boolean isFullyLoaded() {
        return fullyLoaded;
    }

    public static class Builder {

        private String uri = "";
        private final Map<String, Bitmap> images = new LinkedHashMap<>();
        private final List<Source> sources = new ArrayList<>();
        private final List<Layer> layers = new ArrayList<>();

        @NonNull
        public Builder fromUri(@NonNull String url) {
            uri = url;
            return this;
        }

        @NonNull
        public Builder withImage(@NonNull String id, @NonNull Bitmap image) {
            images.put(id, image);
            return this;
        }

        @NonNull
        public Builder withSource(@NonNull Source source) {
            sources.add(source);
            return this;
        }

        @NonNull
        public Builder withLayer(@NonNull Layer layer) {
            layers.add(layer);
            return this;
        }
    }
}
