/*
 * ButterKnife-style binder for BabyForecastActivity. It looks up each required view by id and
 * casts it into the activity's field. On the two height labels and the confirm button it installs
 * debounced listeners that forward to onViewClicked. unbind clears the fields and listeners once
 * and refuses a second call.
 */
package com.solbevio.btcontrol.baby.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class BabyForecastActivity_ViewBinding implements Unbinder {
  private BabyForecastActivity target;

  private View baClickView;
  private View maClickView;
  private View sureClickView;

  public BabyForecastActivity_ViewBinding(BabyForecastActivity target) {
    // Without an explicit root, views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BabyForecastActivity_ViewBinding(final BabyForecastActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so a missing view fails at bind time
    // rather than later.
    view = Utils.findRequiredView(source, R.id.baText, "field 'baText' and method 'onViewClicked'");
    target.baText = Utils.castView(view, R.id.baText, "field 'baText'", TextView.class);
    // Kept only so unbind can detach the listener from this exact view.
    baClickView = view;
    // DebouncingOnClickListener drops clicks that follow too closely, so a double tap cannot open
    // two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.maText, "field 'maText' and method 'onViewClicked'");
    target.maText = Utils.castView(view, R.id.maText, "field 'maText'", TextView.class);
    maClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The result label and the result layout get no click handler.
    target.erText = Utils.findRequiredViewAsType(source, R.id.erText, "field 'erText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sureBto, "field 'sureBto' and method 'onViewClicked'");
    target.sureBto = Utils.castView(view, R.id.sureBto, "field 'sureBto'", TextView.class);
    sureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.resultLayout = Utils.findRequiredViewAsType(source, R.id.resultLayout, "field 'resultLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BabyForecastActivity target = this.target;
    // Clearing target first makes a second unbind fail instead of touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baText = null;
    target.maText = null;
    target.erText = null;
    target.sureBto = null;
    target.resultLayout = null;

    // Listeners are removed before the references drop, so the views stop calling into the
    // activity.
    baClickView.setOnClickListener(null);
    baClickView = null;
    maClickView.setOnClickListener(null);
    maClickView = null;
    sureClickView.setOnClickListener(null);
    sureClickView = null;
  }
}
