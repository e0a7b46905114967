/*
 * Binds the customer-club layout: the inflate overloads build the tree from
 * R.layout.fragment_customer_club and hand it to bind. bind checks for two buttons, a TabLayout,
 * two text views and a ViewPager2 in a fixed order before building the binding. A missing view
 * ends the walk with a NullPointerException that names its resource; otherwise the result holds
 * non-null, final references for the binding's lifetime.
 */
package ir.milanix.nbdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import ir.milanix.nbdriver.R;

public final class FragmentCustomerClubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEditProfile;

  @NonNull
  public final MaterialButton btnHistory;

  @NonNull
  public final TabLayout introTabLayout;

  @NonNull
  public final TextView txtCustomerClubScore;

  @NonNull
  public final TextView txtDummyCustomerClubScore;

  /**
   * Bound alongside introTabLayout, but nothing here links the two. Any pairing of the tabs and
   * the pager is left to the code that uses this binding.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentCustomerClubBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEditProfile, @NonNull MaterialButton btnHistory,
      @NonNull TabLayout introTabLayout, @NonNull TextView txtCustomerClubScore,
      @NonNull TextView txtDummyCustomerClubScore, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btnEditProfile = btnEditProfile;
    this.btnHistory = btnHistory;
    this.introTabLayout = introTabLayout;
    this.txtCustomerClubScore = txtCustomerClubScore;
    this.txtDummyCustomerClubScore = txtDummyCustomerClubScore;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise the addView call below throws.
   * The layout is inflated with attachToRoot false and added by hand, so bind always receives the
   * layout's own root.
   */
  @NonNull
  public static FragmentCustomerClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_customer_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerClubBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // id is updated before every lookup. A break therefore leaves it naming the view that was
    // absent, and the lookups after it never run.
    missingId: {
      id = R.id.btnEditProfile;
      MaterialButton btnEditProfile = rootView.findViewById(id);
      if (btnEditProfile == null) {
        break missingId;
      }

      id = R.id.btnHistory;
      MaterialButton btnHistory = rootView.findViewById(id);
      if (btnHistory == null) {
        break missingId;
      }

      // The resource id is snake_case while the field is camelCase, so renaming the view's id in
      // the layout means changing this line, not the field name.
      id = R.id.intro_tab_layout;
      TabLayout introTabLayout = rootView.findViewById(id);
      if (introTabLayout == null) {
        break missingId;
      }

      id = R.id.txtCustomerClubScore;
      TextView txtCustomerClubScore = rootView.findViewById(id);
      if (txtCustomerClubScore == null) {
        break missingId;
      }

      id = R.id.txtDummyCustomerClubScore;
      TextView txtDummyCustomerClubScore = rootView.findViewById(id);
      if (txtDummyCustomerClubScore == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout, or it throws ClassCastException here.
      return new FragmentCustomerClubBinding((ConstraintLayout) rootView, btnEditProfile, btnHistory,
          introTabLayout, txtCustomerClubScore, txtDummyCustomerClubScore, viewPager2);
    }
    // Resolves the failing id to its resource name for the message; the exception type is
    // NullPointerException, so callers catching by type must use that class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
