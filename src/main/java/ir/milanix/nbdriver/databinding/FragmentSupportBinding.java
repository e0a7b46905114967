/*
 * Gives typed access to the fragment_support layout, which holds a progress bar, a list, an
 * empty-list text view and two nested parts exposed as their own binding objects. The inflate
 * overloads inflate the layout and call bind, which looks up each child by id. For errorUi and
 * successUi, bind wraps the found view with HandleErrorRequestLayoutBinding.bind or
 * HandleSuccessRequestLayoutBinding.bind. Only when all five ids resolve does it build the
 * instance.
 */
package ir.milanix.nbdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.milanix.nbdriver.R;

public final class FragmentSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object, not a View; this class keeps no direct field for the view found by the
   * errorUi id.
   */
  @NonNull
  public final HandleErrorRequestLayoutBinding errorUi;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSupport;

  @NonNull
  public final HandleSuccessRequestLayoutBinding successUi;

  @NonNull
  public final TextView txtEmptyList;

  private FragmentSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull HandleErrorRequestLayoutBinding errorUi, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvSupport, @NonNull HandleSuccessRequestLayoutBinding successUi,
      @NonNull TextView txtEmptyList) {
    this.rootView = rootView;
    this.errorUi = errorUi;
    this.progressBar = progressBar;
    this.rvSupport = rvSupport;
    this.successUi = successUi;
    this.txtEmptyList = txtEmptyList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's root is returned; attaching happens below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.errorUi;
      // Looked up as a plain View because it is only handed to the nested bind. The null check
      // here covers this view alone; anything inside it is left to
      // HandleErrorRequestLayoutBinding.bind.
      View errorUi = rootView.findViewById(id);
      if (errorUi == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so any exception it raises surfaces ahead
      // of a missing progressBar or rv_support.
      HandleErrorRequestLayoutBinding binding_errorUi = HandleErrorRequestLayoutBinding.bind(errorUi);

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The field rvSupport maps from the underscored id rv_support.
      id = R.id.rv_support;
      RecyclerView rvSupport = rootView.findViewById(id);
      if (rvSupport == null) {
        break missingId;
      }

      id = R.id.successUi;
      View successUi = rootView.findViewById(id);
      if (successUi == null) {
        break missingId;
      }
      // Same pattern as errorUi: the null check covers only the view with the successUi id before
      // it is wrapped.
      HandleSuccessRequestLayoutBinding binding_successUi = HandleSuccessRequestLayoutBinding.bind(successUi);

      id = R.id.txtEmptyList;
      TextView txtEmptyList = rootView.findViewById(id);
      if (txtEmptyList == null) {
        break missingId;
      }

      return new FragmentSupportBinding((ConstraintLayout) rootView, binding_errorUi, progressBar,
          rvSupport, binding_successUi, txtEmptyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
