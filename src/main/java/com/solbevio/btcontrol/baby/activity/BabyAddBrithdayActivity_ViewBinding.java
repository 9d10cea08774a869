/*
 * Binds BabyAddBrithdayActivity's annotated view fields to the views found by id and routes clicks
 * on nextBto to onViewClicked; unbind reverses this. The one-argument constructor searches the
 * activity's window decor view, so it must run after the content view is set.
 */
package com.solbevio.btcontrol.baby.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.datewidget.wheel.WheelView;

public class BabyAddBrithdayActivity_ViewBinding implements Unbinder {
  private BabyAddBrithdayActivity target;

  private View nextBtoView;

  public BabyAddBrithdayActivity_ViewBinding(BabyAddBrithdayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BabyAddBrithdayActivity_ViewBinding(final BabyAddBrithdayActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so layout
    // mismatches surface at bind time.
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.barLayout, "field 'barLayout'", LinearLayout.class);
    target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", ImageView.class);
    target.yearWheel = Utils.findRequiredViewAsType(source, R.id.yearWheel, "field 'yearWheel'", WheelView.class);
    target.monthWheel = Utils.findRequiredViewAsType(source, R.id.monthWheel, "field 'monthWheel'", WheelView.class);
    target.dayWheel = Utils.findRequiredViewAsType(source, R.id.dayWheel, "field 'dayWheel'", WheelView.class);
    View view = Utils.findRequiredView(source, R.id.nextBto, "field 'nextBto' and method 'onViewClicked'");
    target.nextBto = Utils.castView(view, R.id.nextBto, "field 'nextBto'", TextView.class);
    nextBtoView = view;
    // DebouncingOnClickListener drops a click that comes right after another one, which guards
    // against a double submission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BabyAddBrithdayActivity target = this.target;
    // A second unbind fails fast instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barLayout = null;
    target.headImage = null;
    target.yearWheel = null;
    target.monthWheel = null;
    target.dayWheel = null;
    target.nextBto = null;

    // Removing the listener drops the view's reference to the listener, and with it the path back
    // to the activity.
    nextBtoView.setOnClickListener(null);
    nextBtoView = null;
  }
}
