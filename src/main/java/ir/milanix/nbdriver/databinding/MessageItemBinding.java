/*
 * Binds an inflated message_item layout, whose root is a ConstraintLayout, to typed references for
 * two images, five text views and a plain View. inflate creates the tree and forwards it to bind.
 * bind looks up each of these eight children by id in field order, throws NullPointerException
 * naming the first one absent, and otherwise constructs the binding with the root passed both as
 * rootView and as rootItem.
 */
package ir.milanix.nbdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ir.milanix.nbdriver.R;

public final class MessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivImage;

  /**
   * Holds the root layout, not a child; bind assigns it by cast, so it never fails a lookup.
   */
  @NonNull
  public final ConstraintLayout rootItem;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtCategoryType;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTypeTitle;

  /**
   * Typed as a plain View, so no cast is applied to whatever sits under this id.
   */
  @NonNull
  public final View viewCategoryType;

  private MessageItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView5,
      @NonNull ImageView ivImage, @NonNull ConstraintLayout rootItem, @NonNull TextView txtBody,
      @NonNull TextView txtCategoryType, @NonNull TextView txtDate, @NonNull TextView txtTitle,
      @NonNull TextView txtTypeTitle, @NonNull View viewCategoryType) {
    this.rootView = rootView;
    this.imageView5 = imageView5;
    this.ivImage = ivImage;
    this.rootItem = rootItem;
    this.txtBody = txtBody;
    this.txtCategoryType = txtCategoryType;
    this.txtDate = txtDate;
    this.txtTitle = txtTitle;
    this.txtTypeTitle = txtTypeTitle;
    this.viewCategoryType = viewCategoryType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens in addView below, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw after the block with id set to the view just tried;
    // when all eight are found, the return inside ends the method.
    missingId: {
      id = R.id.imageView5;
      ImageView imageView5 = (ImageView) rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only if both images were found first.
      ConstraintLayout rootItem = (ConstraintLayout) rootView;

      id = R.id.txtBody;
      TextView txtBody = (TextView) rootView.findViewById(id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txtCategoryType;
      TextView txtCategoryType = (TextView) rootView.findViewById(id);
      if (txtCategoryType == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = (TextView) rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTypeTitle;
      TextView txtTypeTitle = (TextView) rootView.findViewById(id);
      if (txtTypeTitle == null) {
        break missingId;
      }

      id = R.id.viewCategoryType;
      View viewCategoryType = rootView.findViewById(id);
      if (viewCategoryType == null) {
        break missingId;
      }

      return new MessageItemBinding((ConstraintLayout) rootView, imageView5, ivImage, rootItem,
          txtBody, txtCategoryType, txtDate, txtTitle, txtTypeTitle, viewCategoryType);
    }
    // Example: if ivImage and txtDate are missing, ivImage is tried first, so the message names
    // ivImage alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
