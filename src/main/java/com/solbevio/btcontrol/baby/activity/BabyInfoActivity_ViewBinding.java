/*
 * ButterKnife-style binder for BabyInfoActivity. It fills the seven view fields from the layout.
 * The avatar, nickname and forecast rows get debounced click listeners that all forward to
 * onViewClicked. unbind nulls the fields, detaches those listeners and rejects a second call.
 */
package com.solbevio.btcontrol.baby.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;

public class BabyInfoActivity_ViewBinding implements Unbinder {
  private BabyInfoActivity target;

  private View headClickView;
  private View nickClickView;
  private View forecastClickView;

  public BabyInfoActivity_ViewBinding(BabyInfoActivity target) {
    // Binds against the window's decor view when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  public BabyInfoActivity_ViewBinding(final BabyInfoActivity target, View source) {
    this.target = target;

    View view;
    // The swipe layout, avatar image and two text views are looked up and cast in one call, since
    // they take no clicks.
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.sexImage = Utils.findRequiredViewAsType(source, R.id.sexImage, "field 'sexImage'", CircleImageView.class);
    // findRequiredView throws when the id is absent, so layout and fields must match.
    view = Utils.findRequiredView(source, R.id.headLayout, "field 'headLayout' and method 'onViewClicked'");
    target.headLayout = Utils.castView(view, R.id.headLayout, "field 'headLayout'", LinearLayout.class);
    // Stored so unbind can clear this view's listener later.
    headClickView = view;
    // The debounced listener ignores a rapid second tap, so a dialog or screen is not opened
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nickText = Utils.findRequiredViewAsType(source, R.id.nickText, "field 'nickText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nickLayout, "field 'nickLayout' and method 'onViewClicked'");
    target.nickLayout = Utils.castView(view, R.id.nickLayout, "field 'nickLayout'", LinearLayout.class);
    nickClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forecastLayout, "field 'forecastLayout' and method 'onViewClicked'");
    target.forecastLayout = Utils.castView(view, R.id.forecastLayout, "field 'forecastLayout'", LinearLayout.class);
    forecastClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Filled last. The forecast label is only read by the activity and has no handler.
    target.forecastText = Utils.findRequiredViewAsType(source, R.id.forecastText, "field 'forecastText'", TextView.class);
  }

  @Override
  public void unbind() {
    BabyInfoActivity target = this.target;
    // target is nulled before the fields, so calling unbind twice throws instead of failing on
    // null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe = null;
    target.sexImage = null;
    target.headLayout = null;
    target.nickText = null;
    target.nickLayout = null;
    target.forecastLayout = null;
    target.forecastText = null;

    // Each row's listener is removed before its reference is dropped, so no click reaches the
    // unbound activity.
    headClickView.setOnClickListener(null);
    headClickView = null;
    nickClickView.setOnClickListener(null);
    nickClickView = null;
    forecastClickView.setOnClickListener(null);
    forecastClickView = null;
  }
}
