/*
 * Keeps typed references to every view of the cargoes fragment layout, so callers look each one up
 * once instead of calling findViewById repeatedly. A caller either uses inflate, which builds
 * R.layout.fragment_cargoes and hands its root to bind, or calls bind on a root it already
 * inflated. bind resolves the views by id in a fixed order and wraps included layouts in their own
 * binding classes. It stops with an exception at the first id it cannot find, and only when every
 * lookup succeeds does it call the private constructor. After that the instance never changes, and
 * getRoot hands out the CoordinatorLayout root.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import ir.milanix.nbdriver.R;

public final class FragmentCargoesBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot; bind passes the same cast root here and to
     * librariesRootLayout, so both fields point at one object.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Holds a binding for an included layout rather than a bare view, so its children are reached
     * as errorUi's own fields; it is the first id bind checks.
     */
    @NonNull
    public final HandleErrorRequestLayoutBinding errorUi;

    @NonNull
    public final AppCompatEditText etFilterSearch;

    @NonNull
    public final AppCompatEditText etSearchAll;

    @NonNull
    public final MaterialButton fabCargoRequest;

    @NonNull
    public final MaterialButton fabNearCargoes;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final ImageView ivDialogClose;

    @NonNull
    public final ImageView ivSortFilter;

    /**
     * Not found by id: bind casts the root view itself into this field, so it is the same instance
     * getRoot returns.
     */
    @NonNull
    public final CoordinatorLayout librariesRootLayout;

    @NonNull
    public final LottieAnimationView lottieAnimationView;

    @NonNull
    public final ConstraintLayout mlBottomSheet;

    @NonNull
    public final MotionLayout motionLayout;

    /**
     * Like errorUi, successUi and warningUi, this wraps an included layout, so bind must find the
     * include's view first and then pass it to the nested binding's own bind.
     */
    @NonNull
    public final PagingExceptionLayoutBinding pagingExceptionLayout;

    @NonNull
    public final RecyclerView rvCargoes;

    @NonNull
    public final RecyclerView rvCategory;

    @NonNull
    public final RecyclerView rvFilters;

    @NonNull
    public final RecyclerView rvPriceCategory;

    @NonNull
    public final RecyclerView rvPriceSubCategory;

    @NonNull
    public final RecyclerView rvStateCategory;

    @NonNull
    public final RecyclerView rvStateSubCategory;

    @NonNull
    public final RecyclerView rvSubCategory;

    /**
     * This and searchImagesLayout2 use the same binding class but wrap two different included
     * views with distinct ids, so their children are separate objects.
     */
    @NonNull
    public final SearchImagesLayoutBinding searchImagesLayout;

    @NonNull
    public final SearchImagesLayoutBinding searchImagesLayout2;

    @NonNull
    public final SwipeRefreshLayout srlCargoes;

    @NonNull
    public final HandleSuccessRequestLayoutBinding successUi;

    @NonNull
    public final TextView txtBarsCounts;

    @NonNull
    public final TextView txtDummyBarsCounts;

    @NonNull
    public final TextView txtDummySortOrder;

    @NonNull
    public final TextView txtEmptyList;

    @NonNull
    public final TextView txtEmptySubList;

    @NonNull
    public final TextView txtSortOrder;

    /**
     * Typed as plain View, so only View methods are available here without a cast.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View viewSortFilter;

    @NonNull
    public final HandleWarningRequestLayoutBinding warningUi;

    private FragmentCargoesBinding(@NonNull CoordinatorLayout rootView,
            @NonNull HandleErrorRequestLayoutBinding errorUi,
            @NonNull AppCompatEditText etFilterSearch, @NonNull AppCompatEditText etSearchAll,
            @NonNull MaterialButton fabCargoRequest, @NonNull MaterialButton fabNearCargoes,
            @NonNull Guideline guideline1, @NonNull Guideline guideline3,
            @NonNull ImageView ivDialogClose, @NonNull ImageView ivSortFilter,
            @NonNull CoordinatorLayout librariesRootLayout,
            @NonNull LottieAnimationView lottieAnimationView,
            @NonNull ConstraintLayout mlBottomSheet, @NonNull MotionLayout motionLayout,
            @NonNull PagingExceptionLayoutBinding pagingExceptionLayout,
            @NonNull RecyclerView rvCargoes, @NonNull RecyclerView rvCategory,
            @NonNull RecyclerView rvFilters, @NonNull RecyclerView rvPriceCategory,
            @NonNull RecyclerView rvPriceSubCategory, @NonNull RecyclerView rvStateCategory,
            @NonNull RecyclerView rvStateSubCategory, @NonNull RecyclerView rvSubCategory,
            @NonNull SearchImagesLayoutBinding searchImagesLayout,
            @NonNull SearchImagesLayoutBinding searchImagesLayout2,
            @NonNull SwipeRefreshLayout srlCargoes,
            @NonNull HandleSuccessRequestLayoutBinding successUi, @NonNull TextView txtBarsCounts,
            @NonNull TextView txtDummyBarsCounts, @NonNull TextView txtDummySortOrder,
            @NonNull TextView txtEmptyList, @NonNull TextView txtEmptySubList,
            @NonNull TextView txtSortOrder, @NonNull View view, @NonNull View viewSortFilter,
            @NonNull HandleWarningRequestLayoutBinding warningUi) {
        this.rootView = rootView;
        this.errorUi = errorUi;
        this.etFilterSearch = etFilterSearch;
        this.etSearchAll = etSearchAll;
        this.fabCargoRequest = fabCargoRequest;
        this.fabNearCargoes = fabNearCargoes;
        this.guideline1 = guideline1;
        this.guideline3 = guideline3;
        this.ivDialogClose = ivDialogClose;
        this.ivSortFilter = ivSortFilter;
        this.librariesRootLayout = librariesRootLayout;
        this.lottieAnimationView = lottieAnimationView;
        this.mlBottomSheet = mlBottomSheet;
        this.motionLayout = motionLayout;
        this.pagingExceptionLayout = pagingExceptionLayout;
        this.rvCargoes = rvCargoes;
        this.rvCategory = rvCategory;
        this.rvFilters = rvFilters;
        this.rvPriceCategory = rvPriceCategory;
        this.rvPriceSubCategory = rvPriceSubCategory;
        this.rvStateCategory = rvStateCategory;
        this.rvStateSubCategory = rvStateSubCategory;
        this.rvSubCategory = rvSubCategory;
        this.searchImagesLayout = searchImagesLayout;
        this.searchImagesLayout2 = searchImagesLayout2;
        this.srlCargoes = srlCargoes;
        this.successUi = successUi;
        this.txtBarsCounts = txtBarsCounts;
        this.txtDummyBarsCounts = txtDummyBarsCounts;
        this.txtDummySortOrder = txtDummySortOrder;
        this.txtEmptyList = txtEmptyList;
        this.txtEmptySubList = txtEmptySubList;
        this.txtSortOrder = txtSortOrder;
        this.view = view;
        this.viewSortFilter = viewSortFilter;
        this.warningUi = warningUi;
    }

    /**
     * The return type is narrowed from ViewBinding's View to CoordinatorLayout, so callers can use
     * coordinator features without casting.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the inflated root is not attached anywhere and the inflater has no
     * parent from which to build layout params for it.
     */
    @NonNull
    public static FragmentCargoesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCargoesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than the parent, which bind needs because it casts that root to CoordinatorLayout;
        // attaching is done by hand below instead.
        View root = inflater.inflate(R.layout.fragment_cargoes, parent, false);
        // Dereferences parent, so callers must pass a non-null parent whenever attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups start only after the view is attached, so with attachToParent true a missing id
        // throws with the root already added to parent.
        return bind(root);
    }

    /**
     * The root must be a CoordinatorLayout, since it is cast twice below. A ClassCastException
     * from the cast at librariesRootLayout comes only after the lookups before it have all
     * succeeded.
     */
    @NonNull
    public static FragmentCargoesBinding bind(@NonNull View rootView) {
        // Always set to the id about to be looked up, so when the labeled block is left, it still
        // names the view that failed and the code after the block can report it.
        int id;
        // Every break jumps past the return straight to the throw at the end. A missing errorUi
        // reaches the same point a different way: its if body is skipped, and the block ends with
        // id still set to R.id.errorUi.
        missingId: {
            id = R.id.errorUi;
            View errorUi = rootView.findViewById(id);
            if (errorUi != null) {
                // The nested bind runs at once, before the next lookup, so if the included layout
                // lacks one of its own views, the nested binding throws before this method checks
                // etFilterSearch.
                HandleErrorRequestLayoutBinding binding_errorUi = HandleErrorRequestLayoutBinding.bind(errorUi);
                id = R.id.etFilterSearch;
                AppCompatEditText etFilterSearch = rootView.findViewById(id);
                if (etFilterSearch == null) {
                    break missingId;
                }

                id = R.id.etSearchAll;
                AppCompatEditText etSearchAll = rootView.findViewById(id);
                if (etSearchAll == null) {
                    break missingId;
                }

                id = R.id.fabCargoRequest;
                MaterialButton fabCargoRequest = rootView.findViewById(id);
                if (fabCargoRequest == null) {
                    break missingId;
                }

                id = R.id.fabNearCargoes;
                MaterialButton fabNearCargoes = rootView.findViewById(id);
                if (fabNearCargoes == null) {
                    break missingId;
                }

                id = R.id.guideline1;
                Guideline guideline1 = rootView.findViewById(id);
                if (guideline1 == null) {
                    break missingId;
                }

                id = R.id.guideline3;
                Guideline guideline3 = rootView.findViewById(id);
                if (guideline3 == null) {
                    break missingId;
                }

                id = R.id.ivDialogClose;
                ImageView ivDialogClose = rootView.findViewById(id);
                if (ivDialogClose == null) {
                    break missingId;
                }

                id = R.id.ivSortFilter;
                ImageView ivSortFilter = rootView.findViewById(id);
                if (ivSortFilter == null) {
                    break missingId;
                }

                // No lookup and no null check: the root is the only CoordinatorLayout taken here
                // without an id, and this cast fails if the caller passed any other view type.
                CoordinatorLayout librariesRootLayout = (CoordinatorLayout) rootView;

                id = R.id.lottieAnimationView;
                LottieAnimationView lottieAnimationView = rootView.findViewById(id);
                if (lottieAnimationView == null) {
                    break missingId;
                }

                id = R.id.mlBottomSheet;
                ConstraintLayout mlBottomSheet = rootView.findViewById(id);
                if (mlBottomSheet == null) {
                    break missingId;
                }

                id = R.id.motionLayout;
                MotionLayout motionLayout = rootView.findViewById(id);
                if (motionLayout == null) {
                    break missingId;
                }

                id = R.id.pagingExceptionLayout;
                // Found as a plain View because only the include's root is needed here; the typed
                // children are resolved by the nested bind on the next line that runs.
                View pagingExceptionLayout = rootView.findViewById(id);
                if (pagingExceptionLayout == null) {
                    break missingId;
                }
                PagingExceptionLayoutBinding binding_pagingExceptionLayout = PagingExceptionLayoutBinding.bind(pagingExceptionLayout);

                // The XML id uses an underscore while the field is camel case, so a search for the
                // field name will not find this id in the layout file.
                id = R.id.rv_cargoes;
                RecyclerView rvCargoes = rootView.findViewById(id);
                if (rvCargoes == null) {
                    break missingId;
                }

                id = R.id.rvCategory;
                RecyclerView rvCategory = rootView.findViewById(id);
                if (rvCategory == null) {
                    break missingId;
                }

                id = R.id.rvFilters;
                RecyclerView rvFilters = rootView.findViewById(id);
                if (rvFilters == null) {
                    break missingId;
                }

                id = R.id.rvPriceCategory;
                RecyclerView rvPriceCategory = rootView.findViewById(id);
                if (rvPriceCategory == null) {
                    break missingId;
                }

                id = R.id.rvPriceSubCategory;
                RecyclerView rvPriceSubCategory = rootView.findViewById(id);
                if (rvPriceSubCategory == null) {
                    break missingId;
                }

                id = R.id.rvStateCategory;
                RecyclerView rvStateCategory = rootView.findViewById(id);
                if (rvStateCategory == null) {
                    break missingId;
                }

                id = R.id.rvStateSubCategory;
                RecyclerView rvStateSubCategory = rootView.findViewById(id);
                if (rvStateSubCategory == null) {
                    break missingId;
                }

                id = R.id.rvSubCategory;
                RecyclerView rvSubCategory = rootView.findViewById(id);
                if (rvSubCategory == null) {
                    break missingId;
                }

                id = R.id.searchImagesLayout;
                View searchImagesLayout = rootView.findViewById(id);
                if (searchImagesLayout == null) {
                    break missingId;
                }
                // Wraps the first search include; the second, below, gets its own binding from a
                // separate lookup, so the two never share child views.
                SearchImagesLayoutBinding binding_searchImagesLayout = SearchImagesLayoutBinding.bind(searchImagesLayout);

                id = R.id.searchImagesLayout2;
                View searchImagesLayout2 = rootView.findViewById(id);
                if (searchImagesLayout2 == null) {
                    break missingId;
                }
                SearchImagesLayoutBinding binding_searchImagesLayout2 = SearchImagesLayoutBinding.bind(searchImagesLayout2);

                // Another underscore id behind a camel-case field, matching the rv_cargoes case
                // above.
                id = R.id.srl_cargoes;
                SwipeRefreshLayout srlCargoes = rootView.findViewById(id);
                if (srlCargoes == null) {
                    break missingId;
                }

                id = R.id.successUi;
                View successUi = rootView.findViewById(id);
                if (successUi == null) {
                    break missingId;
                }
                // Each of the three state includes, error, success and warning, gets a binding
                // built here in bind, so all of them exist together on one instance.
                HandleSuccessRequestLayoutBinding binding_successUi = HandleSuccessRequestLayoutBinding.bind(successUi);

                id = R.id.txtBarsCounts;
                TextView txtBarsCounts = rootView.findViewById(id);
                if (txtBarsCounts == null) {
                    break missingId;
                }

                id = R.id.txtDummyBarsCounts;
                TextView txtDummyBarsCounts = rootView.findViewById(id);
                if (txtDummyBarsCounts == null) {
                    break missingId;
                }

                id = R.id.txtDummySortOrder;
                TextView txtDummySortOrder = rootView.findViewById(id);
                if (txtDummySortOrder == null) {
                    break missingId;
                }

                id = R.id.txtEmptyList;
                TextView txtEmptyList = rootView.findViewById(id);
                if (txtEmptyList == null) {
                    break missingId;
                }

                id = R.id.txtEmptySubList;
                TextView txtEmptySubList = rootView.findViewById(id);
                if (txtEmptySubList == null) {
                    break missingId;
                }

                id = R.id.txtSortOrder;
                TextView txtSortOrder = rootView.findViewById(id);
                if (txtSortOrder == null) {
                    break missingId;
                }

                id = R.id.view;
                View view = rootView.findViewById(id);
                if (view == null) {
                    break missingId;
                }

                id = R.id.viewSortFilter;
                View viewSortFilter = rootView.findViewById(id);
                if (viewSortFilter == null) {
                    break missingId;
                }

                id = R.id.warningUi;
                View warningUi = rootView.findViewById(id);
                if (warningUi == null) {
                    break missingId;
                }
                // This is the last lookup; reaching the return below means every id from errorUi
                // to warningUi was found, in the same order as the constructor's parameters.
                HandleWarningRequestLayoutBinding binding_warningUi = HandleWarningRequestLayoutBinding.bind(warningUi);

                // The root is cast again for the rootView argument, while librariesRootLayout
                // holds the earlier cast of the same object, so both fields refer to one view.
                return new FragmentCargoesBinding((CoordinatorLayout) rootView, binding_errorUi,
                        etFilterSearch, etSearchAll, fabCargoRequest, fabNearCargoes, guideline1,
                        guideline3, ivDialogClose, ivSortFilter, librariesRootLayout,
                        lottieAnimationView, mlBottomSheet, motionLayout,
                        binding_pagingExceptionLayout, rvCargoes, rvCategory, rvFilters,
                        rvPriceCategory, rvPriceSubCategory, rvStateCategory, rvStateSubCategory,
                        rvSubCategory, binding_searchImagesLayout, binding_searchImagesLayout2,
                        srlCargoes, binding_successUi, txtBarsCounts, txtDummyBarsCounts,
                        txtDummySortOrder, txtEmptyList, txtEmptySubList, txtSortOrder, view,
                        viewSortFilter, binding_warningUi);
            }
        }
        // getResourceName returns "package:type/entry", for example
        // "ir.milanix.nbdriver:id/rvFilters". That tells the reader which view was missing without
        // decoding a numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported, because the first break ends the search. For
        // example, if both rvFilters and txtSortOrder are absent, rvFilters is checked earlier, id
        // stays R.id.rvFilters, and the message names only that one. Callers that want to handle a
        // missing view must catch NullPointerException, since that is the type thrown here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
