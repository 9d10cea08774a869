/*
 * Binds fifteen view fields of BluetoothUpScaleActivity to views in a root view, each looked up by
 * resource id and cast to its declared type. No listeners are attached, so unbind only nulls those
 * fields. The single-argument constructor searches the activity's decor view. unbind is allowed
 * once; a repeated call throws IllegalStateException.
 */
package com.solbevio.btcontrol.homePage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;

public class BluetoothUpScaleActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is how a second unbind is detected.
   */
  private BluetoothUpScaleActivity target;

  /**
   * Delegates with the window's decor view, so the activity's content view must already be set.
   */
  public BluetoothUpScaleActivity_ViewBinding(BluetoothUpScaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BluetoothUpScaleActivity_ViewBinding(BluetoothUpScaleActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so a layout change
    // surfaces at bind time, not on first use.
    target.bluetoothState = Utils.findRequiredViewAsType(source, R.id.bluetoothState, "field 'bluetoothState'", TextView.class);
    target.user_logo_clv = Utils.findRequiredViewAsType(source, R.id.user_logo_clv, "field 'user_logo_clv'", CircleImageView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.jiantouScale = Utils.findRequiredViewAsType(source, R.id.jiantouScale, "field 'jiantouScale'", ImageView.class);
    target.state1Layout = Utils.findRequiredViewAsType(source, R.id.state1Layout, "field 'state1Layout'", LinearLayout.class);
    target.state2Value = Utils.findRequiredViewAsType(source, R.id.state2Value, "field 'state2Value'", TextView.class);
    target.state3Layout = Utils.findRequiredViewAsType(source, R.id.state3Layout, "field 'state3Layout'", LinearLayout.class);
    target.state4Layout = Utils.findRequiredViewAsType(source, R.id.state4Layout, "field 'state4Layout'", LinearLayout.class);
    // Resource ids and field names differ in style here: mysterious_ll binds to mysteriousLl and
    // mysterious_unit_sure_fl to mysteriousUunitSureFl.
    target.mysteriousLl = Utils.findRequiredViewAsType(source, R.id.mysterious_ll, "field 'mysteriousLl'", LinearLayout.class);
    target.myTv = Utils.findRequiredViewAsType(source, R.id.my_tv, "field 'myTv'", TextView.class);
    target.familyTv = Utils.findRequiredViewAsType(source, R.id.family_tv, "field 'familyTv'", TextView.class);
    target.mysteriousDataTv = Utils.findRequiredViewAsType(source, R.id.mysterious_data_tv, "field 'mysteriousDataTv'", TextView.class);
    // Bound as a TextView, so the view with this id must be a TextView or the cast check throws.
    target.mysteriousUunitSureFl = Utils.findRequiredViewAsType(source, R.id.mysterious_unit_sure_fl, "field 'mysteriousUunitSureFl'", TextView.class);
    target.hrLayout = Utils.findRequiredViewAsType(source, R.id.hrLayout, "field 'hrLayout'", LinearLayout.class);
    target.hrIcon = Utils.findRequiredViewAsType(source, R.id.hrIcon, "field 'hrIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be cleared first, so a second unbind finds null and throws.
    BluetoothUpScaleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field keeps the activity from using views after unbinding; any access then
    // fails with a NullPointerException.
    target.bluetoothState = null;
    target.user_logo_clv = null;
    target.user_name = null;
    target.jiantouScale = null;
    target.state1Layout = null;
    target.state2Value = null;
    target.state3Layout = null;
    target.state4Layout = null;
    target.mysteriousLl = null;
    target.myTv = null;
    target.familyTv = null;
    target.mysteriousDataTv = null;
    target.mysteriousUunitSureFl = null;
    target.hrLayout = null;
    target.hrIcon = null;
  }
}
