/*
 * Assigns BabyTrendDetalisActivity's three view fields from its layout and clears them in unbind.
 * No click listeners are attached, so unbind only has to null the fields.
 */
package com.solbevio.btcontrol.baby.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.BabyMonthTrendView;

public class BabyTrendDetalisActivity_ViewBinding implements Unbinder {
  private BabyTrendDetalisActivity target;

  public BabyTrendDetalisActivity_ViewBinding(BabyTrendDetalisActivity target) {
    // Looks views up from the window's decor view, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public BabyTrendDetalisActivity_ViewBinding(BabyTrendDetalisActivity target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.barLayout, "field 'barLayout'", LinearLayout.class);
    target.trendView = Utils.findRequiredViewAsType(source, R.id.trendView, "field 'trendView'", BabyMonthTrendView.class);
  }

  @Override
  public void unbind() {
    BabyTrendDetalisActivity target = this.target;
    // Calling unbind twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.barLayout = null;
    target.trendView = null;
  }
}
