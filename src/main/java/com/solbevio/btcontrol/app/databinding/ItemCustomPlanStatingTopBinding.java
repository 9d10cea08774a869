/*
 * Holds typed references to the views of the item_custom_plan_stating_top layout: a LinearLayout
 * root with start, end and current time labels, three weight value and unit pairs, an image, a
 * weight row and a list tip pair. A caller either calls inflate, which builds the layout and
 * passes it to bind, or calls bind directly on a view tree it already has. bind looks up thirteen
 * child views by id and throws at the first one it cannot find. The fields are final and are set
 * once by the private constructor, so each reference stays tied to the one view tree it was bound
 * from.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.text.CustomTextView;

public final class ItemCustomPlanStatingTopBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot. bind casts the given view to LinearLayout before
     * storing it here.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView curTimeTv;

    @NonNull
    public final ImageView curWeightNoIv;

    @NonNull
    public final TextView curWeightUnitTv;

    @NonNull
    public final CustomTextView curWeightValueTv;

    @NonNull
    public final LinearLayout curWeightView;

    @NonNull
    public final TextView endTimeTv;

    @NonNull
    public final TextView globalWeightUnitTv;

    @NonNull
    public final CustomTextView globalWeightValueTv;

    @NonNull
    public final TextView initWeightUnitTv;

    @NonNull
    public final CustomTextView initWeightValueTv;

    @NonNull
    public final TextView listTipsTv;

    @NonNull
    public final TextView listTipsValueTv;

    @NonNull
    public final TextView startTimeTv;

    /**
     * Private so that instances come only from bind, which has already checked each argument for
     * null.
     */
    private ItemCustomPlanStatingTopBinding(@NonNull LinearLayout rootView, @NonNull TextView curTimeTv,
            @NonNull ImageView curWeightNoIv, @NonNull TextView curWeightUnitTv,
            @NonNull CustomTextView curWeightValueTv, @NonNull LinearLayout curWeightView,
            @NonNull TextView endTimeTv, @NonNull TextView globalWeightUnitTv,
            @NonNull CustomTextView globalWeightValueTv, @NonNull TextView initWeightUnitTv,
            @NonNull CustomTextView initWeightValueTv, @NonNull TextView listTipsTv,
            @NonNull TextView listTipsValueTv, @NonNull TextView startTimeTv) {
        this.rootView = rootView;
        this.curTimeTv = curTimeTv;
        this.curWeightNoIv = curWeightNoIv;
        this.curWeightUnitTv = curWeightUnitTv;
        this.curWeightValueTv = curWeightValueTv;
        this.curWeightView = curWeightView;
        this.endTimeTv = endTimeTv;
        this.globalWeightUnitTv = globalWeightUnitTv;
        this.globalWeightValueTv = globalWeightValueTv;
        this.initWeightUnitTv = initWeightUnitTv;
        this.initWeightValueTv = initWeightValueTv;
        this.listTipsTv = listTipsTv;
        this.listTipsValueTv = listTipsValueTv;
        this.startTimeTv = startTimeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCustomPlanStatingTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so LayoutInflater ignores the root's layout_ attributes until
        // the caller adds the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomPlanStatingTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. The parent is used only to build the root's
        // layout parameters, and the attach itself is done by addView below.
        View root = inflater.inflate(R.layout.item_custom_plan_stating_top, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomPlanStatingTopBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores its id in id before searching. When a lookup returns null and breaks
        // out of this block, id therefore still names the missing view. Lookups run in field
        // order, so if several views are absent, only the first one is reported.
        missingId: {
            id = R.id.cur_time_tv;
            // findChildViewById searches the descendants of rootView, not rootView itself.
            TextView curTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (curTimeTv == null) {
                break missingId;
            }

            id = R.id.cur_weight_no_iv;
            ImageView curWeightNoIv = ViewBindings.findChildViewById(rootView, id);
            if (curWeightNoIv == null) {
                break missingId;
            }

            id = R.id.cur_weight_unit_tv;
            TextView curWeightUnitTv = ViewBindings.findChildViewById(rootView, id);
            if (curWeightUnitTv == null) {
                break missingId;
            }

            id = R.id.cur_weight_value_tv;
            CustomTextView curWeightValueTv = ViewBindings.findChildViewById(rootView, id);
            if (curWeightValueTv == null) {
                break missingId;
            }

            id = R.id.cur_weight_view;
            LinearLayout curWeightView = ViewBindings.findChildViewById(rootView, id);
            if (curWeightView == null) {
                break missingId;
            }

            id = R.id.end_time_tv;
            TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (endTimeTv == null) {
                break missingId;
            }

            id = R.id.global_weight_unit_tv;
            TextView globalWeightUnitTv = ViewBindings.findChildViewById(rootView, id);
            if (globalWeightUnitTv == null) {
                break missingId;
            }

            id = R.id.global_weight_value_tv;
            CustomTextView globalWeightValueTv = ViewBindings.findChildViewById(rootView, id);
            if (globalWeightValueTv == null) {
                break missingId;
            }

            id = R.id.init_weight_unit_tv;
            TextView initWeightUnitTv = ViewBindings.findChildViewById(rootView, id);
            if (initWeightUnitTv == null) {
                break missingId;
            }

            id = R.id.init_weight_value_tv;
            CustomTextView initWeightValueTv = ViewBindings.findChildViewById(rootView, id);
            if (initWeightValueTv == null) {
                break missingId;
            }

            id = R.id.list_tips_tv;
            TextView listTipsTv = ViewBindings.findChildViewById(rootView, id);
            if (listTipsTv == null) {
                break missingId;
            }

            id = R.id.list_tips_value_tv;
            TextView listTipsValueTv = ViewBindings.findChildViewById(rootView, id);
            if (listTipsValueTv == null) {
                break missingId;
            }

            id = R.id.start_time_tv;
            TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (startTimeTv == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a LinearLayout throws
            // ClassCastException here even after every child was found.
            return new ItemCustomPlanStatingTopBinding((LinearLayout) rootView, curTimeTv, curWeightNoIv,
                    curWeightUnitTv, curWeightValueTv, curWeightView, endTimeTv, globalWeightUnitTv,
                    globalWeightValueTv, initWeightUnitTv, initWeightValueTv, listTipsTv, listTipsValueTv,
                    startTimeTv);
        }
        // Reached only through a break. It turns the numeric id into its package:type/name
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view fails here at bind time, so no instance with a null field is ever
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
