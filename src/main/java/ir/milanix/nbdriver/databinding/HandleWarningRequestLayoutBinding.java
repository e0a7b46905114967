/*
 * Binds the handle_warning_request_layout views: two MaterialButtons, two TextViews and a Lottie
 * animation view, with warningView being the root itself. inflate hands the new tree to bind,
 * which checks five ids in order, reports the first absent one by name, and otherwise returns an
 * instance that holds all the references.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import ir.milanix.nbdriver.R;

public final class HandleWarningRequestLayoutBinding implements ViewBinding {
  /**
   * The bound root; warningView refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAgree;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final TextView txtErrorText;

  @NonNull
  public final TextView txtTimer;

  @NonNull
  public final LottieAnimationView warningAnimation;

  @NonNull
  public final ConstraintLayout warningView;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private HandleWarningRequestLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAgree, @NonNull MaterialButton btnCancel,
      @NonNull TextView txtErrorText, @NonNull TextView txtTimer,
      @NonNull LottieAnimationView warningAnimation, @NonNull ConstraintLayout warningView) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnCancel = btnCancel;
    this.txtErrorText = txtErrorText;
    this.txtTimer = txtTimer;
    this.warningAnimation = warningAnimation;
    this.warningView = warningView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HandleWarningRequestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach step, the caller is responsible for adding getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HandleWarningRequestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams here; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.handle_warning_request_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HandleWarningRequestLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Lookups run in the order btnAgree, btnCancel, txtErrorText, txtTimer, warningAnimation; if
    // txtTimer and warningAnimation were both absent, txtTimer is the name reported.
    missingId: {
      id = R.id.btnAgree;
      MaterialButton btnAgree = rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.txtErrorText;
      TextView txtErrorText = rootView.findViewById(id);
      if (txtErrorText == null) {
        break missingId;
      }

      id = R.id.txtTimer;
      TextView txtTimer = rootView.findViewById(id);
      if (txtTimer == null) {
        break missingId;
      }

      id = R.id.warningAnimation;
      LottieAnimationView warningAnimation = rootView.findViewById(id);
      if (warningAnimation == null) {
        break missingId;
      }

      // The cast comes after all five lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only once every id has been found.
      ConstraintLayout warningView = (ConstraintLayout) rootView;

      return new HandleWarningRequestLayoutBinding((ConstraintLayout) rootView, btnAgree, btnCancel,
          txtErrorText, txtTimer, warningAnimation, warningView);
    }
    // The package:type/entry name of the failing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
