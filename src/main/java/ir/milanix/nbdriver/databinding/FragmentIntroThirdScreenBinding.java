/*
 * Binds the fragment_intro_third_screen layout to typed view fields. Both inflate overloads build
 * the view tree from the layout resource and hand its root to bind, which looks up the one
 * required child by ID and builds the holder. The root view also serves as onboardingFragmentBg,
 * so bind casts the root rather than searching for that view.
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

public final class FragmentIntroThirdScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout onboardingFragmentBg;

  @NonNull
  public final TextView tvSettingsTitle;

  private FragmentIntroThirdScreenBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentIntroThirdScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroThirdScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always passed as false here. The parent, when given, only supplies layout
    // params, and the view is added below only on request. If attachToParent is true, the caller
    // must pass a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_intro_third_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroThirdScreenBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, a missing view breaks out while id still holds the ID that failed, so
    // the code after the block can name it in the exception.
    missingId: {
      ConstraintLayout onboardingFragmentBg = (ConstraintLayout) rootView;

      id = R.id.tv_settings_title;
      TextView tvSettingsTitle = rootView.findViewById(id);
      if (tvSettingsTitle == null) {
        break missingId;
      }

      return new FragmentIntroThirdScreenBinding((ConstraintLayout) rootView, onboardingFragmentBg,
          tvSettingsTitle);
    }
    // getResourceName turns the failed integer ID into its resource name, giving a message that
    // names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
