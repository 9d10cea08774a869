/*
 * Connects McMainActivity to its layout by finding the RadioGroup with id rg under the given root,
 * the window's decor view by default; unbind clears that field and throws if the binding was
 * already cleared.
 */
package com.solbevio.btcontrol.mc.activity;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class McMainActivity_ViewBinding implements Unbinder {
  private McMainActivity target;

  public McMainActivity_ViewBinding(McMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public McMainActivity_ViewBinding(McMainActivity target, View source) {
    this.target = target;

    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    McMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rg = null;
  }
}
