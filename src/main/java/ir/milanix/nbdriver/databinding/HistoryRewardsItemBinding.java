/*
 * Wraps one inflated history_rewards_item layout, whose root is a CardView, and keeps typed
 * references to its image and text children so callers skip repeated lookups. Either inflate
 * overload builds the view tree and hands the root to bind. bind finds each required child by id,
 * fails on the first absent one, and calls the private constructor only when all are present. The
 * root is stored twice, as rootView and as cargoItemRoot, because bind takes cargoItemRoot from
 * the root itself instead of looking it up.
 */
package ir.milanix.nbdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ir.milanix.nbdriver.R;

public final class HistoryRewardsItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as cargoItemRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not a child: bind assigns the root card here, so changes to it affect the whole item.
   */
  @NonNull
  public final CardView cargoItemRoot;

  @NonNull
  public final ImageView ivDecrease;

  @NonNull
  public final ImageView ivIncrease;

  @NonNull
  public final ConstraintLayout rootItem;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtDummyCustomerClubScore;

  @NonNull
  public final TextView txtPoint;

  @NonNull
  public final TextView txtTitle;

  private HistoryRewardsItemBinding(@NonNull CardView rootView, @NonNull CardView cargoItemRoot,
      @NonNull ImageView ivDecrease, @NonNull ImageView ivIncrease,
      @NonNull ConstraintLayout rootItem, @NonNull TextView txtDescription,
      @NonNull TextView txtDummyCustomerClubScore, @NonNull TextView txtPoint,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cargoItemRoot = cargoItemRoot;
    this.ivDecrease = ivDecrease;
    this.ivIncrease = ivIncrease;
    this.rootItem = rootItem;
    this.txtDescription = txtDescription;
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
  public static HistoryRewardsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryRewardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, with attach false, and the view is added
    // separately when asked; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.history_rewards_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryRewardsItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing child breaks out with id still holding that child's id, while full
    // success returns from inside, so the code after the block runs only on failure.
    missingId: {
      // Cast without a lookup; a root of any other type throws ClassCastException rather than the
      // missing-view error.
      CardView cargoItemRoot = (CardView) rootView;

      id = R.id.ivDecrease;
      ImageView ivDecrease = (ImageView) rootView.findViewById(id);
      if (ivDecrease == null) {
        break missingId;
      }

      id = R.id.ivIncrease;
      ImageView ivIncrease = (ImageView) rootView.findViewById(id);
      if (ivIncrease == null) {
        break missingId;
      }

      id = R.id.rootItem;
      ConstraintLayout rootItem = (ConstraintLayout) rootView.findViewById(id);
      if (rootItem == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = (TextView) rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtDummyCustomerClubScore;
      TextView txtDummyCustomerClubScore = (TextView) rootView.findViewById(id);
      if (txtDummyCustomerClubScore == null) {
        break missingId;
      }

      id = R.id.txtPoint;
      TextView txtPoint = (TextView) rootView.findViewById(id);
      if (txtPoint == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new HistoryRewardsItemBinding((CardView) rootView, cargoItemRoot, ivDecrease,
          ivIncrease, rootItem, txtDescription, txtDummyCustomerClubScore, txtPoint, txtTitle);
    }
    // Turns the numeric id into its resource name for the message; with ivDecrease present but
    // ivIncrease absent, the search stops at ivIncrease and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
