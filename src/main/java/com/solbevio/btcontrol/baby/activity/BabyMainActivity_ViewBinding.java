/*
 * Butter Knife binder that fills BabyMainActivity's back button, title, bar, four tab radio
 * buttons and radio group from its view tree, and sets them back to null on unbind.
 */
package com.solbevio.btcontrol.baby.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class BabyMainActivity_ViewBinding implements Unbinder {
  private BabyMainActivity target;

  @UiThread
  public BabyMainActivity_ViewBinding(BabyMainActivity target) {
    // Uses the window's decor view as the root to search for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BabyMainActivity_ViewBinding(BabyMainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name appears in that error, so the layout must contain all eight views.
    target.backBto = Utils.findRequiredViewAsType(source, R.id.backBto, "field 'backBto'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.barLayout, "field 'barLayout'", LinearLayout.class);
    // The four tab buttons are bound one by one so the activity can check them again when a
    // permission check fails.
    target.recordRb = Utils.findRequiredViewAsType(source, R.id.recordRb, "field 'recordRb'", RadioButton.class);
    target.trendRb = Utils.findRequiredViewAsType(source, R.id.trendRb, "field 'trendRb'", RadioButton.class);
    target.footRb = Utils.findRequiredViewAsType(source, R.id.footRb, "field 'footRb'", RadioButton.class);
    target.vaccineRb = Utils.findRequiredViewAsType(source, R.id.vaccineRb, "field 'vaccineRb'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BabyMainActivity target = this.target;
    // A second unbind throws instead of clearing twice; the target is set to null before its
    // fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's references to its views once it is unbound.
    target.backBto = null;
    target.titleTv = null;
    target.barLayout = null;
    target.recordRb = null;
    target.trendRb = null;
    target.footRb = null;
    target.vaccineRb = null;
    target.rg = null;
  }
}
