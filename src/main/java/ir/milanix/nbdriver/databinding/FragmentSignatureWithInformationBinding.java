/*
 * Gives typed access to the views of the fragment_signature_with_information layout. Either
 * inflate overload inflates the layout and calls bind, which resolves twenty child views by id
 * before calling the private constructor. The text inputs come as five pairs, each a
 * TextInputLayout field starting with til and a TextInputEditText field starting with tie with the
 * same suffix, plus four txtDummyRequired views. All are looked up independently, so no field is
 * derived from another. An instance exists only if every lookup succeeds.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.milanix.nbdriver.R;

public final class FragmentSignatureWithInformationBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot, which returns the view bind was
   * given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnChangeSignature;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonOk;

  @NonNull
  public final ConstraintLayout cl2;

  /**
   * Each tie field is found by its own id, and bind does not check that it sits inside the til
   * field with the same suffix.
   */
  @NonNull
  public final TextInputEditText tieDescription;

  @NonNull
  public final TextInputEditText tieFamilyName;

  @NonNull
  public final TextInputEditText tieName;

  @NonNull
  public final TextInputEditText tieNationalCode;

  @NonNull
  public final TextInputEditText tiePhone;

  @NonNull
  public final TextInputLayout tilDescription;

  @NonNull
  public final TextInputLayout tilFamilyName;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilNationalCode;

  @NonNull
  public final TextInputLayout tilPhone;

  /**
   * The four txtDummyRequired fields are distinct views with ids txtDummyRequired through
   * txtDummyRequired4; the first has no numeric suffix.
   */
  @NonNull
  public final TextView txtDummyRequired;

  @NonNull
  public final TextView txtDummyRequired2;

  @NonNull
  public final TextView txtDummyRequired3;

  @NonNull
  public final TextView txtDummyRequired4;

  @NonNull
  public final TextView txtNames;

  @NonNull
  public final View view;

  /**
   * Private and called only from bind. The argument order must match the call there, because the
   * five til arguments share one type, as do the five tie ones, and a swap would still compile.
   */
  private FragmentSignatureWithInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChangeSignature, @NonNull MaterialButton buttonCancel,
      @NonNull MaterialButton buttonOk, @NonNull ConstraintLayout cl2,
      @NonNull TextInputEditText tieDescription, @NonNull TextInputEditText tieFamilyName,
      @NonNull TextInputEditText tieName, @NonNull TextInputEditText tieNationalCode,
      @NonNull TextInputEditText tiePhone, @NonNull TextInputLayout tilDescription,
      @NonNull TextInputLayout tilFamilyName, @NonNull TextInputLayout tilName,
      @NonNull TextInputLayout tilNationalCode, @NonNull TextInputLayout tilPhone,
      @NonNull TextView txtDummyRequired, @NonNull TextView txtDummyRequired2,
      @NonNull TextView txtDummyRequired3, @NonNull TextView txtDummyRequired4,
      @NonNull TextView txtNames, @NonNull View view) {
    this.rootView = rootView;
    this.btnChangeSignature = btnChangeSignature;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.cl2 = cl2;
    this.tieDescription = tieDescription;
    this.tieFamilyName = tieFamilyName;
    this.tieName = tieName;
    this.tieNationalCode = tieNationalCode;
    this.tiePhone = tiePhone;
    this.tilDescription = tilDescription;
    this.tilFamilyName = tilFamilyName;
    this.tilName = tilName;
    this.tilNationalCode = tilNationalCode;
    this.tilPhone = tilPhone;
    this.txtDummyRequired = txtDummyRequired;
    this.txtDummyRequired2 = txtDummyRequired2;
    this.txtDummyRequired3 = txtDummyRequired3;
    this.txtDummyRequired4 = txtDummyRequired4;
    this.txtNames = txtNames;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignatureWithInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignatureWithInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root. Attaching, when
    // requested, is done by the addView call below.
    View root = inflater.inflate(R.layout.fragment_signature_with_information, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignatureWithInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the first view not found. The
    // twenty checks run in a fixed order, so a layout lacking both tilName and txtNames reports
    // tilName.
    missingId: {
      id = R.id.btnChangeSignature;
      MaterialButton btnChangeSignature = rootView.findViewById(id);
      if (btnChangeSignature == null) {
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

      id = R.id.cl2;
      ConstraintLayout cl2 = rootView.findViewById(id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.tieDescription;
      // The assignment casts the found view to TextInputEditText; a view with this id but another
      // class throws ClassCastException rather than reaching the missing-id message.
      TextInputEditText tieDescription = rootView.findViewById(id);
      if (tieDescription == null) {
        break missingId;
      }

      id = R.id.tieFamilyName;
      TextInputEditText tieFamilyName = rootView.findViewById(id);
      if (tieFamilyName == null) {
        break missingId;
      }

      id = R.id.tieName;
      TextInputEditText tieName = rootView.findViewById(id);
      if (tieName == null) {
        break missingId;
      }

      id = R.id.tieNationalCode;
      TextInputEditText tieNationalCode = rootView.findViewById(id);
      if (tieNationalCode == null) {
        break missingId;
      }

      id = R.id.tiePhone;
      TextInputEditText tiePhone = rootView.findViewById(id);
      if (tiePhone == null) {
        break missingId;
      }

      id = R.id.tilDescription;
      TextInputLayout tilDescription = rootView.findViewById(id);
      if (tilDescription == null) {
        break missingId;
      }

      id = R.id.tilFamilyName;
      TextInputLayout tilFamilyName = rootView.findViewById(id);
      if (tilFamilyName == null) {
        break missingId;
      }

      id = R.id.tilName;
      TextInputLayout tilName = rootView.findViewById(id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.tilNationalCode;
      TextInputLayout tilNationalCode = rootView.findViewById(id);
      if (tilNationalCode == null) {
        break missingId;
      }

      id = R.id.tilPhone;
      TextInputLayout tilPhone = rootView.findViewById(id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.txtDummyRequired;
      TextView txtDummyRequired = rootView.findViewById(id);
      if (txtDummyRequired == null) {
        break missingId;
      }

      id = R.id.txtDummyRequired2;
      TextView txtDummyRequired2 = rootView.findViewById(id);
      if (txtDummyRequired2 == null) {
        break missingId;
      }

      id = R.id.txtDummyRequired3;
      TextView txtDummyRequired3 = rootView.findViewById(id);
      if (txtDummyRequired3 == null) {
        break missingId;
      }

      id = R.id.txtDummyRequired4;
      TextView txtDummyRequired4 = rootView.findViewById(id);
      if (txtDummyRequired4 == null) {
        break missingId;
      }

      id = R.id.txtNames;
      TextView txtNames = rootView.findViewById(id);
      if (txtNames == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Only the root is cast here, since the children already have their declared types. The
      // argument order must match the constructor's parameter order exactly.
      return new FragmentSignatureWithInformationBinding((ConstraintLayout) rootView,
          btnChangeSignature, buttonCancel, buttonOk, cl2, tieDescription, tieFamilyName, tieName,
          tieNationalCode, tiePhone, tilDescription, tilFamilyName, tilName, tilNationalCode, tilPhone,
          txtDummyRequired, txtDummyRequired2, txtDummyRequired3, txtDummyRequired4, txtNames, view);
    }
    // id still holds the first missing view's id, and its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
