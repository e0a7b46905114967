/*
 * Binds R.layout.filters_item: a root constraint layout holding an image view and a text view,
 * with the root itself also exposed as rootItem. inflate passes the inflated root to bind. bind
 * checks both children by id and either constructs the binding or throws a NullPointerException
 * naming the first one missing.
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

import ir.milanix.nbdriver.R;

public final class FiltersItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancelFilter;

  /**
   * The root layout itself, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout rootItem;

  @NonNull
  public final TextView txtFilterName;

  private FiltersItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCancelFilter,
      @NonNull ConstraintLayout rootItem, @NonNull TextView txtFilterName) {
    this.rootView = rootView;
    this.ivCancelFilter = ivCancelFilter;
    this.rootItem = rootItem;
    this.txtFilterName = txtFilterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiltersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiltersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns this layout's root, which bind casts to
    // ConstraintLayout. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.filters_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiltersItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivCancelFilter;
      ImageView ivCancelFilter = rootView.findViewById(id);
      if (ivCancelFilter == null) {
        break missingId;
      }

      // Taken from the root by cast, so it cannot trigger the missing-view error. id still holds
      // R.id.ivCancelFilter here, but it is overwritten before the next lookup.
      ConstraintLayout rootItem = (ConstraintLayout) rootView;
      id = R.id.txtFilterName;
      TextView txtFilterName = rootView.findViewById(id);
      if (txtFilterName == null) {
        break missingId;
      }

      return new FiltersItemBinding((ConstraintLayout) rootView, ivCancelFilter, rootItem,
          txtFilterName);
    }
    // After a break, id names whichever of the two lookups returned null; the image view is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
