/*
 * Binds the blue_bto TextView of UpScaleFirstActivity's window into its blueBto field and sends
 * taps on it to onViewClicked through a debouncing listener; unbind reverses both and may run only
 * once per binding.
 */
package com.solbevio.btcontrol.homePage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class UpScaleFirstActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private UpScaleFirstActivity target;

  /**
   * Kept so unbind can detach the click listener after the target's field is cleared.
   */
  private View blueBtoClickView;

  public UpScaleFirstActivity_ViewBinding(UpScaleFirstActivity target) {
    // Searches the activity's whole window, through its decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UpScaleFirstActivity_ViewBinding(final UpScaleFirstActivity target, View source) {
    this.target = target;

    View view;
    // Throws if blue_bto is missing from the inflated layout, so a renamed or removed id fails at
    // bind time.
    view = Utils.findRequiredView(source, R.id.blue_bto, "field 'blueBto' and method 'onViewClicked'");
    target.blueBto = Utils.castView(view, R.id.blue_bto, "field 'blueBto'", TextView.class);
    blueBtoClickView = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still being handed
    // off, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpScaleFirstActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blueBto = null;

    blueBtoClickView.setOnClickListener(null);
    blueBtoClickView = null;
  }
}
