/*
 * Looks up the two views SettingSyncActivity needs and assigns them to its fields, failing with a
 * message if either id is absent, and clears them again on unbind.
 */
package com.solbevio.btcontrol.mine.setting;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class SettingSyncActivity_ViewBinding implements Unbinder {
  private SettingSyncActivity target;

  public SettingSyncActivity_ViewBinding(SettingSyncActivity target) {
    // With no source view given, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SettingSyncActivity_ViewBinding(SettingSyncActivity target, View source) {
    this.target = target;

    target.swichBto = Utils.findRequiredViewAsType(source, R.id.swichBto, "field 'swichBto'", Switch.class);
    target.authBt = Utils.findRequiredView(source, R.id.auth_bt, "field 'authBt'");
  }

  @Override
  public void unbind() {
    SettingSyncActivity target = this.target;
    // A second unbind throws, since target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swichBto = null;
    target.authBt = null;
  }
}
