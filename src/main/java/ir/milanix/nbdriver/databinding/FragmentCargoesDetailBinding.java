/*
 * Looks up the views of the fragment_cargoes_detail layout and holds typed references to them, so
 * callers can use fields instead of repeated findViewById calls. Callers enter through either
 * inflate overload, which builds the view tree and passes its root to bind, or call bind directly
 * on a tree they already have. bind checks every required id in a fixed order and calls the
 * private constructor only when all of them are found. The included errorUi, successUi and
 * warningUi views are wrapped in their own binding objects. Every field is final and set once, so
 * a binding instance never changes after bind returns it.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import ir.milanix.nbdriver.R;

/**
 * Instances come only from bind, because the constructor is private. All view fields are public
 * and final, so callers read them directly. Each field refers to a view inside the tree returned
 * by getRoot, so the binding should be dropped together with that tree.
 */
public final class FragmentCargoesDetailBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout. It is kept private and
   * exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The first of six MaterialButton fields. Like every field here, it is non-null because bind
   * throws before construction if the matching id is missing.
   */
  @NonNull
  public final MaterialButton btCancel;

  @NonNull
  public final MaterialButton btnCancelCargo;

  @NonNull
  public final MaterialButton btnDismissClSignature;

  @NonNull
  public final MaterialButton btnFactoryCargoOwner;

  @NonNull
  public final MaterialButton btnFreightCargoOwner;

  @NonNull
  public final MaterialButton btnUserCargoOwner;

  /**
   * The ConstraintLayout fields are the containers found by id inside the root. The root itself is
   * held separately in rootView.
   */
  @NonNull
  public final ConstraintLayout clCompanyCargoOwner;

  @NonNull
  public final ConstraintLayout clCompanyCargoOwner2;

  @NonNull
  public final ConstraintLayout clCompanyCargoOwner3;

  @NonNull
  public final ConstraintLayout clSignature;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatTextView dummyPackageCargo2;

  /**
   * Holds the binding built from the view with id errorUi, not that view itself, so its inner
   * views are reached through this object.
   */
  @NonNull
  public final HandleErrorRequestLayoutBinding errorUi;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imgVisitFAccount2;

  /**
   * The declared type must match the class of the view in the layout. findViewById casts to the
   * variable's type when bind assigns it, so a mismatch throws ClassCastException there rather
   * than a missing-view error.
   */
  @NonNull
  public final ImageFilterView ivCompanyCargo2;

  @NonNull
  public final ImageFilterView ivCompanyCargo3;

  @NonNull
  public final ImageView ivSignature;

  /**
   * Found by id like the others. findViewById also checks the view it is called on, so this can be
   * the root itself if the root carries the mainRoot id.
   */
  @NonNull
  public final ConstraintLayout mainRoot;

  /**
   * Only the RecyclerView reference is stored here. No adapter or layout manager is set in this
   * class, so the caller has to attach them.
   */
  @NonNull
  public final RecyclerView rvDestinations;

  @NonNull
  public final SwipeRefreshLayout srlCargoDetail;

  /**
   * The nested binding for the included successUi view, built by
   * HandleSuccessRequestLayoutBinding.bind during this class's bind.
   */
  @NonNull
  public final HandleSuccessRequestLayoutBinding successUi;

  /**
   * Both switches are stored as SwitchMaterial. bind only finds them and does not read or set
   * their checked state.
   */
  @NonNull
  public final SwitchMaterial switchHasHsCode;

  @NonNull
  public final SwitchMaterial switchHasMsds;

  /**
   * The text fields mix AppCompatTextView and TextView. Each field's type follows what bind
   * expects for that id, so changing a view's class in the layout means changing the field, the
   * parameter and the local variable in bind as well.
   */
  @NonNull
  public final AppCompatTextView txtBundleCount;

  @NonNull
  public final TextView txtBusinessCategoryTitle;

  @NonNull
  public final AppCompatTextView txtCargoId;

  @NonNull
  public final TextView txtCompanyName2;

  @NonNull
  public final TextView txtCompanyName3;

  @NonNull
  public final TextView txtCompanyName4;

  @NonNull
  public final TextView txtCompanyName5;

  @NonNull
  public final TextView txtCompanyName6;

  @NonNull
  public final TextView txtCompanyName7;

  @NonNull
  public final AppCompatTextView txtCurrentStatusTitle;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtDescription2;

  @NonNull
  public final AppCompatTextView txtDummyCargoCode;

  @NonNull
  public final AppCompatTextView txtDummyCargoCode3;

  @NonNull
  public final AppCompatTextView txtFinalAmountPostfix;

  @NonNull
  public final AppCompatTextView txtFinalAmountPrefix;

  @NonNull
  public final AppCompatTextView txtFinalAmountText;

  @NonNull
  public final TextView txtHsCode;

  @NonNull
  public final AppCompatTextView txtOperationAreaTitle;

  @NonNull
  public final AppCompatTextView txtPackageName;

  @NonNull
  public final AppCompatTextView txtProductName;

  @NonNull
  public final AppCompatTextView txtSelectedCar;

  @NonNull
  public final AppCompatTextView txtWeight;

  @NonNull
  public final AppCompatTextView txtWeightTitle;

  @NonNull
  public final AppCompatTextView txtWeightingTypeTitle;

  /**
   * view2, view3 and view4 are held as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * The nested binding for the included warningUi view, wrapped in the same way as errorUi and
   * successUi.
   */
  @NonNull
  public final HandleWarningRequestLayoutBinding warningUi;

  /**
   * Parameters follow the same order as the fields and the argument list in bind. Adding a view
   * means a new field, parameter, assignment, lookup and argument, each in the matching position.
   * Positions of the same type can be swapped without any compile error.
   */
  private FragmentCargoesDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btCancel, @NonNull MaterialButton btnCancelCargo,
      @NonNull MaterialButton btnDismissClSignature, @NonNull MaterialButton btnFactoryCargoOwner,
      @NonNull MaterialButton btnFreightCargoOwner, @NonNull MaterialButton btnUserCargoOwner,
      @NonNull ConstraintLayout clCompanyCargoOwner, @NonNull ConstraintLayout clCompanyCargoOwner2,
      @NonNull ConstraintLayout clCompanyCargoOwner3, @NonNull ConstraintLayout clSignature,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView dummyPackageCargo2,
      @NonNull HandleErrorRequestLayoutBinding errorUi, @NonNull ImageView imageView5,
      @NonNull ImageView imageView6, @NonNull ImageView imageView7,
      @NonNull ImageView imgVisitFAccount2, @NonNull ImageFilterView ivCompanyCargo2,
      @NonNull ImageFilterView ivCompanyCargo3, @NonNull ImageView ivSignature,
      @NonNull ConstraintLayout mainRoot, @NonNull RecyclerView rvDestinations,
      @NonNull SwipeRefreshLayout srlCargoDetail,
      @NonNull HandleSuccessRequestLayoutBinding successUi,
      @NonNull SwitchMaterial switchHasHsCode, @NonNull SwitchMaterial switchHasMsds,
      @NonNull AppCompatTextView txtBundleCount,
      @NonNull TextView txtBusinessCategoryTitle, @NonNull AppCompatTextView txtCargoId,
      @NonNull TextView txtCompanyName2, @NonNull TextView txtCompanyName3,
      @NonNull TextView txtCompanyName4, @NonNull TextView txtCompanyName5,
      @NonNull TextView txtCompanyName6, @NonNull TextView txtCompanyName7,
      @NonNull AppCompatTextView txtCurrentStatusTitle, @NonNull AppCompatTextView txtDate,
      @NonNull TextView txtDescription, @NonNull TextView txtDescription2,
      @NonNull AppCompatTextView txtDummyCargoCode,
      @NonNull AppCompatTextView txtDummyCargoCode3,
      @NonNull AppCompatTextView txtFinalAmountPostfix,
      @NonNull AppCompatTextView txtFinalAmountPrefix,
      @NonNull AppCompatTextView txtFinalAmountText, @NonNull TextView txtHsCode,
      @NonNull AppCompatTextView txtOperationAreaTitle,
      @NonNull AppCompatTextView txtPackageName, @NonNull AppCompatTextView txtProductName,
      @NonNull AppCompatTextView txtSelectedCar, @NonNull AppCompatTextView txtWeight,
      @NonNull AppCompatTextView txtWeightTitle, @NonNull AppCompatTextView txtWeightingTypeTitle,
      @NonNull View view2, @NonNull View view3, @NonNull View view4,
      @NonNull HandleWarningRequestLayoutBinding warningUi) {
    // The constructor only copies the references it receives. It does no lookups and no null
    // checks, because bind has already done both.
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btnCancelCargo = btnCancelCargo;
    this.btnDismissClSignature = btnDismissClSignature;
    this.btnFactoryCargoOwner = btnFactoryCargoOwner;
    this.btnFreightCargoOwner = btnFreightCargoOwner;
    this.btnUserCargoOwner = btnUserCargoOwner;
    this.clCompanyCargoOwner = clCompanyCargoOwner;
    this.clCompanyCargoOwner2 = clCompanyCargoOwner2;
    this.clCompanyCargoOwner3 = clCompanyCargoOwner3;
    this.clSignature = clSignature;
    this.constraintLayout = constraintLayout;
    this.dummyPackageCargo2 = dummyPackageCargo2;
    // The binding object for errorUi is stored, not the raw view that bind found under that id.
    this.errorUi = errorUi;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imgVisitFAccount2 = imgVisitFAccount2;
    this.ivCompanyCargo2 = ivCompanyCargo2;
    this.ivCompanyCargo3 = ivCompanyCargo3;
    this.ivSignature = ivSignature;
    this.mainRoot = mainRoot;
    this.rvDestinations = rvDestinations;
    this.srlCargoDetail = srlCargoDetail;
    this.successUi = successUi;
    this.switchHasHsCode = switchHasHsCode;
    this.switchHasMsds = switchHasMsds;
    this.txtBundleCount = txtBundleCount;
    this.txtBusinessCategoryTitle = txtBusinessCategoryTitle;
    this.txtCargoId = txtCargoId;
    this.txtCompanyName2 = txtCompanyName2;
    this.txtCompanyName3 = txtCompanyName3;
    this.txtCompanyName4 = txtCompanyName4;
    this.txtCompanyName5 = txtCompanyName5;
    this.txtCompanyName6 = txtCompanyName6;
    this.txtCompanyName7 = txtCompanyName7;
    this.txtCurrentStatusTitle = txtCurrentStatusTitle;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
    this.txtDescription2 = txtDescription2;
    this.txtDummyCargoCode = txtDummyCargoCode;
    this.txtDummyCargoCode3 = txtDummyCargoCode3;
    this.txtFinalAmountPostfix = txtFinalAmountPostfix;
    this.txtFinalAmountPrefix = txtFinalAmountPrefix;
    this.txtFinalAmountText = txtFinalAmountText;
    this.txtHsCode = txtHsCode;
    this.txtOperationAreaTitle = txtOperationAreaTitle;
    this.txtPackageName = txtPackageName;
    this.txtProductName = txtProductName;
    this.txtSelectedCar = txtSelectedCar;
    this.txtWeight = txtWeight;
    this.txtWeightTitle = txtWeightTitle;
    this.txtWeightingTypeTitle = txtWeightingTypeTitle;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.warningUi = warningUi;
  }

  /**
   * Returns the outermost view of the layout, which a fragment would return as its content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same instance bind received, so getRoot() == the argument to bind.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root then gets no layout params from a parent,
   * so a caller that needs them should use the three-argument overload.
   */
  @NonNull
  public static FragmentCargoesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentCargoesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so inflate returns the layout's own
    // root rather than the parent. Parent is still passed so the root's layout params can be built
    // from it.
    View root = inflater.inflate(R.layout.fragment_cargoes_detail, parent, false);
    // Attaching by hand keeps root pointing at the layout's root view, which is what bind needs.
    // Inflating with attachToRoot true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the same required-view checks apply whether the tree was
    // just inflated or supplied by the caller.
    return bind(root);
  }

  /**
   * Works on any view tree that contains every required id. The root must also be a
   * ConstraintLayout because of the cast before construction. The result is never null: the method
   * either returns a full binding or throws.
   */
  @NonNull
  public static FragmentCargoesDetailBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one aborts with its resource name.
    int id;
    // The labeled block works as a single exit for failures. id is set before each lookup, so when
    // a check breaks out, id still holds the id that was not found, and the code after the block
    // turns it into a name.
    missingId: {
      // Lookups run in a fixed order, and only the first missing id is reported. For example, if
      // both btCancel and view4 were missing, the message would name btCancel, and view4 would
      // only show up after btCancel is restored.
      id = R.id.btCancel;
      MaterialButton btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btnCancelCargo;
      MaterialButton btnCancelCargo = rootView.findViewById(id);
      if (btnCancelCargo == null) {
        break missingId;
      }

      id = R.id.btnDismissClSignature;
      MaterialButton btnDismissClSignature = rootView.findViewById(id);
      if (btnDismissClSignature == null) {
        break missingId;
      }

      id = R.id.btnFactoryCargoOwner;
      MaterialButton btnFactoryCargoOwner = rootView.findViewById(id);
      if (btnFactoryCargoOwner == null) {
        break missingId;
      }

      id = R.id.btnFreightCargoOwner;
      MaterialButton btnFreightCargoOwner = rootView.findViewById(id);
      if (btnFreightCargoOwner == null) {
        break missingId;
      }

      id = R.id.btnUserCargoOwner;
      MaterialButton btnUserCargoOwner = rootView.findViewById(id);
      if (btnUserCargoOwner == null) {
        break missingId;
      }

      id = R.id.clCompanyCargoOwner;
      ConstraintLayout clCompanyCargoOwner = rootView.findViewById(id);
      if (clCompanyCargoOwner == null) {
        break missingId;
      }

      id = R.id.clCompanyCargoOwner2;
      ConstraintLayout clCompanyCargoOwner2 = rootView.findViewById(id);
      if (clCompanyCargoOwner2 == null) {
        break missingId;
      }

      id = R.id.clCompanyCargoOwner3;
      ConstraintLayout clCompanyCargoOwner3 = rootView.findViewById(id);
      if (clCompanyCargoOwner3 == null) {
        break missingId;
      }

      id = R.id.clSignature;
      ConstraintLayout clSignature = rootView.findViewById(id);
      if (clSignature == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.dummyPackageCargo2;
      AppCompatTextView dummyPackageCargo2 = rootView.findViewById(id);
      if (dummyPackageCargo2 == null) {
        break missingId;
      }

      id = R.id.errorUi;
      // The included layout is found as a plain View first, so the null check runs before the
      // nested binding is built from it.
      View errorUi = rootView.findViewById(id);
      if (errorUi == null) {
        break missingId;
      }
      // The nested bind performs its own required-view checks. If the included layout lacks one of
      // its views, that bind fails and this bind ends with it, before any later id here is looked
      // up.
      HandleErrorRequestLayoutBinding binding_errorUi = HandleErrorRequestLayoutBinding.bind(errorUi);

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      // The resource id uses underscores (img_visitF_account2) while the field is
      // imgVisitFAccount2. An error message would show the resource form, not the field name.
      id = R.id.img_visitF_account2;
      ImageView imgVisitFAccount2 = rootView.findViewById(id);
      if (imgVisitFAccount2 == null) {
        break missingId;
      }

      id = R.id.ivCompanyCargo2;
      ImageFilterView ivCompanyCargo2 = rootView.findViewById(id);
      if (ivCompanyCargo2 == null) {
        break missingId;
      }

      id = R.id.ivCompanyCargo3;
      ImageFilterView ivCompanyCargo3 = rootView.findViewById(id);
      if (ivCompanyCargo3 == null) {
        break missingId;
      }

      id = R.id.ivSignature;
      ImageView ivSignature = rootView.findViewById(id);
      if (ivSignature == null) {
        break missingId;
      }

      id = R.id.mainRoot;
      // mainRoot is looked up even though rootView is already at hand. It is stored as its own
      // field next to the root.
      ConstraintLayout mainRoot = rootView.findViewById(id);
      if (mainRoot == null) {
        break missingId;
      }

      id = R.id.rvDestinations;
      RecyclerView rvDestinations = rootView.findViewById(id);
      if (rvDestinations == null) {
        break missingId;
      }

      // A SwipeRefreshLayout is stored, but this class attaches no refresh listener to it, so the
      // caller has to.
      id = R.id.srlCargoDetail;
      SwipeRefreshLayout srlCargoDetail = rootView.findViewById(id);
      if (srlCargoDetail == null) {
        break missingId;
      }

      id = R.id.successUi;
      View successUi = rootView.findViewById(id);
      if (successUi == null) {
        break missingId;
      }
      // As with errorUi, the raw successUi view is not kept. Only its binding reaches the
      // constructor.
      HandleSuccessRequestLayoutBinding binding_successUi = HandleSuccessRequestLayoutBinding.bind(successUi);

      id = R.id.switchHasHsCode;
      SwitchMaterial switchHasHsCode = rootView.findViewById(id);
      if (switchHasHsCode == null) {
        break missingId;
      }

      id = R.id.switchHasMsds;
      SwitchMaterial switchHasMsds = rootView.findViewById(id);
      if (switchHasMsds == null) {
        break missingId;
      }

      id = R.id.txtBundleCount;
      AppCompatTextView txtBundleCount = rootView.findViewById(id);
      if (txtBundleCount == null) {
        break missingId;
      }

      id = R.id.txtBusinessCategoryTitle;
      TextView txtBusinessCategoryTitle = rootView.findViewById(id);
      if (txtBusinessCategoryTitle == null) {
        break missingId;
      }

      id = R.id.txtCargoId;
      AppCompatTextView txtCargoId = rootView.findViewById(id);
      if (txtCargoId == null) {
        break missingId;
      }

      id = R.id.txtCompanyName2;
      TextView txtCompanyName2 = rootView.findViewById(id);
      if (txtCompanyName2 == null) {
        break missingId;
      }

      id = R.id.txtCompanyName3;
      TextView txtCompanyName3 = rootView.findViewById(id);
      if (txtCompanyName3 == null) {
        break missingId;
      }

      id = R.id.txtCompanyName4;
      TextView txtCompanyName4 = rootView.findViewById(id);
      if (txtCompanyName4 == null) {
        break missingId;
      }

      id = R.id.txtCompanyName5;
      TextView txtCompanyName5 = rootView.findViewById(id);
      if (txtCompanyName5 == null) {
        break missingId;
      }

      id = R.id.txtCompanyName6;
      TextView txtCompanyName6 = rootView.findViewById(id);
      if (txtCompanyName6 == null) {
        break missingId;
      }

      id = R.id.txtCompanyName7;
      TextView txtCompanyName7 = rootView.findViewById(id);
      if (txtCompanyName7 == null) {
        break missingId;
      }

      id = R.id.txtCurrentStatusTitle;
      AppCompatTextView txtCurrentStatusTitle = rootView.findViewById(id);
      if (txtCurrentStatusTitle == null) {
        break missingId;
      }

      id = R.id.txtDate;
      AppCompatTextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtDescription2;
      TextView txtDescription2 = rootView.findViewById(id);
      if (txtDescription2 == null) {
        break missingId;
      }

      id = R.id.txtDummyCargoCode;
      AppCompatTextView txtDummyCargoCode = rootView.findViewById(id);
      if (txtDummyCargoCode == null) {
        break missingId;
      }

      id = R.id.txtDummyCargoCode3;
      AppCompatTextView txtDummyCargoCode3 = rootView.findViewById(id);
      if (txtDummyCargoCode3 == null) {
        break missingId;
      }

      id = R.id.txtFinalAmountPostfix;
      AppCompatTextView txtFinalAmountPostfix = rootView.findViewById(id);
      if (txtFinalAmountPostfix == null) {
        break missingId;
      }

      id = R.id.txtFinalAmountPrefix;
      AppCompatTextView txtFinalAmountPrefix = rootView.findViewById(id);
      if (txtFinalAmountPrefix == null) {
        break missingId;
      }

      id = R.id.txtFinalAmountText;
      AppCompatTextView txtFinalAmountText = rootView.findViewById(id);
      if (txtFinalAmountText == null) {
        break missingId;
      }

      id = R.id.txtHsCode;
      TextView txtHsCode = rootView.findViewById(id);
      if (txtHsCode == null) {
        break missingId;
      }

      id = R.id.txtOperationAreaTitle;
      AppCompatTextView txtOperationAreaTitle = rootView.findViewById(id);
      if (txtOperationAreaTitle == null) {
        break missingId;
      }

      id = R.id.txtPackageName;
      AppCompatTextView txtPackageName = rootView.findViewById(id);
      if (txtPackageName == null) {
        break missingId;
      }

      id = R.id.txtProductName;
      AppCompatTextView txtProductName = rootView.findViewById(id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txtSelectedCar;
      AppCompatTextView txtSelectedCar = rootView.findViewById(id);
      if (txtSelectedCar == null) {
        break missingId;
      }

      id = R.id.txtWeight;
      AppCompatTextView txtWeight = rootView.findViewById(id);
      if (txtWeight == null) {
        break missingId;
      }

      id = R.id.txtWeightTitle;
      AppCompatTextView txtWeightTitle = rootView.findViewById(id);
      if (txtWeightTitle == null) {
        break missingId;
      }

      id = R.id.txtWeightingTypeTitle;
      AppCompatTextView txtWeightingTypeTitle = rootView.findViewById(id);
      if (txtWeightingTypeTitle == null) {
        break missingId;
      }

      // view2 to view4 are checked exactly like the typed views, so a missing plain View also
      // stops the bind.
      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.warningUi;
      View warningUi = rootView.findViewById(id);
      if (warningUi == null) {
        break missingId;
      }
      // This is the last lookup. Reaching the return below means every required id, including the
      // three nested bindings, has been found.
      HandleWarningRequestLayoutBinding binding_warningUi = HandleWarningRequestLayoutBinding.bind(warningUi);

      // The cast to ConstraintLayout happens only after every lookup has passed. A root of another
      // class therefore throws ClassCastException here instead of a missing-view error.
      return new FragmentCargoesDetailBinding((ConstraintLayout) rootView, btCancel, btnCancelCargo,
          btnDismissClSignature, btnFactoryCargoOwner, btnFreightCargoOwner, btnUserCargoOwner,
          clCompanyCargoOwner, clCompanyCargoOwner2, clCompanyCargoOwner3, clSignature,
          constraintLayout, dummyPackageCargo2, binding_errorUi, imageView5, imageView6, imageView7,
          imgVisitFAccount2, ivCompanyCargo2, ivCompanyCargo3, ivSignature, mainRoot, rvDestinations,
          srlCargoDetail, binding_successUi, switchHasHsCode, switchHasMsds, txtBundleCount,
          txtBusinessCategoryTitle, txtCargoId, txtCompanyName2, txtCompanyName3, txtCompanyName4,
          txtCompanyName5, txtCompanyName6, txtCompanyName7, txtCurrentStatusTitle, txtDate,
          txtDescription, txtDescription2, txtDummyCargoCode, txtDummyCargoCode3,
          txtFinalAmountPostfix, txtFinalAmountPrefix, txtFinalAmountText, txtHsCode,
          txtOperationAreaTitle, txtPackageName, txtProductName, txtSelectedCar, txtWeight,
          txtWeightTitle, txtWeightingTypeTitle, view2, view3, view4, binding_warningUi);
    }
    // Runs only after a break from the block above. getResourceName returns the id's full name in
    // package:type/entry form. For example, a missing txtDate yields a name ending in :id/txtDate.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull return contract. The message text
    // looks like "Missing required view with ID: <package>:id/txtDate".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
