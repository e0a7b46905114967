/*
 * Holds typed references to the views of the fragment_address_detail layout, so callers can reach
 * them without their own lookups. Instances come only from bind, either called directly on an
 * existing view tree or through either inflate overload, which first inflates the layout. bind
 * looks up each required view by ID under the given root and binds the three included sub-layouts
 * through their own binding classes. It then hands every result to the private constructor. If any
 * lookup returns null, no binding is built and a NullPointerException names the missing ID; the
 * root must be a ConstraintLayout, since it is cast to that type.
 */
package ir.milanix.nbdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import ir.milanix.nbdriver.R;

/**
 * All fields are final and set once in the constructor, so a binding stays tied to the view tree
 * it was built from; inflating the layout again needs a new binding.
 */
public final class FragmentAddressDetailBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind passes the same object here and to the public
   * rootView field, so the two always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * Typed as plain View rather than a button, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View btnCallPersonMobile;

  @NonNull
  public final MaterialButton btnCancels;

  @NonNull
  public final MaterialButton btnFirst;

  @NonNull
  public final MaterialButton btnManageCargo;

  @NonNull
  public final MaterialButton btnManageWorkers;

  @NonNull
  public final MaterialButton btnNavigation;

  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final MaterialButton btnSecond;

  @NonNull
  public final MaterialButton btnThird;

  @NonNull
  public final LottieAnimationView btnThreeDots;

  @NonNull
  public final CardView cargoItemRoot;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final View dummyUi;

  @NonNull
  public final View dummyUi2;

  /**
   * A binding for an included layout rather than a view: bind finds the include's root under the
   * errorUi ID and passes it to HandleErrorRequestLayoutBinding.bind; successUi and warningUi
   * follow the same pattern.
   */
  @NonNull
  public final HandleErrorRequestLayoutBinding errorUi;

  @NonNull
  public final ImageView ivCallPersonMobile;

  @NonNull
  public final ImageFilterView ivCompanyCargo;

  @NonNull
  public final ImageFilterView ivDestination;

  @NonNull
  public final ConstraintLayout mainRoot;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  /**
   * Same object as rootView_, exposed publicly under the root's own ID name.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HandleSuccessRequestLayoutBinding successUi;

  @NonNull
  public final TextView txtAddressDescription;

  @NonNull
  public final AppCompatTextView txtAddressPlaque;

  @NonNull
  public final AppCompatTextView txtCurrentState;

  @NonNull
  public final AppCompatTextView txtDummyCargoCode;

  @NonNull
  public final TextView txtDummyMobile;

  @NonNull
  public final TextView txtDummyMobile2;

  @NonNull
  public final AppCompatTextView txtFloor;

  @NonNull
  public final TextView txtPersonMobile;

  @NonNull
  public final TextView txtPersonName;

  @NonNull
  public final TextView txtState;

  @NonNull
  public final TextView txtTypeTitle;

  @NonNull
  public final AppCompatTextView txtUnit;

  @NonNull
  public final HandleWarningRequestLayoutBinding warningUi;

  /**
   * Private, so bind is the only path that builds an instance, and only after every lookup has
   * succeeded; the constructor stores each reference without further checks.
   */
  private FragmentAddressDetailBinding(@NonNull ConstraintLayout rootView_,
      @NonNull View btnCallPersonMobile, @NonNull MaterialButton btnCancels,
      @NonNull MaterialButton btnFirst, @NonNull MaterialButton btnManageCargo,
      @NonNull MaterialButton btnManageWorkers, @NonNull MaterialButton btnNavigation,
      @NonNull MaterialButton btnPrimary, @NonNull MaterialButton btnSecond,
      @NonNull MaterialButton btnThird, @NonNull LottieAnimationView btnThreeDots,
      @NonNull CardView cargoItemRoot, @NonNull ConstraintLayout cl2,
      @NonNull ConstraintLayout constraintLayout5, @NonNull View dummyUi, @NonNull View dummyUi2,
      @NonNull HandleErrorRequestLayoutBinding errorUi, @NonNull ImageView ivCallPersonMobile,
      @NonNull ImageFilterView ivCompanyCargo, @NonNull ImageFilterView ivDestination,
      @NonNull ConstraintLayout mainRoot, @NonNull NestedScrollView nestedScrollView2,
      @NonNull ConstraintLayout rootView, @NonNull HandleSuccessRequestLayoutBinding successUi,
      @NonNull TextView txtAddressDescription, @NonNull AppCompatTextView txtAddressPlaque,
      @NonNull AppCompatTextView txtCurrentState, @NonNull AppCompatTextView txtDummyCargoCode,
      @NonNull TextView txtDummyMobile, @NonNull TextView txtDummyMobile2,
      @NonNull AppCompatTextView txtFloor, @NonNull TextView txtPersonMobile,
      @NonNull TextView txtPersonName, @NonNull TextView txtState, @NonNull TextView txtTypeTitle,
      @NonNull AppCompatTextView txtUnit, @NonNull HandleWarningRequestLayoutBinding warningUi) {
    this.rootView_ = rootView_;
    this.btnCallPersonMobile = btnCallPersonMobile;
    this.btnCancels = btnCancels;
    this.btnFirst = btnFirst;
    this.btnManageCargo = btnManageCargo;
    this.btnManageWorkers = btnManageWorkers;
    this.btnNavigation = btnNavigation;
    this.btnPrimary = btnPrimary;
    this.btnSecond = btnSecond;
    this.btnThird = btnThird;
    this.btnThreeDots = btnThreeDots;
    this.cargoItemRoot = cargoItemRoot;
    this.cl2 = cl2;
    this.constraintLayout5 = constraintLayout5;
    this.dummyUi = dummyUi;
    this.dummyUi2 = dummyUi2;
    this.errorUi = errorUi;
    this.ivCallPersonMobile = ivCallPersonMobile;
    this.ivCompanyCargo = ivCompanyCargo;
    this.ivDestination = ivDestination;
    this.mainRoot = mainRoot;
    this.nestedScrollView2 = nestedScrollView2;
    this.rootView = rootView;
    this.successUi = successUi;
    this.txtAddressDescription = txtAddressDescription;
    this.txtAddressPlaque = txtAddressPlaque;
    this.txtCurrentState = txtCurrentState;
    this.txtDummyCargoCode = txtDummyCargoCode;
    this.txtDummyMobile = txtDummyMobile;
    this.txtDummyMobile2 = txtDummyMobile2;
    this.txtFloor = txtFloor;
    this.txtPersonMobile = txtPersonMobile;
    this.txtPersonName = txtPersonName;
    this.txtState = txtState;
    this.txtTypeTitle = txtTypeTitle;
    this.txtUnit = txtUnit;
    this.warningUi = warningUi;
  }

  /**
   * Satisfies ViewBinding by returning the root view the binding was built from, typed as
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a parent
   * container.
   */
  @NonNull
  public static FragmentAddressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. Passing parent
    // still lets the inflater build layout params suited to it. Attaching by hand afterwards keeps
    // root pointing at the layout's own root, whereas LayoutInflater.inflate returns the parent
    // when it attaches itself.
    View root = inflater.inflate(R.layout.fragment_address_detail, parent, false);
    // attachToParent true with a null parent throws NullPointerException here, since addView is
    // called on parent directly; parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws only after root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAddressDetailBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so when the block is left early it still names the
    // view that was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the code after it and skips the return, so
    // reaching the end of the block means every view was found. Lookups run in a fixed order and
    // stop at the first null, so only one missing ID is reported even if several are absent.
    missingId: {
      id = R.id.btnCallPersonMobile;
      // Each lookup searches rootView and its descendants, and a null result leaves the block at
      // once.
      View btnCallPersonMobile = rootView.findViewById(id);
      if (btnCallPersonMobile == null) {
        break missingId;
      }

      id = R.id.btnCancels;
      // findViewById is generic, so the cast to MaterialButton is implicit; a view with this ID
      // but another class throws ClassCastException here instead of the missing-ID error. The same
      // holds for every typed lookup below.
      MaterialButton btnCancels = rootView.findViewById(id);
      if (btnCancels == null) {
        break missingId;
      }

      id = R.id.btnFirst;
      MaterialButton btnFirst = rootView.findViewById(id);
      if (btnFirst == null) {
        break missingId;
      }

      id = R.id.btnManageCargo;
      MaterialButton btnManageCargo = rootView.findViewById(id);
      if (btnManageCargo == null) {
        break missingId;
      }

      id = R.id.btnManageWorkers;
      MaterialButton btnManageWorkers = rootView.findViewById(id);
      if (btnManageWorkers == null) {
        break missingId;
      }

      id = R.id.btnNavigation;
      MaterialButton btnNavigation = rootView.findViewById(id);
      if (btnNavigation == null) {
        break missingId;
      }

      id = R.id.btnPrimary;
      MaterialButton btnPrimary = rootView.findViewById(id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btnSecond;
      MaterialButton btnSecond = rootView.findViewById(id);
      if (btnSecond == null) {
        break missingId;
      }

      id = R.id.btnThird;
      MaterialButton btnThird = rootView.findViewById(id);
      if (btnThird == null) {
        break missingId;
      }

      id = R.id.btnThreeDots;
      LottieAnimationView btnThreeDots = rootView.findViewById(id);
      if (btnThreeDots == null) {
        break missingId;
      }

      id = R.id.cargoItemRoot;
      CardView cargoItemRoot = rootView.findViewById(id);
      if (cargoItemRoot == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = rootView.findViewById(id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = rootView.findViewById(id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.dummyUi;
      View dummyUi = rootView.findViewById(id);
      if (dummyUi == null) {
        break missingId;
      }

      id = R.id.dummyUi2;
      View dummyUi2 = rootView.findViewById(id);
      if (dummyUi2 == null) {
        break missingId;
      }

      id = R.id.errorUi;
      View errorUi = rootView.findViewById(id);
      if (errorUi == null) {
        break missingId;
      }
      // Delegates to the included layout's own bind, giving it the include's root found just
      // above, so the outer binding holds a binding object rather than the raw view.
      HandleErrorRequestLayoutBinding binding_errorUi = HandleErrorRequestLayoutBinding.bind(errorUi);

      id = R.id.ivCallPersonMobile;
      ImageView ivCallPersonMobile = rootView.findViewById(id);
      if (ivCallPersonMobile == null) {
        break missingId;
      }

      id = R.id.ivCompanyCargo;
      ImageFilterView ivCompanyCargo = rootView.findViewById(id);
      if (ivCompanyCargo == null) {
        break missingId;
      }

      id = R.id.ivDestination;
      ImageFilterView ivDestination = rootView.findViewById(id);
      if (ivDestination == null) {
        break missingId;
      }

      id = R.id.mainRoot;
      ConstraintLayout mainRoot = rootView.findViewById(id);
      if (mainRoot == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = rootView.findViewById(id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      // Casts the root itself rather than looking it up by ID. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining lookups run, so that
      // case never reaches the missing-ID message.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.successUi;
      View successUi = rootView.findViewById(id);
      if (successUi == null) {
        break missingId;
      }
      // Built only after successUi's root was found; the lookups before it have already succeeded.
      HandleSuccessRequestLayoutBinding binding_successUi = HandleSuccessRequestLayoutBinding.bind(successUi);

      id = R.id.txtAddressDescription;
      TextView txtAddressDescription = rootView.findViewById(id);
      if (txtAddressDescription == null) {
        break missingId;
      }

      id = R.id.txtAddressPlaque;
      AppCompatTextView txtAddressPlaque = rootView.findViewById(id);
      if (txtAddressPlaque == null) {
        break missingId;
      }

      id = R.id.txtCurrentState;
      AppCompatTextView txtCurrentState = rootView.findViewById(id);
      if (txtCurrentState == null) {
        break missingId;
      }

      id = R.id.txtDummyCargoCode;
      AppCompatTextView txtDummyCargoCode = rootView.findViewById(id);
      if (txtDummyCargoCode == null) {
        break missingId;
      }

      id = R.id.txtDummyMobile;
      TextView txtDummyMobile = rootView.findViewById(id);
      if (txtDummyMobile == null) {
        break missingId;
      }

      id = R.id.txtDummyMobile2;
      TextView txtDummyMobile2 = rootView.findViewById(id);
      if (txtDummyMobile2 == null) {
        break missingId;
      }

      id = R.id.txtFloor;
      AppCompatTextView txtFloor = rootView.findViewById(id);
      if (txtFloor == null) {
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

      id = R.id.txtState;
      TextView txtState = rootView.findViewById(id);
      if (txtState == null) {
        break missingId;
      }

      id = R.id.txtTypeTitle;
      TextView txtTypeTitle = rootView.findViewById(id);
      if (txtTypeTitle == null) {
        break missingId;
      }

      id = R.id.txtUnit;
      AppCompatTextView txtUnit = rootView.findViewById(id);
      if (txtUnit == null) {
        break missingId;
      }

      id = R.id.warningUi;
      View warningUi = rootView.findViewById(id);
      if (warningUi == null) {
        break missingId;
      }
      // Last lookup; once it succeeds, every view and all three included bindings exist, so
      // construction can proceed.
      HandleWarningRequestLayoutBinding binding_warningUi = HandleWarningRequestLayoutBinding.bind(warningUi);

      // Casts rootView again for rootView_; rootView2 was cast from the same object, so both
      // fields hold one view.
      return new FragmentAddressDetailBinding((ConstraintLayout) rootView, btnCallPersonMobile,
          btnCancels, btnFirst, btnManageCargo, btnManageWorkers, btnNavigation, btnPrimary,
          btnSecond, btnThird, btnThreeDots, cargoItemRoot, cl2, constraintLayout5, dummyUi,
          dummyUi2, binding_errorUi, ivCallPersonMobile, ivCompanyCargo, ivDestination, mainRoot,
          nestedScrollView2, rootView2, binding_successUi, txtAddressDescription, txtAddressPlaque,
          txtCurrentState, txtDummyCargoCode, txtDummyMobile, txtDummyMobile2, txtFloor,
          txtPersonMobile, txtPersonName, txtState, txtTypeTitle, txtUnit, binding_warningUi);
    }
    // Turns the numeric ID into its resource name, so the message names the view, for example
    // "Missing required view with ID: ir.milanix.nbdriver:id/btnFirst".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, because a successful bind has already returned inside the
    // block; the message carries the resource name rather than the raw integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
