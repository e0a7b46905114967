/*
 * Binds the custom_view_dialog layout: two MaterialButtons, an AppCompatCheckBox and two TextViews
 * under a root ConstraintLayout that getRoot returns. inflate creates the view tree and calls
 * bind. bind looks up the five children in a fixed order and builds the binding only when all of
 * them are found. The first missing view stops the search, and bind throws NullPointerException
 * naming that id, so later views are not looked up.
 */
package ir.milanix.nbdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ir.milanix.nbdriver.R;

/**
 * Class di binding della vista corrispondente al layout custom_view_dialog.xml.
 */
public final class CustomViewDialogBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; unlike the other fields it is not public and is never
   * looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAgree;

  @NonNull
  public final MaterialButton btnNotAgree;

  @NonNull
  public final AppCompatCheckBox cbDoNotAskAgain;

  @NonNull
  public final TextView txtDummyDescription;

  @NonNull
  public final TextView txtDummyTitle;

  private CustomViewDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAgree, @NonNull MaterialButton btnNotAgree,
      @NonNull AppCompatCheckBox cbDoNotAskAgain, @NonNull TextView txtDummyDescription,
      @NonNull TextView txtDummyTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnNotAgree = btnNotAgree;
    this.cbDoNotAskAgain = cbDoNotAskAgain;
    this.txtDummyDescription = txtDummyDescription;
    this.txtDummyTitle = txtDummyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller adds the root to a window or container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_view_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewDialogBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every break lands after it with id holding the failing id, and the return
    // inside is the only way out without an exception.
    missingId: {
      id = R.id.btnAgree;
      MaterialButton btnAgree = rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnNotAgree;
      MaterialButton btnNotAgree = rootView.findViewById(id);
      if (btnNotAgree == null) {
        break missingId;
      }

      id = R.id.cbDoNotAskAgain;
      AppCompatCheckBox cbDoNotAskAgain = rootView.findViewById(id);
      if (cbDoNotAskAgain == null) {
        break missingId;
      }

      id = R.id.txtDummyDescription;
      TextView txtDummyDescription = rootView.findViewById(id);
      if (txtDummyDescription == null) {
        break missingId;
      }

      id = R.id.txtDummyTitle;
      TextView txtDummyTitle = rootView.findViewById(id);
      if (txtDummyTitle == null) {
        break missingId;
      }

      // The root's type is not checked until this cast; a root that is not a ConstraintLayout
      // throws ClassCastException even though all the children were found.
      return new CustomViewDialogBinding((ConstraintLayout) rootView, btnAgree, btnNotAgree,
          cbDoNotAskAgain, txtDummyDescription, txtDummyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
