/*
 * Holds typed references to five views of the activity_init layout under a LinearLayout root.
 * inflate builds the layout and passes the root to bind, which looks up the five children by id in
 * field order and throws, naming the first missing id, instead of returning a partial binding.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityInitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyVipBtn;

  @NonNull
  public final ImageView erweima;

  /**
   * Typed as FrameLayout; bind fails with ClassCastException if the view under ll_container is
   * another class.
   */
  @NonNull
  public final FrameLayout llContainer;

  @NonNull
  public final LinearLayout logoView;

  @NonNull
  public final TextView okokText;

  private ActivityInitBinding(@NonNull LinearLayout rootView, @NonNull TextView buyVipBtn,
      @NonNull ImageView erweima, @NonNull FrameLayout llContainer, @NonNull LinearLayout logoView,
      @NonNull TextView okokText) {
    this.rootView = rootView;
    this.buyVipBtn = buyVipBtn;
    this.erweima = erweima;
    this.llContainer = llContainer;
    this.logoView = logoView;
    this.okokText = okokText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here and the view is added below if requested, so bind receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_init, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A missing buy_vip_btn is reported before any other view, since it is checked first.
      id = R.id.buy_vip_btn;
      TextView buyVipBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyVipBtn == null) {
        break missingId;
      }

      id = R.id.erweima;
      ImageView erweima = ViewBindings.findChildViewById(rootView, id);
      if (erweima == null) {
        break missingId;
      }

      id = R.id.ll_container;
      FrameLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.logo_view;
      LinearLayout logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.okokText;
      TextView okokText = ViewBindings.findChildViewById(rootView, id);
      if (okokText == null) {
        break missingId;
      }

      // Every lookup found its view; the arguments follow the constructor's parameter order.
      return new ActivityInitBinding((LinearLayout) rootView, buyVipBtn, erweima, llContainer,
          logoView, okokText);
    }
    // id holds the id that broke out of the block; getResourceName turns it into a name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
