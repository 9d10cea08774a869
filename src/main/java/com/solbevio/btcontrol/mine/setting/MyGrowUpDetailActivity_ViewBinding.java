// Generated code from Butter Knife. Do not modify!
package com.solbevio.btcontrol.mine.setting;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.complexlistview.LRecyclerView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class MyGrowUpDetailActivity_ViewBinding implements Unbinder {
  private MyGrowUpDetailActivity target;

  @UiThread
  public MyGrowUpDetailActivity_ViewBinding(MyGrowUpDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGrowUpDetailActivity_ViewBinding(MyGrowUpDetailActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGrowUpDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
