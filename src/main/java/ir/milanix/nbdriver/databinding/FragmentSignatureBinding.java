/*
 * Gives typed access to the views of the fragment_signature layout. Both inflate overloads inflate
 * that layout and end in bind, and a view inflated elsewhere can go to bind directly. bind looks
 * up thirteen child views by id and stops at the first one that is absent. Otherwise it hands
 * them, with the root, to the private constructor, so every field of a returned instance is
 * non-null and never reassigned. getRoot returns the same root view that was bound.
 */
package ir.milanix.nbdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ir.milanix.nbdriver.R;

public final class FragmentSignatureBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. bind casts its argument to ConstraintLayout, so a
   * root of any other type fails with ClassCastException before an instance exists.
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

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ImageFilterView ivCompanyCargo;

  @NonNull
  public final AppCompatEditText tieCargoCode;

  @NonNull
  public final TextView txtDummyCargoCode;

  @NonNull
  public final TextView txtDummyMobile2;

  @NonNull
  public final TextView txtDummyNationalCode;

  @NonNull
  public final TextView txtNames;

  @NonNull
  public final TextView txtPersonName;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check
   * there; it only stores references and does no lookups.
   */
  private FragmentSignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChangeSignature, @NonNull MaterialButton buttonCancel,
      @NonNull MaterialButton buttonOk, @NonNull ConstraintLayout cl2,
      @NonNull ConstraintLayout cl3, @NonNull ImageFilterView ivCompanyCargo,
      @NonNull AppCompatEditText tieCargoCode, @NonNull TextView txtDummyCargoCode,
      @NonNull TextView txtDummyMobile2, @NonNull TextView txtDummyNationalCode,
      @NonNull TextView txtNames, @NonNull TextView txtPersonName, @NonNull View view) {
    this.rootView = rootView;
    this.btnChangeSignature = btnChangeSignature;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.ivCompanyCargo = ivCompanyCargo;
    this.tieCargoCode = tieCargoCode;
    this.txtDummyCargoCode = txtDummyCargoCode;
    this.txtDummyMobile2 = txtDummyMobile2;
    this.txtDummyNationalCode = txtDummyNationalCode;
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
  public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so inflate returns the
    // layout's own root rather than the parent. A given parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_signature, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // when it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSignatureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id of the lookup in progress, and a failed check breaks out of this block with
    // it still set. The code after the block therefore names the first absent view in the order
    // written here: if cl2 and txtNames were both absent, the message would name cl2.
    missingId: {
      id = R.id.btnChangeSignature;
      // findViewById checks rootView itself and then its descendants. A match whose class does not
      // fit the declared type throws ClassCastException instead of taking the missing-id path.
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

      id = R.id.cl3;
      ConstraintLayout cl3 = rootView.findViewById(id);
      if (cl3 == null) {
        break missingId;
      }

      id = R.id.ivCompanyCargo;
      ImageFilterView ivCompanyCargo = rootView.findViewById(id);
      if (ivCompanyCargo == null) {
        break missingId;
      }

      id = R.id.tieCargoCode;
      AppCompatEditText tieCargoCode = rootView.findViewById(id);
      if (tieCargoCode == null) {
        break missingId;
      }

      id = R.id.txtDummyCargoCode;
      TextView txtDummyCargoCode = rootView.findViewById(id);
      if (txtDummyCargoCode == null) {
        break missingId;
      }

      id = R.id.txtDummyMobile2;
      TextView txtDummyMobile2 = rootView.findViewById(id);
      if (txtDummyMobile2 == null) {
        break missingId;
      }

      id = R.id.txtDummyNationalCode;
      TextView txtDummyNationalCode = rootView.findViewById(id);
      if (txtDummyNationalCode == null) {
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

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new FragmentSignatureBinding((ConstraintLayout) rootView, btnChangeSignature,
          buttonCancel, buttonOk, cl2, cl3, ivCompanyCargo, tieCargoCode, txtDummyCargoCode,
          txtDummyMobile2, txtDummyNationalCode, txtNames, txtPersonName, view);
    }
    // Reached only through break; getResourceName turns the numeric id into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
