/*
 * Binds the views of a MineFragment layout into the fragment's fields and sends clicks on nine of
 * them to the fragment's single onViewClicked method. The constructor looks up each view under the
 * given source view and casts it to the field's type. For each clickable view it also keeps the
 * view in a private field and attaches a debouncing listener. unbind reverses this: it clears the
 * fragment's view fields, then detaches and drops every stored listener, and it may be called only
 * once per binding.
 */
package com.solbevio.btcontrol.homePage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private MineFragment target;

  /**
   * This field and the eight below each keep one clickable view so that unbind can remove its
   * listener; nothing else reads them.
   */
  private View view2131755475;

  private View view2131755476;

  private View view2131755480;

  private View view2131755483;

  private View view2131755481;

  private View view2131755486;

  private View view2131755489;

  private View view2131755492;

  private View view2131755493;

  /**
   * The source view must contain every id looked up here. A missing view, or one of the wrong
   * class, makes the lookup throw, and the quoted text names the field in that error. Fields are
   * filled in order, so a failure partway leaves the earlier fields already set on the fragment.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", LinearLayout.class);
    // For clickable views the lookup and the cast are split, so that the same View instance can be
    // stored for unbind and also given a listener.
    view = Utils.findRequiredView(source, R.id.settingSkin, "field 'settingSkin' and method 'onViewClicked'");
    target.settingSkin = Utils.castView(view, R.id.settingSkin, "field 'settingSkin'", ImageView.class);
    view2131755475 = view;
    // The anonymous listener captures target, which is why unbind must remove it.
    // DebouncingOnClickListener drops further clicks until the main thread has moved past the
    // first, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view makes this same call, so onViewClicked has to tell the views apart
        // by the View it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingImage, "field 'settingImage' and method 'onViewClicked'");
    target.settingImage = Utils.castView(view, R.id.settingImage, "field 'settingImage'", ImageView.class);
    view2131755476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userHead, "field 'userHead' and method 'onViewClicked'");
    target.userHead = Utils.castView(view, R.id.userHead, "field 'userHead'", CircleImageView.class);
    view2131755480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get no listener and no stored View field, so unbind only nulls their
    // fragment fields.
    target.vTag = Utils.findRequiredViewAsType(source, R.id.vTag, "field 'vTag'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.levelText = Utils.findRequiredViewAsType(source, R.id.levelText, "field 'levelText'", TextView.class);
    target.userDes = Utils.findRequiredViewAsType(source, R.id.userDes, "field 'userDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.signText, "field 'signText' and method 'onViewClicked'");
    target.signText = Utils.castView(view, R.id.signText, "field 'signText'", TextView.class);
    view2131755483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userMessageLayout, "field 'userMessageLayout' and method 'onViewClicked'");
    target.userMessageLayout = Utils.castView(view, R.id.userMessageLayout, "field 'userMessageLayout'", LinearLayout.class);
    view2131755481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attenLayout, "field 'attenLayout' and method 'onViewClicked'");
    target.attenLayout = Utils.castView(view, R.id.attenLayout, "field 'attenLayout'", LinearLayout.class);
    view2131755486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.attenText = Utils.findRequiredViewAsType(source, R.id.attenText, "field 'attenText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fansLayout, "field 'fansLayout' and method 'onViewClicked'");
    target.fansLayout = Utils.castView(view, R.id.fansLayout, "field 'fansLayout'", LinearLayout.class);
    view2131755489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fansText = Utils.findRequiredViewAsType(source, R.id.fansText, "field 'fansText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.codeImg, "field 'codeImg' and method 'onViewClicked'");
    target.codeImg = Utils.castView(view, R.id.codeImg, "field 'codeImg'", ImageView.class);
    view2131755492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.growupLayout, "field 'growupLayout' and method 'onViewClicked'");
    target.growupLayout = Utils.castView(view, R.id.growupLayout, "field 'growupLayout'", LinearLayout.class);
    view2131755493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myGrowupValue = Utils.findRequiredViewAsType(source, R.id.myGrowupValue, "field 'myGrowupValue'", TextView.class);
    target.baseRcyclerView = Utils.findRequiredViewAsType(source, R.id.baseRcyclerView, "field 'baseRcyclerView'", RecyclerView.class);
    target.commonRecyclerView = Utils.findRequiredViewAsType(source, R.id.commonRecyclerView, "field 'commonRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding stops referring to the fragment even if a later
    // step throws.
    this.target = null;

    target.swipe = null;
    target.topLayout = null;
    target.settingSkin = null;
    target.settingImage = null;
    target.userHead = null;
    target.vTag = null;
    target.userName = null;
    target.levelText = null;
    target.userDes = null;
    target.signText = null;
    target.userMessageLayout = null;
    target.attenLayout = null;
    target.attenText = null;
    target.fansLayout = null;
    target.fansText = null;
    target.codeImg = null;
    target.growupLayout = null;
    target.myGrowupValue = null;
    target.baseRcyclerView = null;
    target.commonRecyclerView = null;

    // Removing each listener breaks the view-to-fragment reference held by the anonymous listener;
    // the stored field is then nulled so the binding keeps no view either.
    view2131755475.setOnClickListener(null);
    view2131755475 = null;
    view2131755476.setOnClickListener(null);
    view2131755476 = null;
    view2131755480.setOnClickListener(null);
    view2131755480 = null;
    view2131755483.setOnClickListener(null);
    view2131755483 = null;
    view2131755481.setOnClickListener(null);
    view2131755481 = null;
    view2131755486.setOnClickListener(null);
    view2131755486 = null;
    view2131755489.setOnClickListener(null);
    view2131755489 = null;
    view2131755492.setOnClickListener(null);
    view2131755492 = null;
    view2131755493.setOnClickListener(null);
    view2131755493 = null;
  }
}
