/*
 * Holds typed references to the views of the fragment_cargo_request layout, so callers reach them
 * as fields instead of looking them up by id. Either inflate overload builds the view tree and
 * passes its root to bind. bind can also be called on its own with a tree inflated elsewhere. bind
 * finds every required view under that root and hands them all to the private constructor. The
 * fields are final, so one instance stays tied to the one tree it was bound to. If any required
 * view is absent, no instance is built and bind throws instead.
 */
package ir.milanix.nbdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import ir.milanix.nbdriver.R;
import ir.milanix.nbdriver.customview.persianCalendar.PersianDatePicker;

/**
 * Only bind creates instances, because the constructor is private. A freshly inflated tree
 * therefore needs a new binding rather than reuse of an old one.
 */
public final class FragmentCargoRequestBinding implements ViewBinding {
  /**
   * The view bind was called with. getRoot returns it, and the motionLayout field refers to the
   * same object.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final View btnAddDestination;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnPickDate;

  @NonNull
  public final MaterialButton btnPickOrigin;

  @NonNull
  public final MaterialButton btnSubmitRequest;

  @NonNull
  public final ConstraintLayout clDu;

  @NonNull
  public final ConstraintLayout clPickOrigin;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final AppCompatEditText etFilterSearch;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivDriverPicture;

  @NonNull
  public final LottieAnimationView loadingOrigin;

  /**
   * Found by R.id.mlBottomSheet and typed as ConstraintLayout. findViewById's generic result is
   * cast to this type on assignment, so a view of another class under that id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout mlBottomSheet;

  /**
   * Not looked up by id. bind sets it to the root view itself, so it is the same instance getRoot
   * returns.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final PersianDatePicker persianDatePicker;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvDestinations;

  @NonNull
  public final RecyclerView rvSubCategory;

  @NonNull
  public final TextView txtCarDetails;

  @NonNull
  public final TextView txtDummy;

  @NonNull
  public final TextView txtDummy2;

  @NonNull
  public final TextView txtDummy3;

  @NonNull
  public final TextView txtDummy4;

  @NonNull
  public final TextView txtDummy5;

  @NonNull
  public final TextView txtDummy6;

  @NonNull
  public final TextView txtDummy8;

  @NonNull
  public final TextView txtDummyDate;

  @NonNull
  public final TextView txtEmptyList;

  @NonNull
  public final TextView txtOriginCity;

  @NonNull
  public final TextView txtOriginState;

  @NonNull
  public final TextView txtPersonalInfoName;

  @NonNull
  public final TextView txtPickedDate;

  @NonNull
  public final View view;

  @NonNull
  public final View view12;

  /**
   * Only stores what bind found and performs no checks of its own, so the non-null promise of
   * every field rests on bind having tested each view first.
   */
  private FragmentCargoRequestBinding(@NonNull MotionLayout rootView, @NonNull View btnAddDestination,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnPickDate,
      @NonNull MaterialButton btnPickOrigin, @NonNull MaterialButton btnSubmitRequest,
      @NonNull ConstraintLayout clDu, @NonNull ConstraintLayout clPickOrigin,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout constraintLayout9,
      @NonNull AppCompatEditText etFilterSearch, @NonNull Guideline guideline,
      @NonNull Guideline guideline1, @NonNull ImageView imageView2,
      @NonNull ImageView ivDialogClose, @NonNull ImageView ivDriverPicture,
      @NonNull LottieAnimationView loadingOrigin, @NonNull ConstraintLayout mlBottomSheet,
      @NonNull MotionLayout motionLayout, @NonNull PersianDatePicker persianDatePicker,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvDestinations,
      @NonNull RecyclerView rvSubCategory, @NonNull TextView txtCarDetails,
      @NonNull TextView txtDummy, @NonNull TextView txtDummy2, @NonNull TextView txtDummy3,
      @NonNull TextView txtDummy4, @NonNull TextView txtDummy5, @NonNull TextView txtDummy6,
      @NonNull TextView txtDummy8, @NonNull TextView txtDummyDate, @NonNull TextView txtEmptyList,
      @NonNull TextView txtOriginCity, @NonNull TextView txtOriginState,
      @NonNull TextView txtPersonalInfoName, @NonNull TextView txtPickedDate, @NonNull View view,
      @NonNull View view12) {
    this.rootView = rootView;
    this.btnAddDestination = btnAddDestination;
    this.btnCancel = btnCancel;
    this.btnPickDate = btnPickDate;
    this.btnPickOrigin = btnPickOrigin;
    this.btnSubmitRequest = btnSubmitRequest;
    this.clDu = clDu;
    this.clPickOrigin = clPickOrigin;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout9 = constraintLayout9;
    this.etFilterSearch = etFilterSearch;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.imageView2 = imageView2;
    this.ivDialogClose = ivDialogClose;
    this.ivDriverPicture = ivDriverPicture;
    this.loadingOrigin = loadingOrigin;
    this.mlBottomSheet = mlBottomSheet;
    this.motionLayout = motionLayout;
    this.persianDatePicker = persianDatePicker;
    this.rvCategory = rvCategory;
    this.rvDestinations = rvDestinations;
    this.rvSubCategory = rvSubCategory;
    this.txtCarDetails = txtCarDetails;
    this.txtDummy = txtDummy;
    this.txtDummy2 = txtDummy2;
    this.txtDummy3 = txtDummy3;
    this.txtDummy4 = txtDummy4;
    this.txtDummy5 = txtDummy5;
    this.txtDummy6 = txtDummy6;
    this.txtDummy8 = txtDummy8;
    this.txtDummyDate = txtDummyDate;
    this.txtEmptyList = txtEmptyList;
    this.txtOriginCity = txtOriginCity;
    this.txtOriginState = txtOriginState;
    this.txtPersonalInfoName = txtPersonalInfoName;
    this.txtPickedDate = txtPickedDate;
    this.view = view;
    this.view12 = view12;
  }

  /**
   * Returns the same MotionLayout that bind received, which is also exposed as the motionLayout
   * field.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_* attributes get no LayoutParams from a container and
   * the result is detached. The caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentCargoRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the layout
   * is inflated first and then parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentCargoRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout's own root rather than
    // parent, and bind receives the MotionLayout it expects. parent still supplies the
    // LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_cargo_request, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, using the LayoutParams that parent produced
      // during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a MotionLayout holding all the ids below. findViewById checks rootView itself
   * and then its descendants. Example: if both btnCancel and txtPickedDate are absent, the message
   * names btnCancel, because the lookups run in the order written here.
   */
  @NonNull
  public static FragmentCargoRequestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor call with id
    // still set to the failed lookup. One throw after the block then serves every view.
    missingId: {
      // id is reassigned before each lookup, so on a break it names the view just searched for,
      // not an earlier one.
      id = R.id.btnAddDestination;
      View btnAddDestination = rootView.findViewById(id);
      if (btnAddDestination == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnPickDate;
      MaterialButton btnPickDate = rootView.findViewById(id);
      if (btnPickDate == null) {
        break missingId;
      }

      id = R.id.btnPickOrigin;
      MaterialButton btnPickOrigin = rootView.findViewById(id);
      if (btnPickOrigin == null) {
        break missingId;
      }

      id = R.id.btnSubmitRequest;
      MaterialButton btnSubmitRequest = rootView.findViewById(id);
      if (btnSubmitRequest == null) {
        break missingId;
      }

      id = R.id.clDu;
      ConstraintLayout clDu = rootView.findViewById(id);
      if (clDu == null) {
        break missingId;
      }

      id = R.id.clPickOrigin;
      ConstraintLayout clPickOrigin = rootView.findViewById(id);
      if (clPickOrigin == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = rootView.findViewById(id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = rootView.findViewById(id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.etFilterSearch;
      AppCompatEditText etFilterSearch = rootView.findViewById(id);
      if (etFilterSearch == null) {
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

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivDialogClose;
      ImageView ivDialogClose = rootView.findViewById(id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.ivDriverPicture;
      ImageView ivDriverPicture = rootView.findViewById(id);
      if (ivDriverPicture == null) {
        break missingId;
      }

      id = R.id.loadingOrigin;
      LottieAnimationView loadingOrigin = rootView.findViewById(id);
      if (loadingOrigin == null) {
        break missingId;
      }

      id = R.id.mlBottomSheet;
      ConstraintLayout mlBottomSheet = rootView.findViewById(id);
      if (mlBottomSheet == null) {
        break missingId;
      }

      // The root itself fills motionLayout, with no id lookup or null check. If rootView is not a
      // MotionLayout, this cast throws ClassCastException here, before the remaining lookups run.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.persianDatePicker;
      PersianDatePicker persianDatePicker = rootView.findViewById(id);
      if (persianDatePicker == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvDestinations;
      RecyclerView rvDestinations = rootView.findViewById(id);
      if (rvDestinations == null) {
        break missingId;
      }

      id = R.id.rvSubCategory;
      RecyclerView rvSubCategory = rootView.findViewById(id);
      if (rvSubCategory == null) {
        break missingId;
      }

      id = R.id.txtCarDetails;
      TextView txtCarDetails = rootView.findViewById(id);
      if (txtCarDetails == null) {
        break missingId;
      }

      id = R.id.txtDummy;
      TextView txtDummy = rootView.findViewById(id);
      if (txtDummy == null) {
        break missingId;
      }

      id = R.id.txtDummy2;
      TextView txtDummy2 = rootView.findViewById(id);
      if (txtDummy2 == null) {
        break missingId;
      }

      id = R.id.txtDummy3;
      TextView txtDummy3 = rootView.findViewById(id);
      if (txtDummy3 == null) {
        break missingId;
      }

      id = R.id.txtDummy4;
      TextView txtDummy4 = rootView.findViewById(id);
      if (txtDummy4 == null) {
        break missingId;
      }

      id = R.id.txtDummy5;
      TextView txtDummy5 = rootView.findViewById(id);
      if (txtDummy5 == null) {
        break missingId;
      }

      id = R.id.txtDummy6;
      TextView txtDummy6 = rootView.findViewById(id);
      if (txtDummy6 == null) {
        break missingId;
      }

      id = R.id.txtDummy8;
      TextView txtDummy8 = rootView.findViewById(id);
      if (txtDummy8 == null) {
        break missingId;
      }

      id = R.id.txtDummyDate;
      TextView txtDummyDate = rootView.findViewById(id);
      if (txtDummyDate == null) {
        break missingId;
      }

      id = R.id.txtEmptyList;
      TextView txtEmptyList = rootView.findViewById(id);
      if (txtEmptyList == null) {
        break missingId;
      }

      id = R.id.txtOriginCity;
      TextView txtOriginCity = rootView.findViewById(id);
      if (txtOriginCity == null) {
        break missingId;
      }

      id = R.id.txtOriginState;
      TextView txtOriginState = rootView.findViewById(id);
      if (txtOriginState == null) {
        break missingId;
      }

      id = R.id.txtPersonalInfoName;
      TextView txtPersonalInfoName = rootView.findViewById(id);
      if (txtPersonalInfoName == null) {
        break missingId;
      }

      id = R.id.txtPickedDate;
      TextView txtPickedDate = rootView.findViewById(id);
      if (txtPickedDate == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = rootView.findViewById(id);
      if (view12 == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view, so all arguments are non-null. The
      // order must match the constructor's parameters, since many share a type and a swapped pair
      // would still compile.
      return new FragmentCargoRequestBinding((MotionLayout) rootView, btnAddDestination, btnCancel,
          btnPickDate, btnPickOrigin, btnSubmitRequest, clDu, clPickOrigin, constraintLayout4,
          constraintLayout9, etFilterSearch, guideline, guideline1, imageView2, ivDialogClose,
          ivDriverPicture, loadingOrigin, mlBottomSheet, motionLayout, persianDatePicker,
          rvCategory, rvDestinations, rvSubCategory, txtCarDetails, txtDummy, txtDummy2, txtDummy3,
          txtDummy4, txtDummy5, txtDummy6, txtDummy8, txtDummyDate, txtEmptyList, txtOriginCity,
          txtOriginState, txtPersonalInfoName, txtPickedDate, view, view12);
    }
    // Turns the int id into its resource name, e.g. ir.milanix.nbdriver:id/btnCancel, so the
    // message names the view the layout lacks. If the id has no resource entry, getResourceName
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a layout that lacks a required id fails at bind time
    // rather than later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
