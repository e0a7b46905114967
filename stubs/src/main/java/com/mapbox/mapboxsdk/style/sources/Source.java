/*
 * Stand-in for the Mapbox Maps SDK's Source (package com.mapbox.mapboxsdk.style.sources). The real
 * SDK is a map renderer that can't run here. A source keeps its id; the stand-in Style keeps sources
 * by it.
 */
package com.mapbox.mapboxsdk.style.sources;

public abstract class Source {

    private final String id;

    Source(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
