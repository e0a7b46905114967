/*
 * Binds the destinations_item layout: a ConstraintLayout root holding a delete view, an image,
 * five TextViews and one more plain View. inflate creates the view tree and passes it to bind.
 * bind fetches each child by id in declaration order and builds the binding only when every lookup
 * succeeds. The root is stored twice, as the private root behind getRoot and as the public
 * rootItem, and all fields are final and set once in the private constructor.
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

/**
 * Class di binding della vista corrispondente al layout destinations_item.xml.
 */
public final class DestinationsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods such as setting a click listener work on it
   * without a cast.
   */
  @NonNull
  public final View btnDelete;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ConstraintLayout rootItem;

  @NonNull
  public final TextView txtDestinationCityName;

  @NonNull
  public final TextView txtDestinationStateName;

  @NonNull
  public final TextView txtDummy4;

  @NonNull
  public final TextView txtDummy5;

  @NonNull
  public final TextView txtDummy7;

  @NonNull
  public final View view11;

  private DestinationsItemBinding(@NonNull ConstraintLayout rootView, @NonNull View btnDelete,
      @NonNull ImageView imageView3, @NonNull ConstraintLayout rootItem,
      @NonNull TextView txtDestinationCityName, @NonNull TextView txtDestinationStateName,
      @NonNull TextView txtDummy4, @NonNull TextView txtDummy5, @NonNull TextView txtDummy7,
      @NonNull View view11) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.imageView3 = imageView3;
    this.rootItem = rootItem;
    this.txtDestinationCityName = txtDestinationCityName;
    this.txtDestinationStateName = txtDestinationStateName;
    this.txtDummy4 = txtDummy4;
    this.txtDummy5 = txtDummy5;
    this.txtDummy7 = txtDummy7;
    this.view11 = view11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestinationsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestinationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent provides layout parameters for the root; the root is attached only by the
    // addView below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.destinations_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestinationsItemBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in order and id is updated before each one. If txtDummy5 is absent,
    // for example, btnDelete through txtDummy4 are found, id holds R.id.txtDummy5 and the
    // exception names it; txtDummy7 and view11 are never searched.
    missingId: {
      id = R.id.btnDelete;
      View btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      // Not a lookup: the root is cast in place and becomes rootItem, and any other root type
      // fails with ClassCastException.
      ConstraintLayout rootItem = (ConstraintLayout) rootView;

      id = R.id.txtDestinationCityName;
      TextView txtDestinationCityName = rootView.findViewById(id);
      if (txtDestinationCityName == null) {
        break missingId;
      }

      id = R.id.txtDestinationStateName;
      TextView txtDestinationStateName = rootView.findViewById(id);
      if (txtDestinationStateName == null) {
        break missingId;
      }

      id = R.id.txtDummy4;
      TextView txtDummy4 = rootView.findViewById(id);
      if (txtDummy4 == null) {
        break missingId;
      }

      id = R.id.txtDummy5;
      TextView txtDummy5 = rootView.findViewById(id);
      if (txtDummy5 == null) {
        break missingId;
      }

      id = R.id.txtDummy7;
      TextView txtDummy7 = rootView.findViewById(id);
      if (txtDummy7 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = rootView.findViewById(id);
      if (view11 == null) {
        break missingId;
      }

      return new DestinationsItemBinding((ConstraintLayout) rootView, btnDelete, imageView3,
          rootItem, txtDestinationCityName, txtDestinationStateName, txtDummy4, txtDummy5,
          txtDummy7, view11);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
