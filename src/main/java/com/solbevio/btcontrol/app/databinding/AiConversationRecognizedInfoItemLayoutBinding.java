/*
 * Binds the LinearLayout root of ai_conversation_recognized_info_item_layout to seven required
 * children: four ImageViews (aiTag, del, edit, icon) and three TextViews (foodTypeTv, nameTv,
 * summaryTv). bind checks them in a fixed order and builds the binding through the private
 * constructor only when all are present, so every public field of an instance is non-null.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class AiConversationRecognizedInfoItemLayoutBinding implements ViewBinding {
    public final ImageView aiTag;
    public final ImageView del;
    public final ImageView edit;
    public final TextView foodTypeTv;
    public final ImageView icon;
    public final TextView nameTv;
    private final LinearLayout rootView;
    public final TextView summaryTv;

    /**
     * Four ImageView and three TextView parameters share types, so argument order must match
     * bind's call exactly; a swap would compile and misassign views.
     */
    private AiConversationRecognizedInfoItemLayoutBinding(LinearLayout linearLayout, ImageView aiTag, ImageView del, ImageView edit, TextView foodTypeTv, ImageView icon, TextView nameTv, TextView summaryTv) {
        this.rootView = linearLayout;
        this.aiTag = aiTag;
        this.del = del;
        this.edit = edit;
        this.foodTypeTv = foodTypeTv;
        this.icon = icon;
        this.nameTv = nameTv;
        this.summaryTv = summaryTv;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static AiConversationRecognizedInfoItemLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Adding through addView only when attachToParent is true keeps inflate's result the item
     * root, which bind requires; a true flag needs a non-null parent.
     */
    public static AiConversationRecognizedInfoItemLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.ai_conversation_recognized_info_item_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The nested checks halt at the first missing child. Example: with ai_tag found and del
     * absent, id already holds R.id.del, edit through summary_tv are never looked up, and the
     * exception names del.
     */
    public static AiConversationRecognizedInfoItemLayoutBinding bind(View view) {
        // id of the view currently being looked up, reported if it is missing
        int id = R.id.ai_tag;
        ImageView aiTag = (ImageView) ViewBindings.findChildViewById(view, R.id.ai_tag);
        if (aiTag != null) {
            id = R.id.del;
            ImageView del = (ImageView) ViewBindings.findChildViewById(view, R.id.del);
            if (del != null) {
                id = R.id.edit;
                ImageView edit = (ImageView) ViewBindings.findChildViewById(view, R.id.edit);
                if (edit != null) {
                    id = R.id.food_type_tv;
                    TextView foodTypeTv = (TextView) ViewBindings.findChildViewById(view, R.id.food_type_tv);
                    if (foodTypeTv != null) {
                        id = R.id.icon;
                        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
                        if (icon != null) {
                            id = R.id.name_tv;
                            TextView nameTv = (TextView) ViewBindings.findChildViewById(view, R.id.name_tv);
                            if (nameTv != null) {
                                id = R.id.summary_tv;
                                TextView summaryTv = (TextView) ViewBindings.findChildViewById(view, R.id.summary_tv);
                                if (summaryTv != null) {
                                    // The root cast to LinearLayout runs last, after all seven
                                    // lookups succeed; a different root type then fails with
                                    // ClassCastException.
                                    return new AiConversationRecognizedInfoItemLayoutBinding((LinearLayout) view, aiTag, del, edit, foodTypeTv, icon, nameTv, summaryTv);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Appends the full resource name of whichever id was being looked up when its lookup
        // returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
