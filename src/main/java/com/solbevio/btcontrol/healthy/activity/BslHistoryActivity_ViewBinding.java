/*
 * Binds BslHistoryActivity's views and routes clicks on three of them to onViewClicked. Each
 * clickable view is kept in a field so unbind can remove its listener. unbind also nulls every
 * bound field on the activity and can run only once.
 */
package com.solbevio.btcontrol.healthy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.NoScrollViewPager;

public class BslHistoryActivity_ViewBinding implements Unbinder {
  private BslHistoryActivity target;

  /**
   * Kept only so unbind can detach the listener set on this view.
   */
  private View nickLayoutClick;
  private View baikeImgClick;
  private View shareImgClick;

  public BslHistoryActivity_ViewBinding(BslHistoryActivity target) {
    // With no view given, lookups search the activity's whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BslHistoryActivity_ViewBinding(final BslHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.tableRb = Utils.findRequiredViewAsType(source, R.id.tableRb, "field 'tableRb'", RadioButton.class);
    target.curveRb = Utils.findRequiredViewAsType(source, R.id.curveRb, "field 'curveRb'", RadioButton.class);
    target.listRb = Utils.findRequiredViewAsType(source, R.id.listRb, "field 'listRb'", RadioButton.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", NoScrollViewPager.class);
    // findRequiredView throws if the id is missing; the message names both the field and the click
    // method bound to it.
    view = Utils.findRequiredView(source, R.id.nickLayout, "field 'nickLayout' and method 'onViewClicked'");
    target.nickLayout = Utils.castView(view, R.id.nickLayout, "field 'nickLayout'", LinearLayout.class);
    nickLayoutClick = view;
    // ButterKnife's DebouncingOnClickListener filters repeated clicks before calling
    // onViewClicked, which compares the passed view with its fields to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.baikeImg, "field 'baikeImg' and method 'onViewClicked'");
    target.baikeImg = Utils.castView(view, R.id.baikeImg, "field 'baikeImg'", ImageView.class);
    baikeImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareImg, "field 'shareImg' and method 'onViewClicked'");
    target.shareImg = Utils.castView(view, R.id.shareImg, "field 'shareImg'", ImageView.class);
    shareImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.barLayout, "field 'barLayout'", LinearLayout.class);
    target.typeRg = Utils.findRequiredViewAsType(source, R.id.typeRg, "field 'typeRg'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    BslHistoryActivity target = this.target;
    // Guards against a second unbind; target is nulled just below, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rg = null;
    target.tableRb = null;
    target.curveRb = null;
    target.listRb = null;
    target.viewPage = null;
    target.nickLayout = null;
    target.baikeImg = null;
    target.shareImg = null;
    target.barLayout = null;
    target.typeRg = null;

    // Removing the listeners drops the anonymous classes' references to the activity, held through
    // the final target.
    nickLayoutClick.setOnClickListener(null);
    nickLayoutClick = null;
    baikeImgClick.setOnClickListener(null);
    baikeImgClick = null;
    shareImgClick.setOnClickListener(null);
    shareImgClick = null;
  }
}
