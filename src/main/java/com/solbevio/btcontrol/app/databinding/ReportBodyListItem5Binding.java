/*
 * Binds the two child views of the report_body_list_item5 layout, a TextView and a
 * CustomIllnessLinealayout, under a LinearLayout root. inflate creates the tree and calls bind,
 * which finds both by ID and throws on the first one missing, so a built binding holds both.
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

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.CustomIllnessLinealayout;

public final class ReportBodyListItem5Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView explainText;

    @NonNull
    public final CustomIllnessLinealayout illnessLayout;

    /**
     * Private, so bind is the only way to build an instance, after checking both views.
     */
    private ReportBodyListItem5Binding(@NonNull LinearLayout rootView,
            @NonNull TextView explainText,
            @NonNull CustomIllnessLinealayout illnessLayout) {
        this.rootView = rootView;
        this.explainText = explainText;
        this.illnessLayout = illnessLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReportBodyListItem5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself, so the new root is returned for binding. Passing
     * attachToParent true needs a non-null parent.
     */
    @NonNull
    public static ReportBodyListItem5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.report_body_list_item5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout. illnessLayout must be a CustomIllnessLinealayout, or the
     * cast on assignment throws.
     */
    @NonNull
    public static ReportBodyListItem5Binding bind(@NonNull View rootView) {
        int id;
        // A null lookup jumps out of this block. If explainText is missing, illnessLayout is never
        // searched.
        missingId: {
            id = R.id.explainText;
            TextView explainText = rootView.findViewById(id);
            if (explainText == null) {
                break missingId;
            }

            id = R.id.illnessLayout;
            CustomIllnessLinealayout illnessLayout = rootView.findViewById(id);
            if (illnessLayout == null) {
                break missingId;
            }

            return new ReportBodyListItem5Binding((LinearLayout) rootView, explainText,
                    illnessLayout);
        }
        // The resource name gives the message its package:type/entry form, for example ending in
        // id/explainText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
