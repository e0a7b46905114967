/*
 * Gives typed access to the two child views of the fragment_special_facilities layout, btnBack and
 * rvSpecialFacilities. The inflate overloads inflate that layout and pass its root to bind. bind
 * checks btnBack first and rvSpecialFacilities second, and builds an instance only when both are
 * found.
 */
package ir.milanix.nbdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ir.milanix.nbdriver.R;

public final class FragmentSpecialFacilitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final RecyclerView rvSpecialFacilities;

  /**
   * Private, so each instance comes from bind with both children already checked for null.
   */
  private FragmentSpecialFacilitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBack, @NonNull RecyclerView rvSpecialFacilities) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.rvSpecialFacilities = rvSpecialFacilities;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialFacilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialFacilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's root comes back; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_special_facilities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialFacilitiesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If both children are absent, the message names btnBack, because its check runs first and the
    // break leaves id at its value.
    missingId: {
      id = R.id.btnBack;
      MaterialButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.rvSpecialFacilities;
      RecyclerView rvSpecialFacilities = rootView.findViewById(id);
      if (rvSpecialFacilities == null) {
        break missingId;
      }

      return new FragmentSpecialFacilitiesBinding((ConstraintLayout) rootView, btnBack,
          rvSpecialFacilities);
    }
    // Reached only by a break, so id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
