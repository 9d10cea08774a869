/*
 * Exposes the views of the food search screen as typed, non-null fields whose root is a
 * SwipeRefreshLayout. inflate builds R.layout.activity_food_search, attaches it by hand when
 * asked, and hands the root to bind. bind can also be called directly on a tree that already
 * exists. bind resolves every required child by id in a fixed order and builds the binding only
 * when all of them exist. The first missing id ends the search and becomes the message of the
 * thrown exception.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.flowLayout.FlowLayout1;

/**
 * Every field is final and assigned once in the private constructor, so a binding never changes
 * which views it refers to.
 */
public final class ActivityFoodSearchBinding implements ViewBinding {
    /**
     * The pull-to-refresh container at the top of the layout. bind also stores the same object in
     * swipRefLl.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final LinearLayout addListLl;

    @NonNull
    public final ImageView cancelBto;

    @NonNull
    public final ImageView deleteHistory;

    @NonNull
    public final Button fastAddBt;

    /**
     * A second RecyclerView with its own id, separate from recyclerView below, and both are
     * required by bind.
     */
    @NonNull
    public final RecyclerView foodSuggestionView;

    /**
     * Looked up through the generic findChildViewById, so a view with the id_flowlayout id that is
     * not a FlowLayout1 fails with ClassCastException at assignment inside bind.
     */
    @NonNull
    public final FlowLayout1 idFlowlayout;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final LinearLayout noFoodLl;

    @NonNull
    public final ImageView noSearchSportIv;

    @NonNull
    public final TextView noSearchSportTv;

    @NonNull
    public final LinearLayout noSearchToFastAddLl;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final LinearLayout searchHistoryLl;

    /**
     * Not a child lookup: bind sets it to the root, so swipRefLl and getRoot return the identical
     * SwipeRefreshLayout.
     */
    @NonNull
    public final SwipeRefreshLayout swipRefLl;

    @NonNull
    public final LinearLayout titleBarLayout;

    @NonNull
    public final TextView toFastAddFoodTv;

    @NonNull
    public final TextView toSearchBt;

    /**
     * Private, so instances come only from bind, after all nineteen views, the root among them,
     * have been obtained.
     */
    private ActivityFoodSearchBinding(@NonNull SwipeRefreshLayout rootView, @NonNull LinearLayout addListLl,
            @NonNull ImageView cancelBto, @NonNull ImageView deleteHistory, @NonNull Button fastAddBt,
            @NonNull RecyclerView foodSuggestionView, @NonNull FlowLayout1 idFlowlayout,
            @NonNull LinearLayout mainLayout, @NonNull LinearLayout noFoodLl, @NonNull ImageView noSearchSportIv,
            @NonNull TextView noSearchSportTv, @NonNull LinearLayout noSearchToFastAddLl,
            @NonNull RecyclerView recyclerView, @NonNull EditText searchEdit, @NonNull LinearLayout searchHistoryLl,
            @NonNull SwipeRefreshLayout swipRefLl, @NonNull LinearLayout titleBarLayout,
            @NonNull TextView toFastAddFoodTv, @NonNull TextView toSearchBt) {
        this.rootView = rootView;
        this.addListLl = addListLl;
        this.cancelBto = cancelBto;
        this.deleteHistory = deleteHistory;
        this.fastAddBt = fastAddBt;
        this.foodSuggestionView = foodSuggestionView;
        this.idFlowlayout = idFlowlayout;
        this.mainLayout = mainLayout;
        this.noFoodLl = noFoodLl;
        this.noSearchSportIv = noSearchSportIv;
        this.noSearchSportTv = noSearchSportTv;
        this.noSearchToFastAddLl = noSearchToFastAddLl;
        this.recyclerView = recyclerView;
        this.searchEdit = searchEdit;
        this.searchHistoryLl = searchHistoryLl;
        this.swipRefLl = swipRefLl;
        this.titleBarLayout = titleBarLayout;
        this.toFastAddFoodTv = toFastAddFoodTv;
        this.toSearchBt = toSearchBt;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the inflated root is detached and has no layout parameters from a
     * container until the caller adds it somewhere.
     */
    @NonNull
    public static ActivityFoodSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always asked not to attach. The parent only supplies layout parameters for
     * the root. When attachToParent is true, addView attaches the root here, which needs a
     * non-null parent, because a null one throws NullPointerException at addView.
     */
    @NonNull
    public static ActivityFoodSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_food_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the root after any attachment, so the fields point into the tree as it is
        // now placed.
        return bind(root);
    }

    /**
     * Lookups search the descendants of rootView, and their order decides which id is reported
     * when several are missing. If cancelBto and to_search_bt were both absent, the message would
     * name cancelBto. rootView must be a SwipeRefreshLayout, or the casts for swipRefLl and the
     * constructor argument throw ClassCastException.
     */
    @NonNull
    public static ActivityFoodSearchBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.add_list_ll;
            LinearLayout addListLl = ViewBindings.findChildViewById(rootView, id);
            if (addListLl == null) {
                break missingId;
            }

            id = R.id.cancelBto;
            ImageView cancelBto = ViewBindings.findChildViewById(rootView, id);
            if (cancelBto == null) {
                break missingId;
            }

            id = R.id.delete_history;
            ImageView deleteHistory = ViewBindings.findChildViewById(rootView, id);
            if (deleteHistory == null) {
                break missingId;
            }

            id = R.id.fast_add_bt;
            Button fastAddBt = ViewBindings.findChildViewById(rootView, id);
            if (fastAddBt == null) {
                break missingId;
            }

            id = R.id.food_suggestion_view;
            RecyclerView foodSuggestionView = ViewBindings.findChildViewById(rootView, id);
            if (foodSuggestionView == null) {
                break missingId;
            }

            id = R.id.id_flowlayout;
            FlowLayout1 idFlowlayout = ViewBindings.findChildViewById(rootView, id);
            if (idFlowlayout == null) {
                break missingId;
            }

            id = R.id.mainLayout;
            LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.no_food_ll;
            LinearLayout noFoodLl = ViewBindings.findChildViewById(rootView, id);
            if (noFoodLl == null) {
                break missingId;
            }

            id = R.id.no_search_sport_iv;
            ImageView noSearchSportIv = ViewBindings.findChildViewById(rootView, id);
            if (noSearchSportIv == null) {
                break missingId;
            }

            id = R.id.no_search_sport_tv;
            TextView noSearchSportTv = ViewBindings.findChildViewById(rootView, id);
            if (noSearchSportTv == null) {
                break missingId;
            }

            id = R.id.no_search_to_fast_add_ll;
            LinearLayout noSearchToFastAddLl = ViewBindings.findChildViewById(rootView, id);
            if (noSearchToFastAddLl == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.searchEdit;
            EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
            if (searchEdit == null) {
                break missingId;
            }

            id = R.id.search_history_ll;
            LinearLayout searchHistoryLl = ViewBindings.findChildViewById(rootView, id);
            if (searchHistoryLl == null) {
                break missingId;
            }

            // No lookup and no null check are needed because the root itself is used. id keeps the
            // search_history_ll value until titleBarLayout is looked up.
            SwipeRefreshLayout swipRefLl = (SwipeRefreshLayout) rootView;

            id = R.id.titleBarLayout;
            LinearLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleBarLayout == null) {
                break missingId;
            }

            id = R.id.to_fast_add_food_tv;
            TextView toFastAddFoodTv = ViewBindings.findChildViewById(rootView, id);
            if (toFastAddFoodTv == null) {
                break missingId;
            }

            id = R.id.to_search_bt;
            TextView toSearchBt = ViewBindings.findChildViewById(rootView, id);
            if (toSearchBt == null) {
                break missingId;
            }

            // Only reached when none of the lookups broke out of the labelled block.
            return new ActivityFoodSearchBinding((SwipeRefreshLayout) rootView, addListLl, cancelBto, deleteHistory,
                    fastAddBt, foodSuggestionView, idFlowlayout, mainLayout, noFoodLl, noSearchSportIv, noSearchSportTv,
                    noSearchToFastAddLl, recyclerView, searchEdit, searchHistoryLl, swipRefLl, titleBarLayout,
                    toFastAddFoodTv, toSearchBt);
        }
        // After a break, id holds the id of the view that was not found. getResourceName turns it
        // into "package:id/name", for example a string ending in "id/searchEdit" when the edit
        // field is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails at once with the missing name rather than returning a binding with unfilled
        // fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
