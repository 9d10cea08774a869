/*
 * Connects IndexFragmentGuMuscle's view fields to the views of an inflated layout and later
 * disconnects them. The constructor resolves each field by id from the source view and stores it
 * on the fragment. unbind clears every field and works only on its first call.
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

public class IndexFragmentGuMuscle_ViewBinding implements Unbinder {
  private IndexFragmentGuMuscle target;

  /**
   * Each lookup throws if its id is absent or the view has a different type; the quoted field name
   * appears in that error.
   */
  public IndexFragmentGuMuscle_ViewBinding(IndexFragmentGuMuscle target, View source) {
    this.target = target;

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
    IndexFragmentGuMuscle target = this.target;
    // Once target has been cleared below, any later unbind call throws at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null stops the fragment from keeping the destroyed views reachable.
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
