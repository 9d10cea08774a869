/*
 * ButterKnife binding for BabyPunchTimeChooseActivity. It finds the three option rows under a root
 * view, assigns them to the activity's fields and routes their clicks to onViewClicked through
 * debouncing listeners. unbind() nulls the fields and removes the listeners, using the row views
 * stored here.
 */
package com.solbevio.btcontrol.baby.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class BabyPunchTimeChooseActivity_ViewBinding implements Unbinder {
  private BabyPunchTimeChooseActivity target;

  private View currLayoutView;

  private View paiLayoutView;

  private View customLayoutView;

  public BabyPunchTimeChooseActivity_ViewBinding(BabyPunchTimeChooseActivity target) {
    // The decor view is the root, so binding has to happen after the content view is set, as the
    // activity's onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public BabyPunchTimeChooseActivity_ViewBinding(final BabyPunchTimeChooseActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed row fails here with the quoted description instead of later as a
    // null field.
    view = Utils.findRequiredView(source, R.id.currLayout, "field 'currLayout' and method 'onViewClicked'");
    target.currLayout = Utils.castView(view, R.id.currLayout, "field 'currLayout'", LinearLayout.class);
    currLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.paiLayout, "field 'paiLayout' and method 'onViewClicked'");
    target.paiLayout = Utils.castView(view, R.id.paiLayout, "field 'paiLayout'", LinearLayout.class);
    paiLayoutView = view;
    // All three rows share one handler, which tells them apart by comparing the clicked view with
    // the bound fields.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.customLayout, "field 'customLayout' and method 'onViewClicked'");
    target.customLayout = Utils.castView(view, R.id.customLayout, "field 'customLayout'", LinearLayout.class);
    customLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BabyPunchTimeChooseActivity target = this.target;
    // Clearing the bindings twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currLayout = null;
    target.paiLayout = null;
    target.customLayout = null;

    // Removing the listeners stops any later click from reaching an activity that has released its
    // views.
    currLayoutView.setOnClickListener(null);
    currLayoutView = null;
    paiLayoutView.setOnClickListener(null);
    paiLayoutView = null;
    customLayoutView.setOnClickListener(null);
    customLayoutView = null;
  }
}
