/*
 * Holds typed references to the views of the activity_main layout, found once in bind and kept in
 * final fields. inflate creates the view tree and passes it to bind. bind stops at the first
 * missing required view and throws NullPointerException naming its resource; otherwise it calls
 * the private constructor with every view.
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

import ir.milanix.nbdriver.R;

/**
 * Class di binding della vista corrispondente al layout activity_main.xml.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this apart from the public rootView field; both hold the same
   * ConstraintLayout, the root of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final View isNetworkAvailable;

  @NonNull
  public final FragmentContainerView navHostFragmentMain;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView txtIsNetworkAvailable;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView_,
      @NonNull View isNetworkAvailable, @NonNull FragmentContainerView navHostFragmentMain,
      @NonNull ConstraintLayout rootView, @NonNull TextView txtIsNetworkAvailable) {
    this.rootView_ = rootView_;
    this.isNetworkAvailable = isNetworkAvailable;
    this.navHostFragmentMain = navHostFragmentMain;
    this.rootView = rootView;
    this.txtIsNetworkAvailable = txtIsNetworkAvailable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters; when attachToParent is true it must be
    // non-null, because the view is then added to it directly.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.isNetworkAvailable;
      View isNetworkAvailable = rootView.findViewById(id);
      if (isNetworkAvailable == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_main;
      FragmentContainerView navHostFragmentMain = rootView.findViewById(id);
      if (navHostFragmentMain == null) {
        break missingId;
      }

      // The root is both the view getRoot returns and the public rootView field; the cast fails
      // with ClassCastException if the root is of another type.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.txtIsNetworkAvailable;
      TextView txtIsNetworkAvailable = rootView.findViewById(id);
      if (txtIsNetworkAvailable == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, isNetworkAvailable,
          navHostFragmentMain, rootView2, txtIsNetworkAvailable);
    }
    // Turns the numeric id into its resource name, in package:id/name form, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
