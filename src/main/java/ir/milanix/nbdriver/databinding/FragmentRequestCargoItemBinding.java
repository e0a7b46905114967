/*
 * Binds R.layout.fragment_request_cargo_item to typed fields: several MaterialButtons, two plain
 * views, a horizontal scroller and some text views. inflate builds the view tree and hands the
 * root to bind, which looks up each required ID in turn. bind throws a NullPointerException naming
 * the first missing ID, or else passes every reference to the private constructor.
 */
package ir.milanix.nbdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ir.milanix.nbdriver.R;

/**
 * Binding class for the cargo request item layout.
 */
public final class FragmentRequestCargoItemBinding implements ViewBinding {
    /**
     * Root of the item layout, reachable only through getRoot. bind requires it to be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnAcceptCargo;

    /**
     * Declared as a plain View, not a MaterialButton, so any widget carrying this ID satisfies
     * bind. Callers that need button behaviour have to cast it themselves.
     */
    @NonNull
    public final View btnCallPersonMobile;

    @NonNull
    public final MaterialButton btnCancelCargo;

    @NonNull
    public final MaterialButton btnDenyCargo;

    @NonNull
    public final MaterialButton btnPickDate;

    @NonNull
    public final MaterialButton btnPickedOrigin;

    @NonNull
    public final HorizontalScrollView horizontalScrollView;

    @NonNull
    public final TextView txtDummyDate;

    @NonNull
    public final TextView txtDummyDestinations;

    @NonNull
    public final TextView txtDummyDestinations2;

    @NonNull
    public final TextView txtDummyOrigin;

    /**
     * Also a plain View; bind only checks that something with R.id.view3 exists.
     */
    @NonNull
    public final View view3;

    /**
     * Private constructor, called only from bind once every lookup has returned non-null. It
     * stores the references without further checks.
     */
    private FragmentRequestCargoItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnAcceptCargo,
                                            @NonNull View btnCallPersonMobile, @NonNull MaterialButton btnCancelCargo,
                                            @NonNull MaterialButton btnDenyCargo, @NonNull MaterialButton btnPickDate,
                                            @NonNull MaterialButton btnPickedOrigin,
                                            @NonNull HorizontalScrollView horizontalScrollView,
                                            @NonNull TextView txtDummyDate, @NonNull TextView txtDummyDestinations,
                                            @NonNull TextView txtDummyDestinations2, @NonNull TextView txtDummyOrigin,
                                            @NonNull View view3) {
        this.rootView = rootView;
        this.btnAcceptCargo = btnAcceptCargo;
        this.btnCallPersonMobile = btnCallPersonMobile;
        this.btnCancelCargo = btnCancelCargo;
        this.btnDenyCargo = btnDenyCargo;
        this.btnPickDate = btnPickDate;
        this.btnPickedOrigin = btnPickedOrigin;
        this.horizontalScrollView = horizontalScrollView;
        this.txtDummyDate = txtDummyDate;
        this.txtDummyDestinations = txtDummyDestinations;
        this.txtDummyDestinations2 = txtDummyDestinations2;
        this.txtDummyOrigin = txtDummyOrigin;
        this.view3 = view3;
    }

    /**
     * Returns the ConstraintLayout given to bind, a narrower type than ViewBinding's View return
     * type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root's layout_ attributes have no parent to
     * build LayoutParams from.
     */
    @NonNull
    public static FragmentRequestCargoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it returns this layout's root rather than
     * parent. When attachToParent is true, the root is added by hand, and parent must then be
     * non-null.
     */
    @NonNull
    public static FragmentRequestCargoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_request_cargo_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree carries all the required IDs. The root must be a
     * ConstraintLayout for the final cast.
     */
    @NonNull
    public static FragmentRequestCargoItemBinding bind(@NonNull View rootView) {
        // Tracks the lookup in progress so that, after a break, the throw below names the view
        // that was absent.
        int id;
        missingId:
        {
            // The order of lookups decides which ID is reported. If both btnPickDate and view3
            // were absent, the break at btnPickDate ends the block first and only that ID is
            // named.
            id = R.id.btnAcceptCargo;
            MaterialButton btnAcceptCargo = (MaterialButton) rootView.findViewById(id);
            if (btnAcceptCargo == null) {
                break missingId;
            }

            id = R.id.btnCallPersonMobile;
            // No cast here, so this lookup can fail only by returning null, never with
            // ClassCastException.
            View btnCallPersonMobile = rootView.findViewById(id);
            if (btnCallPersonMobile == null) {
                break missingId;
            }

            id = R.id.btnCancelCargo;
            MaterialButton btnCancelCargo = (MaterialButton) rootView.findViewById(id);
            if (btnCancelCargo == null) {
                break missingId;
            }

            id = R.id.btnDenyCargo;
            MaterialButton btnDenyCargo = (MaterialButton) rootView.findViewById(id);
            if (btnDenyCargo == null) {
                break missingId;
            }

            id = R.id.btnPickDate;
            MaterialButton btnPickDate = (MaterialButton) rootView.findViewById(id);
            if (btnPickDate == null) {
                break missingId;
            }

            id = R.id.btnPickedOrigin;
            MaterialButton btnPickedOrigin = (MaterialButton) rootView.findViewById(id);
            if (btnPickedOrigin == null) {
                break missingId;
            }

            id = R.id.horizontalScrollView;
            HorizontalScrollView horizontalScrollView = (HorizontalScrollView) rootView.findViewById(id);
            if (horizontalScrollView == null) {
                break missingId;
            }

            id = R.id.txtDummyDate;
            TextView txtDummyDate = (TextView) rootView.findViewById(id);
            if (txtDummyDate == null) {
                break missingId;
            }

            id = R.id.txtDummyDestinations;
            TextView txtDummyDestinations = (TextView) rootView.findViewById(id);
            if (txtDummyDestinations == null) {
                break missingId;
            }

            id = R.id.txtDummyDestinations2;
            TextView txtDummyDestinations2 = (TextView) rootView.findViewById(id);
            if (txtDummyDestinations2 == null) {
                break missingId;
            }

            id = R.id.txtDummyOrigin;
            TextView txtDummyOrigin = (TextView) rootView.findViewById(id);
            if (txtDummyOrigin == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = rootView.findViewById(id);
            if (view3 == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed. The root cast happens here, after the
            // child checks.
            return new FragmentRequestCargoItemBinding((ConstraintLayout) rootView, btnAcceptCargo, btnCallPersonMobile,
                    btnCancelCargo, btnDenyCargo, btnPickDate, btnPickedOrigin, horizontalScrollView, txtDummyDate,
                    txtDummyDestinations, txtDummyDestinations2, txtDummyOrigin, view3);
        }
        // getResourceName yields a name like ir.milanix.nbdriver:id/view3 for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a partial binding, so bind never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
