/*
 * Binds R.layout.fragment_select_plaque to a RecyclerView and a TextView. inflate turns the layout
 * into a view tree and hands its root to bind. bind checks both IDs in order and throws a
 * NullPointerException naming the first one absent, or else wraps them with the root in a new
 * instance.
 */
package ir.milanix.nbdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.milanix.nbdriver.R;

/**
 * Binding class for the plaque selection screen.
 */
public final class FragmentSelectPlaqueBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvPlaque;

    @NonNull
    public final TextView txtDummyPersonalInfo;

    private FragmentSelectPlaqueBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvPlaque,
                                        @NonNull TextView txtDummyPersonalInfo) {
        this.rootView = rootView;
        this.rvPlaque = rvPlaque;
        this.txtDummyPersonalInfo = txtDummyPersonalInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectPlaqueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so the layout root is returned. If attachToParent is true, the
     * root is added to parent by hand, and parent must be non-null.
     */
    @NonNull
    public static FragmentSelectPlaqueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_select_plaque, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectPlaqueBinding bind(@NonNull View rootView) {
        // Records the ID under lookup so the throw below can name it. If rvPlaque is absent, the
        // block breaks at once and txtDummyPersonalInfo is never looked up.
        int id;
        missingId:
        {
            id = R.id.rvPlaque;
            RecyclerView rvPlaque = (RecyclerView) rootView.findViewById(id);
            if (rvPlaque == null) {
                break missingId;
            }

            id = R.id.txtDummyPersonalInfo;
            TextView txtDummyPersonalInfo = (TextView) rootView.findViewById(id);
            if (txtDummyPersonalInfo == null) {
                break missingId;
            }

            // Both child references are non-null by this point; the root must be a
            // ConstraintLayout for this cast.
            return new FragmentSelectPlaqueBinding((ConstraintLayout) rootView, rvPlaque, txtDummyPersonalInfo);
        }
        // Gives a name like ir.milanix.nbdriver:id/rvPlaque for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
