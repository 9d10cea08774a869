/*
 * Binds BabyRecordFragment's views: the constructor finds the recycler view, the add button and
 * the empty layout in the inflated source and assigns them to the fragment's fields. It also
 * routes add-button clicks to onViewClicked through a debouncing listener. unbind clears those
 * fields and the listener, and it may run only once.
 */
package com.solbevio.btcontrol.baby.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.complexlistview.LRecyclerView;

public class BabyRecordFragment_ViewBinding implements Unbinder {
  private BabyRecordFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View addBtoClickView;

  public BabyRecordFragment_ViewBinding(final BabyRecordFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.addBto, "field 'addBto' and method 'onViewClicked'");
    target.addBto = Utils.castView(view, R.id.addBto, "field 'addBto'", TextView.class);
    addBtoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BabyRecordFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.addBto = null;
    target.emptyLayout = null;

    addBtoClickView.setOnClickListener(null);
    addBtoClickView = null;
  }
}
