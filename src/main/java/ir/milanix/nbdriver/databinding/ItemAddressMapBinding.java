/*
 * Binds an inflated item_address_map layout, whose root is a CardView, to typed fields for its
 * image, two text views and a plain View. inflate builds the tree and passes it to bind, which
 * looks up each child in order, throws on the first one missing, and otherwise constructs the
 * binding. itemaddressmapCardmain is the root card itself, not a separately found child.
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

public final class ItemAddressMapBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final CardView itemaddressmapCardmain;

  @NonNull
  public final TextView itemaddressmapTxtaddress;

  @NonNull
  public final TextView itemaddressmapTxtname;

  /**
   * Kept as a plain View, so bind needs no cast and accepts any view type under that id.
   */
  @NonNull
  public final View view;

  private ItemAddressMapBinding(@NonNull CardView rootView, @NonNull ImageView imageView6,
      @NonNull CardView itemaddressmapCardmain, @NonNull TextView itemaddressmapTxtaddress,
      @NonNull TextView itemaddressmapTxtname, @NonNull View view) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.itemaddressmapCardmain = itemaddressmapCardmain;
    this.itemaddressmapTxtaddress = itemaddressmapTxtaddress;
    this.itemaddressmapTxtname = itemaddressmapTxtname;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout parameters but not attached here; addView runs only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_address_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressMapBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order imageView6, txtaddress, txtname, view; the first null breaks out with
    // id naming it, so if both text views are missing only itemaddressmap_txtaddress is reported.
    missingId: {
      id = R.id.imageView6;
      ImageView imageView6 = (ImageView) rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      // Taken from the root by cast, not looked up, so it never triggers the missing-view error; a
      // root that is not a CardView throws ClassCastException instead.
      CardView itemaddressmapCardmain = (CardView) rootView;

      id = R.id.itemaddressmap_txtaddress;
      TextView itemaddressmapTxtaddress = (TextView) rootView.findViewById(id);
      if (itemaddressmapTxtaddress == null) {
        break missingId;
      }

      id = R.id.itemaddressmap_txtname;
      TextView itemaddressmapTxtname = (TextView) rootView.findViewById(id);
      if (itemaddressmapTxtname == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ItemAddressMapBinding((CardView) rootView, imageView6, itemaddressmapCardmain,
          itemaddressmapTxtaddress, itemaddressmapTxtname, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
