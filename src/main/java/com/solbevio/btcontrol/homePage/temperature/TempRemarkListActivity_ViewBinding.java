/*
 * Generated view binding that looks up the RecyclerView for TempRemarkListActivity, and later lets
 * go of it again.
 */
package com.solbevio.btcontrol.homePage.temperature;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class TempRemarkListActivity_ViewBinding implements Unbinder {
  private TempRemarkListActivity target;

  public TempRemarkListActivity_ViewBinding(TempRemarkListActivity target) {
    // With no view given, lookups search the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TempRemarkListActivity_ViewBinding(TempRemarkListActivity target, View source) {
    this.target = target;

    target.remarkLv = Utils.findRequiredViewAsType(source, R.id.remark_lv, "field 'remarkLv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TempRemarkListActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remarkLv = null;
  }
}
