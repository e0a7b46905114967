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
 * Holds the views of select_plaque_item, one cell of the plaque letter grid. The cell's text view
 * keeps the id of the city list rows, txtCitiesCategoryItem.
 */
public final class SelectPlaqueItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtCitiesCategoryItem;

  private SelectPlaqueItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtCitiesCategoryItem) {
    this.rootView = rootView;
    this.txtCitiesCategoryItem = txtCitiesCategoryItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPlaqueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPlaqueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.select_plaque_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPlaqueItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtCitiesCategoryItem;
      TextView txtCitiesCategoryItem = rootView.findViewById(id);
      if (txtCitiesCategoryItem == null) {
        break missingId;
      }

      return new SelectPlaqueItemBinding((ConstraintLayout) rootView, txtCitiesCategoryItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
