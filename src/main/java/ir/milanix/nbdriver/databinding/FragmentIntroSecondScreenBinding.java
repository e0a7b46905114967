/*
 * Provides typed access to the fragment_intro_second_screen layout: the ConstraintLayout root,
 * also published as onboardingFragmentBg, and the TextView found by tv_settings_title. Either
 * inflate overload ends in bind, and bind may also be called on a root inflated elsewhere. bind
 * needs that root to be a ConstraintLayout containing the title view.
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

public final class FragmentIntroSecondScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout onboardingFragmentBg;

    @NonNull
    public final TextView tvSettingsTitle;

    private FragmentIntroSecondScreenBinding(@NonNull ConstraintLayout rootView,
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
    public static FragmentIntroSecondScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment, so no container
        // influences the root's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIntroSecondScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_intro_second_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIntroSecondScreenBinding bind(@NonNull View rootView) {
        // The root layout itself serves as the onboarding background.
        ConstraintLayout onboardingFragmentBg = (ConstraintLayout) rootView;

        // Only tv_settings_title is searched, since onboardingFragmentBg needs no lookup: it is
        // the root already cast above. If the title is missing, the labeled block is left with id
        // set to it and the NullPointerException names it.
        int id;
        missingId: {
            id = R.id.tv_settings_title;
            TextView tvSettingsTitle = rootView.findViewById(id);
            if (tvSettingsTitle == null) {
                break missingId;
            }

            return new FragmentIntroSecondScreenBinding((ConstraintLayout) rootView,
                    onboardingFragmentBg, tvSettingsTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
