package ir.milanix.nbdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.milanix.nbdriver.R;

/**
 * Holds the views of fragment_all_cargoes. viewSwitcher's child 0 is the list inside
 * swipeRefreshLayout and child 1 is shimmerRvCargoes, shown until the first page arrives.
 */
public final class FragmentAllCargoesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnNavUp;

  /**
   * A nested binding for the included load_state_view; its root is loadStateView.getRoot().
   */
  @NonNull
  public final LoadStateViewBinding loadStateView;

  @NonNull
  public final RecyclerView rvCargoes;

  @NonNull
  public final ShimmerFrameLayout shimmerRvCargoes;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtBarsCounts;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  private FragmentAllCargoesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnNavUp, @NonNull LoadStateViewBinding loadStateView,
      @NonNull RecyclerView rvCargoes, @NonNull ShimmerFrameLayout shimmerRvCargoes,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView txtBarsCounts,
      @NonNull TextView txtMessage, @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.btnNavUp = btnNavUp;
    this.loadStateView = loadStateView;
    this.rvCargoes = rvCargoes;
    this.shimmerRvCargoes = shimmerRvCargoes;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtBarsCounts = txtBarsCounts;
    this.txtMessage = txtMessage;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllCargoesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllCargoesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_all_cargoes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllCargoesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first missing view breaks out with id still holding its id.
    missingId: {
      id = R.id.btnNavUp;
      FloatingActionButton btnNavUp = rootView.findViewById(id);
      if (btnNavUp == null) {
        break missingId;
      }

      id = R.id.loadStateView;
      View loadStateView = rootView.findViewById(id);
      if (loadStateView == null) {
        break missingId;
      }
      LoadStateViewBinding binding_loadStateView = LoadStateViewBinding.bind(loadStateView);

      id = R.id.rvCargoes;
      RecyclerView rvCargoes = rootView.findViewById(id);
      if (rvCargoes == null) {
        break missingId;
      }

      id = R.id.shimmerRvCargoes;
      ShimmerFrameLayout shimmerRvCargoes = rootView.findViewById(id);
      if (shimmerRvCargoes == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txtBarsCounts;
      TextView txtBarsCounts = rootView.findViewById(id);
      if (txtBarsCounts == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.viewSwitcher;
      ViewSwitcher viewSwitcher = rootView.findViewById(id);
      if (viewSwitcher == null) {
        break missingId;
      }

      return new FragmentAllCargoesBinding((ConstraintLayout) rootView, btnNavUp,
          binding_loadStateView, rvCargoes, shimmerRvCargoes, swipeRefreshLayout, txtBarsCounts,
          txtMessage, viewSwitcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
