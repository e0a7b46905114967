/*
 * Holds typed references to the progress bar, reward list, swipe-refresh container and empty-list
 * text of the fragment_done_reward layout. Both inflate methods end in bind, and bind can also
 * take a root that was inflated elsewhere. bind looks up the four children in a fixed order and
 * builds the object only when all four are found. Otherwise it throws with the resource name of
 * the first id that was not found.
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

public final class FragmentDoneRewardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvRewards;

    @NonNull
    public final SwipeRefreshLayout srlCargoes;

    @NonNull
    public final TextView txtEmptyList;

    /**
     * Private, so instances come only from bind, which reaches this call only after every lookup
     * returned non-null.
     */
    private FragmentDoneRewardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView rvRewards,
            @NonNull SwipeRefreshLayout srlCargoes, @NonNull TextView txtEmptyList) {
        this.rootView = rootView;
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
    public static FragmentDoneRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDoneRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards keeps the return value as the
        // inflated root, because LayoutInflater returns the parent when it attaches. The parent
        // still supplies layout params. A true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_done_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDoneRewardBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each break skips to the lines after this block with id still set to the failed lookup.
        // For example, if progressBar is found but rvRewards is not, the message names rvRewards
        // and srlCargoes is never looked up.
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rvRewards;
            RecyclerView rvRewards = rootView.findViewById(id);
            if (rvRewards == null) {
                break missingId;
            }

            id = R.id.srlCargoes;
            SwipeRefreshLayout srlCargoes = rootView.findViewById(id);
            if (srlCargoes == null) {
                break missingId;
            }

            id = R.id.txtEmptyList;
            TextView txtEmptyList = rootView.findViewById(id);
            if (txtEmptyList == null) {
                break missingId;
            }

            return new FragmentDoneRewardBinding((ConstraintLayout) rootView, progressBar,
                    rvRewards, srlCargoes, txtEmptyList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
