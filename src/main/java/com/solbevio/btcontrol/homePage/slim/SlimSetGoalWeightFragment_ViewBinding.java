/*
 * Binds the three views of SlimSetGoalWeightFragment. The constructor looks up each id in the
 * inflated layout and assigns the view to the fragment's field, and unbind nulls those fields. The
 * fragment calls unbind from onDestroyView. Calling it twice throws IllegalStateException, because
 * target is cleared on the first call.
 */
package com.solbevio.btcontrol.homePage.slim;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.ruler.RulerWheel;
import com.solbevio.code.view.text.CustomTextView;

public class SlimSetGoalWeightFragment_ViewBinding implements Unbinder {
  private SlimSetGoalWeightFragment target;

  public SlimSetGoalWeightFragment_ViewBinding(SlimSetGoalWeightFragment target, View source) {
    this.target = target;

    target.currValue = Utils.findRequiredViewAsType(source, R.id.currValue, "field 'currValue'", CustomTextView.class);
    target.currText = Utils.findRequiredViewAsType(source, R.id.currText, "field 'currText'", TextView.class);
    target.rulerWheel = Utils.findRequiredViewAsType(source, R.id.rulerWheel, "field 'rulerWheel'", RulerWheel.class);
  }

  @Override
  public void unbind() {
    SlimSetGoalWeightFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currValue = null;
    target.currText = null;
    target.rulerWheel = null;
  }
}
