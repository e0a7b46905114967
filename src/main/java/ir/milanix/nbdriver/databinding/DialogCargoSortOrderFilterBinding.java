/*
 * Wraps the tree inflated from R.layout.dialog_cargo_sort_order_filter and keeps the root
 * constraint layout with its required child containers and text views as final fields. Both
 * inflate overloads end in bind. bind looks up each child by id in a fixed order and calls the
 * private constructor only when all of them are found. Otherwise it throws a NullPointerException
 * naming the first id it could not find.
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

import ir.milanix.nbdriver.R;

public final class DialogCargoSortOrderFilterBinding implements ViewBinding {
  /**
   * No public field refers to the root, so it is reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout cl4;

  @NonNull
  public final TextView txtMostExpensive;

  @NonNull
  public final TextView txtNearest;

  @NonNull
  public final TextView txtNewest;

  @NonNull
  public final TextView txtPersonalInfoName;

  @NonNull
  public final TextView txtSoonest;

  /**
   * Private so that every instance comes from bind, after each view has been checked for null.
   */
  private DialogCargoSortOrderFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout cl3,
      @NonNull ConstraintLayout cl4, @NonNull TextView txtMostExpensive,
      @NonNull TextView txtNearest, @NonNull TextView txtNewest,
      @NonNull TextView txtPersonalInfoName, @NonNull TextView txtSoonest) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.cl4 = cl4;
    this.txtMostExpensive = txtMostExpensive;
    this.txtNearest = txtNearest;
    this.txtNewest = txtNewest;
    this.txtPersonalInfoName = txtPersonalInfoName;
    this.txtSoonest = txtSoonest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCargoSortOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCargoSortOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root, which bind needs to
    // cast. The optional addView below then attaches that root, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_cargo_sort_order_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCargoSortOrderFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is overwritten before every lookup, so after a break it holds the id that was not found.
    // If cl1 to cl4 all exist but txtMostExpensive does not, the error names txtMostExpensive and
    // the remaining text views are never searched.
    missingId: {
      id = R.id.cl1;
      ConstraintLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = rootView.findViewById(id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.cl3;
      ConstraintLayout cl3 = rootView.findViewById(id);
      if (cl3 == null) {
        break missingId;
      }

      id = R.id.cl4;
      ConstraintLayout cl4 = rootView.findViewById(id);
      if (cl4 == null) {
        break missingId;
      }

      id = R.id.txtMostExpensive;
      TextView txtMostExpensive = rootView.findViewById(id);
      if (txtMostExpensive == null) {
        break missingId;
      }

      id = R.id.txtNearest;
      TextView txtNearest = rootView.findViewById(id);
      if (txtNearest == null) {
        break missingId;
      }

      id = R.id.txtNewest;
      TextView txtNewest = rootView.findViewById(id);
      if (txtNewest == null) {
        break missingId;
      }

      id = R.id.txtPersonalInfoName;
      TextView txtPersonalInfoName = rootView.findViewById(id);
      if (txtPersonalInfoName == null) {
        break missingId;
      }

      id = R.id.txtSoonest;
      TextView txtSoonest = rootView.findViewById(id);
      if (txtSoonest == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. A root of another type fails here with a
      // ClassCastException, after all child lookups have passed.
      return new DialogCargoSortOrderFilterBinding((ConstraintLayout) rootView, cl1, cl2, cl3, cl4,
          txtMostExpensive, txtNearest, txtNewest, txtPersonalInfoName, txtSoonest);
    }
    // The numeric id is turned into its resource name so the message reads as a name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
