/*
 * Stand-in for the Mapbox Maps SDK's Mapbox (package com.mapbox.mapboxsdk). The real SDK is a map
 * renderer that can't run here (native library, accounts library not served). It keeps what the
 * code hands it, so the app's own logic runs: here, the access token.
 */
package com.mapbox.mapboxsdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Mapbox {

    private static Mapbox instance;

    private String accessToken;

    private Mapbox(@Nullable String accessToken) {
        this.accessToken = accessToken;
    }

    /** The first call creates the instance; later calls replace its token. */
    @NonNull
    public static synchronized Mapbox getInstance(@NonNull Context context, @Nullable String accessToken) {
        if (instance == null) {
            instance = new Mapbox(accessToken);
        } else {
            instance.accessToken = accessToken;
        }
        return instance;
    }

    @Nullable
    public static String getAccessToken() {
        return instance == null ? null : instance.accessToken;
    }
}
