/*
 * Binds the activity's time_tips_icon field through ButterKnife, using the window's decor view
 * when no source view is given. Calling unbind clears the field; a second call throws
 * IllegalStateException.
 */
package com.solbevio.btcontrol.homePage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class WeightRecordCalendarActivity_ViewBinding implements Unbinder {
  private WeightRecordCalendarActivity target;

  public WeightRecordCalendarActivity_ViewBinding(WeightRecordCalendarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeightRecordCalendarActivity_ViewBinding(WeightRecordCalendarActivity target, View source) {
    this.target = target;

    // Throws if the layout has no time_tips_icon, naming the field in the message.
    target.mWeightTimeTipsIcon = Utils.findRequiredView(source, R.id.time_tips_icon, "field 'mWeightTimeTipsIcon'");
  }

  @Override
  public void unbind() {
    WeightRecordCalendarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWeightTimeTipsIcon = null;
  }
}
