/*
 * Connects an AddSTWeightFragment's view fields to views found under a given root view and sends
 * taps on the time text to the fragment's onViewClicked. The constructor resolves every required
 * id and casts it to the field's type. unbind undoes this by clearing the fields and removing the
 * click listener. unbind may run only once, because a second call throws IllegalStateException.
 */
package com.solbevio.btcontrol.homePage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.code.view.wheel.WheelView;

public class AddSTWeightFragment_ViewBinding implements Unbinder {
  private AddSTWeightFragment target;

  /**
   * Kept apart from target.timeText so unbind can still reach the view to remove its listener
   * after the fragment's fields are nulled.
   */
  private View viewTimeText;

  public AddSTWeightFragment_ViewBinding(final AddSTWeightFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source; the description string names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.timeText, "field 'timeText' and method 'onViewClicked'");
    target.timeText = Utils.castView(view, R.id.timeText, "field 'timeText'", TextView.class);
    viewTimeText = view;
    // The debouncing listener drops taps that arrive before the previous click has finished
    // dispatching, so rapid double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.weightValue = Utils.findRequiredViewAsType(source, R.id.weightValue, "field 'weightValue'", CustomTextView.class);
    target.unitText = Utils.findRequiredViewAsType(source, R.id.unitText, "field 'unitText'", TextView.class);
    target.ysWheelView = Utils.findRequiredViewAsType(source, R.id.ysWheelView, "field 'ysWheelView'", WheelView.class);
    target.heightTextViewFeet = Utils.findRequiredViewAsType(source, R.id.height_text_view_feet, "field 'heightTextViewFeet'", CustomTextView.class);
    target.bWheelview = Utils.findRequiredViewAsType(source, R.id.bWheelview, "field 'bWheelview'", WheelView.class);
    target.heightTextViewInch = Utils.findRequiredViewAsType(source, R.id.height_text_view_inch, "field 'heightTextViewInch'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    // target is copied locally and this.target nulled first, so any later unbind sees null and
    // fails fast instead of clearing twice.
    AddSTWeightFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeText = null;
    target.weightValue = null;
    target.unitText = null;
    target.ysWheelView = null;
    target.heightTextViewFeet = null;
    target.bWheelview = null;
    target.heightTextViewInch = null;

    viewTimeText.setOnClickListener(null);
    viewTimeText = null;
  }
}
