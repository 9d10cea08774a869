/*
 * Binds the views of a weight-target card layout whose root is a RelativeLayout, exposing each
 * required child as a typed final field. Callers either inflate the layout through one of the
 * inflate overloads, which pass the new root to bind, or call bind directly on a view inflated
 * elsewhere. bind looks up the eight required children by id in a fixed order. It then either
 * builds the binding or throws a NullPointerException naming the first id it could not find.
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

public final class WidgetWeightTargetCardVipLayoutBinding implements ViewBinding {
    /**
     * Held privately for getRoot, and it is the same object as cardRoot, because bind passes the
     * root view for both.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout cardRoot;

    @NonNull
    public final TextView curWeightLabel;

    @NonNull
    public final TextView curWeightTv;

    @NonNull
    public final TextView loseWeightLabel;

    @NonNull
    public final TextView loseWeightTv;

    @NonNull
    public final ImageView progressBarImg;

    @NonNull
    public final TextView targetWeightLabel;

    @NonNull
    public final TextView targetWeightTv;

    @NonNull
    public final ImageView toWeightScaleBt;

    /**
     * Only bind calls this constructor, after every lookup has succeeded, so each field is
     * non-null once the object exists.
     */
    private WidgetWeightTargetCardVipLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout cardRoot, @NonNull TextView curWeightLabel,
            @NonNull TextView curWeightTv, @NonNull TextView loseWeightLabel,
            @NonNull TextView loseWeightTv, @NonNull ImageView progressBarImg,
            @NonNull TextView targetWeightLabel, @NonNull TextView targetWeightTv,
            @NonNull ImageView toWeightScaleBt) {
        this.rootView = rootView;
        this.cardRoot = cardRoot;
        this.curWeightLabel = curWeightLabel;
        this.curWeightTv = curWeightTv;
        this.loseWeightLabel = loseWeightLabel;
        this.loseWeightTv = loseWeightTv;
        this.progressBarImg = progressBarImg;
        this.targetWeightLabel = targetWeightLabel;
        this.targetWeightTv = targetWeightTv;
        this.toWeightScaleBt = toWeightScaleBt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetWeightTargetCardVipLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout attributes on the root that depend on a container are
        // not applied; use the three-argument form when the card goes inside one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetWeightTargetCardVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the layout's own root rather than
        // parent, which bind needs; a given parent still lets the inflater build the root's layout
        // params, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.widget_weight_target_card_vip_layout, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetWeightTargetCardVipLayoutBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root of another type fails with ClassCastException
        // rather than with the missing-view message.
        RelativeLayout cardRoot = (RelativeLayout) rootView;
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the id just
        // tried, so the message reports the first missing view in lookup order; if lose_weight_tv
        // and target_weight_tv were both absent, only lose_weight_tv is named.
        missingId: {
            id = R.id.cur_weight_label;
            // findChildViewById searches the root's descendants, not the root itself.
            TextView curWeightLabel = ViewBindings.findChildViewById(rootView, id);
            if (curWeightLabel == null) {
                break missingId;
            }

            id = R.id.cur_weight_tv;
            TextView curWeightTv = ViewBindings.findChildViewById(rootView, id);
            if (curWeightTv == null) {
                break missingId;
            }

            id = R.id.lose_weight_label;
            TextView loseWeightLabel = ViewBindings.findChildViewById(rootView, id);
            if (loseWeightLabel == null) {
                break missingId;
            }

            id = R.id.lose_weight_tv;
            TextView loseWeightTv = ViewBindings.findChildViewById(rootView, id);
            if (loseWeightTv == null) {
                break missingId;
            }

            id = R.id.progress_bar_img;
            ImageView progressBarImg = ViewBindings.findChildViewById(rootView, id);
            if (progressBarImg == null) {
                break missingId;
            }

            id = R.id.target_weight_label;
            TextView targetWeightLabel = ViewBindings.findChildViewById(rootView, id);
            if (targetWeightLabel == null) {
                break missingId;
            }

            id = R.id.target_weight_tv;
            TextView targetWeightTv = ViewBindings.findChildViewById(rootView, id);
            if (targetWeightTv == null) {
                break missingId;
            }

            id = R.id.to_weight_scale_bt;
            ImageView toWeightScaleBt = ViewBindings.findChildViewById(rootView, id);
            if (toWeightScaleBt == null) {
                break missingId;
            }

            return new WidgetWeightTargetCardVipLayoutBinding((RelativeLayout) rootView, cardRoot,
                    curWeightLabel, curWeightTv, loseWeightLabel, loseWeightTv, progressBarImg,
                    targetWeightLabel, targetWeightTv, toWeightScaleBt);
        }
        String message = "Missing required view with ID: ";
        // getResourceName turns the failing numeric id into its package:type/entry name so the
        // message is readable.
        throw new NullPointerException(message.concat(rootView.getResources().getResourceName(id)));
    }
}
