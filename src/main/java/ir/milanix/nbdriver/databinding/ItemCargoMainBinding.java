/*
 * Binds an inflated item_cargo_main layout, whose root is a CardView, to eighteen children found
 * by id: thirteen AppCompatTextViews, an ImageView, two ImageFilterViews and two plain Views.
 * inflate creates the tree and forwards it to bind. bind casts the root, then looks up each child
 * by id in a fixed order and stops at the first absent one with a NullPointerException naming it.
 * Only when all are found does the private constructor store them, so every public field is
 * non-null once an instance exists.
 */
package ir.milanix.nbdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import ir.milanix.nbdriver.R;

public final class ItemCargoMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same CardView as cargoItemRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The root card itself rather than a descendant; bind fills it by cast, so it can never be
   * reported missing.
   */
  @NonNull
  public final CardView cargoItemRoot;

  @NonNull
  public final AppCompatTextView dummyAs2;

  @NonNull
  public final AppCompatTextView dummyBe2;

  @NonNull
  public final AppCompatTextView dummyPackageCargo2;

  @NonNull
  public final ImageView imageView5;

  /**
   * bind casts to ImageFilterView from the ConstraintLayout utils package, so a view of another
   * class under this id throws ClassCastException.
   */
  @NonNull
  public final ImageFilterView ivDestination;

  @NonNull
  public final ImageFilterView ivPersonAvatar;

  @NonNull
  public final AppCompatTextView txtBundleCount;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtDestination;

  @NonNull
  public final AppCompatTextView txtFinalAmountText;

  @NonNull
  public final AppCompatTextView txtFinalAmountText2;

  @NonNull
  public final AppCompatTextView txtOrigin;

  @NonNull
  public final AppCompatTextView txtPackageName;

  @NonNull
  public final AppCompatTextView txtProductName;

  @NonNull
  public final AppCompatTextView txtSelectedCar;

  @NonNull
  public final AppCompatTextView txtWeight;

  /**
   * view4 and view5 are typed as plain View, so bind stores whatever sits under those ids without
   * a cast.
   */
  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Private: the only caller is bind, which supplies rootView and cargoItemRoot as the same
   * object.
   */
  private ItemCargoMainBinding(@NonNull CardView rootView, @NonNull CardView cargoItemRoot,
      @NonNull AppCompatTextView dummyAs2, @NonNull AppCompatTextView dummyBe2,
      @NonNull AppCompatTextView dummyPackageCargo2, @NonNull ImageView imageView5,
      @NonNull ImageFilterView ivDestination, @NonNull ImageFilterView ivPersonAvatar,
      @NonNull AppCompatTextView txtBundleCount, @NonNull AppCompatTextView txtDate,
      @NonNull AppCompatTextView txtDestination, @NonNull AppCompatTextView txtFinalAmountText,
      @NonNull AppCompatTextView txtFinalAmountText2, @NonNull AppCompatTextView txtOrigin,
      @NonNull AppCompatTextView txtPackageName, @NonNull AppCompatTextView txtProductName,
      @NonNull AppCompatTextView txtSelectedCar, @NonNull AppCompatTextView txtWeight,
      @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.cargoItemRoot = cargoItemRoot;
    this.dummyAs2 = dummyAs2;
    this.dummyBe2 = dummyBe2;
    this.dummyPackageCargo2 = dummyPackageCargo2;
    this.imageView5 = imageView5;
    this.ivDestination = ivDestination;
    this.ivPersonAvatar = ivPersonAvatar;
    this.txtBundleCount = txtBundleCount;
    this.txtDate = txtDate;
    this.txtDestination = txtDestination;
    this.txtFinalAmountText = txtFinalAmountText;
    this.txtFinalAmountText2 = txtFinalAmountText2;
    this.txtOrigin = txtOrigin;
    this.txtPackageName = txtPackageName;
    this.txtProductName = txtProductName;
    this.txtSelectedCar = txtSelectedCar;
    this.txtWeight = txtWeight;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCargoMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and nothing attached; the caller places getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCargoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so the view is
    // added once; true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_cargo_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCargoMainBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a single failure exit: every null check breaks out to the throw after
    // it with id holding the id just tried, and the success path returns before reaching it.
    missingId: {
      // This cast runs before any id is assigned; a root that is not a CardView throws
      // ClassCastException, not the missing-view error.
      CardView cargoItemRoot = (CardView) rootView;

      // Lookups run in this order through view5, so a layout missing both txtDate and view5
      // reports only txtDate, the earlier one.
      id = R.id.dummyAs2;
      AppCompatTextView dummyAs2 = (AppCompatTextView) rootView.findViewById(id);
      if (dummyAs2 == null) {
        break missingId;
      }

      id = R.id.dummyBe2;
      AppCompatTextView dummyBe2 = (AppCompatTextView) rootView.findViewById(id);
      if (dummyBe2 == null) {
        break missingId;
      }

      id = R.id.dummyPackageCargo2;
      AppCompatTextView dummyPackageCargo2 = (AppCompatTextView) rootView.findViewById(id);
      if (dummyPackageCargo2 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = (ImageView) rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.ivDestination;
      ImageFilterView ivDestination = (ImageFilterView) rootView.findViewById(id);
      if (ivDestination == null) {
        break missingId;
      }

      id = R.id.ivPersonAvatar;
      ImageFilterView ivPersonAvatar = (ImageFilterView) rootView.findViewById(id);
      if (ivPersonAvatar == null) {
        break missingId;
      }

      id = R.id.txtBundleCount;
      AppCompatTextView txtBundleCount = (AppCompatTextView) rootView.findViewById(id);
      if (txtBundleCount == null) {
        break missingId;
      }

      id = R.id.txtDate;
      AppCompatTextView txtDate = (AppCompatTextView) rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDestination;
      AppCompatTextView txtDestination = (AppCompatTextView) rootView.findViewById(id);
      if (txtDestination == null) {
        break missingId;
      }

      id = R.id.txtFinalAmountText;
      AppCompatTextView txtFinalAmountText = (AppCompatTextView) rootView.findViewById(id);
      if (txtFinalAmountText == null) {
        break missingId;
      }

      id = R.id.txtFinalAmountText2;
      AppCompatTextView txtFinalAmountText2 = (AppCompatTextView) rootView.findViewById(id);
      if (txtFinalAmountText2 == null) {
        break missingId;
      }

      id = R.id.txtOrigin;
      AppCompatTextView txtOrigin = (AppCompatTextView) rootView.findViewById(id);
      if (txtOrigin == null) {
        break missingId;
      }

      id = R.id.txtPackageName;
      AppCompatTextView txtPackageName = (AppCompatTextView) rootView.findViewById(id);
      if (txtPackageName == null) {
        break missingId;
      }

      id = R.id.txtProductName;
      AppCompatTextView txtProductName = (AppCompatTextView) rootView.findViewById(id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txtSelectedCar;
      AppCompatTextView txtSelectedCar = (AppCompatTextView) rootView.findViewById(id);
      if (txtSelectedCar == null) {
        break missingId;
      }

      id = R.id.txtWeight;
      AppCompatTextView txtWeight = (AppCompatTextView) rootView.findViewById(id);
      if (txtWeight == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      // rootView appears twice, once as the private root and once as cargoItemRoot.
      return new ItemCargoMainBinding((CardView) rootView, cargoItemRoot, dummyAs2, dummyBe2,
          dummyPackageCargo2, imageView5, ivDestination, ivPersonAvatar, txtBundleCount, txtDate,
          txtDestination, txtFinalAmountText, txtFinalAmountText2, txtOrigin, txtPackageName,
          txtProductName, txtSelectedCar, txtWeight, view4, view5);
    }
    // getResourceName gives the full resource name of the missing id for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
