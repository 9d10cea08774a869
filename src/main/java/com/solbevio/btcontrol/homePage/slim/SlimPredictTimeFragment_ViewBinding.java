/*
 * Binds the three views of SlimPredictTimeFragment. The constructor looks up each id in the
 * inflated layout and stores the view in the fragment's field, and unbind clears the fields again.
 * The fragment calls unbind from onDestroyView. A second unbind throws IllegalStateException,
 * because the first call sets target to null.
 */
package com.solbevio.btcontrol.homePage.slim;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.ruler.RulerWheel;
import com.solbevio.code.view.text.CustomTextView;

public class SlimPredictTimeFragment_ViewBinding implements Unbinder {
  private SlimPredictTimeFragment target;

  public SlimPredictTimeFragment_ViewBinding(SlimPredictTimeFragment target, View source) {
    this.target = target;

    target.topTimeText = Utils.findRequiredViewAsType(source, R.id.topTimeText, "field 'topTimeText'", TextView.class);
    target.dayValue = Utils.findRequiredViewAsType(source, R.id.dayValue, "field 'dayValue'", CustomTextView.class);
    target.rulerWheel = Utils.findRequiredViewAsType(source, R.id.rulerWheel, "field 'rulerWheel'", RulerWheel.class);
  }

  @Override
  public void unbind() {
    SlimPredictTimeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTimeText = null;
    target.dayValue = null;
    target.rulerWheel = null;
  }
}
