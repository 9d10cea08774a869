/*
 * Binds the two label TextViews and the two row layouts of UpScaleSelectActivity to its fields and
 * routes clicks on both rows to its onClick through debouncing listeners. Each lookup throws if
 * the id is missing from the layout or has the wrong view type, so a layout change fails at bind
 * time. unbind nulls the four fields and detaches both listeners, and a second call throws.
 */
package com.solbevio.btcontrol.homePage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class UpScaleSelectActivity_ViewBinding implements Unbinder {
  private UpScaleSelectActivity target;

  private View bluetoothLayoutClickView;

  private View wifiLayoutClickView;

  public UpScaleSelectActivity_ViewBinding(UpScaleSelectActivity target) {
    // With no explicit root, the activity's decor view is searched, so the content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public UpScaleSelectActivity_ViewBinding(final UpScaleSelectActivity target, View source) {
    this.target = target;

    View view;
    target.bluetoothMac = Utils.findRequiredViewAsType(source, R.id.bluetoothMac, "field 'bluetoothMac'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bluetoothLayout, "field 'bluetoothLayout' and method 'onClick'");
    target.bluetoothLayout = Utils.castView(view, R.id.bluetoothLayout, "field 'bluetoothLayout'", LinearLayout.class);
    // Row views are kept in their own fields so unbind can still remove their listeners after the
    // target's fields are nulled.
    bluetoothLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wifiMac = Utils.findRequiredViewAsType(source, R.id.wifiMac, "field 'wifiMac'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wifiLayout, "field 'wifiLayout' and method 'onClick'");
    target.wifiLayout = Utils.castView(view, R.id.wifiLayout, "field 'wifiLayout'", LinearLayout.class);
    wifiLayoutClickView = view;
    // Both rows share the same onClick, which tells them apart by comparing the clicked view with
    // bluetoothLayout and wifiLayout.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpScaleSelectActivity target = this.target;
    // Guards against a second unbind, which would otherwise act on fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bluetoothMac = null;
    target.bluetoothLayout = null;
    target.wifiMac = null;
    target.wifiLayout = null;

    bluetoothLayoutClickView.setOnClickListener(null);
    bluetoothLayoutClickView = null;
    wifiLayoutClickView.setOnClickListener(null);
    wifiLayoutClickView = null;
  }
}
