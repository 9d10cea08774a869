/*
 * Binds the LinearLayout root of ai_conversation_recognized_info_list_layout to seven required
 * children: five TextViews (caloryTv, carbonTv, dateTv, fatTv, proteinTv) and two LinearLayouts
 * (foodNutriView, itemList). Either inflate overload hands the new root to bind, which confirms
 * each id in turn before the private constructor stores them, so an instance never holds a null
 * field.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class AiConversationRecognizedInfoListLayoutBinding implements ViewBinding {
    public final TextView caloryTv;
    public final TextView carbonTv;
    public final TextView dateTv;
    public final TextView fatTv;
    public final LinearLayout foodNutriView;
    public final LinearLayout itemList;
    public final TextView proteinTv;
    /**
     * Private, with getRoot returning it typed as LinearLayout rather than plain View.
     */
    private final LinearLayout rootView;

    /**
     * Five TextView parameters mean the compiler cannot catch a swapped pair; keep the order
     * identical to bind's constructor call.
     */
    private AiConversationRecognizedInfoListLayoutBinding(LinearLayout linearLayout, TextView caloryTv, TextView carbonTv, TextView dateTv, TextView fatTv, LinearLayout foodNutriView, LinearLayout itemList, TextView proteinTv) {
        this.rootView = linearLayout;
        this.caloryTv = caloryTv;
        this.carbonTv = carbonTv;
        this.dateTv = dateTv;
        this.fatTv = fatTv;
        this.foodNutriView = foodNutriView;
        this.itemList = itemList;
        this.proteinTv = proteinTv;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static  AiConversationRecognizedInfoListLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is always false in the inflate call so that bind gets the item root; a caller
     * passing attachToParent true must also pass a non-null viewGroup.
     */
    public static  AiConversationRecognizedInfoListLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.ai_conversation_recognized_info_list_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Lookups run from calory_tv to protein_tv, each only after the previous one succeeded.
     * Example: if calory_tv, carbon_tv and date_tv exist but fat_tv does not, id is R.id.fat_tv at
     * the null result, the remaining three lookups are skipped, and fat_tv is the id reported.
     */
    public static  AiConversationRecognizedInfoListLayoutBinding bind(View view) {
        // id of the view currently being looked up, reported if it is missing
        int id = R.id.calory_tv;
        TextView caloryTv = (TextView) ViewBindings.findChildViewById(view, R.id.calory_tv);
        if (caloryTv != null) {
            id = R.id.carbon_tv;
            TextView carbonTv = (TextView) ViewBindings.findChildViewById(view, R.id.carbon_tv);
            if (carbonTv != null) {
                id = R.id.date_tv;
                TextView dateTv = (TextView) ViewBindings.findChildViewById(view, R.id.date_tv);
                if (dateTv != null) {
                    id = R.id.fat_tv;
                    TextView fatTv = (TextView) ViewBindings.findChildViewById(view, R.id.fat_tv);
                    if (fatTv != null) {
                        id = R.id.food_nutri_view;
                        // food_nutri_view and item_list must be LinearLayouts in the layout;
                        // another widget type under either id fails the cast with
                        // ClassCastException.
                        LinearLayout foodNutriView = (LinearLayout) ViewBindings.findChildViewById(view, R.id.food_nutri_view);
                        if (foodNutriView != null) {
                            id = R.id.item_list;
                            LinearLayout itemList = (LinearLayout) ViewBindings.findChildViewById(view, R.id.item_list);
                            if (itemList != null) {
                                id = R.id.protein_tv;
                                TextView proteinTv = (TextView) ViewBindings.findChildViewById(view, R.id.protein_tv);
                                if (proteinTv != null) {
                                    return new  AiConversationRecognizedInfoListLayoutBinding((LinearLayout) view, caloryTv, carbonTv, dateTv, fatTv, foodNutriView, itemList, proteinTv);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
