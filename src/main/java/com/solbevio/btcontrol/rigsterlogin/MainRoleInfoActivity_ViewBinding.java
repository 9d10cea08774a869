/*
 * Wires MainRoleInfoActivity's views and confirm click, and undoes that wiring. The constructors
 * look up each required view by id under the source view and store it in the activity's fields.
 * unbind clears those fields and the click listener, and may run only once per binding.
 */
package com.solbevio.btcontrol.rigsterlogin;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.datewidget.wheel.WheelView;
import com.solbevio.code.view.ruler.RulerWheel;

public class MainRoleInfoActivity_ViewBinding implements Unbinder {
  private MainRoleInfoActivity target;

  /**
   * Holds the confirm view so unbind can remove its click listener.
   */
  private View view7f0a0771;

  public MainRoleInfoActivity_ViewBinding(MainRoleInfoActivity target) {
    // Uses the window's decor view as the root to search for views.
    this(target, target.getWindow().getDecorView());
  }

  public MainRoleInfoActivity_ViewBinding(final MainRoleInfoActivity target, View source) {
    this.target = target;

    View view;
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.yearWheel = Utils.findRequiredViewAsType(source, R.id.yearWheel, "field 'yearWheel'", WheelView.class);
    target.monthWheel = Utils.findRequiredViewAsType(source, R.id.monthWheel, "field 'monthWheel'", WheelView.class);
    target.dayWheel = Utils.findRequiredViewAsType(source, R.id.dayWheel, "field 'dayWheel'", WheelView.class);
    target.heightValue = Utils.findRequiredViewAsType(source, R.id.heightValue, "field 'heightValue'", TextView.class);
    target.rulerWheel = Utils.findRequiredViewAsType(source, R.id.rulerWheel, "field 'rulerWheel'", RulerWheel.class);
    // Looked up untyped first because the same view receives both the field cast and a click
    // listener.
    view = Utils.findRequiredView(source, R.id.sureText, "field 'sureText' and method 'onViewClicked'");
    target.sureText = Utils.castView(view, R.id.sureText, "field 'sureText'", TextView.class);
    view7f0a0771 = view;
    // A debouncing listener forwards confirm taps to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MainRoleInfoActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rg = null;
    target.yearWheel = null;
    target.monthWheel = null;
    target.dayWheel = null;
    target.heightValue = null;
    target.rulerWheel = null;
    target.sureText = null;

    // Detaches the listener so the view no longer calls into the activity.
    view7f0a0771.setOnClickListener(null);
    view7f0a0771 = null;
  }
}
