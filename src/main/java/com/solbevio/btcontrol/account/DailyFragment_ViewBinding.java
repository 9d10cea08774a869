// Generated code from Butter Knife. Do not modify!
package com.solbevio.btcontrol.account;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.solbevio.btcontrol.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class DailyFragment_ViewBinding implements Unbinder {
  private DailyFragment target;

  /**
   * Looks up recyclerView under source and stores it in the fragment's field.
   * findRequiredViewAsType throws when that id is absent or the view is not a RecyclerView, so a
   * layout mismatch fails here at bind time.
   */
  @UiThread
  public DailyFragment_ViewBinding(DailyFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyFragment target = this.target;
    // A second unbind throws, because the first one nulled target. Nulling the field drops the
    // fragment's hold on the view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
