/*
 * Gives typed access to an inflated item_support layout whose root is a ConstraintLayout holding a
 * nested ConstraintLayout, message and title text views, and a status image. inflate builds the
 * tree and passes it to bind. bind looks up the four children by id, throws naming the first
 * absent one, and otherwise builds the binding. rowSupportItem and the root are the same object.
 */
package ir.milanix.nbdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ir.milanix.nbdriver.R;

public final class ItemSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A descendant found by id, unlike rowSupportItem, which is the root layout.
   */
  @NonNull
  public final ConstraintLayout rowSupportExpanded;

  @NonNull
  public final ConstraintLayout rowSupportItem;

  @NonNull
  public final AppCompatTextView rowSupportMessage;

  @NonNull
  public final AppCompatImageView rowSupportStatusImg;

  @NonNull
  public final AppCompatTextView rowSupportTitle;

  private ItemSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rowSupportExpanded, @NonNull ConstraintLayout rowSupportItem,
      @NonNull AppCompatTextView rowSupportMessage,
      @NonNull AppCompatImageView rowSupportStatusImg, @NonNull AppCompatTextView rowSupportTitle) {
    this.rootView = rootView;
    this.rowSupportExpanded = rowSupportExpanded;
    this.rowSupportItem = rowSupportItem;
    this.rowSupportMessage = rowSupportMessage;
    this.rowSupportStatusImg = rowSupportStatusImg;
    this.rowSupportTitle = rowSupportTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout parameters but attached only by addView when attachToParent
    // is true; true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupportBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failing id for the message;
    // row_support_expanded is checked before the root cast, so a missing expanded view is reported
    // even when the root is not a ConstraintLayout.
    missingId: {
      id = R.id.row_support_expanded;
      ConstraintLayout rowSupportExpanded = (ConstraintLayout) rootView.findViewById(id);
      if (rowSupportExpanded == null) {
        break missingId;
      }

      ConstraintLayout rowSupportItem = (ConstraintLayout) rootView;

      id = R.id.row_support_message;
      AppCompatTextView rowSupportMessage = (AppCompatTextView) rootView.findViewById(id);
      if (rowSupportMessage == null) {
        break missingId;
      }

      id = R.id.row_support_status_img;
      AppCompatImageView rowSupportStatusImg = (AppCompatImageView) rootView.findViewById(id);
      if (rowSupportStatusImg == null) {
        break missingId;
      }

      id = R.id.row_support_title;
      AppCompatTextView rowSupportTitle = (AppCompatTextView) rootView.findViewById(id);
      if (rowSupportTitle == null) {
        break missingId;
      }

      return new ItemSupportBinding((ConstraintLayout) rootView, rowSupportExpanded, rowSupportItem,
          rowSupportMessage, rowSupportStatusImg, rowSupportTitle);
    }
    // Example: with row_support_message and row_support_title both missing, the search stops at
    // the message, so only row_support_message is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
