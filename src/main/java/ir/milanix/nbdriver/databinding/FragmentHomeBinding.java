/*
 * Binds the fragment_home layout, a ConstraintLayout root holding a map, a Lottie animation, an
 * address text field, five RecyclerViews, image and text views, and a nested error-layout binding.
 * inflate creates the tree and passes its root to bind. bind resolves eighteen children by id in a
 * fixed order, turning the errorUi view into its own HandleErrorRequestLayoutBinding along the
 * way, and only then calls the private constructor. A missing child stops the lookups and becomes
 * a NullPointerException naming that id, so a returned binding has every field set.
 */
package ir.milanix.nbdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mapbox.mapboxsdk.maps.MapView;

import ir.milanix.nbdriver.R;

public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Private, and getRoot is its only accessor. bind sets it to the very view it was given.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout choosedLocationCard;

    @NonNull
    public final TextView choosedLocationTxt;

    @NonNull
    public final ConstraintLayout clMotion;

    /**
     * clearView, fabCurrentLocation and viewRefresh are declared as plain View, so any subtype
     * methods need a cast by the caller.
     */
    @NonNull
    public final View clearView;

    /**
     * Holds a binding object rather than a View. Its views are reached through that nested
     * binding, which is built from the errorUi view in bind.
     */
    @NonNull
    public final HandleErrorRequestLayoutBinding errorUi;

    @NonNull
    public final View fabCurrentLocation;

    @NonNull
    public final AppCompatEditText homeEdtAddressName;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final ImageView ivRefresh;

    @NonNull
    public final LottieAnimationView lottieAnimationView;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final RecyclerView rvCategory;

    @NonNull
    public final RecyclerView rvCountiesCategory;

    @NonNull
    public final RecyclerView rvFilters;

    @NonNull
    public final RecyclerView rvSubCategory;

    @NonNull
    public final RecyclerView searchadressRecycler;

    @NonNull
    public final View viewRefresh;

    @NonNull
    public final TextView yekanTextView;

    /**
     * Takes the root plus eighteen children in the same order as the fields. bind passes them by
     * position, so reordering parameters here requires the same change at the call in bind.
     */
    private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout choosedLocationCard, @NonNull TextView choosedLocationTxt,
            @NonNull ConstraintLayout clMotion, @NonNull View clearView,
            @NonNull HandleErrorRequestLayoutBinding errorUi, @NonNull View fabCurrentLocation,
            @NonNull AppCompatEditText homeEdtAddressName, @NonNull ImageView imageView5,
            @NonNull ImageView ivRefresh, @NonNull LottieAnimationView lottieAnimationView,
            @NonNull MapView mapView, @NonNull RecyclerView rvCategory,
            @NonNull RecyclerView rvCountiesCategory, @NonNull RecyclerView rvFilters,
            @NonNull RecyclerView rvSubCategory, @NonNull RecyclerView searchadressRecycler,
            @NonNull View viewRefresh, @NonNull TextView yekanTextView) {
        this.rootView = rootView;
        this.choosedLocationCard = choosedLocationCard;
        this.choosedLocationTxt = choosedLocationTxt;
        this.clMotion = clMotion;
        this.clearView = clearView;
        this.errorUi = errorUi;
        this.fabCurrentLocation = fabCurrentLocation;
        this.homeEdtAddressName = homeEdtAddressName;
        this.imageView5 = imageView5;
        this.ivRefresh = ivRefresh;
        this.lottieAnimationView = lottieAnimationView;
        this.mapView = mapView;
        this.rvCategory = rvCategory;
        this.rvCountiesCategory = rvCountiesCategory;
        this.rvFilters = rvFilters;
        this.rvSubCategory = rvSubCategory;
        this.searchadressRecycler = searchadressRecycler;
        this.viewRefresh = viewRefresh;
        this.yekanTextView = yekanTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater. The root is added by hand below so that
        // the method returns the root itself. With attachToParent true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The lookups run in field order, and the first null breaks out with id left on that view.
        // For example, if mapView is absent, the ten lookups before it succeed, the errorUi
        // binding is already built, id equals R.id.mapView, and rvCategory onward are never
        // searched.
        missingId: {
            id = R.id.choosedLocationCard;
            ConstraintLayout choosedLocationCard = rootView.findViewById(id);
            if (choosedLocationCard == null) {
                break missingId;
            }

            id = R.id.choosedLocationTxt;
            TextView choosedLocationTxt = rootView.findViewById(id);
            if (choosedLocationTxt == null) {
                break missingId;
            }

            id = R.id.clMotion;
            ConstraintLayout clMotion = rootView.findViewById(id);
            if (clMotion == null) {
                break missingId;
            }

            id = R.id.clear_view;
            View clearView = rootView.findViewById(id);
            if (clearView == null) {
                break missingId;
            }

            id = R.id.errorUi;
            // Found as a plain View first, so its absence is reported like any other missing child
            // before the nested binding is built.
            View errorUi = rootView.findViewById(id);
            if (errorUi == null) {
                break missingId;
            }
            // The nested bind runs here, between the errorUi and fab_current_location lookups. It
            // therefore runs before the remaining views of this layout are searched, and its
            // result is discarded if a later lookup fails.
            HandleErrorRequestLayoutBinding binding_errorUi = HandleErrorRequestLayoutBinding.bind(errorUi);

            id = R.id.fab_current_location;
            View fabCurrentLocation = rootView.findViewById(id);
            if (fabCurrentLocation == null) {
                break missingId;
            }

            id = R.id.home_edt_address_name;
            AppCompatEditText homeEdtAddressName = rootView.findViewById(id);
            if (homeEdtAddressName == null) {
                break missingId;
            }

            id = R.id.imageView5;
            ImageView imageView5 = rootView.findViewById(id);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.ivRefresh;
            ImageView ivRefresh = rootView.findViewById(id);
            if (ivRefresh == null) {
                break missingId;
            }

            id = R.id.lottieAnimationView;
            LottieAnimationView lottieAnimationView = rootView.findViewById(id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            id = R.id.mapView;
            MapView mapView = rootView.findViewById(id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.rvCategory;
            RecyclerView rvCategory = rootView.findViewById(id);
            if (rvCategory == null) {
                break missingId;
            }

            // Several ids use snake_case (rv_counties_category, clear_view, fab_current_location,
            // home_edt_address_name, searchadress_recycler). The failure message shows the id as
            // written, not the field name.
            id = R.id.rv_counties_category;
            RecyclerView rvCountiesCategory = rootView.findViewById(id);
            if (rvCountiesCategory == null) {
                break missingId;
            }

            id = R.id.rvFilters;
            RecyclerView rvFilters = rootView.findViewById(id);
            if (rvFilters == null) {
                break missingId;
            }

            id = R.id.rvSubCategory;
            RecyclerView rvSubCategory = rootView.findViewById(id);
            if (rvSubCategory == null) {
                break missingId;
            }

            id = R.id.searchadress_recycler;
            RecyclerView searchadressRecycler = rootView.findViewById(id);
            if (searchadressRecycler == null) {
                break missingId;
            }

            id = R.id.viewRefresh;
            View viewRefresh = rootView.findViewById(id);
            if (viewRefresh == null) {
                break missingId;
            }

            id = R.id.yekanTextView;
            TextView yekanTextView = rootView.findViewById(id);
            if (yekanTextView == null) {
                break missingId;
            }

            // errorUi is passed as binding_errorUi, the nested binding, not the raw view found
            // earlier.
            return new FragmentHomeBinding((ConstraintLayout) rootView, choosedLocationCard,
                    choosedLocationTxt, clMotion, clearView, binding_errorUi, fabCurrentLocation,
                    homeEdtAddressName, imageView5, ivRefresh, lottieAnimationView, mapView,
                    rvCategory, rvCountiesCategory, rvFilters, rvSubCategory, searchadressRecycler,
                    viewRefresh, yekanTextView);
        }
        // Reached only through a break. getResourceName turns the int id into its package:id/name
        // string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
