/*
 * Stand-in for the Mapbox Maps SDK's LocationComponentNotInitializedException (package
 * com.mapbox.mapboxsdk.location). The real SDK is a map renderer that can't run here; the stand-in
 * LocationComponent throws this, with the real message, when used before activation.
 */
package com.mapbox.mapboxsdk.location;

final class LocationComponentNotInitializedException extends RuntimeException {

    LocationComponentNotInitializedException() {
        super("The LocationComponent has to be activated with one of the LocationComponent#activateLocationComponent overloads before any other methods are invoked.");
    }
}
