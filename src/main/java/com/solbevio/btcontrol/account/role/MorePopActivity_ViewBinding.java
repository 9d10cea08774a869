/*
 * Finds MorePopActivity's list and root layout in a source view, stores them in the activity's
 * fields, and routes debounced root-layout clicks to onViewClicked. unbind clears both fields and
 * the listener, and throws if called twice.
 */
package com.solbevio.btcontrol.account.role;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.ratioLayout.TwoRatioLayout;

public class MorePopActivity_ViewBinding implements Unbinder {
  private MorePopActivity target;

  private View rootLayoutView;

  /**
   * Uses the decor view, so setContentView must already have run.
   */
  public MorePopActivity_ViewBinding(MorePopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MorePopActivity_ViewBinding(final MorePopActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.rootLayout, "field 'rootLayout' and method 'onViewClicked'");
    target.rootLayout = Utils.castView(view, R.id.rootLayout, "field 'rootLayout'", TwoRatioLayout.class);
    // Kept so unbind can remove the listener after the target's field is cleared.
    rootLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MorePopActivity target = this.target;
    // target is nulled next, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rootLayout = null;

    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
  }
}
