/*
 * Fills the fragment's rg and viewPager fields by view id, failing at once if either view is
 * absent or of the wrong type, and clears both fields again on unbind.
 */
package com.solbevio.btcontrol.baby.fragment;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.NoScrollViewPager;

public class BabyTrendFragment_ViewBinding implements Unbinder {
  private BabyTrendFragment target;

  public BabyTrendFragment_ViewBinding(BabyTrendFragment target, View source) {
    this.target = target;

    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    BabyTrendFragment target = this.target;
    // A second unbind throws, because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rg = null;
    target.viewPager = null;
  }
}
