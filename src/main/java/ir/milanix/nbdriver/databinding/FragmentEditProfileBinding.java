/*
 * Binds the views of the fragment_edit_profile layout to typed final fields, so callers can reach
 * each view without doing their own lookups. The two inflate overloads build the view tree from
 * that layout and hand its root to bind. bind searches the tree for each required id in a fixed
 * order and passes the results to the private constructor, which only stores them. If any lookup
 * returns null, bind stops at that first missing id and throws a NullPointerException naming it,
 * so a returned instance never holds a null view. The errorUi field is a nested binding built from
 * the view under R.id.errorUi rather than a view itself, and getRoot returns the same root view
 * that bind received.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.milanix.nbdriver.R;

/**
 * Every field is final and assigned once in the constructor, so a binding keeps pointing at the
 * views of the tree it was bound to, even if that tree is later detached or replaced. A new tree
 * needs a new call to bind or inflate.
 */
public final class FragmentEditProfileBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, already cast to ConstraintLayout there. It stays private and is
   * exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is non-null once construction finishes, because bind returns only after
   * every lookup has produced a view, so callers need no null checks on them.
   */
  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnDeleteImage;

  /**
   * Several btn fields are typed TextView rather than a button class. Only TextView methods are
   * reachable on them without a cast, and bind checks that class when it assigns the lookup
   * result.
   */
  @NonNull
  public final TextView btnFemale;

  @NonNull
  public final TextView btnFirstDriver;

  @NonNull
  public final TextView btnMale;

  @NonNull
  public final TextView btnNotReady;

  @NonNull
  public final TextView btnOwner;

  @NonNull
  public final TextView btnOwnerAndSecondDriver;

  @NonNull
  public final MaterialButton btnPickFromGallery;

  @NonNull
  public final TextView btnPlaque;

  @NonNull
  public final TextView btnReady;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * AppCompatCheckBox keeps the standard CompoundButton checked state, which code reads with
   * isChecked and changes with setChecked.
   */
  @NonNull
  public final AppCompatCheckBox cbConfirm;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl4;

  @NonNull
  public final ConstraintLayout cl5;

  @NonNull
  public final ConstraintLayout cl6;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * This is not a view but the binding object for the layout whose root carries the id errorUi, so
   * the views inside that part are reached through this object's own fields.
   */
  @NonNull
  public final HandleErrorRequestLayoutBinding errorUi;

  /**
   * Guideline views only serve ConstraintLayout positioning. Holding them lets code move a
   * guideline at runtime, for example through setGuidelinePercent, which shifts every view
   * constrained to it.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imgVisitFAccount1;

  @NonNull
  public final ImageView ivCar;

  /**
   * Typed ImageFilterView, an ImageView subclass from the ConstraintLayout utils package, so plain
   * ImageView calls and its extra options such as rounded corners are both available.
   */
  @NonNull
  public final ImageFilterView ivDriverPicture;

  @NonNull
  public final ImageView ivRemoveImage;

  /**
   * This and the next field are two separate LottieAnimationView instances, so each can be shown,
   * hidden, played or stopped on its own.
   */
  @NonNull
  public final LottieAnimationView loadingSpCarOption;

  @NonNull
  public final LottieAnimationView loadingSpCarType;

  /**
   * Typed MotionLayout, so motion transitions can be driven from code through this field. It is
   * found by id like any other view, separately from the root that bind receives.
   */
  @NonNull
  public final MotionLayout mainRoot;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextInputLayout spCarCategory;

  @NonNull
  public final AutoCompleteTextView spCarOptionTextView;

  /**
   * Declared only as View, so code needing a more specific type must cast it. bind checks only
   * that a view with this id exists, not its class.
   */
  @NonNull
  public final View spCarPlaqueAlphabet;

  /**
   * spCarType and spCarCategory are TextInputLayout containers, while spCarTypeTextView and
   * spCarOptionTextView are AutoCompleteTextView fields, which take their choices through
   * setAdapter.
   */
  @NonNull
  public final TextInputLayout spCarType;

  @NonNull
  public final AutoCompleteTextView spCarTypeTextView;

  /**
   * The tie fields are TextInputEditText and the til fields TextInputLayout. Text is read through
   * getText on the edit fields, while TextInputLayout offers setError and hint display.
   */
  @NonNull
  public final TextInputEditText tieCarCode;

  @NonNull
  public final TextInputEditText tieDriverCode;

  @NonNull
  public final TextInputEditText tieFamilyName;

  @NonNull
  public final TextInputEditText tieName;

  @NonNull
  public final TextInputEditText tieNationalCode;

  /**
   * The three plaque parts are separate edit fields, so code assembling a full plaque must read
   * and combine the text of each one itself.
   */
  @NonNull
  public final TextInputEditText tiePlaqueBigSectioon;

  @NonNull
  public final TextInputEditText tiePlaqueCitySection;

  @NonNull
  public final TextInputEditText tiePlaqueSmallSection;

  @NonNull
  public final TextInputLayout tilCarCode;

  @NonNull
  public final TextInputLayout tilDriverCode;

  @NonNull
  public final TextInputLayout tilFamilyName;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilNationalCode;

  @NonNull
  public final TextInputLayout tilPlaqueBigSectioon;

  @NonNull
  public final TextInputLayout tilPlaqueCitySection;

  @NonNull
  public final TextInputLayout tilPlaqueSmallSection;

  @NonNull
  public final TextView txtCheckBoxConfirm;

  @NonNull
  public final TextView txtDummyCar;

  @NonNull
  public final TextView txtDummyGender;

  @NonNull
  public final TextView txtDummyOwner;

  @NonNull
  public final TextView txtDummyPersonalInfo;

  @NonNull
  public final TextView txtDummyPlaque;

  @NonNull
  public final TextView txtDummyReady;

  @NonNull
  public final TextView txtDummyRequired;

  @NonNull
  public final TextView txtDummyRequired2;

  @NonNull
  public final TextView txtDummyRequired3;

  @NonNull
  public final TextView txtDummyRequired4;

  @NonNull
  public final TextView txtDummyRequired5;

  @NonNull
  public final TextView txtDummyRequired7;

  @NonNull
  public final TextView txtDummyRequired8;

  @NonNull
  public final TextView txtDummyRequired9;

  @NonNull
  public final TextView txtRolesConfirm;

  // The icon and label inside each choice box of gender, role and readiness.
  @NonNull
  public final ImageView ivMale;

  @NonNull
  public final ImageView ivFemale;

  @NonNull
  public final TextView txtMale;

  @NonNull
  public final TextView txtFemale;

  @NonNull
  public final ImageView ivReady;

  @NonNull
  public final ImageView ivNotReady;

  @NonNull
  public final ImageView ivOwner;

  @NonNull
  public final ImageView ivFirstDriver;

  @NonNull
  public final ImageView ivOwnerAndSecondDriver;

  @NonNull
  public final TextView txtOwner;

  @NonNull
  public final TextView txtFirstDriver;

  @NonNull
  public final TextView txtOwnerAndSecondDriver;

  /**
   * Private, so bind is the only way to create an instance. The parameter order must match the
   * argument list in bind exactly: many neighbouring parameters share a type, so a swap would
   * still compile but store the wrong view in a field.
   */
  private FragmentEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBack, @NonNull MaterialButton btnDeleteImage,
      @NonNull TextView btnFemale, @NonNull TextView btnFirstDriver, @NonNull TextView btnMale,
      @NonNull TextView btnNotReady, @NonNull TextView btnOwner,
      @NonNull TextView btnOwnerAndSecondDriver, @NonNull MaterialButton btnPickFromGallery,
      @NonNull TextView btnPlaque, @NonNull TextView btnReady, @NonNull MaterialButton btnSave,
      @NonNull AppCompatCheckBox cbConfirm, @NonNull ConstraintLayout cl2,
      @NonNull ConstraintLayout cl4, @NonNull ConstraintLayout cl5, @NonNull ConstraintLayout cl6,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull HandleErrorRequestLayoutBinding errorUi, @NonNull Guideline guide,
      @NonNull Guideline guideline, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull Guideline guideline5,
      @NonNull ImageView imgVisitFAccount1, @NonNull ImageView ivCar,
      @NonNull ImageFilterView ivDriverPicture, @NonNull ImageView ivRemoveImage,
      @NonNull LottieAnimationView loadingSpCarOption,
      @NonNull LottieAnimationView loadingSpCarType, @NonNull MotionLayout mainRoot,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextInputLayout spCarCategory,
      @NonNull AutoCompleteTextView spCarOptionTextView, @NonNull View spCarPlaqueAlphabet,
      @NonNull TextInputLayout spCarType, @NonNull AutoCompleteTextView spCarTypeTextView,
      @NonNull TextInputEditText tieCarCode, @NonNull TextInputEditText tieDriverCode,
      @NonNull TextInputEditText tieFamilyName, @NonNull TextInputEditText tieName,
      @NonNull TextInputEditText tieNationalCode,
      @NonNull TextInputEditText tiePlaqueBigSectioon,
      @NonNull TextInputEditText tiePlaqueCitySection,
      @NonNull TextInputEditText tiePlaqueSmallSection, @NonNull TextInputLayout tilCarCode,
      @NonNull TextInputLayout tilDriverCode, @NonNull TextInputLayout tilFamilyName,
      @NonNull TextInputLayout tilName, @NonNull TextInputLayout tilNationalCode,
      @NonNull TextInputLayout tilPlaqueBigSectioon, @NonNull TextInputLayout tilPlaqueCitySection,
      @NonNull TextInputLayout tilPlaqueSmallSection, @NonNull TextView txtCheckBoxConfirm,
      @NonNull TextView txtDummyCar, @NonNull TextView txtDummyGender,
      @NonNull TextView txtDummyOwner, @NonNull TextView txtDummyPersonalInfo,
      @NonNull TextView txtDummyPlaque, @NonNull TextView txtDummyReady,
      @NonNull TextView txtDummyRequired, @NonNull TextView txtDummyRequired2,
      @NonNull TextView txtDummyRequired3, @NonNull TextView txtDummyRequired4,
      @NonNull TextView txtDummyRequired5, @NonNull TextView txtDummyRequired7,
      @NonNull TextView txtDummyRequired8, @NonNull TextView txtDummyRequired9,
      @NonNull TextView txtRolesConfirm,
      @NonNull ImageView ivMale,
      @NonNull ImageView ivFemale,
      @NonNull TextView txtMale,
      @NonNull TextView txtFemale,
      @NonNull ImageView ivReady,
      @NonNull ImageView ivNotReady,
      @NonNull ImageView ivOwner,
      @NonNull ImageView ivFirstDriver,
      @NonNull ImageView ivOwnerAndSecondDriver,
      @NonNull TextView txtOwner,
      @NonNull TextView txtFirstDriver,
      @NonNull TextView txtOwnerAndSecondDriver) {
    // Only assignments happen here, with no listeners, text or visibility set, so any setup of the
    // views belongs to the caller after bind returns.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDeleteImage = btnDeleteImage;
    this.btnFemale = btnFemale;
    this.btnFirstDriver = btnFirstDriver;
    this.btnMale = btnMale;
    this.btnNotReady = btnNotReady;
    this.btnOwner = btnOwner;
    this.btnOwnerAndSecondDriver = btnOwnerAndSecondDriver;
    this.btnPickFromGallery = btnPickFromGallery;
    this.btnPlaque = btnPlaque;
    this.btnReady = btnReady;
    this.btnSave = btnSave;
    this.cbConfirm = cbConfirm;
    this.cl2 = cl2;
    this.cl4 = cl4;
    this.cl5 = cl5;
    this.cl6 = cl6;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.errorUi = errorUi;
    this.guide = guide;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.imgVisitFAccount1 = imgVisitFAccount1;
    this.ivCar = ivCar;
    this.ivDriverPicture = ivDriverPicture;
    this.ivRemoveImage = ivRemoveImage;
    this.loadingSpCarOption = loadingSpCarOption;
    this.loadingSpCarType = loadingSpCarType;
    this.mainRoot = mainRoot;
    this.nestedScrollView = nestedScrollView;
    this.spCarCategory = spCarCategory;
    this.spCarOptionTextView = spCarOptionTextView;
    this.spCarPlaqueAlphabet = spCarPlaqueAlphabet;
    this.spCarType = spCarType;
    this.spCarTypeTextView = spCarTypeTextView;
    this.tieCarCode = tieCarCode;
    this.tieDriverCode = tieDriverCode;
    this.tieFamilyName = tieFamilyName;
    this.tieName = tieName;
    this.tieNationalCode = tieNationalCode;
    this.tiePlaqueBigSectioon = tiePlaqueBigSectioon;
    this.tiePlaqueCitySection = tiePlaqueCitySection;
    this.tiePlaqueSmallSection = tiePlaqueSmallSection;
    this.tilCarCode = tilCarCode;
    this.tilDriverCode = tilDriverCode;
    this.tilFamilyName = tilFamilyName;
    this.tilName = tilName;
    this.tilNationalCode = tilNationalCode;
    this.tilPlaqueBigSectioon = tilPlaqueBigSectioon;
    this.tilPlaqueCitySection = tilPlaqueCitySection;
    this.tilPlaqueSmallSection = tilPlaqueSmallSection;
    this.txtCheckBoxConfirm = txtCheckBoxConfirm;
    this.txtDummyCar = txtDummyCar;
    this.txtDummyGender = txtDummyGender;
    this.txtDummyOwner = txtDummyOwner;
    this.txtDummyPersonalInfo = txtDummyPersonalInfo;
    this.txtDummyPlaque = txtDummyPlaque;
    this.txtDummyReady = txtDummyReady;
    this.txtDummyRequired = txtDummyRequired;
    this.txtDummyRequired2 = txtDummyRequired2;
    this.txtDummyRequired3 = txtDummyRequired3;
    this.txtDummyRequired4 = txtDummyRequired4;
    this.txtDummyRequired5 = txtDummyRequired5;
    this.txtDummyRequired7 = txtDummyRequired7;
    this.txtDummyRequired8 = txtDummyRequired8;
    this.txtDummyRequired9 = txtDummyRequired9;
    this.txtRolesConfirm = txtRolesConfirm;
    this.ivMale = ivMale;
    this.ivFemale = ivFemale;
    this.txtMale = txtMale;
    this.txtFemale = txtFemale;
    this.ivReady = ivReady;
    this.ivNotReady = ivNotReady;
    this.ivOwner = ivOwner;
    this.ivFirstDriver = ivFirstDriver;
    this.ivOwnerAndSecondDriver = ivOwnerAndSecondDriver;
    this.txtOwner = txtOwner;
    this.txtFirstDriver = txtFirstDriver;
    this.txtOwnerAndSecondDriver = txtOwnerAndSecondDriver;
  }

  /**
   * Returns the view bind received, typed as ConstraintLayout. For a binding made by inflate this
   * is the inflated layout root, never the parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no LayoutParams are built from the root's layout_ attributes and
   * nothing is attached. A caller who later adds the root to a container supplies the params then.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls
   * parent.addView on it directly.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching makes LayoutInflater return the inflated root instead of
    // parent, and bind needs that root. A non-null parent is still used to build the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      // Adding the view after inflation has the same effect as inflating with attachToRoot set to
      // true, while keeping the reference to the new root for bind.
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception propagates while the new
    // root stays added to parent.
    return bind(root);
  }

  /**
   * rootView must be the layout root or a view containing it, since findViewById searches that
   * view and all its descendants. It must also be a ConstraintLayout, or the cast in the final
   * constructor call throws ClassCastException.
   */
  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed. Each step assigns it before searching, so it never names an id that was
    // already found.
    int id;
    // A break from anywhere in this block skips the constructor call and reaches the exception
    // below, so only the first missing id in this fixed order is reported. For example, if
    // cbConfirm is absent, the twelve lookups before it succeed, id becomes R.id.cbConfirm, and
    // the message names that id even if later views are also missing.
    missingId: {
      id = R.id.btnBack;
      // The generic findViewById result is cast to the declared type on assignment. A view with
      // this id but another class therefore throws ClassCastException here instead of taking the
      // missing-view path.
      MaterialButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDeleteImage;
      MaterialButton btnDeleteImage = rootView.findViewById(id);
      if (btnDeleteImage == null) {
        break missingId;
      }

      id = R.id.btnFemale;
      TextView btnFemale = rootView.findViewById(id);
      if (btnFemale == null) {
        break missingId;
      }

      id = R.id.btnFirstDriver;
      TextView btnFirstDriver = rootView.findViewById(id);
      if (btnFirstDriver == null) {
        break missingId;
      }

      id = R.id.btnMale;
      TextView btnMale = rootView.findViewById(id);
      if (btnMale == null) {
        break missingId;
      }

      id = R.id.btnNotReady;
      TextView btnNotReady = rootView.findViewById(id);
      if (btnNotReady == null) {
        break missingId;
      }

      id = R.id.btnOwner;
      TextView btnOwner = rootView.findViewById(id);
      if (btnOwner == null) {
        break missingId;
      }

      id = R.id.btnOwnerAndSecondDriver;
      TextView btnOwnerAndSecondDriver = rootView.findViewById(id);
      if (btnOwnerAndSecondDriver == null) {
        break missingId;
      }

      id = R.id.btnPickFromGallery;
      MaterialButton btnPickFromGallery = rootView.findViewById(id);
      if (btnPickFromGallery == null) {
        break missingId;
      }

      id = R.id.btnPlaque;
      TextView btnPlaque = rootView.findViewById(id);
      if (btnPlaque == null) {
        break missingId;
      }

      id = R.id.btnReady;
      TextView btnReady = rootView.findViewById(id);
      if (btnReady == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cbConfirm;
      AppCompatCheckBox cbConfirm = rootView.findViewById(id);
      if (cbConfirm == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = rootView.findViewById(id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.cl4;
      ConstraintLayout cl4 = rootView.findViewById(id);
      if (cl4 == null) {
        break missingId;
      }

      id = R.id.cl5;
      ConstraintLayout cl5 = rootView.findViewById(id);
      if (cl5 == null) {
        break missingId;
      }

      id = R.id.cl6;
      ConstraintLayout cl6 = rootView.findViewById(id);
      if (cl6 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.errorUi;
      // Looked up as a plain View because only its presence matters at this point. The nested
      // binding class then resolves the views inside it.
      View errorUi = rootView.findViewById(id);
      if (errorUi == null) {
        break missingId;
      }
      // Built only after the null check above, so HandleErrorRequestLayoutBinding.bind never
      // receives null from this method.
      HandleErrorRequestLayoutBinding binding_errorUi = HandleErrorRequestLayoutBinding.bind(errorUi);

      id = R.id.guide;
      Guideline guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = rootView.findViewById(id);
      if (guideline5 == null) {
        break missingId;
      }

      // The layout id is written with underscores while the field uses the camel-case form, so
      // renaming either one does not rename the other.
      id = R.id.img_visitF_account1;
      ImageView imgVisitFAccount1 = rootView.findViewById(id);
      if (imgVisitFAccount1 == null) {
        break missingId;
      }

      id = R.id.ivCar;
      ImageView ivCar = rootView.findViewById(id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.ivDriverPicture;
      ImageFilterView ivDriverPicture = rootView.findViewById(id);
      if (ivDriverPicture == null) {
        break missingId;
      }

      id = R.id.ivRemoveImage;
      ImageView ivRemoveImage = rootView.findViewById(id);
      if (ivRemoveImage == null) {
        break missingId;
      }

      id = R.id.loadingSpCarOption;
      LottieAnimationView loadingSpCarOption = rootView.findViewById(id);
      if (loadingSpCarOption == null) {
        break missingId;
      }

      id = R.id.loadingSpCarType;
      LottieAnimationView loadingSpCarType = rootView.findViewById(id);
      if (loadingSpCarType == null) {
        break missingId;
      }

      id = R.id.mainRoot;
      MotionLayout mainRoot = rootView.findViewById(id);
      if (mainRoot == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.spCarCategory;
      TextInputLayout spCarCategory = rootView.findViewById(id);
      if (spCarCategory == null) {
        break missingId;
      }

      // findViewById returns the first match it finds in the tree, so if this id occurred more
      // than once, only one of those views would be bound.
      id = R.id.spCarOptionTextView;
      AutoCompleteTextView spCarOptionTextView = rootView.findViewById(id);
      if (spCarOptionTextView == null) {
        break missingId;
      }

      // Only the presence of this view is checked, since its declared type is View and any view
      // class passes the assignment.
      id = R.id.spCarPlaqueAlphabet;
      View spCarPlaqueAlphabet = rootView.findViewById(id);
      if (spCarPlaqueAlphabet == null) {
        break missingId;
      }

      id = R.id.spCarType;
      TextInputLayout spCarType = rootView.findViewById(id);
      if (spCarType == null) {
        break missingId;
      }

      id = R.id.spCarTypeTextView;
      AutoCompleteTextView spCarTypeTextView = rootView.findViewById(id);
      if (spCarTypeTextView == null) {
        break missingId;
      }

      id = R.id.tieCarCode;
      TextInputEditText tieCarCode = rootView.findViewById(id);
      if (tieCarCode == null) {
        break missingId;
      }

      id = R.id.tieDriverCode;
      TextInputEditText tieDriverCode = rootView.findViewById(id);
      if (tieDriverCode == null) {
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

      id = R.id.tiePlaqueBigSectioon;
      TextInputEditText tiePlaqueBigSectioon = rootView.findViewById(id);
      if (tiePlaqueBigSectioon == null) {
        break missingId;
      }

      id = R.id.tiePlaqueCitySection;
      TextInputEditText tiePlaqueCitySection = rootView.findViewById(id);
      if (tiePlaqueCitySection == null) {
        break missingId;
      }

      id = R.id.tiePlaqueSmallSection;
      TextInputEditText tiePlaqueSmallSection = rootView.findViewById(id);
      if (tiePlaqueSmallSection == null) {
        break missingId;
      }

      id = R.id.tilCarCode;
      TextInputLayout tilCarCode = rootView.findViewById(id);
      if (tilCarCode == null) {
        break missingId;
      }

      id = R.id.tilDriverCode;
      TextInputLayout tilDriverCode = rootView.findViewById(id);
      if (tilDriverCode == null) {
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

      id = R.id.tilPlaqueBigSectioon;
      TextInputLayout tilPlaqueBigSectioon = rootView.findViewById(id);
      if (tilPlaqueBigSectioon == null) {
        break missingId;
      }

      id = R.id.tilPlaqueCitySection;
      TextInputLayout tilPlaqueCitySection = rootView.findViewById(id);
      if (tilPlaqueCitySection == null) {
        break missingId;
      }

      id = R.id.tilPlaqueSmallSection;
      TextInputLayout tilPlaqueSmallSection = rootView.findViewById(id);
      if (tilPlaqueSmallSection == null) {
        break missingId;
      }

      id = R.id.txtCheckBoxConfirm;
      TextView txtCheckBoxConfirm = rootView.findViewById(id);
      if (txtCheckBoxConfirm == null) {
        break missingId;
      }

      id = R.id.txtDummyCar;
      TextView txtDummyCar = rootView.findViewById(id);
      if (txtDummyCar == null) {
        break missingId;
      }

      id = R.id.txtDummyGender;
      TextView txtDummyGender = rootView.findViewById(id);
      if (txtDummyGender == null) {
        break missingId;
      }

      id = R.id.txtDummyOwner;
      TextView txtDummyOwner = rootView.findViewById(id);
      if (txtDummyOwner == null) {
        break missingId;
      }

      id = R.id.txtDummyPersonalInfo;
      TextView txtDummyPersonalInfo = rootView.findViewById(id);
      if (txtDummyPersonalInfo == null) {
        break missingId;
      }

      id = R.id.txtDummyPlaque;
      TextView txtDummyPlaque = rootView.findViewById(id);
      if (txtDummyPlaque == null) {
        break missingId;
      }

      id = R.id.txtDummyReady;
      TextView txtDummyReady = rootView.findViewById(id);
      if (txtDummyReady == null) {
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

      id = R.id.txtDummyRequired5;
      TextView txtDummyRequired5 = rootView.findViewById(id);
      if (txtDummyRequired5 == null) {
        break missingId;
      }

      id = R.id.txtDummyRequired7;
      TextView txtDummyRequired7 = rootView.findViewById(id);
      if (txtDummyRequired7 == null) {
        break missingId;
      }

      id = R.id.txtDummyRequired8;
      TextView txtDummyRequired8 = rootView.findViewById(id);
      if (txtDummyRequired8 == null) {
        break missingId;
      }

      id = R.id.txtDummyRequired9;
      TextView txtDummyRequired9 = rootView.findViewById(id);
      if (txtDummyRequired9 == null) {
        break missingId;
      }

      id = R.id.txtRolesConfirm;
      TextView txtRolesConfirm = rootView.findViewById(id);
      if (txtRolesConfirm == null) {
        break missingId;
      }

      // The gender, readiness and role icons and labels are looked up last, in the same order as
      // their constructor parameters. A missing one is therefore reported only when every earlier
      // view was found.
      id = R.id.ivMale;
      ImageView ivMale = rootView.findViewById(id);
      if (ivMale == null) {
        break missingId;
      }

      id = R.id.ivFemale;
      ImageView ivFemale = rootView.findViewById(id);
      if (ivFemale == null) {
        break missingId;
      }

      id = R.id.txtMale;
      TextView txtMale = rootView.findViewById(id);
      if (txtMale == null) {
        break missingId;
      }

      id = R.id.txtFemale;
      TextView txtFemale = rootView.findViewById(id);
      if (txtFemale == null) {
        break missingId;
      }

      id = R.id.ivReady;
      ImageView ivReady = rootView.findViewById(id);
      if (ivReady == null) {
        break missingId;
      }

      id = R.id.ivNotReady;
      ImageView ivNotReady = rootView.findViewById(id);
      if (ivNotReady == null) {
        break missingId;
      }

      id = R.id.ivOwner;
      ImageView ivOwner = rootView.findViewById(id);
      if (ivOwner == null) {
        break missingId;
      }

      id = R.id.ivFirstDriver;
      ImageView ivFirstDriver = rootView.findViewById(id);
      if (ivFirstDriver == null) {
        break missingId;
      }

      id = R.id.ivOwnerAndSecondDriver;
      ImageView ivOwnerAndSecondDriver = rootView.findViewById(id);
      if (ivOwnerAndSecondDriver == null) {
        break missingId;
      }

      id = R.id.txtOwner;
      TextView txtOwner = rootView.findViewById(id);
      if (txtOwner == null) {
        break missingId;
      }

      id = R.id.txtFirstDriver;
      TextView txtFirstDriver = rootView.findViewById(id);
      if (txtFirstDriver == null) {
        break missingId;
      }

      id = R.id.txtOwnerAndSecondDriver;
      TextView txtOwnerAndSecondDriver = rootView.findViewById(id);
      if (txtOwnerAndSecondDriver == null) {
        break missingId;
      }

      // The cast of rootView happens here, after every lookup, so a root of another class throws
      // ClassCastException only once all ids were found. The arguments follow the constructor's
      // parameters one for one, with binding_errorUi in the slot for errorUi.
      return new FragmentEditProfileBinding((ConstraintLayout) rootView, btnBack, btnDeleteImage,
          btnFemale, btnFirstDriver, btnMale, btnNotReady, btnOwner, btnOwnerAndSecondDriver,
          btnPickFromGallery, btnPlaque, btnReady, btnSave, cbConfirm, cl2, cl4, cl5, cl6,
          constraintLayout2, constraintLayout3, binding_errorUi, guide, guideline, guideline1,
          guideline2, guideline3, guideline4, guideline5, imgVisitFAccount1, ivCar, ivDriverPicture,
          ivRemoveImage, loadingSpCarOption, loadingSpCarType, mainRoot, nestedScrollView,
          spCarCategory, spCarOptionTextView, spCarPlaqueAlphabet, spCarType, spCarTypeTextView,
          tieCarCode, tieDriverCode, tieFamilyName, tieName, tieNationalCode,
          tiePlaqueBigSectioon, tiePlaqueCitySection, tiePlaqueSmallSection, tilCarCode,
          tilDriverCode, tilFamilyName, tilName, tilNationalCode, tilPlaqueBigSectioon,
          tilPlaqueCitySection, tilPlaqueSmallSection, txtCheckBoxConfirm, txtDummyCar,
          txtDummyGender, txtDummyOwner, txtDummyPersonalInfo, txtDummyPlaque, txtDummyReady,
          txtDummyRequired, txtDummyRequired2, txtDummyRequired3, txtDummyRequired4,
          txtDummyRequired5, txtDummyRequired7, txtDummyRequired8, txtDummyRequired9,
          txtRolesConfirm, ivMale, ivFemale, txtMale, txtFemale, ivReady, ivNotReady, ivOwner, ivFirstDriver, ivOwnerAndSecondDriver, txtOwner, txtFirstDriver, txtOwnerAndSecondDriver);
    }
    // getResourceName gives the full "package:type/entry" form, so a missing save button is
    // reported as "ir.milanix.nbdriver:id/btnSave". The id always comes from R here, so the name
    // can be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means inflate and bind either return a complete
    // binding or pass this exception on to their caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
