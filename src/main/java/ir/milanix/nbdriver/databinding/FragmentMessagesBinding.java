/*
 * Exposes the views of the fragment_messages layout as typed fields: a search box, a progress bar,
 * two RecyclerViews, a swipe-refresh container, an empty-list text and a nested
 * SearchImagesLayoutBinding for an included sub-layout. inflate creates the tree from the resource
 * and passes its root to bind. bind resolves each ID under the root in a fixed order and fails on
 * the first missing view. The nested binding is built by passing the found include root to
 * SearchImagesLayoutBinding.bind, so that sub-layout is wrapped in its own typed holder.
 */
package ir.milanix.nbdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ir.milanix.nbdriver.R;

public final class FragmentMessagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etSearchAll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final RecyclerView rvMessages;

  /**
   * This field is a binding object, not a view. The included layout's own views are reached
   * through it, and its root is reached through its getRoot.
   */
  @NonNull
  public final SearchImagesLayoutBinding searchImagesLayout;

  @NonNull
  public final SwipeRefreshLayout srlCargoes;

  @NonNull
  public final TextView txtEmptyList;

  private FragmentMessagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etSearchAll, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvFilters, @NonNull RecyclerView rvMessages,
      @NonNull SearchImagesLayoutBinding searchImagesLayout,
      @NonNull SwipeRefreshLayout srlCargoes, @NonNull TextView txtEmptyList) {
    this.rootView = rootView;
    this.etSearchAll = etSearchAll;
    this.progressBar = progressBar;
    this.rvFilters = rvFilters;
    this.rvMessages = rvMessages;
    this.searchImagesLayout = searchImagesLayout;
    this.srlCargoes = srlCargoes;
    this.txtEmptyList = txtEmptyList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_messages, parent, false);
    // Attaching happens only through addView after inflation, so bind receives the
    // fragment_messages root and not the parent. With attachToParent true, a null parent fails at
    // this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etSearchAll;
      AppCompatEditText etSearchAll = rootView.findViewById(id);
      if (etSearchAll == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvFilters;
      RecyclerView rvFilters = rootView.findViewById(id);
      if (rvFilters == null) {
        break missingId;
      }

      id = R.id.rvMessages;
      RecyclerView rvMessages = rootView.findViewById(id);
      if (rvMessages == null) {
        break missingId;
      }

      // The include is found as a plain View and then wrapped. If it is absent, the exception
      // names searchImagesLayout. If it is found, building the nested binding is left to
      // SearchImagesLayoutBinding.bind.
      id = R.id.searchImagesLayout;
      View searchImagesLayout = rootView.findViewById(id);
      if (searchImagesLayout == null) {
        break missingId;
      }
      SearchImagesLayoutBinding binding_searchImagesLayout = SearchImagesLayoutBinding.bind(searchImagesLayout);

      // This lookup comes after the include, so when both the include and srl_cargoes are missing,
      // the message names searchImagesLayout.
      id = R.id.srl_cargoes;
      SwipeRefreshLayout srlCargoes = rootView.findViewById(id);
      if (srlCargoes == null) {
        break missingId;
      }

      id = R.id.txtEmptyList;
      TextView txtEmptyList = rootView.findViewById(id);
      if (txtEmptyList == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup, so a root of the wrong
      // type shows up as ClassCastException only once all children were found.
      return new FragmentMessagesBinding((ConstraintLayout) rootView, etSearchAll, progressBar,
          rvFilters, rvMessages, binding_searchImagesLayout, srlCargoes, txtEmptyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
