/*
 * Gives typed access to the views of handle_error_request_layout: four MaterialButtons, an
 * ImageView, a Lottie animation view and two TextViews, plus errorView. errorView is the root
 * itself rather than a child found by id. inflate creates the tree and defers to bind, which looks
 * up eight ids in order and throws on the first that is absent. Each instance exposes these
 * references through final fields for callers to configure.
 */
package ir.milanix.nbdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import ir.milanix.nbdriver.R;

public final class HandleErrorRequestLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind; errorView points at this same object, so getRoot and errorView are
   * interchangeable.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnContactUs;

  @NonNull
  public final MaterialButton btnEditProfile;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final ConstraintLayout errorView;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final LottieAnimationView loadingOrigin;

  @NonNull
  public final TextView txtErrorDescription;

  @NonNull
  public final TextView txtErrorText;

  /**
   * Private and fed only by bind; rootView and errorView arrive as the same reference.
   */
  private HandleErrorRequestLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnContactUs,
      @NonNull MaterialButton btnEditProfile, @NonNull MaterialButton btnRetry,
      @NonNull ConstraintLayout errorView, @NonNull ImageView ivError,
      @NonNull LottieAnimationView loadingOrigin, @NonNull TextView txtErrorDescription,
      @NonNull TextView txtErrorText) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContactUs = btnContactUs;
    this.btnEditProfile = btnEditProfile;
    this.btnRetry = btnRetry;
    this.errorView = errorView;
    this.ivError = ivError;
    this.loadingOrigin = loadingOrigin;
    this.txtErrorDescription = txtErrorDescription;
    this.txtErrorText = txtErrorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HandleErrorRequestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are left unresolved until it is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HandleErrorRequestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true requires a non-null parent, because the view is added with
    // parent.addView rather than by the inflater.
    View root = inflater.inflate(R.layout.handle_error_request_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HandleErrorRequestLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Any null lookup breaks to the throw with id naming the view that failed; the return is
    // reached only when all eight lookups succeed.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnContactUs;
      MaterialButton btnContactUs = rootView.findViewById(id);
      if (btnContactUs == null) {
        break missingId;
      }

      id = R.id.btnEditProfile;
      MaterialButton btnEditProfile = rootView.findViewById(id);
      if (btnEditProfile == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      MaterialButton btnRetry = rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      // The root is used directly, with no id lookup, so no missing-id check applies; the cast
      // comes before the ivError lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any later id is checked.
      ConstraintLayout errorView = (ConstraintLayout) rootView;

      id = R.id.ivError;
      ImageView ivError = rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.loadingOrigin;
      LottieAnimationView loadingOrigin = rootView.findViewById(id);
      if (loadingOrigin == null) {
        break missingId;
      }

      id = R.id.txtErrorDescription;
      TextView txtErrorDescription = rootView.findViewById(id);
      if (txtErrorDescription == null) {
        break missingId;
      }

      id = R.id.txtErrorText;
      TextView txtErrorText = rootView.findViewById(id);
      if (txtErrorText == null) {
        break missingId;
      }

      return new HandleErrorRequestLayoutBinding((ConstraintLayout) rootView, btnCancel,
          btnContactUs, btnEditProfile, btnRetry, errorView, ivError, loadingOrigin,
          txtErrorDescription, txtErrorText);
    }
    // Converts the failing id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
