/*
 * Assigns the WebView field of BabyVaccDetalisActivity from its layout and nulls it in unbind,
 * which throws if called twice.
 */
package com.solbevio.btcontrol.baby.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class BabyVaccDetalisActivity_ViewBinding implements Unbinder {
  private BabyVaccDetalisActivity target;

  public BabyVaccDetalisActivity_ViewBinding(BabyVaccDetalisActivity target) {
    // The single-argument form searches the activity window's decor view, so the content view must
    // be set first.
    this(target, target.getWindow().getDecorView());
  }

  public BabyVaccDetalisActivity_ViewBinding(BabyVaccDetalisActivity target, View source) {
    this.target = target;

    target.contentText = Utils.findRequiredViewAsType(source, R.id.contentText, "field 'contentText'", WebView.class);
  }

  @Override
  public void unbind() {
    BabyVaccDetalisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentText = null;
  }
}
