/*
 * Binds the cities_category_item_wrap_content layout and exposes the same two views as the cities
 * category item binding: the root ConstraintLayout as rootCategoryItem and through getRoot, and
 * the TextView txtCitiesCategoryItem. inflate produces the view tree. bind checks that the
 * TextView exists and throws NullPointerException with its resource name if it is absent.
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
 * Class di binding della vista corrispondente al layout cities_category_item_wrap_content.xml.
 */
public final class CitiesCategoryItemWrapContentBinding implements ViewBinding {
  /**
   * Same instance as rootCategoryItem; the two fields never differ, because bind passes the cast
   * root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootCategoryItem;

  @NonNull
  public final TextView txtCitiesCategoryItem;

  private CitiesCategoryItemWrapContentBinding(@NonNull ConstraintLayout rootView,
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
  public static CitiesCategoryItemWrapContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CitiesCategoryItemWrapContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here stops the inflater from attaching the view; when attachToParent is true
    // the next step adds the root to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.cities_category_item_wrap_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CitiesCategoryItemWrapContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout rootCategoryItem = (ConstraintLayout) rootView;

      id = R.id.txtCitiesCategoryItem;
      TextView txtCitiesCategoryItem = rootView.findViewById(id);
      if (txtCitiesCategoryItem == null) {
        break missingId;
      }

      return new CitiesCategoryItemWrapContentBinding((ConstraintLayout) rootView, rootCategoryItem,
          txtCitiesCategoryItem);
    }
    // Reached only through a break, when the lookup for the id held in id returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
