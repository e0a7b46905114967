/*
 * Binds the icon and title views of special_facilities_item, whose root is a CardView. inflate
 * hands the inflated root to bind, which finds ivIcon and then txtTitle and throws a
 * NullPointerException with the resource name of the first one missing.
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
import androidx.viewbinding.ViewBinding;

import ir.milanix.nbdriver.R;

/**
 * Holds the views of special_facilities_item, one row of the special facilities list: the site's
 * icon and title.
 */
public final class SpecialFacilitiesItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView txtTitle;

  private SpecialFacilitiesItemBinding(@NonNull CardView rootView, @NonNull ImageView ivIcon,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialFacilitiesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialFacilitiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build the card's LayoutParams from
    // parent, as a list adapter needs, without adding it; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.special_facilities_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialFacilitiesItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // A root other than a CardView throws ClassCastException here.
      return new SpecialFacilitiesItemBinding((CardView) rootView, ivIcon, txtTitle);
    }
    // getResourceName gives the full package:type/name form of the id found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
