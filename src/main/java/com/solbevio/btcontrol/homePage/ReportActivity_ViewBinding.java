/*
 * Binds fifteen views to an activity's fields and attaches no click handling, so unbind only has
 * to null the fields. The single-argument constructor searches the window's decor view, and the
 * two-argument one searches any given root. Every lookup is required, so the layout must contain
 * all fifteen ids.
 */
package com.solbevio.btcontrol.homePage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class ReportActivity_ViewBinding implements Unbinder {
    private ReportActivity target;

    public ReportActivity_ViewBinding(ReportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReportActivity_ViewBinding(ReportActivity target, View source) {
        this.target = target;

        target.parentScrollview = Utils.findRequiredViewAsType(source, R.id.parentScrollview, "field 'parentScrollview'", ScrollView.class);
        // titleLayout, mScoreLevelView and mNoScoreVeiw are fetched without a type check, so any
        // kind of view at these ids is accepted.
        target.titleLayout = Utils.findRequiredView(source, R.id.titleLayout, "field 'titleLayout'");
        target.backImg = Utils.findRequiredViewAsType(source, R.id.backImg, "field 'backImg'", ImageView.class);
        target.shareImg = Utils.findRequiredViewAsType(source, R.id.shareImg, "field 'shareImg'", ImageView.class);
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", LinearLayout.class);
        target.reportTitle = Utils.findRequiredViewAsType(source, R.id.reportTitle, "field 'reportTitle'", TextView.class);
        // The field name and the layout id differ here: subTitle is looked up under subtitle_tv,
        // so renaming either one must keep this pairing.
        target.subTitle = Utils.findRequiredViewAsType(source, R.id.subtitle_tv, "field 'subTitle'", TextView.class);
        target.reportDate = Utils.findRequiredViewAsType(source, R.id.reportDate, "field 'reportDate'", TextView.class);
        target.containerLayout = Utils.findRequiredViewAsType(source, R.id.containerLayout, "field 'containerLayout'", FrameLayout.class);
        // The score fields map to snake-case ids, unlike their camel-case field names. The message
        // string carries the field name for error reports.
        target.mScoreIcon = Utils.findRequiredViewAsType(source, R.id.score_icon, "field 'mScoreIcon'", ImageView.class);
        target.mScoreLabel = Utils.findRequiredViewAsType(source, R.id.score_value_label, "field 'mScoreLabel'", TextView.class);
        target.mScorevalue = Utils.findRequiredViewAsType(source, R.id.score_value_tv, "field 'mScorevalue'", TextView.class);
        target.mScoreLevelView = Utils.findRequiredView(source, R.id.score_level_view, "field 'mScoreLevelView'");
        target.mNoScoreVeiw = Utils.findRequiredView(source, R.id.report_no_score_tv, "field 'mNoScoreVeiw'");
        target.mSuggestionTv = Utils.findRequiredViewAsType(source, R.id.report_suggestion_tv, "field 'mSuggestionTv'", TextView.class);
    }

    @Override
    public void unbind() {
        ReportActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the views be released while the activity lives on. The activity
        // must not read these fields after unbind.
        target.parentScrollview = null;
        target.titleLayout = null;
        target.backImg = null;
        target.shareImg = null;
        target.topLayout = null;
        target.reportTitle = null;
        target.subTitle = null;
        target.reportDate = null;
        target.containerLayout = null;
        target.mScoreIcon = null;
        target.mScoreLabel = null;
        target.mScorevalue = null;
        target.mScoreLevelView = null;
        target.mNoScoreVeiw = null;
        target.mSuggestionTv = null;
    }
}
