/*
 * Collects typed references to the ten child views of the report_body_list_item1 layout, plus its
 * LinearLayout root. inflate builds the view tree and always finishes in bind, which finds each
 * child by ID in field order. If any child is absent, bind throws a NullPointerException naming
 * the first missing ID, so a returned instance has no null field. The children form three
 * name-matched sets (axunge, muscle, weight), each a ReportHelpLinealayout, a LinearLayout and a
 * ProgressBar, plus the idealWeight TextView.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.ReportHelpLinealayout;

public final class ReportBodyListItem1Binding implements ViewBinding {
    /**
     * The exact View given to bind, cast to LinearLayout and exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each view found under this ID must be a ReportHelpLinealayout, or the cast on assignment in
     * bind throws ClassCastException.
     */
    @NonNull
    public final ReportHelpLinealayout axungeHelp;

    @NonNull
    public final LinearLayout axungeLayout;

    @NonNull
    public final ProgressBar axungeProgress;

    @NonNull
    public final TextView idealWeight;

    @NonNull
    public final ReportHelpLinealayout muscleHelp;

    @NonNull
    public final LinearLayout muscleLayout;

    @NonNull
    public final ProgressBar muscleProgress;

    @NonNull
    public final ReportHelpLinealayout weightHelp;

    @NonNull
    public final LinearLayout weightLayout;

    @NonNull
    public final ProgressBar weightProgress;

    /**
     * Private, so bind is the only entry. It stores the already-checked views in the order the
     * parameters list them.
     */
    private ReportBodyListItem1Binding(@NonNull LinearLayout rootView,
            @NonNull ReportHelpLinealayout axungeHelp, @NonNull LinearLayout axungeLayout,
            @NonNull ProgressBar axungeProgress, @NonNull TextView idealWeight,
            @NonNull ReportHelpLinealayout muscleHelp, @NonNull LinearLayout muscleLayout,
            @NonNull ProgressBar muscleProgress, @NonNull ReportHelpLinealayout weightHelp,
            @NonNull LinearLayout weightLayout, @NonNull ProgressBar weightProgress) {
        this.rootView = rootView;
        this.axungeHelp = axungeHelp;
        this.axungeLayout = axungeLayout;
        this.axungeProgress = axungeProgress;
        this.idealWeight = idealWeight;
        this.muscleHelp = muscleHelp;
        this.muscleLayout = muscleLayout;
        this.muscleProgress = muscleProgress;
        this.weightHelp = weightHelp;
        this.weightLayout = weightLayout;
        this.weightProgress = weightProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReportBodyListItem1Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the result stands alone and the caller must add
        // getRoot() to a container.
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false here so that inflate returns the root rather than the parent.
     * Passing attachToParent true with a null parent fails at addView.
     */
    @NonNull
    public static ReportBodyListItem1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.report_body_list_item1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout whose subtree holds all ten IDs. findViewById also matches
     * the root itself, and each found view must have its declared type.
     */
    @NonNull
    public static ReportBodyListItem1Binding bind(@NonNull View rootView) {
        int id;
        // A null lookup leaves this block. Because id is assigned just before each lookup, it
        // still holds the failing ID for the message below.
        missingId: {
            // Example: with weightLayout missing and every other view present, eight lookups pass,
            // the ninth breaks out, and weightProgress is never looked up.
            id = R.id.axungeHelp;
            ReportHelpLinealayout axungeHelp = rootView.findViewById(id);
            if (axungeHelp == null) {
                break missingId;
            }

            id = R.id.axungeLayout;
            LinearLayout axungeLayout = rootView.findViewById(id);
            if (axungeLayout == null) {
                break missingId;
            }

            id = R.id.axungeProgress;
            ProgressBar axungeProgress = rootView.findViewById(id);
            if (axungeProgress == null) {
                break missingId;
            }

            id = R.id.idealWeight;
            TextView idealWeight = rootView.findViewById(id);
            if (idealWeight == null) {
                break missingId;
            }

            id = R.id.muscleHelp;
            ReportHelpLinealayout muscleHelp = rootView.findViewById(id);
            if (muscleHelp == null) {
                break missingId;
            }

            id = R.id.muscleLayout;
            LinearLayout muscleLayout = rootView.findViewById(id);
            if (muscleLayout == null) {
                break missingId;
            }

            id = R.id.muscleProgress;
            ProgressBar muscleProgress = rootView.findViewById(id);
            if (muscleProgress == null) {
                break missingId;
            }

            id = R.id.weightHelp;
            ReportHelpLinealayout weightHelp = rootView.findViewById(id);
            if (weightHelp == null) {
                break missingId;
            }

            id = R.id.weightLayout;
            LinearLayout weightLayout = rootView.findViewById(id);
            if (weightLayout == null) {
                break missingId;
            }

            id = R.id.weightProgress;
            ProgressBar weightProgress = rootView.findViewById(id);
            if (weightProgress == null) {
                break missingId;
            }

            // Runs only when all ten lookups succeeded. A root that is not a LinearLayout throws
            // ClassCastException here.
            return new ReportBodyListItem1Binding((LinearLayout) rootView, axungeHelp,
                    axungeLayout, axungeProgress, idealWeight, muscleHelp, muscleLayout,
                    muscleProgress, weightHelp, weightLayout, weightProgress);
        }
        // Turns the numeric ID into its package:type/entry resource name, so the exception names
        // the view, for example ending in id/weightLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
