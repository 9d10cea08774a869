// Generated code from Butter Knife. Do not modify!
package com.solbevio.btcontrol.bluettooth.report.nnew;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.solbevio.btcontrol.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Ties the dialog's view fields to the views in its layout and wires its cancel click; unbind
 * undoes both.
 */
public class BodyroundDetailDialog_ViewBinding implements Unbinder {
  private BodyroundDetailDialog target;

  /**
   * Holds the cancel view so unbind can take off the click listener set below.
   */
  private View view7f0a0d9c;

  @UiThread
  public BodyroundDetailDialog_ViewBinding(final BodyroundDetailDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the layout lacks the id, so a missing view fails here rather
    // than later.
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPager.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scrollLayout, "field 'scrollLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.cancelView, "field 'cancelView' and method 'onClick'");
    target.cancelView = view;
    view7f0a0d9c = view;
    // A quick double tap triggers target.onClick() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BodyroundDetailDialog target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPage = null;
    target.scrollLayout = null;
    target.cancelView = null;

    // The listener holds target, so it is removed to stop the view from keeping the dialog alive.
    view7f0a0d9c.setOnClickListener(null);
    view7f0a0d9c = null;
  }
}
