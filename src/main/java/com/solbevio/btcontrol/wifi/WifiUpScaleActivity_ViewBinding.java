/*
 * Binds the views of WifiUpScaleActivity in the ButterKnife style: the constructor looks up each
 * annotated field by id in a source view and assigns it to the activity, and unbind clears them
 * again. The one-argument constructor uses the window's decor view as the source, so it must run
 * after the activity has set its content view.
 */
package com.solbevio.btcontrol.wifi;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.WaveView;

public class WifiUpScaleActivity_ViewBinding implements Unbinder {
  private WifiUpScaleActivity target;

  public WifiUpScaleActivity_ViewBinding(WifiUpScaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WifiUpScaleActivity_ViewBinding(WifiUpScaleActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or the view has
    // another type, so layout ids and field types must match.
    target.user_logo_clv = Utils.findRequiredViewAsType(source, R.id.user_logo_clv, "field 'user_logo_clv'", CircleImageView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.jiantou = Utils.findRequiredViewAsType(source, R.id.jiantou, "field 'jiantou'", ImageView.class);
    target.jiantouScale = Utils.findRequiredViewAsType(source, R.id.jiantouScale, "field 'jiantouScale'", ImageView.class);
    target.state1Layout = Utils.findRequiredViewAsType(source, R.id.state1Layout, "field 'state1Layout'", LinearLayout.class);
    target.state2Value = Utils.findRequiredViewAsType(source, R.id.state2Value, "field 'state2Value'", TextView.class);
    target.state2Layout = Utils.findRequiredViewAsType(source, R.id.state2Layout, "field 'state2Layout'", FrameLayout.class);
    target.stateAnim = Utils.findRequiredViewAsType(source, R.id.stateAnim, "field 'stateAnim'", WaveView.class);
    target.state3AgainBto = Utils.findRequiredViewAsType(source, R.id.state3AgainBto, "field 'state3AgainBto'", TextView.class);
    target.state3Layout = Utils.findRequiredViewAsType(source, R.id.state3Layout, "field 'state3Layout'", LinearLayout.class);
    target.state4Value = Utils.findRequiredViewAsType(source, R.id.state4Value, "field 'state4Value'", TextView.class);
    target.state4Unit = Utils.findRequiredViewAsType(source, R.id.state4Unit, "field 'state4Unit'", TextView.class);
    target.state4KonwBto = Utils.findRequiredViewAsType(source, R.id.state4KonwBto, "field 'state4KonwBto'", TextView.class);
    target.state4Layout = Utils.findRequiredViewAsType(source, R.id.state4Layout, "field 'state4Layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WifiUpScaleActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to the view tree once it is unbound.
    target.user_logo_clv = null;
    target.user_name = null;
    target.jiantou = null;
    target.jiantouScale = null;
    target.state1Layout = null;
    target.state2Value = null;
    target.state2Layout = null;
    target.stateAnim = null;
    target.state3AgainBto = null;
    target.state3Layout = null;
    target.state4Value = null;
    target.state4Unit = null;
    target.state4KonwBto = null;
    target.state4Layout = null;
  }
}
