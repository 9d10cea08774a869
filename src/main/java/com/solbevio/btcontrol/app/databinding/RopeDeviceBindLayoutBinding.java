/*
 * Holds typed references to the views of the rope_device_bind_layout layout, so callers can reach
 * its children without their own lookups. Either inflate method builds the view tree and hands its
 * root to bind. bind finds each required child by id, wraps the nested float view in its own
 * binding, and builds an instance through the private constructor. A missing child stops binding
 * with a NullPointerException that names that resource, so an instance exists only when all
 * fifteen children were found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.databinding.OkCoinTaskFloatViewBinding;
import com.solbevio.code.view.text.CustomTextView;

/**
 * Instances are created only by bind, so every public field refers to a view found under the same
 * root, and none of them is null.
 */
public final class RopeDeviceBindLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts it to FrameLayout, so a layout
   * whose root element is another type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView bindBt;

  @NonNull
  public final ImageView centerIcon;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final LinearLayout deviceSelectView;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * A binding object for an included sub-layout rather than a raw view; its own bind resolves the
   * children inside the included view.
   */
  @NonNull
  public final OkCoinTaskFloatViewBinding okCoinTaskFloatView;

  @NonNull
  public final TextView rebindBt;

  @NonNull
  public final LinearLayout scaningNoneView;

  @NonNull
  public final TextView searchNoneBuyTv;

  @NonNull
  public final TextView searchingBuyTv;

  @NonNull
  public final CustomTextView searchingTimerTv;

  @NonNull
  public final LinearLayout searchingView;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private so that bind is the only entry point; it only stores the views bind already resolved.
   */
  private RopeDeviceBindLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView bindBt, @NonNull ImageView centerIcon, @NonNull RecyclerView deviceList,
      @NonNull LinearLayout deviceSelectView, @NonNull LottieAnimationView lottieView,
      @NonNull OkCoinTaskFloatViewBinding okCoinTaskFloatView, @NonNull TextView rebindBt,
      @NonNull LinearLayout scaningNoneView, @NonNull TextView searchNoneBuyTv,
      @NonNull TextView searchingBuyTv, @NonNull CustomTextView searchingTimerTv,
      @NonNull LinearLayout searchingView, @NonNull TextView tipsTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bindBt = bindBt;
    this.centerIcon = centerIcon;
    this.deviceList = deviceList;
    this.deviceSelectView = deviceSelectView;
    this.lottieView = lottieView;
    this.okCoinTaskFloatView = okCoinTaskFloatView;
    this.rebindBt = rebindBt;
    this.scaningNoneView = scaningNoneView;
    this.searchNoneBuyTv = searchNoneBuyTv;
    this.searchingBuyTv = searchingBuyTv;
    this.searchingTimerTv = searchingTimerTv;
    this.searchingView = searchingView;
    this.tipsTv = tipsTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static RopeDeviceBindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RopeDeviceBindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the returned view is the layout's own root
    // rather than the parent, and bind receives that root; the attach is done by hand below. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.rope_device_bind_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RopeDeviceBindLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // The labeled block lets each failed lookup jump past the return to the error path while id
    // still holds the id that failed. For example, if center_icon is absent, id equals
    // R.id.center_icon when the block exits, and that name appears in the message.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bind_bt;
      TextView bindBt = ViewBindings.findChildViewById(rootView, id);
      if (bindBt == null) {
        break missingId;
      }

      id = R.id.center_icon;
      ImageView centerIcon = ViewBindings.findChildViewById(rootView, id);
      if (centerIcon == null) {
        break missingId;
      }

      id = R.id.device_list;
      RecyclerView deviceList = ViewBindings.findChildViewById(rootView, id);
      if (deviceList == null) {
        break missingId;
      }

      id = R.id.device_select_view;
      LinearLayout deviceSelectView = ViewBindings.findChildViewById(rootView, id);
      if (deviceSelectView == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.ok_coin_task_float_view;
      View okCoinTaskFloatView = ViewBindings.findChildViewById(rootView, id);
      if (okCoinTaskFloatView == null) {
        break missingId;
      }
      // The included view is checked for presence first, so a missing include is reported under
      // its own id. Anything the nested bind throws propagates directly and does not pass through
      // the missing-id path below.
      OkCoinTaskFloatViewBinding binding_okCoinTaskFloatView = OkCoinTaskFloatViewBinding.bind(okCoinTaskFloatView);

      id = R.id.rebind_bt;
      TextView rebindBt = ViewBindings.findChildViewById(rootView, id);
      if (rebindBt == null) {
        break missingId;
      }

      id = R.id.scaning_none_view;
      LinearLayout scaningNoneView = ViewBindings.findChildViewById(rootView, id);
      if (scaningNoneView == null) {
        break missingId;
      }

      id = R.id.search_none_buy_tv;
      TextView searchNoneBuyTv = ViewBindings.findChildViewById(rootView, id);
      if (searchNoneBuyTv == null) {
        break missingId;
      }

      id = R.id.searching_buy_tv;
      TextView searchingBuyTv = ViewBindings.findChildViewById(rootView, id);
      if (searchingBuyTv == null) {
        break missingId;
      }

      id = R.id.searching_timer_tv;
      CustomTextView searchingTimerTv = ViewBindings.findChildViewById(rootView, id);
      if (searchingTimerTv == null) {
        break missingId;
      }

      id = R.id.searching_view;
      LinearLayout searchingView = ViewBindings.findChildViewById(rootView, id);
      if (searchingView == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast assumes the layout's root element
      // is a FrameLayout.
      return new RopeDeviceBindLayoutBinding((FrameLayout) rootView, backImg, bindBt, centerIcon,
          deviceList, deviceSelectView, lottieView, binding_okCoinTaskFloatView, rebindBt,
          scaningNoneView, searchNoneBuyTv, searchingBuyTv, searchingTimerTv, searchingView, tipsTv,
          titleTv);
    }
    // getResourceName turns the failing numeric id into its full package:type/name form for the
    // message; for a missing title_tv, the name ends in id/title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
