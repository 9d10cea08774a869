// Generated code from Butter Knife. Do not modify!
package com.solbevio.btcontrol.bluettooth.report.nnew.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.solbevio.btcontrol.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the four views of the body-age page to the fragment's fields and clears them on unbind;
 * each instance serves one binding of one target.
 */
public class IndexFragmentBodyAge_ViewBinding implements Unbinder {
  private IndexFragmentBodyAge target;

  @UiThread
  public IndexFragmentBodyAge_ViewBinding(IndexFragmentBodyAge target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when source has no view with the id or the view is of another
    // type, so a layout lacking any of these four views fails here rather than at first use.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.mTopIcon = Utils.findRequiredViewAsType(source, R.id.mTopIcon, "field 'mTopIcon'", ImageView.class);
    target.mExplanation = Utils.findRequiredViewAsType(source, R.id.mExplanation, "field 'mExplanation'", TextView.class);
    target.mLevelText = Utils.findRequiredViewAsType(source, R.id.mLevelText, "field 'mLevelText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexFragmentBodyAge target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.mTopIcon = null;
    target.mExplanation = null;
    target.mLevelText = null;
  }
}
