/*
 * Stand-in for ChocoBar (package com.pd.chocobar), a coloured-Snackbar helper that is not served
 * from Maven Central. Only the builder calls the app makes; it hands on to Material's Snackbar
 * on the activity's content view, with a background colour per kind.
 */
package com.pd.chocobar;

import android.app.Activity;
import android.graphics.Color;

import com.google.android.material.snackbar.Snackbar;

public final class ChocoBar {

    private ChocoBar() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private Activity activity;
        private String text;
        private int duration = Snackbar.LENGTH_SHORT;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        /** A Snackbar duration: LENGTH_SHORT (-1), LENGTH_LONG (0), LENGTH_INDEFINITE (-2) or millis. */
        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public Snackbar green() {
            return make(Color.parseColor("#4CAF50"));
        }

        public Snackbar red() {
            return make(Color.parseColor("#F44336"));
        }

        public Snackbar orange() {
            return make(Color.parseColor("#FF9800"));
        }

        private Snackbar make(int backgroundColor) {
            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), text, duration);
            snackbar.setBackgroundTint(backgroundColor);
            snackbar.setTextColor(Color.WHITE);
            return snackbar;
        }
    }
}
