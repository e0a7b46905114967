/*
 * Wraps the view tree inflated from R.layout.dialog_cargo_detail and keeps each required child
 * view in a final public field, so callers use typed references instead of repeated lookups. Both
 * inflate overloads end in bind, which finds every child by id under the root and calls the
 * private constructor only when all of them are present. A missing view ends in a
 * NullPointerException that names its id. The instance holds no state besides these references,
 * and getRoot returns the outer card.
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

import com.google.android.material.card.MaterialCardView;

import ir.milanix.nbdriver.R;

public final class DialogCargoDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to CardView before any lookup, so a
   * root of another type fails with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both. It is
   * public, so callers can reach the root card as a field.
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
  public final MaterialCardView imageView4;

  @NonNull
  public final ImageView imageView5;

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

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. It only stores the references and looks nothing up.
   */
  private DialogCargoDetailBinding(@NonNull CardView rootView, @NonNull CardView cargoItemRoot,
      @NonNull AppCompatTextView dummyAs2, @NonNull AppCompatTextView dummyBe2,
      @NonNull AppCompatTextView dummyPackageCargo2, @NonNull MaterialCardView imageView4,
      @NonNull ImageView imageView5, @NonNull ImageFilterView ivDestination,
      @NonNull ImageFilterView ivPersonAvatar, @NonNull AppCompatTextView txtBundleCount,
      @NonNull AppCompatTextView txtDate, @NonNull AppCompatTextView txtDestination,
      @NonNull AppCompatTextView txtFinalAmountText,
      @NonNull AppCompatTextView txtFinalAmountText2, @NonNull AppCompatTextView txtOrigin,
      @NonNull AppCompatTextView txtPackageName, @NonNull AppCompatTextView txtProductName,
      @NonNull AppCompatTextView txtSelectedCar, @NonNull AppCompatTextView txtWeight,
      @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.cargoItemRoot = cargoItemRoot;
    this.dummyAs2 = dummyAs2;
    this.dummyBe2 = dummyBe2;
    this.dummyPackageCargo2 = dummyPackageCargo2;
    this.imageView4 = imageView4;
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
  public static DialogCargoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root tag are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCargoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes become layout parameters for that
    // container. Passing false makes the inflater return the inflated root rather than the parent;
    // with true, bind would receive the parent and the CardView cast would fail.
    View root = inflater.inflate(R.layout.dialog_cargo_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCargoDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming exactly the view
    // that was null. For example, if dummyAs2 and dummyBe2 are found but dummyPackageCargo2 is
    // not, the third check breaks with id equal to R.id.dummyPackageCargo2 and the later lookups
    // never run. Only the first missing view is reported, even when several are absent.
    missingId: {
      CardView cargoItemRoot = (CardView) rootView;

      id = R.id.dummyAs2;
      // findViewById searches the root and its descendants and returns null when no view has the
      // id. A found view of another type fails on this assignment with a ClassCastException, not
      // with the missing-view error.
      AppCompatTextView dummyAs2 = rootView.findViewById(id);
      if (dummyAs2 == null) {
        break missingId;
      }

      id = R.id.dummyBe2;
      AppCompatTextView dummyBe2 = rootView.findViewById(id);
      if (dummyBe2 == null) {
        break missingId;
      }

      id = R.id.dummyPackageCargo2;
      AppCompatTextView dummyPackageCargo2 = rootView.findViewById(id);
      if (dummyPackageCargo2 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      MaterialCardView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.ivDestination;
      ImageFilterView ivDestination = rootView.findViewById(id);
      if (ivDestination == null) {
        break missingId;
      }

      id = R.id.ivPersonAvatar;
      ImageFilterView ivPersonAvatar = rootView.findViewById(id);
      if (ivPersonAvatar == null) {
        break missingId;
      }

      id = R.id.txtBundleCount;
      AppCompatTextView txtBundleCount = rootView.findViewById(id);
      if (txtBundleCount == null) {
        break missingId;
      }

      id = R.id.txtDate;
      AppCompatTextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDestination;
      AppCompatTextView txtDestination = rootView.findViewById(id);
      if (txtDestination == null) {
        break missingId;
      }

      id = R.id.txtFinalAmountText;
      AppCompatTextView txtFinalAmountText = rootView.findViewById(id);
      if (txtFinalAmountText == null) {
        break missingId;
      }

      id = R.id.txtFinalAmountText2;
      AppCompatTextView txtFinalAmountText2 = rootView.findViewById(id);
      if (txtFinalAmountText2 == null) {
        break missingId;
      }

      id = R.id.txtOrigin;
      AppCompatTextView txtOrigin = rootView.findViewById(id);
      if (txtOrigin == null) {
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

      // Reached only when every lookup succeeded. The root is passed twice, as rootView and as
      // cargoItemRoot.
      return new DialogCargoDetailBinding((CardView) rootView, cargoItemRoot, dummyAs2, dummyBe2,
          dummyPackageCargo2, imageView4, imageView5, ivDestination, ivPersonAvatar, txtBundleCount,
          txtDate, txtDestination, txtFinalAmountText, txtFinalAmountText2, txtOrigin,
          txtPackageName, txtProductName, txtSelectedCar, txtWeight, view4, view5);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever gets a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
