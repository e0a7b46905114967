/*
 * Holds typed references to the views of the fragment_type_of_cargo_filter layout, so callers do
 * not have to look up ids again. Either inflate overload inflates that layout and hands the root
 * to bind, or a caller with an existing root calls bind directly. bind finds twelve descendant
 * views by id, stops at the first one that is absent, and otherwise builds the instance through
 * the private constructor. Every field is final and set once, so an instance reflects the view
 * tree as it was when bind ran.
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

public final class FragmentTypeOfCargoFilterBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; bind casts the view it receives to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCargoHeavy;

  @NonNull
  public final ConstraintLayout clHouseCargo;

  @NonNull
  public final ConstraintLayout clSmallCargo;

  @NonNull
  public final ImageView imgVisitFAccount2;

  @NonNull
  public final ImageView imgVisitFAccount3;

  @NonNull
  public final ImageView imgVisitFAccount4;

  @NonNull
  public final TextView txtVisitFAccount2;

  @NonNull
  public final TextView txtVisitFAccount3;

  @NonNull
  public final TextView txtVisitFAccount4;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  /**
   * Private, so bind is the only path that creates an instance; it stores what it is given without
   * checking, relying on bind to have rejected every null first.
   */
  private FragmentTypeOfCargoFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCargoHeavy, @NonNull ConstraintLayout clHouseCargo,
      @NonNull ConstraintLayout clSmallCargo, @NonNull ImageView imgVisitFAccount2,
      @NonNull ImageView imgVisitFAccount3, @NonNull ImageView imgVisitFAccount4,
      @NonNull TextView txtVisitFAccount2, @NonNull TextView txtVisitFAccount3,
      @NonNull TextView txtVisitFAccount4, @NonNull View view6, @NonNull View view7,
      @NonNull View view8) {
    this.rootView = rootView;
    this.clCargoHeavy = clCargoHeavy;
    this.clHouseCargo = clHouseCargo;
    this.clSmallCargo = clSmallCargo;
    this.imgVisitFAccount2 = imgVisitFAccount2;
    this.imgVisitFAccount3 = imgVisitFAccount3;
    this.imgVisitFAccount4 = imgVisitFAccount4;
    this.txtVisitFAccount2 = txtVisitFAccount2;
    this.txtVisitFAccount3 = txtVisitFAccount3;
    this.txtVisitFAccount4 = txtVisitFAccount4;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTypeOfCargoFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater does not turn the root's layout_ attributes into
    // LayoutParams until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTypeOfCargoFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams that suit the
    // parent's type while leaving the add to the next step; when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_type_of_cargo_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTypeOfCargoFilterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the id just tried; only a run that finds all twelve views reaches the return. If
    // clHouseCargo and view8 were both absent, the search stops at clHouseCargo and that is the
    // name reported.
    missingId: {
      id = R.id.clCargoHeavy;
      // findViewById checks the root itself and then its descendants, and returns the first view
      // whose id matches.
      ConstraintLayout clCargoHeavy = rootView.findViewById(id);
      if (clCargoHeavy == null) {
        break missingId;
      }

      id = R.id.clHouseCargo;
      ConstraintLayout clHouseCargo = rootView.findViewById(id);
      if (clHouseCargo == null) {
        break missingId;
      }

      id = R.id.clSmallCargo;
      ConstraintLayout clSmallCargo = rootView.findViewById(id);
      if (clSmallCargo == null) {
        break missingId;
      }

      id = R.id.img_visitF_account2;
      ImageView imgVisitFAccount2 = rootView.findViewById(id);
      if (imgVisitFAccount2 == null) {
        break missingId;
      }

      id = R.id.img_visitF_account3;
      ImageView imgVisitFAccount3 = rootView.findViewById(id);
      if (imgVisitFAccount3 == null) {
        break missingId;
      }

      id = R.id.img_visitF_account4;
      ImageView imgVisitFAccount4 = rootView.findViewById(id);
      if (imgVisitFAccount4 == null) {
        break missingId;
      }

      id = R.id.txt_visitF_account2;
      TextView txtVisitFAccount2 = rootView.findViewById(id);
      if (txtVisitFAccount2 == null) {
        break missingId;
      }

      id = R.id.txt_visitF_account3;
      TextView txtVisitFAccount3 = rootView.findViewById(id);
      if (txtVisitFAccount3 == null) {
        break missingId;
      }

      id = R.id.txt_visitF_account4;
      TextView txtVisitFAccount4 = rootView.findViewById(id);
      if (txtVisitFAccount4 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = rootView.findViewById(id);
      if (view8 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even after every lookup has succeeded.
      return new FragmentTypeOfCargoFilterBinding((ConstraintLayout) rootView, clCargoHeavy,
          clHouseCargo, clSmallCargo, imgVisitFAccount2, imgVisitFAccount3, imgVisitFAccount4,
          txtVisitFAccount2, txtVisitFAccount3, txtVisitFAccount4, view6, view7, view8);
    }
    // Turns the numeric id into a readable name of the form package:type/entry so the message
    // names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
