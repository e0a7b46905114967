/*
 * Wraps the fragment_mobile_auth layout, whose root is a MotionLayout, in typed fields for the
 * mobile-number input, the next button, images, labels, a contact view and an included
 * progress-bar sub-layout. inflate turns the resource into a view tree, and bind resolves eleven
 * children by ID in a fixed order. bind gives up on the first absent child with a
 * NullPointerException naming that ID. The included progress bar is wrapped by
 * ProgressBarLayoutBinding.bind. The root MotionLayout is exposed both through getRoot and through
 * the public holder field.
 */
package ir.milanix.nbdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.milanix.nbdriver.R;

public final class FragmentMobileAuthBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final MaterialButton btNext;

  /**
   * etMobile holds the TextInputLayout, while the editable TextInputEditText is the separate field
   * titMobile, found under its own ID.
   */
  @NonNull
  public final TextInputLayout etMobile;

  @NonNull
  public final MotionLayout holder;

  @NonNull
  public final ImageView ivCallPersonMobile;

  @NonNull
  public final AppCompatImageView ivLogin;

  @NonNull
  public final AppCompatImageView ivMainIcon;

  @NonNull
  public final TextView lblMobile;

  @NonNull
  public final ProgressBarLayoutBinding progressBarLayout;

  @NonNull
  public final TextInputEditText titMobile;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tvContactUs;

  @NonNull
  public final AppCompatTextView tvDescriptions;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentMobileAuthBinding(@NonNull MotionLayout rootView,
      @NonNull MaterialButton btNext, @NonNull TextInputLayout etMobile, @NonNull MotionLayout holder,
      @NonNull ImageView ivCallPersonMobile, @NonNull AppCompatImageView ivLogin,
      @NonNull AppCompatImageView ivMainIcon, @NonNull TextView lblMobile,
      @NonNull ProgressBarLayoutBinding progressBarLayout, @NonNull TextInputEditText titMobile,
      @NonNull View tvContactUs, @NonNull AppCompatTextView tvDescriptions,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.etMobile = etMobile;
    this.holder = holder;
    this.ivCallPersonMobile = ivCallPersonMobile;
    this.ivLogin = ivLogin;
    this.ivMainIcon = ivMainIcon;
    this.lblMobile = lblMobile;
    this.progressBarLayout = progressBarLayout;
    this.titMobile = titMobile;
    this.tvContactUs = tvContactUs;
    this.tvDescriptions = tvDescriptions;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the MotionLayout root itself, which
    // bind and the constructor then cast.
    View root = inflater.inflate(R.layout.fragment_mobile_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_next;
      MaterialButton btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      TextInputLayout etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      // holder is the root cast directly, with no lookup. A root that is not a MotionLayout throws
      // ClassCastException at this point, after bt_next and et_mobile have already been found.
      MotionLayout holder = (MotionLayout) rootView;

      id = R.id.ivCallPersonMobile;
      ImageView ivCallPersonMobile = rootView.findViewById(id);
      if (ivCallPersonMobile == null) {
        break missingId;
      }

      id = R.id.iv_login;
      AppCompatImageView ivLogin = rootView.findViewById(id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.iv_mainIcon;
      AppCompatImageView ivMainIcon = rootView.findViewById(id);
      if (ivMainIcon == null) {
        break missingId;
      }

      id = R.id.lbl_mobile;
      TextView lblMobile = rootView.findViewById(id);
      if (lblMobile == null) {
        break missingId;
      }

      // This is the root view of the included progress-bar layout. It is checked for presence
      // here, and the next line wraps it in its own binding so the included views are reached
      // through that object.
      id = R.id.progress_bar_layout;
      View progressBarLayout = rootView.findViewById(id);
      if (progressBarLayout == null) {
        break missingId;
      }
      ProgressBarLayoutBinding binding_progressBarLayout = ProgressBarLayoutBinding.bind(progressBarLayout);

      id = R.id.titMobile;
      TextInputEditText titMobile = rootView.findViewById(id);
      if (titMobile == null) {
        break missingId;
      }

      id = R.id.tvContactUs;
      // Because the lookup is assigned to View, any view type carrying this ID satisfies it.
      View tvContactUs = rootView.findViewById(id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tv_descriptions;
      AppCompatTextView tvDescriptions = rootView.findViewById(id);
      if (tvDescriptions == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentMobileAuthBinding((MotionLayout) rootView, btNext, etMobile, holder,
          ivCallPersonMobile, ivLogin, ivMainIcon, lblMobile, binding_progressBarLayout, titMobile,
          tvContactUs, tvDescriptions, tvTitle);
    }
    // id keeps the last ID assigned before the break. For example, if tv_descriptions is missing
    // while the earlier views exist, the message names tv_descriptions and tv_title is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
