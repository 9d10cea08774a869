/*
 * Assigns MyOkCoinDetailActivity's annotated view fields from a root view and nulls them again in
 * unbind. The one-argument constructor uses the window's decor view as the root. Unbind works only
 * once: it clears its target reference, so a second call throws IllegalStateException.
 */
package com.solbevio.btcontrol.mine.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.complexlistview.LRecyclerView;

public class MyOkCoinDetailActivity_ViewBinding implements Unbinder {
  private MyOkCoinDetailActivity target;

  public MyOkCoinDetailActivity_ViewBinding(MyOkCoinDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyOkCoinDetailActivity_ViewBinding(MyOkCoinDetailActivity target, View source) {
    this.target = target;

    // Each required lookup fails if the id is absent, naming the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LRecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.toJifenPage = Utils.findRequiredView(source, R.id.to_old_jifen_detail, "field 'toJifenPage'");
  }

  @Override
  public void unbind() {
    MyOkCoinDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
    target.toJifenPage = null;
  }
}
