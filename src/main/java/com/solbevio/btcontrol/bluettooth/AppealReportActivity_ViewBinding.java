/*
 * Binder in ButterKnife style that looks up the report screen's three views in a root view and
 * stores them in the activity's fields. Clicks on the appeal button are routed to onViewClicked
 * through a debouncing listener. unbind reverses this by clearing the fields and the listener.
 */
package com.solbevio.btcontrol.bluettooth;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class AppealReportActivity_ViewBinding implements Unbinder {
  private AppealReportActivity target;

  private View viewAppealBto;

  public AppealReportActivity_ViewBinding(AppealReportActivity target) {
    // This form searches the window's decor view, so it needs the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public AppealReportActivity_ViewBinding(final AppealReportActivity target, View source) {
    this.target = target;

    View view;
    target.appealText = Utils.findRequiredViewAsType(source, R.id.appealText, "field 'appealText'", TextView.class);
    // findRequiredView fails with a message naming the field and method when the layout lacks the
    // id.
    view = Utils.findRequiredView(source, R.id.appealBto, "field 'appealBto' and method 'onViewClicked'");
    target.appealBto = Utils.castView(view, R.id.appealBto, "field 'appealBto'", TextView.class);
    // The view is kept so unbind can detach the listener after the activity field is nulled.
    viewAppealBto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.wechat_pay_tv = Utils.findRequiredViewAsType(source, R.id.wechat_pay_tv, "field 'wechat_pay_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    AppealReportActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appealText = null;
    target.appealBto = null;
    target.wechat_pay_tv = null;

    viewAppealBto.setOnClickListener(null);
    viewAppealBto = null;
  }
}
