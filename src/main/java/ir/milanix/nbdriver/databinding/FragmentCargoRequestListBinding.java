/*
 * Binds the fragment_cargo_request_list layout, whose root must be a ConstraintLayout, to typed
 * fields for its RecyclerView and SwipeRefreshLayout. The inflate overloads inflate the layout and
 * pass its root to bind. bind looks up both views by id and builds the binding only when both
 * exist; otherwise it throws, naming the id that failed.
 */
package ir.milanix.nbdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ir.milanix.nbdriver.R;

public final class FragmentCargoRequestListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRequestCargoes;

  /**
   * Looked up by R.id.srl_cargoes, an id whose name differs from this field's.
   */
  @NonNull
  public final SwipeRefreshLayout srlCargoes;

  private FragmentCargoRequestListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRequestCargoes, @NonNull SwipeRefreshLayout srlCargoes) {
    this.rootView = rootView;
    this.rvRequestCargoes = rvRequestCargoes;
    this.srlCargoes = srlCargoes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCargoRequestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCargoRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides LayoutParams here, and any attaching happens on the next line. A null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_cargo_request_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCargoRequestListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.rvRequestCargoes;
      RecyclerView rvRequestCargoes = rootView.findViewById(id);
      if (rvRequestCargoes == null) {
        break missingId;
      }

      id = R.id.srl_cargoes;
      SwipeRefreshLayout srlCargoes = rootView.findViewById(id);
      if (srlCargoes == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other class throws
      // ClassCastException even after both lookups succeed.
      return new FragmentCargoRequestListBinding((ConstraintLayout) rootView, rvRequestCargoes,
          srlCargoes);
    }
    // Reached only after a break, with id holding whichever of R.id.rvRequestCargoes or
    // R.id.srl_cargoes failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
