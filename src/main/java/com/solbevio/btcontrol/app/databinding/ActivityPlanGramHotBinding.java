/*
 * Gives typed access to the views of activity_plan_gram_hot under a LinearLayout root: a day input
 * text view and three MyGoalProgressView bars, each paired with a text view for its value. inflate
 * builds the tree from the layout without attaching and hands it to bind. bind resolves all seven
 * children by id in a fixed order and either returns a filled instance or throws, naming the first
 * id that is missing.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.MyGoalProgressView;

public final class ActivityPlanGramHotBinding implements ViewBinding {
    /**
     * Filled by casting the view passed to bind, so a root that is not a LinearLayout fails with
     * ClassCastException before any lookup result is used.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dayInputTv;

    /**
     * A custom view type; the lookup in bind casts to it, so a different view under the
     * fat_progress id throws ClassCastException instead of returning null.
     */
    @NonNull
    public final MyGoalProgressView fatProgress;

    /**
     * Paired with fatProgress by name only; this class just holds both references and sets neither
     * view's content.
     */
    @NonNull
    public final TextView fatProgressValueTv;

    @NonNull
    public final MyGoalProgressView protinProgress;

    @NonNull
    public final TextView protinProgressValueTv;

    @NonNull
    public final MyGoalProgressView tanshuiProgress;

    @NonNull
    public final TextView tanshuiProgressValueTv;

    /**
     * Private so instances come only from bind, after every argument has passed its null check.
     */
    private ActivityPlanGramHotBinding(@NonNull LinearLayout rootView,
            @NonNull TextView dayInputTv, @NonNull MyGoalProgressView fatProgress,
            @NonNull TextView fatProgressValueTv, @NonNull MyGoalProgressView protinProgress,
            @NonNull TextView protinProgressValueTv,
            @NonNull MyGoalProgressView tanshuiProgress,
            @NonNull TextView tanshuiProgressValueTv) {
        this.rootView = rootView;
        this.dayInputTv = dayInputTv;
        this.fatProgress = fatProgress;
        this.fatProgressValueTv = fatProgressValueTv;
        this.protinProgress = protinProgress;
        this.protinProgressValueTv = protinProgressValueTv;
        this.tanshuiProgress = tanshuiProgress;
        this.tanshuiProgressValueTv = tanshuiProgressValueTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlanGramHotBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller receives a detached root and adds it where it
        // belongs.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlanGramHotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the layout's own root, which bind
        // requires; the parent, when given, is used for layout params.
        View root = inflater.inflate(R.layout.activity_plan_gram_hot, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlanGramHotBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The order of lookups decides which id is reported; for example, if both
            // tanshui_progress and tanshui_progress_value_tv are absent, the message names
            // tanshui_progress because it is checked first.
            id = R.id.day_input_tv;
            TextView dayInputTv = ViewBindings.findChildViewById(rootView, id);
            if (dayInputTv == null) {
                break missingId;
            }

            id = R.id.fat_progress;
            MyGoalProgressView fatProgress = ViewBindings.findChildViewById(rootView, id);
            if (fatProgress == null) {
                break missingId;
            }

            id = R.id.fat_progress_value_tv;
            TextView fatProgressValueTv = ViewBindings.findChildViewById(rootView, id);
            if (fatProgressValueTv == null) {
                break missingId;
            }

            id = R.id.protin_progress;
            MyGoalProgressView protinProgress = ViewBindings.findChildViewById(rootView, id);
            if (protinProgress == null) {
                break missingId;
            }

            id = R.id.protin_progress_value_tv;
            TextView protinProgressValueTv = ViewBindings.findChildViewById(rootView, id);
            if (protinProgressValueTv == null) {
                break missingId;
            }

            id = R.id.tanshui_progress;
            MyGoalProgressView tanshuiProgress = ViewBindings.findChildViewById(rootView, id);
            if (tanshuiProgress == null) {
                break missingId;
            }

            id = R.id.tanshui_progress_value_tv;
            TextView tanshuiProgressValueTv = ViewBindings.findChildViewById(rootView, id);
            if (tanshuiProgressValueTv == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null, so the instance never holds a
            // null view field.
            return new ActivityPlanGramHotBinding((LinearLayout) rootView, dayInputTv, fatProgress,
                    fatProgressValueTv, protinProgress, protinProgressValueTv, tanshuiProgress,
                    tanshuiProgressValueTv);
        }
        // On a break, id still holds the failing lookup's id; getResourceName converts it to its
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
