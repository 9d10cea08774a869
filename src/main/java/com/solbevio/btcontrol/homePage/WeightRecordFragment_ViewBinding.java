// Generated code from Butter Knife. Do not modify!
package com.solbevio.btcontrol.homePage;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.NoScrollViewPager;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the single NoScrollViewPager field of WeightRecordFragment and nulls it on unbind.
 */
public class WeightRecordFragment_ViewBinding implements Unbinder {
  private WeightRecordFragment target;

  @UiThread
  public WeightRecordFragment_ViewBinding(WeightRecordFragment target, View source) {
    this.target = target;

    // The viewPager id must hold a NoScrollViewPager or a subclass of it, else binding throws.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeightRecordFragment target = this.target;
    // Throws when the binding was already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
