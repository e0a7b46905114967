/*
 * Wraps the fragment_intro_four_screen layout: its ConstraintLayout root, held both as rootView
 * and as onboardingFragmentBg, and the TextView with id tv_settings_title. Each inflate overload
 * produces the root and passes it to bind. bind is the only caller of the private constructor and
 * returns an instance only after the title view is found.
 */
package ir.milanix.nbdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ir.milanix.nbdriver.R;

public final class FragmentIntroFourScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout onboardingFragmentBg;

    @NonNull
    public final TextView tvSettingsTitle;

    /**
     * Both ConstraintLayout arguments are the same reference when called from bind.
     */
    private FragmentIntroFourScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout onboardingFragmentBg, @NonNull TextView tvSettingsTitle) {
        this.rootView = rootView;
        this.onboardingFragmentBg = onboardingFragmentBg;
        this.tvSettingsTitle = tvSettingsTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIntroFourScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIntroFourScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params from the root's
        // XML attributes without adding the view. The addView call below does the adding when
        // asked.
        View root = inflater.inflate(R.layout.fragment_intro_four_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIntroFourScreenBinding bind(@NonNull View rootView) {
        // The root layout itself serves as the onboarding background.
        ConstraintLayout onboardingFragmentBg = (ConstraintLayout) rootView;

        int id;
        // Holds one lookup. A null title view breaks out with id still R.id.tv_settings_title and
        // leads to the exception below.
        missingId: {
            id = R.id.tv_settings_title;
            TextView tvSettingsTitle = rootView.findViewById(id);
            if (tvSettingsTitle == null) {
                break missingId;
            }

            return new FragmentIntroFourScreenBinding((ConstraintLayout) rootView,
                    onboardingFragmentBg, tvSettingsTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
