/*
 * Binds the views of R.layout.fragment_profile to typed final fields, so callers can reach the
 * profile buttons, the car and plaque texts, the rating bar and the driver picture without looking
 * them up themselves. The inflate overloads build the view tree and pass its root to bind, which
 * is the only place an instance is created. bind looks up each required ID under the root in a
 * fixed order. It stops at the first absent ID and throws a NullPointerException naming it;
 * otherwise it passes every reference to the private constructor. The errorUi block is held as its
 * own binding object, next to the plain view fields.
 */
package ir.milanix.nbdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ir.milanix.nbdriver.R;

/**
 * Binding class for the profile screen layout.
 */
public final class FragmentProfileBinding implements ViewBinding {
    /**
     * The layout's top-level view, reachable only through getRoot. bind casts whatever view it is
     * given to ConstraintLayout, so a root of any other type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each view field below is final and assigned once in the constructor. bind reaches the
     * constructor only after a non-null lookup for every one of them, so a bound instance holds no
     * null view reference.
     */
    @NonNull
    public final MaterialButton btExit;

    @NonNull
    public final MaterialButton btnContactUs;

    @NonNull
    public final MaterialButton btnEditProfile;

    @NonNull
    public final MaterialButton btnFinancialRecords;

    @NonNull
    public final MaterialButton btnSocial;

    @NonNull
    public final MaterialButton btnSpecials;

    @NonNull
    public final MaterialButton btnSupport;

    @NonNull
    public final MaterialButton btnTrackCargoRequest;

    @NonNull
    public final ConstraintLayout carInformationContainer;

    @NonNull
    public final ConstraintLayout cl3;

    @NonNull
    public final ConstraintLayout cl4;

    @NonNull
    public final ConstraintLayout cl5;

    @NonNull
    public final ConstraintLayout cl8;

    @NonNull
    public final ConstraintLayout customerClubContainer;

    /**
     * Holds the binding object that HandleErrorRequestLayoutBinding.bind returns for the view
     * found under R.id.errorUi, not that view itself. Code reaches the block through that type
     * rather than through a view field here.
     */
    @NonNull
    public final HandleErrorRequestLayoutBinding errorUi;

    @NonNull
    public final Guideline guideline4;

    @NonNull
    public final Guideline guideline5;

    @NonNull
    public final ConstraintLayout informationContainer;

    @NonNull
    public final ImageView ivCar;

    /**
     * Typed as ImageFilterView from the ConstraintLayout utilities rather than plain ImageView, so
     * bind's cast fails if the layout declares an ordinary ImageView under this ID.
     */
    @NonNull
    public final ImageFilterView ivDriverPicture;

    /**
     * Found by its own ID, separately from the rootView field. findViewById also checks the view
     * it is called on, so this lookup would match the root itself if the root carried
     * R.id.mainRoot.
     */
    @NonNull
    public final ConstraintLayout mainRoot;

    @NonNull
    public final RatingBar rtRating;

    @NonNull
    public final TextView tilPlaqueCitySection;

    @NonNull
    public final TextView txtCarDetails;

    @NonNull
    public final TextView txtCarOwner;

    @NonNull
    public final TextView txtCarPlaque2Number;

    @NonNull
    public final TextView txtCarPlaque3Number;

    @NonNull
    public final TextView txtCarPlaqueLetter;

    @NonNull
    public final TextView txtCustomerClubScore;

    @NonNull
    public final TextView txtDummyCustomerClub;

    @NonNull
    public final TextView txtDummyCustomerClub2;

    @NonNull
    public final TextView txtDummyCustomerClub3;

    @NonNull
    public final TextView txtDummyCustomerClubScore;

    @NonNull
    public final TextView txtDummyMobile;

    @NonNull
    public final TextView txtMobile;

    @NonNull
    public final TextView txtPersonalInfoName;

    /**
     * Private, so bind is the only way to create an instance. Arguments arrive in
     * field-declaration order and are stored without checks, relying on bind's null tests.
     */
    private FragmentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btExit,
            @NonNull MaterialButton btnContactUs, @NonNull MaterialButton btnEditProfile,
            @NonNull MaterialButton btnFinancialRecords, @NonNull MaterialButton btnSocial,
            @NonNull MaterialButton btnSpecials, @NonNull MaterialButton btnSupport,
            @NonNull MaterialButton btnTrackCargoRequest, @NonNull ConstraintLayout carInformationContainer,
            @NonNull ConstraintLayout cl3, @NonNull ConstraintLayout cl4, @NonNull ConstraintLayout cl5,
            @NonNull ConstraintLayout cl8, @NonNull ConstraintLayout customerClubContainer,
            @NonNull HandleErrorRequestLayoutBinding errorUi, @NonNull Guideline guideline4,
            @NonNull Guideline guideline5, @NonNull ConstraintLayout informationContainer,
            @NonNull ImageView ivCar, @NonNull ImageFilterView ivDriverPicture, @NonNull ConstraintLayout mainRoot,
            @NonNull RatingBar rtRating, @NonNull TextView tilPlaqueCitySection, @NonNull TextView txtCarDetails,
            @NonNull TextView txtCarOwner, @NonNull TextView txtCarPlaque2Number, @NonNull TextView txtCarPlaque3Number,
            @NonNull TextView txtCarPlaqueLetter, @NonNull TextView txtCustomerClubScore,
            @NonNull TextView txtDummyCustomerClub, @NonNull TextView txtDummyCustomerClub2,
            @NonNull TextView txtDummyCustomerClub3, @NonNull TextView txtDummyCustomerClubScore,
            @NonNull TextView txtDummyMobile, @NonNull TextView txtMobile, @NonNull TextView txtPersonalInfoName) {

        this.rootView = rootView;
        this.btExit = btExit;
        this.btnContactUs = btnContactUs;
        this.btnEditProfile = btnEditProfile;
        this.btnFinancialRecords = btnFinancialRecords;
        this.btnSocial = btnSocial;
        this.btnSpecials = btnSpecials;
        this.btnSupport = btnSupport;
        this.btnTrackCargoRequest = btnTrackCargoRequest;
        this.carInformationContainer = carInformationContainer;
        this.cl3 = cl3;
        this.cl4 = cl4;
        this.cl5 = cl5;
        this.cl8 = cl8;
        this.customerClubContainer = customerClubContainer;
        this.errorUi = errorUi;
        this.guideline4 = guideline4;
        this.guideline5 = guideline5;
        this.informationContainer = informationContainer;
        this.ivCar = ivCar;
        this.ivDriverPicture = ivDriverPicture;
        this.mainRoot = mainRoot;
        this.rtRating = rtRating;
        this.tilPlaqueCitySection = tilPlaqueCitySection;
        this.txtCarDetails = txtCarDetails;
        this.txtCarOwner = txtCarOwner;
        this.txtCarPlaque2Number = txtCarPlaque2Number;
        this.txtCarPlaque3Number = txtCarPlaque3Number;
        this.txtCarPlaqueLetter = txtCarPlaqueLetter;
        this.txtCustomerClubScore = txtCustomerClubScore;
        this.txtDummyCustomerClub = txtDummyCustomerClub;
        this.txtDummyCustomerClub2 = txtDummyCustomerClub2;
        this.txtDummyCustomerClub3 = txtDummyCustomerClub3;
        this.txtDummyCustomerClubScore = txtDummyCustomerClubScore;
        this.txtDummyMobile = txtDummyMobile;
        this.txtMobile = txtMobile;
        this.txtPersonalInfoName = txtPersonalInfoName;
    }

    /**
     * Returns the same ConstraintLayout that bind received. The return type is narrower than the
     * View declared by ViewBinding, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent and no attaching. With a null parent the inflater has no ViewGroup
     * to build LayoutParams from, so the root's layout_ sizing attributes are not turned into
     * LayoutParams here.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {

        // The inflater is always told not to attach, so it returns the layout root itself, which
        // bind needs, rather than parent. Passing parent still lets the inflater build
        // LayoutParams of the parent's type from the root's layout attributes.
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // Binding runs after attaching, so if a lookup fails, the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds every required ID, not only one made by inflate. The
     * root itself must be a ConstraintLayout, since it is cast for the constructor.
     */
    @NonNull
    public static FragmentProfileBinding bind(@NonNull View rootView) {

        // Holds the ID of the lookup in progress. After a break it still names the view that
        // failed, which is what the code after the block reports.
        int id;

        // Labeled block used as an exit: every failed lookup breaks out to the throw below, and
        // the success path returns from inside. Control reaches the code after the block only when
        // a view is missing.
        missingId:
        {
            // Lookups run in this fixed order and stop at the first null. For example, if the
            // layout lacks txtMobile, every lookup up to txtDummyMobile succeeds and id is left as
            // R.id.txtMobile, so the message names that view; a second missing ID further down
            // goes unreported. A cast throws ClassCastException instead if a view exists under the
            // ID with an incompatible type.
            id = R.id.btExit;
            MaterialButton btExit = (MaterialButton) rootView.findViewById(id);
            if (btExit == null) {
                break missingId;
            }

            id = R.id.btnContactUs;
            MaterialButton btnContactUs = (MaterialButton) rootView.findViewById(id);
            if (btnContactUs == null) {
                break missingId;
            }

            id = R.id.btnEditProfile;
            MaterialButton btnEditProfile = (MaterialButton) rootView.findViewById(id);
            if (btnEditProfile == null) {
                break missingId;
            }

            id = R.id.btnFinancialRecords;
            MaterialButton btnFinancialRecords = (MaterialButton) rootView.findViewById(id);
            if (btnFinancialRecords == null) {
                break missingId;
            }

            id = R.id.btnSocial;
            MaterialButton btnSocial = (MaterialButton) rootView.findViewById(id);
            if (btnSocial == null) {
                break missingId;
            }

            id = R.id.btnSpecials;
            MaterialButton btnSpecials = (MaterialButton) rootView.findViewById(id);
            if (btnSpecials == null) {
                break missingId;
            }

            id = R.id.btnSupport;
            MaterialButton btnSupport = (MaterialButton) rootView.findViewById(id);
            if (btnSupport == null) {
                break missingId;
            }

            id = R.id.btnTrackCargoRequest;
            MaterialButton btnTrackCargoRequest = (MaterialButton) rootView.findViewById(id);
            if (btnTrackCargoRequest == null) {
                break missingId;
            }

            id = R.id.carInformationContainer;
            ConstraintLayout carInformationContainer = (ConstraintLayout) rootView.findViewById(id);
            if (carInformationContainer == null) {
                break missingId;
            }

            id = R.id.cl3;
            ConstraintLayout cl3 = (ConstraintLayout) rootView.findViewById(id);
            if (cl3 == null) {
                break missingId;
            }

            id = R.id.cl4;
            ConstraintLayout cl4 = (ConstraintLayout) rootView.findViewById(id);
            if (cl4 == null) {
                break missingId;
            }

            id = R.id.cl5;
            ConstraintLayout cl5 = (ConstraintLayout) rootView.findViewById(id);
            if (cl5 == null) {
                break missingId;
            }

            id = R.id.cl8;
            ConstraintLayout cl8 = (ConstraintLayout) rootView.findViewById(id);
            if (cl8 == null) {
                break missingId;
            }

            id = R.id.customerClubContainer;
            ConstraintLayout customerClubContainer = (ConstraintLayout) rootView.findViewById(id);
            if (customerClubContainer == null) {
                break missingId;
            }

            id = R.id.errorUi;
            // Fetched as a plain View with no cast, so any view type passes. The null check comes
            // before the nested bind, so a missing block reports R.id.errorUi.
            View errorUi = rootView.findViewById(id);
            if (errorUi == null) {
                break missingId;
            }
            // This nested call runs before the remaining lookups, so any exception it raises
            // surfaces ahead of a missing guideline or text view further down.
            HandleErrorRequestLayoutBinding binding_errorUi = HandleErrorRequestLayoutBinding.bind(errorUi);

            id = R.id.guideline4;
            Guideline guideline4 = (Guideline) rootView.findViewById(id);
            if (guideline4 == null) {
                break missingId;
            }

            id = R.id.guideline5;
            Guideline guideline5 = (Guideline) rootView.findViewById(id);
            if (guideline5 == null) {
                break missingId;
            }

            id = R.id.informationContainer;
            ConstraintLayout informationContainer = (ConstraintLayout) rootView.findViewById(id);
            if (informationContainer == null) {
                break missingId;
            }

            id = R.id.ivCar;
            ImageView ivCar = (ImageView) rootView.findViewById(id);
            if (ivCar == null) {
                break missingId;
            }

            id = R.id.ivDriverPicture;
            ImageFilterView ivDriverPicture = (ImageFilterView) rootView.findViewById(id);
            if (ivDriverPicture == null) {
                break missingId;
            }

            id = R.id.mainRoot;
            ConstraintLayout mainRoot = (ConstraintLayout) rootView.findViewById(id);
            if (mainRoot == null) {
                break missingId;
            }

            id = R.id.rtRating;
            RatingBar rtRating = (RatingBar) rootView.findViewById(id);
            if (rtRating == null) {
                break missingId;
            }

            id = R.id.tilPlaqueCitySection;
            TextView tilPlaqueCitySection = (TextView) rootView.findViewById(id);
            if (tilPlaqueCitySection == null) {
                break missingId;
            }

            id = R.id.txtCarDetails;
            TextView txtCarDetails = (TextView) rootView.findViewById(id);
            if (txtCarDetails == null) {
                break missingId;
            }

            id = R.id.txtCarOwner;
            TextView txtCarOwner = (TextView) rootView.findViewById(id);
            if (txtCarOwner == null) {
                break missingId;
            }

            id = R.id.txtCarPlaque2Number;
            TextView txtCarPlaque2Number = (TextView) rootView.findViewById(id);
            if (txtCarPlaque2Number == null) {
                break missingId;
            }

            id = R.id.txtCarPlaque3Number;
            TextView txtCarPlaque3Number = (TextView) rootView.findViewById(id);
            if (txtCarPlaque3Number == null) {
                break missingId;
            }

            id = R.id.txtCarPlaqueLetter;
            TextView txtCarPlaqueLetter = (TextView) rootView.findViewById(id);
            if (txtCarPlaqueLetter == null) {
                break missingId;
            }

            id = R.id.txtCustomerClubScore;
            TextView txtCustomerClubScore = (TextView) rootView.findViewById(id);
            if (txtCustomerClubScore == null) {
                break missingId;
            }

            id = R.id.txtDummyCustomerClub;
            TextView txtDummyCustomerClub = (TextView) rootView.findViewById(id);
            if (txtDummyCustomerClub == null) {
                break missingId;
            }

            id = R.id.txtDummyCustomerClub2;
            TextView txtDummyCustomerClub2 = (TextView) rootView.findViewById(id);
            if (txtDummyCustomerClub2 == null) {
                break missingId;
            }

            id = R.id.txtDummyCustomerClub3;
            TextView txtDummyCustomerClub3 = (TextView) rootView.findViewById(id);
            if (txtDummyCustomerClub3 == null) {
                break missingId;
            }

            id = R.id.txtDummyCustomerClubScore;
            TextView txtDummyCustomerClubScore = (TextView) rootView.findViewById(id);
            if (txtDummyCustomerClubScore == null) {
                break missingId;
            }

            id = R.id.txtDummyMobile;
            TextView txtDummyMobile = (TextView) rootView.findViewById(id);
            if (txtDummyMobile == null) {
                break missingId;
            }

            id = R.id.txtMobile;
            TextView txtMobile = (TextView) rootView.findViewById(id);
            if (txtMobile == null) {
                break missingId;
            }

            id = R.id.txtPersonalInfoName;
            TextView txtPersonalInfoName = (TextView) rootView.findViewById(id);
            if (txtPersonalInfoName == null) {
                break missingId;
            }

            // Reached only when every lookup has succeeded. The cast of rootView here rejects a
            // root that is not a ConstraintLayout, and that happens only after all the child
            // checks.
            return new FragmentProfileBinding((ConstraintLayout) rootView, btExit, btnContactUs, btnEditProfile,
                    btnFinancialRecords, btnSocial, btnSpecials, btnSupport, btnTrackCargoRequest, carInformationContainer,
                    cl3, cl4, cl5, cl8, customerClubContainer, binding_errorUi, guideline4, guideline5, informationContainer,
                    ivCar, ivDriverPicture, mainRoot, rtRating, tilPlaqueCitySection, txtCarDetails, txtCarOwner,
                    txtCarPlaque2Number, txtCarPlaque3Number, txtCarPlaqueLetter, txtCustomerClubScore,
                    txtDummyCustomerClub, txtDummyCustomerClub2, txtDummyCustomerClub3, txtDummyCustomerClubScore,
                    txtDummyMobile, txtMobile, txtPersonalInfoName);
        }
        // Turns the numeric ID into its resource name, e.g. ir.milanix.nbdriver:id/btExit, so the
        // message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers never get a partly bound object. In Java,
        // labels and variables use separate namespaces, so the String named missingId does not
        // clash with the block label.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
