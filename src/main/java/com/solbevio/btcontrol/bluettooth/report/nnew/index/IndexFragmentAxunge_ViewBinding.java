/*
 * Binds the nine views of an IndexFragmentAxunge to its fields by id under a given root view, and
 * nulls them on unbind. Utils.findRequiredViewAsType fails with an exception that names the field
 * when an id is missing or the view has another type, so the root must contain all nine ids.
 */
package com.solbevio.btcontrol.bluettooth.report.nnew.index;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CustomReportView;

public class IndexFragmentAxunge_ViewBinding implements Unbinder {

    private IndexFragmentAxunge target;

    /**
     * The root is the fragment's own inflated layout, not a window, so the binding can be built as
     * soon as that layout exists.
     */
    public IndexFragmentAxunge_ViewBinding(IndexFragmentAxunge target,
                                           View view) {
        this.target = target;
        target.mTopIcon = Utils.findRequiredViewAsType(view, R.id.mTopIcon, "field 'mTopIcon'", ImageView.class);
        target.mExplanation = Utils.findRequiredViewAsType(view, R.id.mExplanation, "field 'mExplanation'", TextView.class);
        target.mLevelText = Utils.findRequiredViewAsType(view, R.id.mLevelText, "field 'mLevelText'", TextView.class);
        target.reportView = Utils.findRequiredViewAsType(view, R.id.reportView, "field 'reportView'", CustomReportView.class);
        target.mLevelTip = Utils.findRequiredViewAsType(view, R.id.mLevelTip, "field 'mLevelTip'", TextView.class);
        target.mBgPicture = Utils.findRequiredViewAsType(view, R.id.mBgPicture, "field 'mBgPicture'", ImageView.class);
        target.mBgText = Utils.findRequiredViewAsType(view, R.id.mBgText, "field 'mBgText'", TextView.class);
        target.mBgLayout = Utils.findRequiredViewAsType(view, R.id.mBgLayout, "field 'mBgLayout'", FrameLayout.class);
        target.mDetail = Utils.findRequiredViewAsType(view, R.id.mDetail, "field 'mDetail'", TextView.class);
    }

    @Override
    public void unbind() {
        IndexFragmentAxunge target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared before the fields, so a repeated call hits the check above instead of
        // clearing again without notice.
        this.target = null;
        target.mTopIcon = null;
        target.mExplanation = null;
        target.mLevelText = null;
        target.reportView = null;
        target.mLevelTip = null;
        target.mBgPicture = null;
        target.mBgText = null;
        target.mBgLayout = null;
        target.mDetail = null;
    }
}
