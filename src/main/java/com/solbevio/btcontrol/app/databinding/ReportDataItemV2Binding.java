/*
 * Gives typed access to the views of the report_data_item_v2 layout, whose root is a
 * RelativeLayout. The inflate overloads inflate that layout and pass its root to bind, which looks
 * up eight required child views by id, in a fixed order, and stores them in public final fields.
 * If any lookup fails, bind throws a NullPointerException naming the first missing id, so no
 * partly bound object is returned.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ReportDataItemV2Binding implements ViewBinding {
    /**
     * Returned by getRoot typed as RelativeLayout rather than plain View.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView bodyDataItemIcon;

    @NonNull
    public final TextView bodyDataItemLevel;

    @NonNull
    public final TextView bodyDataItemNameTv;

    @NonNull
    public final TextView bodyDataItemValueDiffTv;

    @NonNull
    public final TextView bodyDataItemValueTv;

    @NonNull
    public final TextView bodyDataItemValueUnit;

    @NonNull
    public final RelativeLayout itemTips;

    @NonNull
    public final ImageView itemTipsIcon;

    /**
     * Reached only from bind after all eight lookups have succeeded, so every field is non-null.
     */
    private ReportDataItemV2Binding(@NonNull RelativeLayout rootView,
            @NonNull ImageView bodyDataItemIcon, @NonNull TextView bodyDataItemLevel,
            @NonNull TextView bodyDataItemNameTv, @NonNull TextView bodyDataItemValueDiffTv,
            @NonNull TextView bodyDataItemValueTv, @NonNull TextView bodyDataItemValueUnit,
            @NonNull RelativeLayout itemTips, @NonNull ImageView itemTipsIcon) {
        this.rootView = rootView;
        this.bodyDataItemIcon = bodyDataItemIcon;
        this.bodyDataItemLevel = bodyDataItemLevel;
        this.bodyDataItemNameTv = bodyDataItemNameTv;
        this.bodyDataItemValueDiffTv = bodyDataItemValueDiffTv;
        this.bodyDataItemValueTv = bodyDataItemValueTv;
        this.bodyDataItemValueUnit = bodyDataItemValueUnit;
        this.itemTips = itemTips;
        this.itemTipsIcon = itemTipsIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReportDataItemV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReportDataItemV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so parent only supplies layout params; attachment is done
        // explicitly below, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.report_data_item_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReportDataItemV2Binding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the first missing view can be reported by name.
        int id;
        // A break jumps past this block to the exception, with id set to the view that could not
        // be found.
        missingId: {
            id = R.id.body_data_item_icon;
            ImageView bodyDataItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (bodyDataItemIcon == null) {
                break missingId;
            }

            id = R.id.body_data_item_level;
            TextView bodyDataItemLevel = ViewBindings.findChildViewById(rootView, id);
            if (bodyDataItemLevel == null) {
                break missingId;
            }

            id = R.id.body_data_item_name_tv;
            TextView bodyDataItemNameTv = ViewBindings.findChildViewById(rootView, id);
            if (bodyDataItemNameTv == null) {
                break missingId;
            }

            id = R.id.body_data_item_value_diff_tv;
            TextView bodyDataItemValueDiffTv = ViewBindings.findChildViewById(rootView, id);
            if (bodyDataItemValueDiffTv == null) {
                break missingId;
            }

            id = R.id.body_data_item_value_tv;
            TextView bodyDataItemValueTv = ViewBindings.findChildViewById(rootView, id);
            if (bodyDataItemValueTv == null) {
                break missingId;
            }

            id = R.id.body_data_item_value_unit;
            TextView bodyDataItemValueUnit = ViewBindings.findChildViewById(rootView, id);
            if (bodyDataItemValueUnit == null) {
                break missingId;
            }

            // item_tips is itself a RelativeLayout container; item_tips_icon below is searched
            // from rootView like every other lookup, so it is found at any depth below the root.
            id = R.id.item_tips;
            RelativeLayout itemTips = ViewBindings.findChildViewById(rootView, id);
            if (itemTips == null) {
                break missingId;
            }

            id = R.id.item_tips_icon;
            ImageView itemTipsIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemTipsIcon == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; otherwise
            // ClassCastException is thrown here rather than the missing-view error.
            return new ReportDataItemV2Binding((RelativeLayout) rootView, bodyDataItemIcon, bodyDataItemLevel, bodyDataItemNameTv, bodyDataItemValueDiffTv, bodyDataItemValueTv, bodyDataItemValueUnit, itemTips, itemTipsIcon);
        }
        // Because lookups run in order, a layout lacking both body_data_item_level and item_tips
        // reports only body_data_item_level.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
