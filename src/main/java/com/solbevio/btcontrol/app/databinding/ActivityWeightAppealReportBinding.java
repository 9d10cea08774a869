/*
 * Binds the activity_weight_appeal_report resource to a LinearLayout root and three TextViews with
 * ids. Inflation passes through bind, which checks each id in order and throws, naming the first
 * one absent. A returned binding therefore holds no null field.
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

public final class ActivityWeightAppealReportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView appealBto;

    @NonNull
    public final TextView appealText;

    @NonNull
    public final TextView wechatPayTv;

    /**
     * Reachable only from bind, after all three views were found.
     */
    private ActivityWeightAppealReportBinding(@NonNull LinearLayout rootView,
            @NonNull TextView appealBto, @NonNull TextView appealText,
            @NonNull TextView wechatPayTv) {
        this.rootView = rootView;
        this.appealBto = appealBto;
        this.appealText = appealText;
        this.wechatPayTv = wechatPayTv;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWeightAppealReportBinding inflate( @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityWeightAppealReportBinding inflate( @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's root, which bind expects,
        // rather than the parent. Attachment happens in the next step and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_weight_appeal_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWeightAppealReportBinding bind(@NonNull View rootView) {

        // Set before each lookup, so it names the failing view when the block is left early.
        int id;
        missingId: {
            id = R.id.appealBto;
            TextView appealBto = ViewBindings.findChildViewById(rootView, id);
            if (appealBto == null) {
                break missingId;
            }

            id = R.id.appealText;
            TextView appealText = ViewBindings.findChildViewById(rootView, id);
            if (appealText == null) {
                break missingId;
            }

            id = R.id.wechat_pay_tv;
            TextView wechatPayTv = ViewBindings.findChildViewById(rootView, id);
            if (wechatPayTv == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root. For example, binding a tree whose root is a
            // FrameLayout throws ClassCastException even if all three ids are present.
            return new ActivityWeightAppealReportBinding((LinearLayout) rootView, appealBto,
                    appealText, wechatPayTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
