/*
 * Holds typed references to the views of the fragment_announce_danger layout that bind looks up by
 * id, so fragment code reads fields instead of calling findViewById again and again. Both inflate
 * paths build the view tree from that layout and hand its root to bind. bind checks each id under
 * that root, stops at the first one that is absent, and only then calls the private constructor.
 * The object keeps nothing beyond these final references, so it points into exactly one inflated
 * tree, and each new inflate or bind call produces a separate set of references.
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
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.milanix.nbdriver.R;

public final class FragmentAnnounceDangerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same object bind received, after
   * the cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Four name groups, Injury, DamageInjury, FinancialInjury and CarDamageInjury, each get an
   * AutoCompleteTextView, a TextInputLayout, a SwitchMaterial and two TextViews; this class stores
   * them side by side but wires no listeners between them.
   */
  @NonNull
  public final AutoCompleteTextView atcCarDamageInjuryPercent;

  @NonNull
  public final AutoCompleteTextView atcDamageInjuryPercent;

  @NonNull
  public final AutoCompleteTextView atcFinancialInjuryPercent;

  @NonNull
  public final AutoCompleteTextView atcInjuryPercent;

  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final MaterialButton btnSecondary;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final TextInputEditText etSearchAll;

  @NonNull
  public final TextInputLayout spCarDamageInjuryPercent;

  @NonNull
  public final TextInputLayout spDamageInjuryPercent;

  @NonNull
  public final TextInputLayout spFinancialInjuryPercent;

  @NonNull
  public final TextInputLayout spInjuryPercent;

  @NonNull
  public final SwitchMaterial switchCarDamageInjury;

  @NonNull
  public final SwitchMaterial switchDamageInjury;

  @NonNull
  public final SwitchMaterial switchFinancialInjury;

  @NonNull
  public final SwitchMaterial switchInjury;

  @NonNull
  public final TextInputLayout tilSearchAll;

  @NonNull
  public final TextView txtCarDamageInjury;

  @NonNull
  public final TextView txtCarDamageInjuryDescription;

  @NonNull
  public final TextView txtDamageInjury;

  @NonNull
  public final TextView txtDamageInjuryDescription;

  @NonNull
  public final TextView txtFinancialInjury;

  @NonNull
  public final TextView txtFinancialInjuryDescription;

  @NonNull
  public final TextView txtInjury;

  @NonNull
  public final TextView txtInjuryDescription;

  @NonNull
  public final TextView txtNames;

  @NonNull
  public final TextView txtSecondTitle;

  /**
   * Typed as plain View, so bind accepts a widget of any class carrying the id view; only code
   * that casts it further depends on its real type.
   */
  @NonNull
  public final View view;

  /**
   * Only assigns; there are no null checks here because bind has already rejected every missing
   * view before calling it, and no other caller can reach a private constructor.
   */
  private FragmentAnnounceDangerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView atcCarDamageInjuryPercent,
      @NonNull AutoCompleteTextView atcDamageInjuryPercent,
      @NonNull AutoCompleteTextView atcFinancialInjuryPercent,
      @NonNull AutoCompleteTextView atcInjuryPercent, @NonNull MaterialButton btnPrimary,
      @NonNull MaterialButton btnSecondary, @NonNull ConstraintLayout cl2,
      @NonNull ConstraintLayout cl3, @NonNull TextInputEditText etSearchAll,
      @NonNull TextInputLayout spCarDamageInjuryPercent,
      @NonNull TextInputLayout spDamageInjuryPercent,
      @NonNull TextInputLayout spFinancialInjuryPercent,
      @NonNull TextInputLayout spInjuryPercent, @NonNull SwitchMaterial switchCarDamageInjury,
      @NonNull SwitchMaterial switchDamageInjury, @NonNull SwitchMaterial switchFinancialInjury,
      @NonNull SwitchMaterial switchInjury, @NonNull TextInputLayout tilSearchAll,
      @NonNull TextView txtCarDamageInjury, @NonNull TextView txtCarDamageInjuryDescription,
      @NonNull TextView txtDamageInjury, @NonNull TextView txtDamageInjuryDescription,
      @NonNull TextView txtFinancialInjury, @NonNull TextView txtFinancialInjuryDescription,
      @NonNull TextView txtInjury, @NonNull TextView txtInjuryDescription,
      @NonNull TextView txtNames, @NonNull TextView txtSecondTitle, @NonNull View view) {
    this.rootView = rootView;
    this.atcCarDamageInjuryPercent = atcCarDamageInjuryPercent;
    this.atcDamageInjuryPercent = atcDamageInjuryPercent;
    this.atcFinancialInjuryPercent = atcFinancialInjuryPercent;
    this.atcInjuryPercent = atcInjuryPercent;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.etSearchAll = etSearchAll;
    this.spCarDamageInjuryPercent = spCarDamageInjuryPercent;
    this.spDamageInjuryPercent = spDamageInjuryPercent;
    this.spFinancialInjuryPercent = spFinancialInjuryPercent;
    this.spInjuryPercent = spInjuryPercent;
    this.switchCarDamageInjury = switchCarDamageInjury;
    this.switchDamageInjury = switchDamageInjury;
    this.switchFinancialInjury = switchFinancialInjury;
    this.switchInjury = switchInjury;
    this.tilSearchAll = tilSearchAll;
    this.txtCarDamageInjury = txtCarDamageInjury;
    this.txtCarDamageInjuryDescription = txtCarDamageInjuryDescription;
    this.txtDamageInjury = txtDamageInjury;
    this.txtDamageInjuryDescription = txtDamageInjuryDescription;
    this.txtFinancialInjury = txtFinancialInjury;
    this.txtFinancialInjuryDescription = txtFinancialInjuryDescription;
    this.txtInjury = txtInjury;
    this.txtInjuryDescription = txtInjuryDescription;
    this.txtNames = txtNames;
    this.txtSecondTitle = txtSecondTitle;
    this.view = view;
  }

  /**
   * Returns the top of the inflated tree, the view a fragment hands back from onCreateView; every
   * public field is this root or one of its descendants, since bind searched only from here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Supplies no parent and no attachment; with a null parent, LayoutInflater gives the root no
   * LayoutParams from its layout_ attributes, and those are left to whatever container later adds
   * it.
   */
  @NonNull
  public static FragmentAnnounceDangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnounceDangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build LayoutParams that match the
    // parent's type, while leaving the attachment itself to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_announce_danger, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is called on null and
    // throws NullPointerException; the view is added before bind runs, so a bind failure leaves
    // the root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree that was inflated elsewhere, as long as its root is a ConstraintLayout
   * and each required id exists at or beneath it.
   */
  @NonNull
  public static FragmentAnnounceDangerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in field order; for example, if btnPrimary is absent, id holds R.id.btnPrimary
    // when the break happens, and none of the later ids are checked.
    missingId: {
      id = R.id.atcCarDamageInjuryPercent;
      // findViewById is generic, so this assignment casts its result; a view of another class
      // under this id throws ClassCastException here instead of reaching the null check.
      AutoCompleteTextView atcCarDamageInjuryPercent = rootView.findViewById(id);
      if (atcCarDamageInjuryPercent == null) {
        break missingId;
      }

      id = R.id.atcDamageInjuryPercent;
      AutoCompleteTextView atcDamageInjuryPercent = rootView.findViewById(id);
      if (atcDamageInjuryPercent == null) {
        break missingId;
      }

      id = R.id.atcFinancialInjuryPercent;
      AutoCompleteTextView atcFinancialInjuryPercent = rootView.findViewById(id);
      if (atcFinancialInjuryPercent == null) {
        break missingId;
      }

      id = R.id.atcInjuryPercent;
      AutoCompleteTextView atcInjuryPercent = rootView.findViewById(id);
      if (atcInjuryPercent == null) {
        break missingId;
      }

      id = R.id.btnPrimary;
      MaterialButton btnPrimary = rootView.findViewById(id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btnSecondary;
      MaterialButton btnSecondary = rootView.findViewById(id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = rootView.findViewById(id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.cl3;
      ConstraintLayout cl3 = rootView.findViewById(id);
      if (cl3 == null) {
        break missingId;
      }

      id = R.id.etSearchAll;
      TextInputEditText etSearchAll = rootView.findViewById(id);
      if (etSearchAll == null) {
        break missingId;
      }

      id = R.id.spCarDamageInjuryPercent;
      TextInputLayout spCarDamageInjuryPercent = rootView.findViewById(id);
      if (spCarDamageInjuryPercent == null) {
        break missingId;
      }

      id = R.id.spDamageInjuryPercent;
      TextInputLayout spDamageInjuryPercent = rootView.findViewById(id);
      if (spDamageInjuryPercent == null) {
        break missingId;
      }

      id = R.id.spFinancialInjuryPercent;
      TextInputLayout spFinancialInjuryPercent = rootView.findViewById(id);
      if (spFinancialInjuryPercent == null) {
        break missingId;
      }

      id = R.id.spInjuryPercent;
      TextInputLayout spInjuryPercent = rootView.findViewById(id);
      if (spInjuryPercent == null) {
        break missingId;
      }

      id = R.id.switchCarDamageInjury;
      SwitchMaterial switchCarDamageInjury = rootView.findViewById(id);
      if (switchCarDamageInjury == null) {
        break missingId;
      }

      id = R.id.switchDamageInjury;
      SwitchMaterial switchDamageInjury = rootView.findViewById(id);
      if (switchDamageInjury == null) {
        break missingId;
      }

      id = R.id.switchFinancialInjury;
      SwitchMaterial switchFinancialInjury = rootView.findViewById(id);
      if (switchFinancialInjury == null) {
        break missingId;
      }

      id = R.id.switchInjury;
      SwitchMaterial switchInjury = rootView.findViewById(id);
      if (switchInjury == null) {
        break missingId;
      }

      id = R.id.tilSearchAll;
      TextInputLayout tilSearchAll = rootView.findViewById(id);
      if (tilSearchAll == null) {
        break missingId;
      }

      id = R.id.txtCarDamageInjury;
      TextView txtCarDamageInjury = rootView.findViewById(id);
      if (txtCarDamageInjury == null) {
        break missingId;
      }

      id = R.id.txtCarDamageInjuryDescription;
      TextView txtCarDamageInjuryDescription = rootView.findViewById(id);
      if (txtCarDamageInjuryDescription == null) {
        break missingId;
      }

      id = R.id.txtDamageInjury;
      TextView txtDamageInjury = rootView.findViewById(id);
      if (txtDamageInjury == null) {
        break missingId;
      }

      id = R.id.txtDamageInjuryDescription;
      TextView txtDamageInjuryDescription = rootView.findViewById(id);
      if (txtDamageInjuryDescription == null) {
        break missingId;
      }

      id = R.id.txtFinancialInjury;
      TextView txtFinancialInjury = rootView.findViewById(id);
      if (txtFinancialInjury == null) {
        break missingId;
      }

      id = R.id.txtFinancialInjuryDescription;
      TextView txtFinancialInjuryDescription = rootView.findViewById(id);
      if (txtFinancialInjuryDescription == null) {
        break missingId;
      }

      id = R.id.txtInjury;
      TextView txtInjury = rootView.findViewById(id);
      if (txtInjury == null) {
        break missingId;
      }

      id = R.id.txtInjuryDescription;
      TextView txtInjuryDescription = rootView.findViewById(id);
      if (txtInjuryDescription == null) {
        break missingId;
      }

      id = R.id.txtNames;
      TextView txtNames = rootView.findViewById(id);
      if (txtNames == null) {
        break missingId;
      }

      id = R.id.txtSecondTitle;
      TextView txtSecondTitle = rootView.findViewById(id);
      if (txtSecondTitle == null) {
        break missingId;
      }

      // Last lookup; getting past it means all twenty-nine views were found and every constructor
      // argument below is non-null.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast is checked only at runtime: a root that is not a ConstraintLayout throws
      // ClassCastException here, even though every child id was found.
      return new FragmentAnnounceDangerBinding((ConstraintLayout) rootView,
          atcCarDamageInjuryPercent, atcDamageInjuryPercent, atcFinancialInjuryPercent,
          atcInjuryPercent, btnPrimary, btnSecondary, cl2, cl3, etSearchAll,
          spCarDamageInjuryPercent, spDamageInjuryPercent, spFinancialInjuryPercent,
          spInjuryPercent, switchCarDamageInjury, switchDamageInjury, switchFinancialInjury,
          switchInjury, tilSearchAll, txtCarDamageInjury, txtCarDamageInjuryDescription,
          txtDamageInjury, txtDamageInjuryDescription, txtFinancialInjury,
          txtFinancialInjuryDescription, txtInjury, txtInjuryDescription, txtNames, txtSecondTitle,
          view);
    }
    // Reached only through a break; getResourceName gives the package-qualified name in
    // package:type/entry form, so the message names the exact layout id that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
