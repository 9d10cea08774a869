/*
 * Binds BabyTrencChildFragment's trendView from the inflated source, and unbind clears it again; a
 * second unbind finds target null and throws IllegalStateException.
 */
package com.solbevio.btcontrol.baby.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.BabyTrendView;

public class BabyTrencChildFragment_ViewBinding implements Unbinder {
  private BabyTrencChildFragment target;

  public BabyTrencChildFragment_ViewBinding(BabyTrencChildFragment target, View source) {
    this.target = target;

    target.trendView = Utils.findRequiredViewAsType(source, R.id.trendView, "field 'trendView'", BabyTrendView.class);
  }

  @Override
  public void unbind() {
    BabyTrencChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trendView = null;
  }
}
