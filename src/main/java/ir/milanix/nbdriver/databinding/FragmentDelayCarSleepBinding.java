/*
 * Binds the delay/sleep dialog layout: a percent dropdown inside a TextInputLayout, a search field
 * inside another, two text views, OK and cancel buttons and a plain divider-like View. The inflate
 * overloads build the tree from R.layout.fragment_delay_car_sleep and pass it to bind. bind finds
 * the views in a fixed order and builds the binding only if all are present. Otherwise the first
 * absent id is named in a NullPointerException.
 */
package ir.milanix.nbdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.milanix.nbdriver.R;

public final class FragmentDelayCarSleepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The AutoCompleteTextView that holds the percent value; spPercent is its own separate field of
   * type TextInputLayout, so text goes through this field and the hint or error goes through
   * spPercent.
   */
  @NonNull
  public final AutoCompleteTextView atcPercent;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonOk;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final TextInputEditText etSearchAll;

  @NonNull
  public final TextInputLayout spPercent;

  @NonNull
  public final TextInputLayout tilSearchAll;

  @NonNull
  public final TextView txtNames;

  @NonNull
  public final TextView txtPersonName;

  /**
   * Typed only as View, because the layout element is used under the general View type; just View
   * members are available through it.
   */
  @NonNull
  public final View view;

  private FragmentDelayCarSleepBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView atcPercent, @NonNull MaterialButton buttonCancel,
      @NonNull MaterialButton buttonOk, @NonNull ConstraintLayout cl2,
      @NonNull TextInputEditText etSearchAll, @NonNull TextInputLayout spPercent,
      @NonNull TextInputLayout tilSearchAll, @NonNull TextView txtNames,
      @NonNull TextView txtPersonName, @NonNull View view) {
    this.rootView = rootView;
    this.atcPercent = atcPercent;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.cl2 = cl2;
    this.etSearchAll = etSearchAll;
    this.spPercent = spPercent;
    this.tilSearchAll = tilSearchAll;
    this.txtNames = txtNames;
    this.txtPersonName = txtPersonName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDelayCarSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null. The root is inflated unattached and then
   * added, so bind gets the layout root and not the parent.
   */
  @NonNull
  public static FragmentDelayCarSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_delay_car_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDelayCarSleepBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each id is assigned before its lookup so that, on a break, id names the missing view.
    // Lookups after the first failure are skipped.
    missingId: {
      id = R.id.atcPercent;
      AutoCompleteTextView atcPercent = rootView.findViewById(id);
      if (atcPercent == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      MaterialButton buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      MaterialButton buttonOk = rootView.findViewById(id);
      if (buttonOk == null) {
        break missingId;
      }

      // R.id.cl2 is also used by the contact-us binding. Ids in R are shared across the app, but
      // findViewById only searches below rootView, so this finds the cl2 inside this layout.
      id = R.id.cl2;
      ConstraintLayout cl2 = rootView.findViewById(id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.etSearchAll;
      TextInputEditText etSearchAll = rootView.findViewById(id);
      if (etSearchAll == null) {
        break missingId;
      }

      id = R.id.spPercent;
      TextInputLayout spPercent = rootView.findViewById(id);
      if (spPercent == null) {
        break missingId;
      }

      id = R.id.tilSearchAll;
      TextInputLayout tilSearchAll = rootView.findViewById(id);
      if (tilSearchAll == null) {
        break missingId;
      }

      id = R.id.txtNames;
      TextView txtNames = rootView.findViewById(id);
      if (txtNames == null) {
        break missingId;
      }

      id = R.id.txtPersonName;
      TextView txtPersonName = rootView.findViewById(id);
      if (txtPersonName == null) {
        break missingId;
      }

      // findViewById also checks rootView itself, so if the root carried this id the lookup would
      // return the root rather than a child.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Runs once every lookup is non-null. The root cast to ConstraintLayout must hold, or this
      // line throws ClassCastException.
      return new FragmentDelayCarSleepBinding((ConstraintLayout) rootView, atcPercent, buttonCancel,
          buttonOk, cl2, etSearchAll, spPercent, tilSearchAll, txtNames, txtPersonName, view);
    }
    // Maps the int id to its package:type/entry name so the NullPointerException message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
