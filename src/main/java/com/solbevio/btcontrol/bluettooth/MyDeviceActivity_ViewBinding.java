/*
 * ButterKnife binding for MyDeviceActivity. The constructor looks up four views in a source view,
 * assigns them to the activity's fields, and routes clicks on addDeviceLayout and addBto to
 * onViewClicked through debouncing listeners. unbind clears those fields and listeners and may run
 * only once.
 */
package com.solbevio.btcontrol.bluettooth;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class MyDeviceActivity_ViewBinding implements Unbinder {
  private MyDeviceActivity target;

  private View addDeviceLayoutView;

  private View addBtoView;

  @UiThread
  public MyDeviceActivity_ViewBinding(MyDeviceActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDeviceActivity_ViewBinding(final MyDeviceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string is used only in that
    // error message.
    view = Utils.findRequiredView(source, R.id.addDeviceLayout, "field 'addDeviceLayout' and method 'onViewClicked'");
    target.addDeviceLayout = Utils.castView(view, R.id.addDeviceLayout, "field 'addDeviceLayout'", LinearLayout.class);
    addDeviceLayoutView = view;
    // A DebouncingOnClickListener drops a click that arrives right after another one, so a double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.deviceLayout = Utils.findRequiredViewAsType(source, R.id.deviceLayout, "field 'deviceLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addBto, "field 'addBto' and method 'onViewClicked'");
    target.addBto = Utils.castView(view, R.id.addBto, "field 'addBto'", TextView.class);
    addBtoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nullLayout = Utils.findRequiredViewAsType(source, R.id.nullLayout, "field 'nullLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDeviceActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addDeviceLayout = null;
    target.deviceLayout = null;
    target.addBto = null;
    target.nullLayout = null;

    // Listeners are removed so the views no longer call back into the released activity.
    addDeviceLayoutView.setOnClickListener(null);
    addDeviceLayoutView = null;
    addBtoView.setOnClickListener(null);
    addBtoView = null;
  }
}
