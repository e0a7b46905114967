/*
 * Binds the fragment_get_signature layout to typed fields: a SignaturePad, three MaterialButtons,
 * a nested ConstraintLayout, a TextView and a plain View. The inflate overloads create the view
 * tree and hand its root to bind, which is the only path to the private constructor. bind checks
 * the seven children one at a time in declaration order and throws on the first one it cannot
 * find, so a returned object always has every field set.
 */
package ir.milanix.nbdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.button.MaterialButton;

import ir.milanix.nbdriver.R;

public final class FragmentGetSignatureBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton buttonCancel;

    @NonNull
    public final MaterialButton buttonClear;

    @NonNull
    public final MaterialButton buttonOk;

    @NonNull
    public final ConstraintLayout cl2;

    @NonNull
    public final SignaturePad signatureView;

    @NonNull
    public final TextView txtNames;

    /**
     * Typed only as View, so callers get View methods and must cast for anything more specific.
     */
    @NonNull
    public final View view;

    private FragmentGetSignatureBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonClear,
            @NonNull MaterialButton buttonOk, @NonNull ConstraintLayout cl2,
            @NonNull SignaturePad signatureView, @NonNull TextView txtNames, @NonNull View view) {
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.buttonClear = buttonClear;
        this.buttonOk = buttonOk;
        this.cl2 = cl2;
        this.signatureView = signatureView;
        this.txtNames = txtNames;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGetSignatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGetSignatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params are resolved against it. The view
        // is attached by hand afterwards so this method can return the root itself rather than the
        // parent that LayoutInflater would return.
        View root = inflater.inflate(R.layout.fragment_get_signature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGetSignatureBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Seven lookups run in order, and the first null breaks out with id naming that view. With
        // buttonOk missing, the buttonCancel and buttonClear lookups succeed, id equals
        // R.id.buttonOk, and cl2 onward are skipped.
        missingId: {
            id = R.id.buttonCancel;
            MaterialButton buttonCancel = rootView.findViewById(id);
            if (buttonCancel == null) {
                break missingId;
            }

            id = R.id.buttonClear;
            MaterialButton buttonClear = rootView.findViewById(id);
            if (buttonClear == null) {
                break missingId;
            }

            id = R.id.buttonOk;
            MaterialButton buttonOk = rootView.findViewById(id);
            if (buttonOk == null) {
                break missingId;
            }

            id = R.id.cl2;
            ConstraintLayout cl2 = rootView.findViewById(id);
            if (cl2 == null) {
                break missingId;
            }

            id = R.id.signatureView;
            SignaturePad signatureView = rootView.findViewById(id);
            if (signatureView == null) {
                break missingId;
            }

            id = R.id.txtNames;
            TextView txtNames = rootView.findViewById(id);
            if (txtNames == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // The cast fails with ClassCastException when bind is given a root that is not a
            // ConstraintLayout, even after all seven children were found.
            return new FragmentGetSignatureBinding((ConstraintLayout) rootView, buttonCancel,
                    buttonClear, buttonOk, cl2, signatureView, txtNames, view);
        }
        // getResourceName yields the full package:type/entry form of the id, which is appended to
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
