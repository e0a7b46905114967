/*
 * Binds the cities_category_item layout to two views: its root ConstraintLayout, exposed as
 * rootCategoryItem and through getRoot, and the TextView txtCitiesCategoryItem. Either inflate
 * call creates the view tree and hands it to bind. bind requires that TextView to exist and
 * otherwise throws NullPointerException with the id's resource name.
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

/**
 * Class di binding della vista corrispondente al layout cities_category_item.xml.
 */
public final class CitiesCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootCategoryItem;

  @NonNull
  public final TextView txtCitiesCategoryItem;

  private CitiesCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootCategoryItem, @NonNull TextView txtCitiesCategoryItem) {
    this.rootView = rootView;
    this.rootCategoryItem = rootCategoryItem;
    this.txtCitiesCategoryItem = txtCitiesCategoryItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CitiesCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CitiesCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cities_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CitiesCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is the category item itself, so no lookup is needed; a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout rootCategoryItem = (ConstraintLayout) rootView;

      // id is set before the lookup so that the exception after the labeled block reports this
      // name when the TextView is missing.
      id = R.id.txtCitiesCategoryItem;
      TextView txtCitiesCategoryItem = rootView.findViewById(id);
      if (txtCitiesCategoryItem == null) {
        break missingId;
      }

      return new CitiesCategoryItemBinding((ConstraintLayout) rootView, rootCategoryItem,
          txtCitiesCategoryItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
