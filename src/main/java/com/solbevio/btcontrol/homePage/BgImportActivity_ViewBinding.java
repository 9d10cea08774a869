/*
 * Binds BgImportActivity's fields to views by id and wires four click listeners. Taps on
 * rootLayout call the no-argument onViewClicked. Taps on deviceText, handText and cancleBto call
 * onViewClicked(View) with the tapped view, which the activity matches by reference. Each
 * clickable view is held in its own field so unbind can detach its listener after clearing the
 * activity's fields.
 */
package com.solbevio.btcontrol.homePage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class BgImportActivity_ViewBinding implements Unbinder {
  private BgImportActivity target;

  private View viewRootLayout;

  private View viewDeviceText;

  private View viewHandText;

  private View viewCancleBto;

  /**
   * Uses the window's decor view as the search root, so it only works after setContentView has
   * inflated the layout.
   */
  public BgImportActivity_ViewBinding(BgImportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BgImportActivity_ViewBinding(final BgImportActivity target, View source) {
    this.target = target;

    View view;
    // Throws if rootLayout is missing; castView also throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.rootLayout, "field 'rootLayout' and method 'onViewClicked'");
    target.rootLayout = Utils.castView(view, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    viewRootLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // contentLayout gets no listener, since it only receives padding in the activity.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.deviceText, "field 'deviceText' and method 'onViewClicked'");
    target.deviceText = Utils.castView(view, R.id.deviceText, "field 'deviceText'", TextView.class);
    viewDeviceText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the same object as target.deviceText, so the reference comparison in the activity
        // picks the device branch.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.handText, "field 'handText' and method 'onViewClicked'");
    target.handText = Utils.castView(view, R.id.handText, "field 'handText'", TextView.class);
    viewHandText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancleBto, "field 'cancleBto' and method 'onViewClicked'");
    target.cancleBto = Utils.castView(view, R.id.cancleBto, "field 'cancleBto'", ImageView.class);
    viewCancleBto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BgImportActivity target = this.target;
    // this.target is nulled before fields are cleared, so a repeated unbind throws rather than
    // touching stale references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.contentLayout = null;
    target.deviceText = null;
    target.handText = null;
    target.cancleBto = null;

    // Listeners are removed so the views no longer hold callbacks into the activity.
    viewRootLayout.setOnClickListener(null);
    viewRootLayout = null;
    viewDeviceText.setOnClickListener(null);
    viewDeviceText = null;
    viewHandText.setOnClickListener(null);
    viewHandText = null;
    viewCancleBto.setOnClickListener(null);
    viewCancleBto = null;
  }
}
