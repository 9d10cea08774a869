/*
 * Binds the nine views of IndexFragmentNewMuscle from the inflated layout into the fragment's
 * fields by id, and unbind sets the same fields back to null.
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

public class IndexFragmentNewMuscle_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value marks the binding as already released.
   */
  private IndexFragmentNewMuscle target;

  public IndexFragmentNewMuscle_ViewBinding(IndexFragmentNewMuscle target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in the layout with the stated view type; otherwise
    // findRequiredViewAsType throws and names the field in its message.
    target.mTopIcon = Utils.findRequiredViewAsType(source, R.id.mTopIcon, "field 'mTopIcon'", ImageView.class);
    target.mExplanation = Utils.findRequiredViewAsType(source, R.id.mExplanation, "field 'mExplanation'", TextView.class);
    target.mLevelText = Utils.findRequiredViewAsType(source, R.id.mLevelText, "field 'mLevelText'", TextView.class);
    target.reportView = Utils.findRequiredViewAsType(source, R.id.reportView, "field 'reportView'", CustomReportView.class);
    target.mLevelTip = Utils.findRequiredViewAsType(source, R.id.mLevelTip, "field 'mLevelTip'", TextView.class);
    target.mBgPicture = Utils.findRequiredViewAsType(source, R.id.mBgPicture, "field 'mBgPicture'", ImageView.class);
    target.mBgText = Utils.findRequiredViewAsType(source, R.id.mBgText, "field 'mBgText'", TextView.class);
    target.mBgLayout = Utils.findRequiredViewAsType(source, R.id.mBgLayout, "field 'mBgLayout'", FrameLayout.class);
    target.mDetail = Utils.findRequiredViewAsType(source, R.id.mDetail, "field 'mDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    IndexFragmentNewMuscle target = this.target;
    // Unbinding twice is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call hits the check above.
    this.target = null;

    // Fields are nulled one by one, matching the nine set in the constructor.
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
