/*
 * Binds five views from a layout into fields of an IndexFragmentViscera and nulls them again in
 * unbind(). The target reference is both the link to the fragment and the sign that unbinding has
 * not happened yet.
 */
package com.solbevio.btcontrol.bluettooth.report.nnew.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CustomReportView;

public class IndexFragmentViscera_ViewBinding implements Unbinder {
  private IndexFragmentViscera target;

  /**
   * All five ids are required; a missing one throws at once. reportView must be the plain
   * CustomReportView, not the v2 class.
   */
  public IndexFragmentViscera_ViewBinding(IndexFragmentViscera target, View source) {
    this.target = target;

    target.mTopIcon = Utils.findRequiredViewAsType(source, R.id.mTopIcon, "field 'mTopIcon'", ImageView.class);
    target.mExplanation = Utils.findRequiredViewAsType(source, R.id.mExplanation, "field 'mExplanation'", TextView.class);
    target.mLevelText = Utils.findRequiredViewAsType(source, R.id.mLevelText, "field 'mLevelText'", TextView.class);
    target.reportView = Utils.findRequiredViewAsType(source, R.id.reportView, "field 'reportView'", CustomReportView.class);
    target.mDetail = Utils.findRequiredViewAsType(source, R.id.mDetail, "field 'mDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    IndexFragmentViscera target = this.target;
    // Calling unbind() twice throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopIcon = null;
    target.mExplanation = null;
    target.mLevelText = null;
    target.reportView = null;
    target.mDetail = null;
  }
}
