/*
 * Binds the views of the fragment_auth_verification layout to typed final fields: inflate builds
 * the tree and passes its root to bind, and bind resolves seven ids under it and constructs the
 * object only when all of them are present. Apart from the layout and the set of fields, inflate,
 * bind and the failure path work the same way as in FragmentAnnounceDangerBinding.
 */
package ir.milanix.nbdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;

import ir.milanix.nbdriver.R;

/**
 * The fields include a PinView from com.chaos.view and a Chronometer; their types must match the
 * layout, and any mismatch surfaces as ClassCastException inside bind.
 */
public final class FragmentAuthVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btEditMobile;

  @NonNull
  public final MaterialButton btNext;

  @NonNull
  public final AppCompatButton btReSendCode;

  @NonNull
  public final PinView etPin;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvPinCaption;

  @NonNull
  public final Chronometer tvTimeCount;

  private FragmentAuthVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btEditMobile, @NonNull MaterialButton btNext,
      @NonNull AppCompatButton btReSendCode, @NonNull PinView etPin,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tvPinCaption,
      @NonNull Chronometer tvTimeCount) {
    this.rootView = rootView;
    this.btEditMobile = btEditMobile;
    this.btNext = btNext;
    this.btReSendCode = btReSendCode;
    this.etPin = etPin;
    this.progressBar = progressBar;
    this.tvPinCaption = tvPinCaption;
    this.tvTimeCount = tvTimeCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the LayoutParams match it; attachment is done by addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_auth_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthVerificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Resource ids use underscores, as in bt_editMobile, while fields use camelCase; the R
      // constant here follows the layout id, not the field name.
      id = R.id.bt_editMobile;
      AppCompatButton btEditMobile = rootView.findViewById(id);
      if (btEditMobile == null) {
        break missingId;
      }

      id = R.id.bt_next;
      MaterialButton btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.bt_reSendCode;
      AppCompatButton btReSendCode = rootView.findViewById(id);
      if (btReSendCode == null) {
        break missingId;
      }

      id = R.id.et_pin;
      PinView etPin = rootView.findViewById(id);
      if (etPin == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_pinCaption;
      AppCompatTextView tvPinCaption = rootView.findViewById(id);
      if (tvPinCaption == null) {
        break missingId;
      }

      id = R.id.tv_timeCount;
      Chronometer tvTimeCount = rootView.findViewById(id);
      if (tvTimeCount == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for a tree with a different root
      // type; arguments are passed in the same order the fields are declared.
      return new FragmentAuthVerificationBinding((ConstraintLayout) rootView, btEditMobile, btNext,
          btReSendCode, etPin, progressBar, tvPinCaption, tvTimeCount);
    }
    // For example, a layout lacking tv_timeCount reaches here with id set to R.id.tv_timeCount,
    // after all six earlier lookups succeeded, and the exception names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
