/*
 * Stand-in for the Mapbox Maps SDK's Expression (package com.mapbox.mapboxsdk.style.expressions).
 * The real SDK is a map renderer that can't run here. The app builds no expressions; the type is
 * here only for GeoJsonSource.querySourceFeatures, which takes none.
 */
package com.mapbox.mapboxsdk.style.expressions;

public class Expression {

    private Expression() {
    }
}
