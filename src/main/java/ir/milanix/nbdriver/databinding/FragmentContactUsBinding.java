/*
 * Wraps the contact-us layout and gives callers typed references to its views, so they need no
 * lookups of their own. Either inflate overload builds the view tree from
 * R.layout.fragment_contact_us and passes it to bind. bind finds each required view by id in a
 * fixed order, wraps the errorUi subtree in its own HandleErrorRequestLayoutBinding, and only then
 * calls the private constructor. The first id that cannot be found stops the walk and is named in
 * a NullPointerException, so a returned binding has no null field. The fields are final and are
 * not refreshed if the view tree changes later.
 */
package ir.milanix.nbdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.milanix.nbdriver.R;

public final class FragmentContactUsBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; it is the same object that was passed to
   * bind, only cast, not a copy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ConstraintLayout cl2;

  /**
   * Stored as a nested binding rather than a raw View, so callers use that binding's members for
   * the included error layout.
   */
  @NonNull
  public final HandleErrorRequestLayoutBinding errorUi;

  @NonNull
  public final TextInputLayout etDescription;

  @NonNull
  public final TextInputLayout etName;

  @NonNull
  public final TextInputLayout etPhoneNumber;

  @NonNull
  public final ImageView imgVisitFAccount1;

  @NonNull
  public final ImageView imgVisitFAccount2;

  @NonNull
  public final TextView lyInfo;

  @NonNull
  public final TextInputLayout lySpinner;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AutoCompleteTextView spCarTypeTextView;

  @NonNull
  public final TextInputEditText tieDescription;

  @NonNull
  public final TextInputEditText tieName;

  @NonNull
  public final TextInputEditText tiePhoneNumber;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvFullName;

  @NonNull
  public final AppCompatTextView tvPart;

  /**
   * Private, so bind is the only way to build an instance, and every argument has passed bind's
   * null checks before it is stored.
   */
  private FragmentContactUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull ConstraintLayout cl2,
      @NonNull HandleErrorRequestLayoutBinding errorUi,
      @NonNull TextInputLayout etDescription, @NonNull TextInputLayout etName,
      @NonNull TextInputLayout etPhoneNumber, @NonNull ImageView imgVisitFAccount1,
      @NonNull ImageView imgVisitFAccount2, @NonNull TextView lyInfo,
      @NonNull TextInputLayout lySpinner, @NonNull NestedScrollView nestedScrollView,
      @NonNull AutoCompleteTextView spCarTypeTextView, @NonNull TextInputEditText tieDescription,
      @NonNull TextInputEditText tieName, @NonNull TextInputEditText tiePhoneNumber,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvFullName,
      @NonNull AppCompatTextView tvPart) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cl2 = cl2;
    this.errorUi = errorUi;
    this.etDescription = etDescription;
    this.etName = etName;
    this.etPhoneNumber = etPhoneNumber;
    this.imgVisitFAccount1 = imgVisitFAccount1;
    this.imgVisitFAccount2 = imgVisitFAccount2;
    this.lyInfo = lyInfo;
    this.lySpinner = lySpinner;
    this.nestedScrollView = nestedScrollView;
    this.spCarTypeTextView = spCarTypeTextView;
    this.tieDescription = tieDescription;
    this.tieName = tieName;
    this.tiePhoneNumber = tiePhoneNumber;
    this.tvDescription = tvDescription;
    this.tvFullName = tvFullName;
    this.tvPart = tvPart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent set to true needs a non-null parent, because parent.addView is
   * called directly. With a parent and false, the tree gets that parent's layout parameters but
   * stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root. Passing true
    // would return the parent instead, and bind would run its lookups and its cast against the
    // wrong tree.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view already inflated from this layout. For example, if btn_submit and cl2 are found
   * but errorUi is not, id stays at R.id.errorUi and the break skips all later lookups. The
   * exception then names errorUi.
   */
  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each lookup sets id first, and a null result breaks to the throw below, so only the first
    // missing view in this order is reported.
    missingId: {
      id = R.id.btn_submit;
      MaterialButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = rootView.findViewById(id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.errorUi;
      // Looked up as a plain View because HandleErrorRequestLayoutBinding.bind wraps it next. Any
      // exception from that call propagates as is and does not go through this block's missing-id
      // message.
      View errorUi = rootView.findViewById(id);
      if (errorUi == null) {
        break missingId;
      }
      HandleErrorRequestLayoutBinding binding_errorUi = HandleErrorRequestLayoutBinding.bind(errorUi);

      id = R.id.et_description;
      TextInputLayout etDescription = rootView.findViewById(id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextInputLayout etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      TextInputLayout etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.img_visitF_account1;
      ImageView imgVisitFAccount1 = rootView.findViewById(id);
      if (imgVisitFAccount1 == null) {
        break missingId;
      }

      id = R.id.img_visitF_account2;
      ImageView imgVisitFAccount2 = rootView.findViewById(id);
      if (imgVisitFAccount2 == null) {
        break missingId;
      }

      id = R.id.ly_info;
      TextView lyInfo = rootView.findViewById(id);
      if (lyInfo == null) {
        break missingId;
      }

      id = R.id.ly_spinner;
      TextInputLayout lySpinner = rootView.findViewById(id);
      if (lySpinner == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.spCarTypeTextView;
      AutoCompleteTextView spCarTypeTextView = rootView.findViewById(id);
      if (spCarTypeTextView == null) {
        break missingId;
      }

      id = R.id.tieDescription;
      TextInputEditText tieDescription = rootView.findViewById(id);
      if (tieDescription == null) {
        break missingId;
      }

      id = R.id.tieName;
      TextInputEditText tieName = rootView.findViewById(id);
      if (tieName == null) {
        break missingId;
      }

      id = R.id.tiePhoneNumber;
      TextInputEditText tiePhoneNumber = rootView.findViewById(id);
      if (tiePhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_fullName;
      AppCompatTextView tvFullName = rootView.findViewById(id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tv_part;
      AppCompatTextView tvPart = rootView.findViewById(id);
      if (tvPart == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root cast happens here, after all
      // lookups, so a root of another type fails with a ClassCastException rather than the
      // missing-view message.
      return new FragmentContactUsBinding((ConstraintLayout) rootView, btnSubmit, cl2,
          binding_errorUi, etDescription, etName, etPhoneNumber, imgVisitFAccount1, imgVisitFAccount2,
          lyInfo, lySpinner, nestedScrollView, spCarTypeTextView, tieDescription, tieName,
          tiePhoneNumber, tvDescription, tvFullName, tvPart);
    }
    // Turns the numeric id back into its package:type/entry resource name, so the message names
    // the view the layout lacks instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
