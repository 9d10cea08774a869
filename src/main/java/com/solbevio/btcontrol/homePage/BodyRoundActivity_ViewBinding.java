/*
 * ButterKnife-style binder that fills BodyRoundActivity's two view fields from their layout ids
 * and clears them again on unbind.
 */
package com.solbevio.btcontrol.homePage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class BodyRoundActivity_ViewBinding implements Unbinder {
  private BodyRoundActivity target;

  public BodyRoundActivity_ViewBinding(BodyRoundActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public BodyRoundActivity_ViewBinding(BodyRoundActivity target, View source) {
    this.target = target;

    // Throws if no view has this id; the message names the field.
    target.mTrendTv = Utils.findRequiredView(source, R.id.trend_tv, "field 'mTrendTv'");
    target.mTrendTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTrendTitleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    BodyRoundActivity target = this.target;
    // A second unbind fails because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTrendTv = null;
    target.mTrendTitleTv = null;
  }
}
