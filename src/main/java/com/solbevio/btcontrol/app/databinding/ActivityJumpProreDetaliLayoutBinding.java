/*
 * Gives typed access to the twenty views of the activity_jump_prore_detali_layout layout, rooted
 * in a FrameLayout, among them text views, images, nested layouts, a ScrollView and a
 * JumpSuitLines view. Callers either inflate the layout through one of the two inflate methods or
 * hand an existing tree to bind. Both paths end in bind, the only caller of the private
 * constructor. bind checks the children in a fixed order and throws a NullPointerException naming
 * the first missing id, so a built binding never holds a null view.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.jumprope_manager.view.JumpSuitLines;

/**
 * A view binding class for the layout file `activity_jump_prore_detali_layout.xml`.
 */
public final class ActivityJumpProreDetaliLayoutBinding implements ViewBinding {
  /**
   * The root is held only in this private field and reached through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView avgSpeedTv;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView carlValueTv;

  @NonNull
  public final TextView fastSpeedTv;

  @NonNull
  public final TextView jumpAllNumTv;

  @NonNull
  public final TextView jumpAllTipsTv;

  /**
   * Typed as JumpSuitLines, so the view with this id must be of that class or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final JumpSuitLines jumpSuit;

  @NonNull
  public final TextView jumpTimeTv;

  @NonNull
  public final TextView numValueTv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView share;

  @NonNull
  public final LinearLayout speedLl;

  @NonNull
  public final LinearLayout speedValueLl;

  @NonNull
  public final TextView speedValueTv;

  @NonNull
  public final TextView timeValueTv;

  @NonNull
  public final FrameLayout titleDetaliFl;

  @NonNull
  public final FrameLayout topBgFl;

  @NonNull
  public final ImageView topImgIv;

  @NonNull
  public final ImageView topSamllIcon;

  @NonNull
  public final TextView untilValueTv;

  /**
   * Private; bind is its only caller and passes the views in the same order as the fields are
   * declared.
   */
  private ActivityJumpProreDetaliLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView avgSpeedTv, @NonNull ImageView back, @NonNull TextView carlValueTv,
      @NonNull TextView fastSpeedTv, @NonNull TextView jumpAllNumTv, @NonNull TextView jumpAllTipsTv,
      @NonNull JumpSuitLines jumpSuit, @NonNull TextView jumpTimeTv, @NonNull TextView numValueTv,
      @NonNull ScrollView scrollView, @NonNull ImageView share, @NonNull LinearLayout speedLl,
      @NonNull LinearLayout speedValueLl, @NonNull TextView speedValueTv,
      @NonNull TextView timeValueTv, @NonNull FrameLayout titleDetaliFl,
      @NonNull FrameLayout topBgFl, @NonNull ImageView topImgIv, @NonNull ImageView topSamllIcon,
      @NonNull TextView untilValueTv) {
    this.rootView = rootView;
    this.avgSpeedTv = avgSpeedTv;
    this.back = back;
    this.carlValueTv = carlValueTv;
    this.fastSpeedTv = fastSpeedTv;
    this.jumpAllNumTv = jumpAllNumTv;
    this.jumpAllTipsTv = jumpAllTipsTv;
    this.jumpSuit = jumpSuit;
    this.jumpTimeTv = jumpTimeTv;
    this.numValueTv = numValueTv;
    this.scrollView = scrollView;
    this.share = share;
    this.speedLl = speedLl;
    this.speedValueLl = speedValueLl;
    this.speedValueTv = speedValueTv;
    this.timeValueTv = timeValueTv;
    this.titleDetaliFl = titleDetaliFl;
    this.topBgFl = topBgFl;
    this.topImgIv = topImgIv;
    this.topSamllIcon = topSamllIcon;
    this.untilValueTv = untilValueTv;
  }

  /**
   * Returns the FrameLayout passed to bind, typed more narrowly than the View the interface
   * requires.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJumpProreDetaliLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJumpProreDetaliLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jump_prore_detali_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJumpProreDetaliLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avg_speed_tv;
      TextView avgSpeedTv = ViewBindings.findChildViewById(rootView, id);
      if (avgSpeedTv == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.carl_value_tv;
      TextView carlValueTv = ViewBindings.findChildViewById(rootView, id);
      if (carlValueTv == null) {
        break missingId;
      }

      id = R.id.fast_speed_tv;
      TextView fastSpeedTv = ViewBindings.findChildViewById(rootView, id);
      if (fastSpeedTv == null) {
        break missingId;
      }

      id = R.id.jump_all_num_tv;
      TextView jumpAllNumTv = ViewBindings.findChildViewById(rootView, id);
      if (jumpAllNumTv == null) {
        break missingId;
      }

      id = R.id.jump_all_tips_tv;
      TextView jumpAllTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (jumpAllTipsTv == null) {
        break missingId;
      }

      id = R.id.jump_suit;
      // The generic lookup result is cast to JumpSuitLines here, so a differently typed view with
      // this id throws ClassCastException rather than taking the missing-id path.
      JumpSuitLines jumpSuit = ViewBindings.findChildViewById(rootView, id);
      if (jumpSuit == null) {
        break missingId;
      }

      id = R.id.jump_time_tv;
      TextView jumpTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (jumpTimeTv == null) {
        break missingId;
      }

      id = R.id.num_value_tv;
      TextView numValueTv = ViewBindings.findChildViewById(rootView, id);
      if (numValueTv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.speed_ll;
      LinearLayout speedLl = ViewBindings.findChildViewById(rootView, id);
      if (speedLl == null) {
        break missingId;
      }

      id = R.id.speed_value_ll;
      LinearLayout speedValueLl = ViewBindings.findChildViewById(rootView, id);
      if (speedValueLl == null) {
        break missingId;
      }

      id = R.id.speed_value_tv;
      TextView speedValueTv = ViewBindings.findChildViewById(rootView, id);
      if (speedValueTv == null) {
        break missingId;
      }

      id = R.id.time_value_tv;
      TextView timeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (timeValueTv == null) {
        break missingId;
      }

      id = R.id.title_detali_fl;
      FrameLayout titleDetaliFl = ViewBindings.findChildViewById(rootView, id);
      if (titleDetaliFl == null) {
        break missingId;
      }

      id = R.id.top_bg_fl;
      FrameLayout topBgFl = ViewBindings.findChildViewById(rootView, id);
      if (topBgFl == null) {
        break missingId;
      }

      id = R.id.top_img_iv;
      ImageView topImgIv = ViewBindings.findChildViewById(rootView, id);
      if (topImgIv == null) {
        break missingId;
      }

      id = R.id.top_samll_icon;
      ImageView topSamllIcon = ViewBindings.findChildViewById(rootView, id);
      if (topSamllIcon == null) {
        break missingId;
      }

      id = R.id.until_value_tv;
      TextView untilValueTv = ViewBindings.findChildViewById(rootView, id);
      if (untilValueTv == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the root is cast to FrameLayout only here,
      // so a root of another class fails after every child was already found.
      return new ActivityJumpProreDetaliLayoutBinding((FrameLayout) rootView, avgSpeedTv, back,
          carlValueTv, fastSpeedTv, jumpAllNumTv, jumpAllTipsTv, jumpSuit, jumpTimeTv, numValueTv,
          scrollView, share, speedLl, speedValueLl, speedValueTv, timeValueTv, titleDetaliFl,
          topBgFl, topImgIv, topSamllIcon, untilValueTv);
    }
    // getResourceName turns the id into its full package, type and entry name so the message is
    // readable. It can itself throw Resources.NotFoundException if the id is unknown to those
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
