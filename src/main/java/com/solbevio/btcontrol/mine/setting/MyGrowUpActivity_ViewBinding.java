/*
 * Binds the growth screen's ten view fields by id, and sends clicks on rightText to onViewClicked.
 * unbind clears the fields and detaches that listener. A view that is absent or has the wrong type
 * fails at bind time. The click view is held in its own field so its listener can still be removed
 * after target.rightText is nulled.
 */
package com.solbevio.btcontrol.mine.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.community.view.ScrollNavLayout;
import com.google.android.material.tabs.TabLayout;

public class MyGrowUpActivity_ViewBinding implements Unbinder {
  private MyGrowUpActivity target;

  /**
   * Same view as target.rightText, kept here because unbind clears the target's field before
   * removing the listener.
   */
  private View rightTextClickView;

  @UiThread
  public MyGrowUpActivity_ViewBinding(MyGrowUpActivity target) {
    // Looks up views from the window's decor view, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGrowUpActivity_ViewBinding(final MyGrowUpActivity target, View source) {
    this.target = target;

    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.navLayout = Utils.findRequiredViewAsType(source, R.id.navLayout, "field 'navLayout'", ScrollNavLayout.class);
    // Bound as a plain View, so no cast is involved.
    target.loadView = Utils.findRequiredView(source, R.id.loadView, "field 'loadView'");
    target.backImager = Utils.findRequiredViewAsType(source, R.id.backImager, "field 'backImager'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    View view;
    // One lookup serves both the field and the click binding, and the error message names both.
    view = Utils.findRequiredView(source, R.id.rightText, "field 'rightText' and method 'onViewClicked'");
    target.rightText = Utils.castView(view, R.id.rightText, "field 'rightText'", TextView.class);
    rightTextClickView = view;
    // The debouncing listener drops rapid repeat clicks, so bursts of taps do not open the detail
    // screen several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so this listener can call into the activity.
        target.onViewClicked();
      }
    });
    target.alphaBgLayout = Utils.findRequiredViewAsType(source, R.id.alphaBgLayout, "field 'alphaBgLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGrowUpActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe = null;
    target.topView = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.navLayout = null;
    target.loadView = null;
    target.backImager = null;
    target.titleText = null;
    target.rightText = null;
    target.alphaBgLayout = null;

    // Removing the listener stops it from calling into the activity after the binding has been
    // cleared.
    rightTextClickView.setOnClickListener(null);
    rightTextClickView = null;
  }
}
