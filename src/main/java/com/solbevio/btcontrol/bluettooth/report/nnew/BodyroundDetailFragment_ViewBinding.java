/*
 * Performs the ButterKnife view binding for BodyroundDetailFragment. The constructor looks up the
 * four views in the inflated layout and assigns them to the fragment's fields. unbind nulls those
 * fields and clears the target, so a second unbind call fails.
 */
package com.solbevio.btcontrol.bluettooth.report.nnew;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class BodyroundDetailFragment_ViewBinding implements Unbinder {
  private BodyroundDetailFragment target;

  /**
   * findRequiredViewAsType throws if a view with the id is missing or has the wrong type; the
   * quoted text names the field in that error.
   */
  public BodyroundDetailFragment_ViewBinding(BodyroundDetailFragment target, View source) {
    this.target = target;

    target.imager = Utils.findRequiredViewAsType(source, R.id.imager, "field 'imager'", ImageView.class);
    target.explainText = Utils.findRequiredViewAsType(source, R.id.explainText, "field 'explainText'", TextView.class);
    target.tipText = Utils.findRequiredViewAsType(source, R.id.tipText, "field 'tipText'", TextView.class);
    target.pointLayout = Utils.findRequiredViewAsType(source, R.id.pointLayout, "field 'pointLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BodyroundDetailFragment target = this.target;
    // A cleared target marks the bindings as already released, so calling unbind twice throws
    // instead of silently continuing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imager = null;
    target.explainText = null;
    target.tipText = null;
    target.pointLayout = null;
  }
}
