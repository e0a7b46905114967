/*
 * Binds the two icons of search_images_layout to fields. inflate inflates the layout and hands its
 * root to bind, which looks up ivDismissSearch and then ivSearch and throws a NullPointerException
 * naming the first one not found.
 */
package ir.milanix.nbdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ir.milanix.nbdriver.R;

/**
 * Holds the two icons of search_images_layout, included beside a search field: ivSearch runs the
 * search and ivDismissSearch clears it. Callers show one of the two at a time.
 */
public final class SearchImagesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDismissSearch;

  @NonNull
  public final ImageView ivSearch;

  private SearchImagesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDismissSearch, @NonNull ImageView ivSearch) {
    this.rootView = rootView;
    this.ivDismissSearch = ivDismissSearch;
    this.ivSearch = ivSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchImagesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater drops the root's layout_ attributes, since no parent can
    // turn them into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchImagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.search_images_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchImagesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the labeled block at the first miss, so id still holds that view's id; if
    // ivSearch is absent, the message names ivSearch, not ivDismissSearch.
    missingId: {
      id = R.id.ivDismissSearch;
      ImageView ivDismissSearch = rootView.findViewById(id);
      if (ivDismissSearch == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException.
      return new SearchImagesLayoutBinding((ConstraintLayout) rootView, ivDismissSearch,
          ivSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
