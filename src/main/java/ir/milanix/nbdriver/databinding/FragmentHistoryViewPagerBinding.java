/*
 * Gives typed access to the tab layout and ViewPager2 in the fragment_history_view_pager layout.
 * The inflate overloads build the tree and delegate to bind. bind resolves both children by id and
 * returns a binding only when both exist, throwing otherwise.
 */
package ir.milanix.nbdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ir.milanix.nbdriver.R;

public final class FragmentHistoryViewPagerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled from the view with id intro_tab_layout, so a failure message shows that id rather
     * than this field name.
     */
    @NonNull
    public final TabLayout introTabLayout;

    @NonNull
    public final ViewPager2 viewPager2;

    private FragmentHistoryViewPagerBinding(@NonNull ConstraintLayout rootView,
            @NonNull TabLayout introTabLayout, @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.introTabLayout = introTabLayout;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHistoryViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHistoryViewPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the return value is the new root. The parent, when
        // given, only shapes its layout params, and addView below does the attaching.
        View root = inflater.inflate(R.layout.fragment_history_view_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHistoryViewPagerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // TabLayout is looked up before ViewPager2, so when both are absent the exception names
        // intro_tab_layout.
        missingId: {
            id = R.id.intro_tab_layout;
            TabLayout introTabLayout = rootView.findViewById(id);
            if (introTabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager2;
            ViewPager2 viewPager2 = rootView.findViewById(id);
            if (viewPager2 == null) {
                break missingId;
            }

            // Throws ClassCastException if the root handed to bind is another view type.
            return new FragmentHistoryViewPagerBinding((ConstraintLayout) rootView, introTabLayout,
                    viewPager2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
