/*
 * Connects TempHorFragment's annotated fields and its click handler to views in a layout. The
 * constructor looks up both views by id and fails if either is absent. It also wires a debounced
 * click to onViewClicked, and unbind reverses all of this.
 */
package com.solbevio.btcontrol.homePage.temperature.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.temperature.view.TempSuitLines;

public class TempHorFragment_ViewBinding implements Unbinder {
  private TempHorFragment target;

  private View viewDataOutputIv;

  @UiThread
  public TempHorFragment_ViewBinding(final TempHorFragment target, View source) {
    this.target = target;

    target.horTempSl = Utils.findRequiredViewAsType(source, R.id.hor_temp_sl, "field 'horTempSl'", TempSuitLines.class);
    View view;
    view = Utils.findRequiredView(source, R.id.data_output_iv, "field 'dataOutputIv' and method 'onViewClicked'");
    target.dataOutputIv = Utils.castView(view, R.id.data_output_iv, "field 'dataOutputIv'", ImageView.class);
    viewDataOutputIv = view;
    // Debouncing drops rapid repeat clicks before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TempHorFragment target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.horTempSl = null;
    target.dataOutputIv = null;

    // Removes the click listener so the view no longer refers back to the fragment.
    viewDataOutputIv.setOnClickListener(null);
    viewDataOutputIv = null;
  }
}
