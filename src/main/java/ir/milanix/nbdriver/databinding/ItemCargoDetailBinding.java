/*
 * Holds typed references into an inflated item_cargo_detail layout: a MaterialButton, an image and
 * five text views under a CardView root. Both inflate overloads end in bind. bind resolves the
 * children by id in a fixed order, throws NullPointerException naming the first that is absent,
 * and otherwise passes them to the private constructor. The root card is exposed both through
 * getRoot and as cargoItemRoot.
 */
package ir.milanix.nbdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ir.milanix.nbdriver.R;

public final class ItemCargoDetailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnDummyDescription;

  @NonNull
  public final CardView cargoItemRoot;

  @NonNull
  public final ImageView ivSignature;

  @NonNull
  public final TextView txtAddressDescription;

  /**
   * Declared as AppCompatTextView, so bind casts to that class; a view under this id that is not
   * an AppCompatTextView throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView txtDummyCargoCode;

  @NonNull
  public final TextView txtState;

  @NonNull
  public final TextView txtTypeTitle;

  @NonNull
  public final TextView txtTypeTitle2;

  private ItemCargoDetailBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnDummyDescription, @NonNull CardView cargoItemRoot,
      @NonNull ImageView ivSignature, @NonNull TextView txtAddressDescription,
      @NonNull AppCompatTextView txtDummyCargoCode, @NonNull TextView txtState,
      @NonNull TextView txtTypeTitle, @NonNull TextView txtTypeTitle2) {
    this.rootView = rootView;
    this.btnDummyDescription = btnDummyDescription;
    this.cargoItemRoot = cargoItemRoot;
    this.ivSignature = ivSignature;
    this.txtAddressDescription = txtAddressDescription;
    this.txtDummyCargoCode = txtDummyCargoCode;
    this.txtState = txtState;
    this.txtTypeTitle = txtTypeTitle;
    this.txtTypeTitle2 = txtTypeTitle2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCargoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCargoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater; passing true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_cargo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCargoDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks here with id unchanged, so the code after the block knows which
    // view was missing; success returns inside the block.
    missingId: {
      id = R.id.btnDummyDescription;
      MaterialButton btnDummyDescription = (MaterialButton) rootView.findViewById(id);
      if (btnDummyDescription == null) {
        break missingId;
      }

      // The root doubles as cargoItemRoot, so it is cast rather than found and cannot fail a null
      // check.
      CardView cargoItemRoot = (CardView) rootView;

      id = R.id.ivSignature;
      ImageView ivSignature = (ImageView) rootView.findViewById(id);
      if (ivSignature == null) {
        break missingId;
      }

      id = R.id.txtAddressDescription;
      TextView txtAddressDescription = (TextView) rootView.findViewById(id);
      if (txtAddressDescription == null) {
        break missingId;
      }

      id = R.id.txtDummyCargoCode;
      AppCompatTextView txtDummyCargoCode = (AppCompatTextView) rootView.findViewById(id);
      if (txtDummyCargoCode == null) {
        break missingId;
      }

      id = R.id.txtState;
      TextView txtState = (TextView) rootView.findViewById(id);
      if (txtState == null) {
        break missingId;
      }

      id = R.id.txtTypeTitle;
      TextView txtTypeTitle = (TextView) rootView.findViewById(id);
      if (txtTypeTitle == null) {
        break missingId;
      }

      id = R.id.txtTypeTitle2;
      TextView txtTypeTitle2 = (TextView) rootView.findViewById(id);
      if (txtTypeTitle2 == null) {
        break missingId;
      }

      // rootView and cargoItemRoot receive the same CardView.
      return new ItemCargoDetailBinding((CardView) rootView, btnDummyDescription, cargoItemRoot,
          ivSignature, txtAddressDescription, txtDummyCargoCode, txtState, txtTypeTitle,
          txtTypeTitle2);
    }
    // Example: if txtState and txtTypeTitle2 are both absent, the search stops at txtState, so the
    // message names only that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
