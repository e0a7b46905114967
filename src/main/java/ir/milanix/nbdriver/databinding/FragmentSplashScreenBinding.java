/*
 * Gives typed access to five views of the fragment_splash_screen layout: an image, a Lottie
 * animation view and three text views. The inflate overloads lead into bind, which resolves the
 * children in a fixed order and builds the instance only if all are present. Several resource ids
 * use underscores while the fields use camel case, so searching the ids for a field's name will
 * not find it.
 */
package ir.milanix.nbdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import ir.milanix.nbdriver.R;

public final class FragmentSplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMainIcon;

  /**
   * Despite its name, this is a LottieAnimationView, not an android.widget.ProgressBar, so
   * ProgressBar methods do not apply to it.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  /**
   * Declared as AppCompatTextView while tvTitle and tvVersion are plain TextView; the assignments
   * in bind cast to exactly these types.
   */
  @NonNull
  public final AppCompatTextView tvSubDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  private FragmentSplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMainIcon, @NonNull LottieAnimationView progressBar,
      @NonNull AppCompatTextView tvSubDescription, @NonNull TextView tvTitle,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivMainIcon = ivMainIcon;
    this.progressBar = progressBar;
    this.tvSubDescription = tvSubDescription;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; any attaching is done by addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The id is iv_mainIcon while the field is ivMainIcon; the same mapping applies to
      // tv_subDescription, tv_title and tv_version.
      id = R.id.iv_mainIcon;
      AppCompatImageView ivMainIcon = rootView.findViewById(id);
      if (ivMainIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_subDescription;
      AppCompatTextView tvSubDescription = rootView.findViewById(id);
      if (tvSubDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      return new FragmentSplashScreenBinding((ConstraintLayout) rootView, ivMainIcon, progressBar,
          tvSubDescription, tvTitle, tvVersion);
    }
    // id holds the first id whose lookup returned null. For example, it is R.id.tv_title if the
    // title view is absent but the three views checked before it are present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
