/*
 * Exposes each required view of the food record screen as a typed, non-null field, so callers
 * don't have to look views up again. An instance comes from one of two places: inflate, which
 * builds R.layout.activity_food_record_layout and then passes the new root to bind, or bind
 * itself, applied to a view tree that already exists. bind finds every required child by id under
 * the root and calls the private constructor only when all of them are present. Otherwise it
 * throws and names the first id it could not find. getRoot returns the top FrameLayout that holds
 * the whole tree.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.sportandfoot.view.FoodPreCarViewV2;

/**
 * Holds one final reference per required view. Each field is assigned once in the constructor, and
 * after a successful bind none of them is null.
 */
public final class ActivityFoodRecordLayoutBinding implements ViewBinding {
    /**
     * The FrameLayout at the top of the inflated tree, returned by getRoot. The same object is
     * also exposed as containerLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout addFoodLl;

    @NonNull
    public final TextView allHotTv;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final TextView caloriesTv;

    @NonNull
    public final TextView carbonPer;

    /**
     * Not found by id: bind sets it to the root view itself, so containerLayout and getRoot refer
     * to one FrameLayout.
     */
    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final TextView createBtn;

    @NonNull
    public final TextView fatPer;

    @NonNull
    public final LinearLayout foodListLl;

    /**
     * Found by id like the other children, and it must be present and of this type for bind to
     * succeed.
     */
    @NonNull
    public final FoodPreCarViewV2 nurAnlIpc;

    @NonNull
    public final LinearLayout percentLl;

    @NonNull
    public final TextView proteinPer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView shareBt;

    @NonNull
    public final TextView sureBtn;

    @NonNull
    public final LinearLayout themeLl;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final FrameLayout topLl;

    /**
     * Private, so instances come only through bind, which has already checked that every argument
     * was found.
     */
    private ActivityFoodRecordLayoutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout addFoodLl,
            @NonNull TextView allHotTv, @NonNull ImageView backImg, @NonNull TextView caloriesTv,
            @NonNull TextView carbonPer, @NonNull FrameLayout containerLayout, @NonNull TextView createBtn,
            @NonNull TextView fatPer, @NonNull LinearLayout foodListLl, @NonNull FoodPreCarViewV2 nurAnlIpc,
            @NonNull LinearLayout percentLl, @NonNull TextView proteinPer, @NonNull RecyclerView recyclerView,
            @NonNull ImageView shareBt, @NonNull TextView sureBtn, @NonNull LinearLayout themeLl,
            @NonNull TextView titleTv, @NonNull FrameLayout topLl) {
        this.rootView = rootView;
        this.addFoodLl = addFoodLl;
        this.allHotTv = allHotTv;
        this.backImg = backImg;
        this.caloriesTv = caloriesTv;
        this.carbonPer = carbonPer;
        this.containerLayout = containerLayout;
        this.createBtn = createBtn;
        this.fatPer = fatPer;
        this.foodListLl = foodListLl;
        this.nurAnlIpc = nurAnlIpc;
        this.percentLl = percentLl;
        this.proteinPer = proteinPer;
        this.recyclerView = recyclerView;
        this.shareBt = shareBt;
        this.sureBtn = sureBtn;
        this.themeLl = themeLl;
        this.titleTv = titleTv;
        this.topLl = topLl;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and stays
     * detached until the caller places it.
     */
    @NonNull
    public static ActivityFoodRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so that the root's layout parameters are built against
     * it. The inflater is told not to attach, and addView runs here only when attachToParent is
     * true. A null parent with attachToParent set therefore fails at addView with a
     * NullPointerException.
     */
    @NonNull
    public static ActivityFoodRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_food_record_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attachment, so the returned fields refer to views that are
        // already inside the parent.
        return bind(root);
    }

    /**
     * Looks up each required view among the descendants of rootView in a fixed order, and the
     * first null result ends the search. If add_food_ll and top_ll were both absent, only
     * add_food_ll would be reported. Each generic lookup result is cast on assignment, so a view
     * that has the right id but another type throws ClassCastException. rootView itself must be a
     * FrameLayout for the casts to containerLayout and to the constructor's root.
     */
    @NonNull
    public static ActivityFoodRecordLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.add_food_ll;
            LinearLayout addFoodLl = ViewBindings.findChildViewById(rootView, id);
            if (addFoodLl == null) {
                break missingId;
            }

            id = R.id.all_hot_tv;
            TextView allHotTv = ViewBindings.findChildViewById(rootView, id);
            if (allHotTv == null) {
                break missingId;
            }

            id = R.id.backImg;
            ImageView backImg = ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.calories_tv;
            TextView caloriesTv = ViewBindings.findChildViewById(rootView, id);
            if (caloriesTv == null) {
                break missingId;
            }

            id = R.id.carbon_per;
            TextView carbonPer = ViewBindings.findChildViewById(rootView, id);
            if (carbonPer == null) {
                break missingId;
            }

            // The container is the root rather than a child, so there is no lookup or null check
            // here. id keeps the carbon_per value until the next assignment.
            FrameLayout containerLayout = (FrameLayout) rootView;

            id = R.id.createBtn;
            TextView createBtn = ViewBindings.findChildViewById(rootView, id);
            if (createBtn == null) {
                break missingId;
            }

            id = R.id.fat_per;
            TextView fatPer = ViewBindings.findChildViewById(rootView, id);
            if (fatPer == null) {
                break missingId;
            }

            id = R.id.food_list_ll;
            LinearLayout foodListLl = ViewBindings.findChildViewById(rootView, id);
            if (foodListLl == null) {
                break missingId;
            }

            id = R.id.nur_anl_ipc;
            FoodPreCarViewV2 nurAnlIpc = ViewBindings.findChildViewById(rootView, id);
            if (nurAnlIpc == null) {
                break missingId;
            }

            id = R.id.percent_ll;
            LinearLayout percentLl = ViewBindings.findChildViewById(rootView, id);
            if (percentLl == null) {
                break missingId;
            }

            id = R.id.protein_per;
            TextView proteinPer = ViewBindings.findChildViewById(rootView, id);
            if (proteinPer == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.share_bt;
            ImageView shareBt = ViewBindings.findChildViewById(rootView, id);
            if (shareBt == null) {
                break missingId;
            }

            id = R.id.sure_btn;
            TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
            if (sureBtn == null) {
                break missingId;
            }

            id = R.id.theme_ll;
            LinearLayout themeLl = ViewBindings.findChildViewById(rootView, id);
            if (themeLl == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.top_ll;
            FrameLayout topLl = ViewBindings.findChildViewById(rootView, id);
            if (topLl == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a view.
            return new ActivityFoodRecordLayoutBinding((FrameLayout) rootView, addFoodLl, allHotTv, backImg,
                    caloriesTv, carbonPer, containerLayout, createBtn, fatPer, foodListLl, nurAnlIpc, percentLl,
                    proteinPer, recyclerView, shareBt, sureBtn, themeLl, titleTv, topLl);
        }
        // id still holds the last value assigned before the break, which is the missing view's id.
        // getResourceName formats it as "package:id/name", so a missing title_tv gives a message
        // ending in "id/title_tv".
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the absence as a NullPointerException instead of returning a binding with
        // unfilled fields, which keeps the non-null contract of every field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
