/*
 * Binds the top icon, explanation and level text views of IndexFragmentThin by id from the given
 * layout view, and unbind sets those three fields back to null, throwing if the bindings were
 * already cleared.
 */
package com.solbevio.btcontrol.bluettooth.report.nnew.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class IndexFragmentThin_ViewBinding implements Unbinder {
  private IndexFragmentThin target;

  public IndexFragmentThin_ViewBinding(IndexFragmentThin target, View source) {
    this.target = target;

    // Each lookup fails at once when the id is missing or the view has the wrong type.
    target.mTopIcon = Utils.findRequiredViewAsType(source, R.id.mTopIcon, "field 'mTopIcon'", ImageView.class);
    target.mExplanation = Utils.findRequiredViewAsType(source, R.id.mExplanation, "field 'mExplanation'", TextView.class);
    target.mLevelText = Utils.findRequiredViewAsType(source, R.id.mLevelText, "field 'mLevelText'", TextView.class);
  }

  @Override
  public void unbind() {
    IndexFragmentThin target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopIcon = null;
    target.mExplanation = null;
    target.mLevelText = null;
  }
}
