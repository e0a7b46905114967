/*
 * Binds the cargo-owner detail layout: an owner image in an ImageFilterView, name and mobile text
 * views, a call icon and a tappable call area. Inflation uses
 * R.layout.fragment_detail_cargos_owners and passes the root to bind. bind looks each view up in a
 * fixed order and throws a NullPointerException naming the first absent id. A successful bind
 * holds non-null, final references for as long as the binding lives.
 */
package ir.milanix.nbdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ir.milanix.nbdriver.R;

public final class FragmentDetailCargosOwnersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so callers can attach click handling and change visibility through it,
   * but no button-specific members.
   */
  @NonNull
  public final View btnCallPersonMobile;

  @NonNull
  public final ImageView ivCallPersonMobile;

  /**
   * ImageFilterView comes from the ConstraintLayout utilities. Code that loads the owner image
   * uses this field, whose type is narrower than a plain ImageView.
   */
  @NonNull
  public final ImageFilterView ivOwnerCargo;

  @NonNull
  public final TextView txTitleDescription;

  @NonNull
  public final TextView txtDummyMobile;

  @NonNull
  public final TextView txtNames;

  @NonNull
  public final TextView txtPersonMobile;

  @NonNull
  public final TextView txtPersonName;

  @NonNull
  public final View view;

  private FragmentDetailCargosOwnersBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnCallPersonMobile, @NonNull ImageView ivCallPersonMobile,
      @NonNull ImageFilterView ivOwnerCargo, @NonNull TextView txTitleDescription,
      @NonNull TextView txtDummyMobile, @NonNull TextView txtNames,
      @NonNull TextView txtPersonMobile, @NonNull TextView txtPersonName, @NonNull View view) {
    this.rootView = rootView;
    this.btnCallPersonMobile = btnCallPersonMobile;
    this.ivCallPersonMobile = ivCallPersonMobile;
    this.ivOwnerCargo = ivOwnerCargo;
    this.txTitleDescription = txTitleDescription;
    this.txtDummyMobile = txtDummyMobile;
    this.txtNames = txtNames;
    this.txtPersonMobile = txtPersonMobile;
    this.txtPersonName = txtPersonName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailCargosOwnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it directly.
   * The layout is always inflated unattached first, so bind sees the layout root.
   */
  @NonNull
  public static FragmentDetailCargosOwnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_detail_cargos_owners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailCargosOwnersBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The labeled block turns the first failed lookup into a single break. id still holds that
    // lookup's id when control reaches the throw below.
    missingId: {
      id = R.id.btnCallPersonMobile;
      View btnCallPersonMobile = rootView.findViewById(id);
      if (btnCallPersonMobile == null) {
        break missingId;
      }

      id = R.id.ivCallPersonMobile;
      ImageView ivCallPersonMobile = rootView.findViewById(id);
      if (ivCallPersonMobile == null) {
        break missingId;
      }

      id = R.id.ivOwnerCargo;
      ImageFilterView ivOwnerCargo = rootView.findViewById(id);
      if (ivOwnerCargo == null) {
        break missingId;
      }

      id = R.id.txTitleDescription;
      TextView txTitleDescription = rootView.findViewById(id);
      if (txTitleDescription == null) {
        break missingId;
      }

      id = R.id.txtDummyMobile;
      TextView txtDummyMobile = rootView.findViewById(id);
      if (txtDummyMobile == null) {
        break missingId;
      }

      id = R.id.txtNames;
      TextView txtNames = rootView.findViewById(id);
      if (txtNames == null) {
        break missingId;
      }

      id = R.id.txtPersonMobile;
      TextView txtPersonMobile = rootView.findViewById(id);
      if (txtPersonMobile == null) {
        break missingId;
      }

      id = R.id.txtPersonName;
      TextView txtPersonName = rootView.findViewById(id);
      if (txtPersonName == null) {
        break missingId;
      }

      // R.id.view is also used in the delay/sleep layout. The lookup is scoped to rootView's
      // subtree, so each binding finds the view in its own layout.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Built only after all nine lookups succeed. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException instead of the missing-view error.
      return new FragmentDetailCargosOwnersBinding((ConstraintLayout) rootView, btnCallPersonMobile,
          ivCallPersonMobile, ivOwnerCargo, txTitleDescription, txtDummyMobile, txtNames,
          txtPersonMobile, txtPersonName, view);
    }
    // Resolves the id to its package:type/entry resource name so the NullPointerException message
    // shows which view the layout lacks, for example the owner image or the call area.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
