/*
 * Maps the fragment_history_of_rewards layout onto a progress bar, a reward RecyclerView and an
 * empty-list TextView under a ConstraintLayout root. Callers inflate through either overload or
 * pass an existing root to bind. Every path ends in bind, which finds the three children in turn
 * and throws with the missing id's resource name if any lookup returns null.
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

public final class FragmentHistoryOfRewardsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvRewards;

    @NonNull
    public final TextView txtEmptyList;

    private FragmentHistoryOfRewardsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView rvRewards,
            @NonNull TextView txtEmptyList) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.rvRewards = rvRewards;
        this.txtEmptyList = txtEmptyList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHistoryOfRewardsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no container, the root's layout_ attributes cannot be turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHistoryOfRewardsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_history_of_rewards, parent, false);
        // Requires a non-null parent when true. The inflater call above never attaches, so this is
        // the only place the root joins the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHistoryOfRewardsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // id is overwritten before each lookup, so after a break it holds the one that failed.
        // With only txtEmptyList absent, progressBar and rvRewards are found first and the message
        // names txtEmptyList.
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

            id = R.id.txtEmptyList;
            TextView txtEmptyList = rootView.findViewById(id);
            if (txtEmptyList == null) {
                break missingId;
            }

            return new FragmentHistoryOfRewardsBinding((ConstraintLayout) rootView, progressBar,
                    rvRewards, txtEmptyList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
