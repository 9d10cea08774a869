/*
 * Connects NrActivity's annotated fields to views found under a source view, and routes taps on
 * setBto to onViewClicked through a debouncing listener. The constructor fills each field, and
 * unbind reverses this by nulling every field and detaching the click listener. unbind may run
 * only once.
 */
package com.solbevio.btcontrol.account.role;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class NrActivity_ViewBinding implements Unbinder {
  private NrActivity target;

  private View setBtoViewRef;

  /**
   * Uses the activity window's decor view as the root for every lookup.
   */
  public NrActivity_ViewBinding(NrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NrActivity_ViewBinding(final NrActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type; the description
    // string names the field in that error.
    target.topTip = Utils.findRequiredViewAsType(source, R.id.topTip, "field 'topTip'", TextView.class);
    target.typeRg = Utils.findRequiredViewAsType(source, R.id.typeRg, "field 'typeRg'", RadioGroup.class);
    target.typeTip = Utils.findRequiredViewAsType(source, R.id.typeTip, "field 'typeTip'", TextView.class);
    target.tValueText = Utils.findRequiredViewAsType(source, R.id.tValueText, "field 'tValueText'", TextView.class);
    target.tEditView = Utils.findRequiredViewAsType(source, R.id.tEditView, "field 'tEditView'", EditText.class);
    target.zValueText = Utils.findRequiredViewAsType(source, R.id.zValueText, "field 'zValueText'", TextView.class);
    target.zEditView = Utils.findRequiredViewAsType(source, R.id.zEditView, "field 'zEditView'", EditText.class);
    target.dValueText = Utils.findRequiredViewAsType(source, R.id.dValueText, "field 'dValueText'", TextView.class);
    target.dEditView = Utils.findRequiredViewAsType(source, R.id.dEditView, "field 'dEditView'", EditText.class);
    target.bottomTip1 = Utils.findRequiredViewAsType(source, R.id.bottomTip1, "field 'bottomTip1'", TextView.class);
    target.bottomTip2 = Utils.findRequiredViewAsType(source, R.id.bottomTip2, "field 'bottomTip2'", TextView.class);
    // setBto is found once and kept in setBtoViewRef so unbind can detach its listener; the
    // debouncing listener drops a repeat tap that arrives before the first is handled.
    View view = Utils.findRequiredView(source, R.id.setBto, "field 'setBto' and method 'onViewClicked'");
    target.setBto = Utils.castView(view, R.id.setBto, "field 'setBto'", TextView.class);
    setBtoViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.customTipText = Utils.findRequiredViewAsType(source, R.id.customTipText, "field 'customTipText'", TextView.class);
  }

  @Override
  public void unbind() {
    NrActivity target = this.target;
    // A second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTip = null;
    target.typeRg = null;
    target.typeTip = null;
    target.tValueText = null;
    target.tEditView = null;
    target.zValueText = null;
    target.zEditView = null;
    target.dValueText = null;
    target.dEditView = null;
    target.bottomTip1 = null;
    target.bottomTip2 = null;
    target.setBto = null;
    target.customTipText = null;

    // Removing the listener drops the button's reference to the activity.
    setBtoViewRef.setOnClickListener(null);
    setBtoViewRef = null;
  }
}
