/*
 * Wraps the card inflated from R.layout.done_reward_customer_club_item and keeps its button, inner
 * constraint layout and text views as final fields, together with the root card itself. Both
 * inflate overloads pass the inflated root to bind. bind searches for each child by id in a fixed
 * order and constructs the binding only when every one is found. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package ir.milanix.nbdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ir.milanix.nbdriver.R;

public final class DoneRewardCustomerClubItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnEditProfile;

  /**
   * Same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final CardView cargoItemRoot;

  @NonNull
  public final ConstraintLayout rootItem;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtDiscountCode;

  @NonNull
  public final TextView txtDummyCustomerClubScore;

  @NonNull
  public final TextView txtPoint;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so that every instance comes from bind, after each child has been checked for null.
   */
  private DoneRewardCustomerClubItemBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnEditProfile, @NonNull CardView cargoItemRoot,
      @NonNull ConstraintLayout rootItem, @NonNull TextView txtDescription,
      @NonNull TextView txtDiscountCode, @NonNull TextView txtDummyCustomerClubScore,
      @NonNull TextView txtPoint, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnEditProfile = btnEditProfile;
    this.cargoItemRoot = cargoItemRoot;
    this.rootItem = rootItem;
    this.txtDescription = txtDescription;
    this.txtDiscountCode = txtDiscountCode;
    this.txtDummyCustomerClubScore = txtDummyCustomerClubScore;
    this.txtPoint = txtPoint;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DoneRewardCustomerClubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoneRewardCustomerClubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns this layout's root card, which bind casts. With
    // attachToParent true, parent must be non-null before addView.
    View root = inflater.inflate(R.layout.done_reward_customer_club_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoneRewardCustomerClubItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the view that was null. If
    // btnEditProfile, rootItem and txtDescription exist but txtDiscountCode does not, the error
    // names txtDiscountCode and the remaining lookups are skipped.
    missingId: {
      id = R.id.btnEditProfile;
      MaterialButton btnEditProfile = rootView.findViewById(id);
      if (btnEditProfile == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so it can never reach the missing-view
      // path. Because it comes after the button check, a missing button is reported before a
      // root-type ClassCastException.
      CardView cargoItemRoot = (CardView) rootView;
      id = R.id.rootItem;
      ConstraintLayout rootItem = rootView.findViewById(id);
      if (rootItem == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtDiscountCode;
      TextView txtDiscountCode = rootView.findViewById(id);
      if (txtDiscountCode == null) {
        break missingId;
      }

      id = R.id.txtDummyCustomerClubScore;
      TextView txtDummyCustomerClubScore = rootView.findViewById(id);
      if (txtDummyCustomerClubScore == null) {
        break missingId;
      }

      id = R.id.txtPoint;
      TextView txtPoint = rootView.findViewById(id);
      if (txtPoint == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed both as rootView and as
      // cargoItemRoot.
      return new DoneRewardCustomerClubItemBinding((CardView) rootView, btnEditProfile,
          cargoItemRoot, rootItem, txtDescription, txtDiscountCode, txtDummyCustomerClubScore,
          txtPoint, txtTitle);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
