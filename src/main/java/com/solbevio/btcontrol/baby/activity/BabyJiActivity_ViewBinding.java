/*
 * ButterKnife-style binder that casts the bar layout and list view of BabyJiActivity into its
 * fields. It installs no click listeners, and unbind only nulls the two fields once.
 */
package com.solbevio.btcontrol.baby.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.complexlistview.LRecyclerView;

public class BabyJiActivity_ViewBinding implements Unbinder {
  private BabyJiActivity target;

  public BabyJiActivity_ViewBinding(BabyJiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BabyJiActivity_ViewBinding(BabyJiActivity target, View source) {
    this.target = target;

    // Both lookups throw if the layout lacks the id.
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.barLayout, "field 'barLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    BabyJiActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barLayout = null;
    target.recyclerView = null;
  }
}
