/*
 * Holds typed references to the views of the fragment_intro_viewpager layout: the enter button,
 * the tab layout, the ViewPager2 and the root ConstraintLayout. inflate builds the tree from the
 * layout resource and passes its root to bind. bind resolves each child by ID in a fixed order and
 * stops at the first one that is absent. rootIntroFragment and the private rootView field refer to
 * the same object, which is the root cast to ConstraintLayout.
 */
package ir.milanix.nbdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import ir.milanix.nbdriver.R;

public final class FragmentIntroViewpagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEnter;

  @NonNull
  public final TabLayout introTabLayout;

  @NonNull
  public final ConstraintLayout rootIntroFragment;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentIntroViewpagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEnter, @NonNull TabLayout introTabLayout,
      @NonNull ConstraintLayout rootIntroFragment, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.introTabLayout = introTabLayout;
    this.rootIntroFragment = rootIntroFragment;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, so
    // bind always searches the intro layout itself.
    View root = inflater.inflate(R.layout.fragment_intro_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroViewpagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order btnEnter, intro_tab_layout, viewPager2. If both the button and
      // the pager are missing, the exception names btnEnter, because the first failure breaks out.
      id = R.id.btnEnter;
      MaterialButton btnEnter = rootView.findViewById(id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.intro_tab_layout;
      TabLayout introTabLayout = rootView.findViewById(id);
      if (introTabLayout == null) {
        break missingId;
      }

      // The root view is taken for rootIntroFragment without a lookup. A root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      ConstraintLayout rootIntroFragment = (ConstraintLayout) rootView;

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new FragmentIntroViewpagerBinding((ConstraintLayout) rootView, btnEnter,
          introTabLayout, rootIntroFragment, viewPager2);
    }
    // id is always assigned at this point, since every break follows an assignment, so the message
    // names exactly the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
