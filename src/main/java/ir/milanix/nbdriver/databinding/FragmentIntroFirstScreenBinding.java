/*
 * Binds the fragment_intro_first_screen layout to its root, which is also exposed as
 * onboardingFragmentBg, and to a settings-title TextView. The inflate overloads build the tree and
 * call bind. bind casts the root, then looks up the single child by id, throwing with the id's
 * resource name if it is absent.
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

public final class FragmentIntroFirstScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView, so getRoot() and this field are interchangeable.
     */
    @NonNull
    public final ConstraintLayout onboardingFragmentBg;

    @NonNull
    public final TextView tvSettingsTitle;

    private FragmentIntroFirstScreenBinding(@NonNull ConstraintLayout rootView,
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
    public static FragmentIntroFirstScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIntroFirstScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added to parent only when attachToParent is true, so
        // the returned binding always wraps the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_intro_first_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIntroFirstScreenBinding bind(@NonNull View rootView) {
        // The root layout itself serves as the onboarding background.
        ConstraintLayout onboardingFragmentBg = (ConstraintLayout) rootView;

        // The cast above runs before this block, so a root that is not a ConstraintLayout fails
        // with ClassCastException before tv_settings_title is searched.
        int id;
        missingId: {
            id = R.id.tv_settings_title;
            TextView tvSettingsTitle = rootView.findViewById(id);
            if (tvSettingsTitle == null) {
                break missingId;
            }

            return new FragmentIntroFirstScreenBinding((ConstraintLayout) rootView,
                    onboardingFragmentBg, tvSettingsTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
