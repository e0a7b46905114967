/*
 * Binds R.layout.fragment_reward to a RecyclerView, a SwipeRefreshLayout, a ProgressBar, a
 * TextView and the binding of an included error block. inflate builds the tree and passes the root
 * to bind. bind checks each required ID in turn and throws naming the first one missing, or else
 * builds the object through the private constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ir.milanix.nbdriver.R;

/**
 * Binding class for the reward list screen.
 */
public final class FragmentRewardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the binding returned by HandleErrorRequestLayoutBinding.bind for the view under
     * R.id.errorUi, not that view itself.
     */
    @NonNull
    public final HandleErrorRequestLayoutBinding errorUi;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvRewards;

    @NonNull
    public final SwipeRefreshLayout srlCargoes;

    @NonNull
    public final TextView txtEmptyList;

    private FragmentRewardBinding(@NonNull ConstraintLayout rootView, @NonNull HandleErrorRequestLayoutBinding errorUi,
                                  @NonNull ProgressBar progressBar, @NonNull RecyclerView rvRewards,
                                  @NonNull SwipeRefreshLayout srlCargoes, @NonNull TextView txtEmptyList) {

        this.rootView = rootView;
        this.errorUi = errorUi;
        this.progressBar = progressBar;
        this.rvRewards = rvRewards;
        this.srlCargoes = srlCargoes;
        this.txtEmptyList = txtEmptyList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it.
     */
    @NonNull
    public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {

        // The inflater is told not to attach, so the returned view is this layout's root, which
        // bind expects.
        View root = inflater.inflate(R.layout.fragment_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FragmentRewardBinding bind(@NonNull View rootView) {

        // Keeps the ID being looked up, so the throw after the block can name whichever view was
        // absent.
        int id;

        missingId:
        {
            // errorUi is checked first, so a layout missing both it and rvRewards reports errorUi.
            // The nested bind runs before any other lookup here.
            id = R.id.errorUi;
            View errorUi = rootView.findViewById(id);
            if (errorUi == null) {
                break missingId;
            }
            HandleErrorRequestLayoutBinding binding_errorUi = HandleErrorRequestLayoutBinding.bind(errorUi);

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rvRewards;
            RecyclerView rvRewards = (RecyclerView) rootView.findViewById(id);
            if (rvRewards == null) {
                break missingId;
            }

            id = R.id.srlCargoes;
            SwipeRefreshLayout srlCargoes = (SwipeRefreshLayout) rootView.findViewById(id);
            if (srlCargoes == null) {
                break missingId;
            }

            id = R.id.txtEmptyList;
            TextView txtEmptyList = (TextView) rootView.findViewById(id);
            if (txtEmptyList == null) {
                break missingId;
            }

            // Reached only when all lookups succeed; rootView must be a ConstraintLayout for this
            // cast.
            return new FragmentRewardBinding((ConstraintLayout) rootView, binding_errorUi, progressBar, rvRewards,
                    srlCargoes, txtEmptyList);
        }
        // Converts the ID to a name such as ir.milanix.nbdriver:id/rvRewards for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown rather than returning null, so callers get either a complete binding or an
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
