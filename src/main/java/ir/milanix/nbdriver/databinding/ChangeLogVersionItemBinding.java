/*
 * Binds the change_log_version_item layout. Its root ConstraintLayout serves as both getRoot and
 * rootItem, and it must hold a TextView with id txtDestinationStateName. inflate creates the tree
 * and calls bind. bind throws NullPointerException naming the id if that view is absent; otherwise
 * it builds the binding through the private constructor.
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
 * Class di binding della vista corrispondente al layout change_log_version_item.xml.
 */
public final class ChangeLogVersionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootItem;

  @NonNull
  public final TextView txtDestinationStateName;

  private ChangeLogVersionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootItem, @NonNull TextView txtDestinationStateName) {
    this.rootView = rootView;
    this.rootItem = rootItem;
    this.txtDestinationStateName = txtDestinationStateName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeLogVersionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeLogVersionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; with attachToParent true it is added to parent
    // here, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.change_log_version_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeLogVersionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken before any lookup: the root itself is the item, and a root of another type ends in
      // ClassCastException rather than the missing-id error.
      ConstraintLayout rootItem = (ConstraintLayout) rootView;

      id = R.id.txtDestinationStateName;
      TextView txtDestinationStateName = rootView.findViewById(id);
      if (txtDestinationStateName == null) {
        break missingId;
      }

      return new ChangeLogVersionItemBinding((ConstraintLayout) rootView, rootItem,
          txtDestinationStateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
