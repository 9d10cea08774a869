/*
 * Binds the nine views of IndexFragmentProtein by id from the inflated layout into the fragment's
 * fields, and unbind returns those fields to null.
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

public class IndexFragmentProtein_ViewBinding implements Unbinder {
  /**
   * Reference to the bound fragment; it is null after unbind.
   */
  private IndexFragmentProtein target;

  public IndexFragmentProtein_ViewBinding(IndexFragmentProtein target, View source) {
    this.target = target;

    // Throws an exception naming the field if the id is absent or the view has another type, so
    // the layout must contain all nine views.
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
    IndexFragmentProtein target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so the check above trips on any later call.
    this.target = null;

    // Clearing these fields removes the fragment's references to the old view hierarchy.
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
