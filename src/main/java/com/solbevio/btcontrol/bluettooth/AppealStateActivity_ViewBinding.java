/*
 * Binder in ButterKnife style for the appeal-status screen. It stores seven views in the
 * activity's fields and gives three of them debouncing click listeners, each forwarding to the
 * same onViewClicked. unbind nulls every field and detaches the three listeners.
 */
package com.solbevio.btcontrol.bluettooth;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class AppealStateActivity_ViewBinding implements Unbinder {
  private AppealStateActivity target;

  /**
   * References to the three clickable views are kept here because unbind has nulled the activity
   * fields before it detaches their listeners.
   */
  private View viewKnowText;

  private View viewAppealText;

  private View viewWechatPayTv;

  public AppealStateActivity_ViewBinding(AppealStateActivity target) {
    // This searches the decor view, so the activity must have set its content view before binding.
    this(target, target.getWindow().getDecorView());
  }

  public AppealStateActivity_ViewBinding(final AppealStateActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the named field when the layout lacks the id or the view has another
    // type.
    target.statusText = Utils.findRequiredViewAsType(source, R.id.statusText, "field 'statusText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.timeText, "field 'timeText'", TextView.class);
    target.reasonLayout = Utils.findRequiredViewAsType(source, R.id.reasonLayout, "field 'reasonLayout'", LinearLayout.class);
    target.reasonText = Utils.findRequiredViewAsType(source, R.id.reasonText, "field 'reasonText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.knowText, "field 'knowText' and method 'onViewClicked'");
    target.knowText = Utils.castView(view, R.id.knowText, "field 'knowText'", TextView.class);
    viewKnowText = view;
    // The clicked view is passed through, and onViewClicked tells the three buttons apart by
    // comparing it with its fields.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.appealText, "field 'appealText' and method 'onViewClicked'");
    target.appealText = Utils.castView(view, R.id.appealText, "field 'appealText'", TextView.class);
    viewAppealText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_pay_tv, "field 'wechat_pay_tv' and method 'onViewClicked'");
    target.wechat_pay_tv = Utils.castView(view, R.id.wechat_pay_tv, "field 'wechat_pay_tv'", TextView.class);
    viewWechatPayTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AppealStateActivity target = this.target;
    // Nulling target first makes a repeated unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusText = null;
    target.timeText = null;
    target.reasonLayout = null;
    target.reasonText = null;
    target.knowText = null;
    target.appealText = null;
    target.wechat_pay_tv = null;

    // Listeners are detached so that later clicks cannot reach the activity after unbind.
    viewKnowText.setOnClickListener(null);
    viewKnowText = null;
    viewAppealText.setOnClickListener(null);
    viewAppealText = null;
    viewWechatPayTv.setOnClickListener(null);
    viewWechatPayTv = null;
  }
}
