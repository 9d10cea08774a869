/*
 * Binds the weight target card layout to typed fields. These are a LinearLayout root also exposed
 * as cardRoot, labels and values for current, lost and target weight, a progress bar image with
 * its label and value texts, a target icon and a to_weight_scale_bt text view. The inflate
 * overloads inflate the layout and pass the root to bind. bind resolves eleven children by id and
 * either returns the binding or throws, naming the first missing id.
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

public final class WidgetWeightTargetCardLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as the root view: bind assigns it by cast, not by id lookup, so it can never be
     * reported missing.
     */
    @NonNull
    public final LinearLayout cardRoot;

    /**
     * Labels and values come in pairs for current, lose and target. Each of the six text views is
     * looked up separately, so a layout with a value but no label still fails.
     */
    @NonNull
    public final TextView curWeightLabel;

    @NonNull
    public final TextView curWeightTv;

    @NonNull
    public final TextView loseWeightLabel;

    @NonNull
    public final TextView loseWeightTv;

    /**
     * Declared as an ImageView, unlike the TextView pair that follows; the view with this id must
     * be an ImageView or a subclass of it.
     */
    @NonNull
    public final ImageView progressBarImg;

    @NonNull
    public final TextView progressLabelTv;

    @NonNull
    public final TextView progressValueTv;

    @NonNull
    public final ImageView targetIcon;

    @NonNull
    public final TextView targetWeightLabel;

    @NonNull
    public final TextView targetWeightTv;

    @NonNull
    public final TextView toWeightScaleBt;

    /**
     * Parameter order mirrors the call in bind; swapping two TextView arguments would compile but
     * bind the wrong views.
     */
    private WidgetWeightTargetCardLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout cardRoot, @NonNull TextView curWeightLabel,
            @NonNull TextView curWeightTv, @NonNull TextView loseWeightLabel,
            @NonNull TextView loseWeightTv, @NonNull ImageView progressBarImg,
            @NonNull TextView progressLabelTv, @NonNull TextView progressValueTv,
            @NonNull ImageView targetIcon, @NonNull TextView targetWeightLabel,
            @NonNull TextView targetWeightTv, @NonNull TextView toWeightScaleBt) {
        this.rootView = rootView;
        this.cardRoot = cardRoot;
        this.curWeightLabel = curWeightLabel;
        this.curWeightTv = curWeightTv;
        this.loseWeightLabel = loseWeightLabel;
        this.loseWeightTv = loseWeightTv;
        this.progressBarImg = progressBarImg;
        this.progressLabelTv = progressLabelTv;
        this.progressValueTv = progressValueTv;
        this.targetIcon = targetIcon;
        this.targetWeightLabel = targetWeightLabel;
        this.targetWeightTv = targetWeightTv;
        this.toWeightScaleBt = toWeightScaleBt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetWeightTargetCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the card root stays detached and has no container LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetWeightTargetCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs LayoutParams. Attachment is manual, so root stays the card's
        // LinearLayout and bind can cast it. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.widget_weight_target_card_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetWeightTargetCardLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        missingId: {
            // The cast comes before every lookup, so a root that is not a LinearLayout throws
            // ClassCastException before any child is searched.
            LinearLayout cardRoot = (LinearLayout) rootView;

            // Example: if cur_weight_label and cur_weight_tv exist but lose_weight_label does not,
            // id is R.id.lose_weight_label at the break and the remaining eight lookups are
            // skipped.
            id = R.id.cur_weight_label;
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

            id = R.id.progress_label_tv;
            TextView progressLabelTv = ViewBindings.findChildViewById(rootView, id);
            if (progressLabelTv == null) {
                break missingId;
            }

            id = R.id.progress_value_tv;
            TextView progressValueTv = ViewBindings.findChildViewById(rootView, id);
            if (progressValueTv == null) {
                break missingId;
            }

            id = R.id.target_icon;
            ImageView targetIcon = ViewBindings.findChildViewById(rootView, id);
            if (targetIcon == null) {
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

            // This is the final lookup; if it fails, the message names to_weight_scale_bt.
            id = R.id.to_weight_scale_bt;
            TextView toWeightScaleBt = ViewBindings.findChildViewById(rootView, id);
            if (toWeightScaleBt == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as cardRoot, so both fields
            // reference one view.
            return new WidgetWeightTargetCardLayoutBinding((LinearLayout) rootView, cardRoot,
                    curWeightLabel, curWeightTv, loseWeightLabel, loseWeightTv, progressBarImg,
                    progressLabelTv, progressValueTv, targetIcon, targetWeightLabel,
                    targetWeightTv, toWeightScaleBt);
        }
        // Converts the numeric id of the missing view into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
