/*
 * Holds typed references to the views of the activity_home layout. inflate builds the view tree
 * and hands it to bind. bind looks up each required child by id and passes them all to the private
 * constructor, so a binding exists only when every view was found. The fields are final and set
 * once; getRoot returns the top ConstraintLayout, which rootLayout also refers to.
 */
package ir.milanix.nbdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ir.milanix.nbdriver.R;

/**
 * Class di binding della vista corrispondente al layout activity_home.xml.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Same object as rootLayout; kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final View isNetworkAvailable;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView txtIsNetworkAvailable;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNav, @NonNull View isNetworkAvailable,
      @NonNull FragmentContainerView navHostFragment,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView txtIsNetworkAvailable) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.isNetworkAvailable = isNetworkAvailable;
    this.navHostFragment = navHostFragment;
    this.rootLayout = rootLayout;
    this.txtIsNetworkAvailable = txtIsNetworkAvailable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout parameters; attaching
    // is done by the addView below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of this block on the first null leaves id
    // naming the missing view for the exception below.
    missingId: {
      id = R.id.bottom_nav;
      BottomNavigationView bottomNav = rootView.findViewById(id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.isNetworkAvailable;
      View isNetworkAvailable = rootView.findViewById(id);
      if (isNetworkAvailable == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = rootView.findViewById(id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The root itself serves as rootLayout; the cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.txtIsNetworkAvailable;
      TextView txtIsNetworkAvailable = rootView.findViewById(id);
      if (txtIsNetworkAvailable == null) {
        break missingId;
      }

      return new ActivityHomeBinding((ConstraintLayout) rootView, bottomNav, isNetworkAvailable,
          navHostFragment, rootLayout, txtIsNetworkAvailable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
