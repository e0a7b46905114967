/*
 * Binds the handle_success_request_layout views: a MaterialButton, a Lottie animation view and two
 * TextViews, with successView standing for the root. Both inflate overloads end in bind, which
 * checks the four ids in order and throws on the first absent one, or otherwise returns an
 * instance that holds those references.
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

public final class HandleSuccessRequestLayoutBinding implements ViewBinding {
  /**
   * Same object as successView; getRoot hands it back for the caller to add to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSuccess;

  @NonNull
  public final LottieAnimationView successAnimation;

  @NonNull
  public final ConstraintLayout successView;

  @NonNull
  public final TextView txtErrorText;

  @NonNull
  public final TextView txtTitle;

  private HandleSuccessRequestLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSuccess, @NonNull LottieAnimationView successAnimation,
      @NonNull ConstraintLayout successView, @NonNull TextView txtErrorText,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnSuccess = btnSuccess;
    this.successAnimation = successAnimation;
    this.successView = successView;
    this.txtErrorText = txtErrorText;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HandleSuccessRequestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params stay unresolved until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HandleSuccessRequestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the add is done by hand with
    // addView.
    View root = inflater.inflate(R.layout.handle_success_request_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HandleSuccessRequestLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // A failed lookup leaves id at the id just tried and jumps past the return to the throw; with
    // all four found, the block returns.
    missingId: {
      id = R.id.btnSuccess;
      MaterialButton btnSuccess = rootView.findViewById(id);
      if (btnSuccess == null) {
        break missingId;
      }

      id = R.id.successAnimation;
      LottieAnimationView successAnimation = rootView.findViewById(id);
      if (successAnimation == null) {
        break missingId;
      }

      // Taken from the root rather than found by id; the cast runs before txtErrorText is checked,
      // so a root of the wrong type fails here with ClassCastException.
      ConstraintLayout successView = (ConstraintLayout) rootView;

      id = R.id.txtErrorText;
      TextView txtErrorText = rootView.findViewById(id);
      if (txtErrorText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new HandleSuccessRequestLayoutBinding((ConstraintLayout) rootView, btnSuccess,
          successAnimation, successView, txtErrorText, txtTitle);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
