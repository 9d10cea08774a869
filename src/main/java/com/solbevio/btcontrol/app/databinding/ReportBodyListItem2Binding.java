/*
 * Resolves the twelve child views of the report_body_list_item2 layout into final typed fields on
 * a LinearLayout root. Callers either inflate the layout, which delegates to bind, or pass an
 * already inflated tree to bind. bind checks every ID in declaration order and throws on the first
 * gap. Any instance that exists therefore holds all twelve views, including two
 * ReportHelpLinealayout views and a CustomTextView, which must have those exact types.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.ReportHelpLinealayout;
import com.solbevio.code.view.text.CustomTextView;

public final class ReportBodyListItem2Binding implements ViewBinding {
    /**
     * The exact View that bind received, cast to LinearLayout. It is kept private and read through
     * getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * All public fields are final and non-null once the constructor runs, because bind builds the
     * instance only after every lookup succeeded.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ReportHelpLinealayout goalHelp;

    @NonNull
    public final RelativeLayout goalLayout;

    @NonNull
    public final ReportHelpLinealayout needHelp;

    @NonNull
    public final ImageView personImage;

    @NonNull
    public final ImageView pointImage;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView setGoalText;

    @NonNull
    public final TextView setGoalTip;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final TextView unit;

    @NonNull
    public final CustomTextView weightValue;

    /**
     * Only bind calls this, with views it has already confirmed. No further checks are done, so
     * argument order must follow this parameter list.
     */
    private ReportBodyListItem2Binding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLayout, @NonNull ReportHelpLinealayout goalHelp,
            @NonNull RelativeLayout goalLayout, @NonNull ReportHelpLinealayout needHelp,
            @NonNull ImageView personImage, @NonNull ImageView pointImage,
            @NonNull ProgressBar progress, @NonNull TextView setGoalText,
            @NonNull TextView setGoalTip, @NonNull TextView tagText, @NonNull TextView unit,
            @NonNull CustomTextView weightValue) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.goalHelp = goalHelp;
        this.goalLayout = goalLayout;
        this.needHelp = needHelp;
        this.personImage = personImage;
        this.pointImage = pointImage;
        this.progress = progress;
        this.setGoalText = setGoalText;
        this.setGoalTip = setGoalTip;
        this.tagText = tagText;
        this.unit = unit;
        this.weightValue = weightValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReportBodyListItem2Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, leaving the caller to place getRoot() in a
        // container.
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches by itself, so inflate gets the new root back for bind. parent
     * only supplies layout parameters unless attachToParent is true, and then it must be non-null
     * for addView.
     */
    @NonNull
    public static ReportBodyListItem2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.report_body_list_item2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing view throws with the root already inside
        // parent.
        return bind(root);
    }

    /**
     * The root and its whole subtree are searched. The root must be a LinearLayout, and each view
     * must match its declared type, or a ClassCastException is thrown.
     */
    @NonNull
    public static ReportBodyListItem2Binding bind(@NonNull View rootView) {
        int id;
        // Leaving this labelled block on any null lookup skips the constructor and reaches the
        // error path with id still holding the failed lookup's ID.
        missingId: {
            // Order matters for the report: if pointImage and unit were both absent, the sixth
            // lookup (pointImage) breaks out first and unit is never checked.
            id = R.id.contentLayout;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.goalHelp;
            ReportHelpLinealayout goalHelp = rootView.findViewById(id);
            if (goalHelp == null) {
                break missingId;
            }

            id = R.id.goalLayout;
            RelativeLayout goalLayout = rootView.findViewById(id);
            if (goalLayout == null) {
                break missingId;
            }

            id = R.id.needHelp;
            ReportHelpLinealayout needHelp = rootView.findViewById(id);
            if (needHelp == null) {
                break missingId;
            }

            id = R.id.personImage;
            ImageView personImage = rootView.findViewById(id);
            if (personImage == null) {
                break missingId;
            }

            id = R.id.pointImage;
            ImageView pointImage = rootView.findViewById(id);
            if (pointImage == null) {
                break missingId;
            }

            // R.id.progress is also looked up by MyGrowupTopBinding. Each search stays inside its
            // own root, so the two layouts do not interfere.
            id = R.id.progress;
            ProgressBar progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.setGoalText;
            TextView setGoalText = rootView.findViewById(id);
            if (setGoalText == null) {
                break missingId;
            }

            id = R.id.setGoalTip;
            TextView setGoalTip = rootView.findViewById(id);
            if (setGoalTip == null) {
                break missingId;
            }

            id = R.id.tagText;
            TextView tagText = rootView.findViewById(id);
            if (tagText == null) {
                break missingId;
            }

            id = R.id.unit;
            TextView unit = rootView.findViewById(id);
            if (unit == null) {
                break missingId;
            }

            id = R.id.weightValue;
            // A view under this ID must be a CustomTextView from the separate code.view.text
            // package. A plain TextView would fail the cast on assignment.
            CustomTextView weightValue = rootView.findViewById(id);
            if (weightValue == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned views.
            return new ReportBodyListItem2Binding((LinearLayout) rootView, contentLayout, goalHelp,
                    goalLayout, needHelp, personImage, pointImage, progress, setGoalText,
                    setGoalTip, tagText, unit, weightValue);
        }
        // getResourceName gives the package:type/entry name, so the message names the absent view,
        // ending for example in id/pointImage.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
