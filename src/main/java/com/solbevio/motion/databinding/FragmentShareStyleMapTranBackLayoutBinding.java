/*
 * Binds the views of the fragment_share_style_map_tran_back_layout layout to typed fields, so
 * callers reach them without their own lookups. Both inflate methods end in bind, and bind can
 * also be called on a tree that is already inflated. bind looks up every required id under the
 * root, wraps the two included layouts in their own bindings and hands everything to the private
 * constructor. If any lookup returns null, bind throws instead of returning a partly filled
 * object.
 */
package com.solbevio.motion.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.solbevio.motion.R;

public final class FragmentShareStyleMapTranBackLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out only through getRoot. bind casts the
   * view it receives to LinearLayout, so a tree with another root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avgSpeedTipsTv;

  @NonNull
  public final TextView avgSpeedValueTv;

  @NonNull
  public final ConstraintLayout contentCl;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView distanceRunTv;

  @NonNull
  public final TextView distanceRunUnitTv;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final TextView distanceUnitTv;

  /**
   * Map widget from the com.amap.api.maps library, found under the root like the plain views; this
   * class only holds the reference and makes no calls on it.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final ImageView mapReplaceIv;

  @NonNull
  public final ConstraintLayout normalLl;

  @NonNull
  public final ConstraintLayout runLl;

  /**
   * A binding of an included layout, not a view: bind finds the view with id show_ll and passes it
   * to ShareStyleMapHidShowLayoutBinding.bind, so that layout's children are reached through this
   * object.
   */
  @NonNull
  public final ShareStyleMapHidShowLayoutBinding showLl;

  @NonNull
  public final TextView sportDepletionTipsTv;

  @NonNull
  public final TextView sportDepletionValueTv;

  @NonNull
  public final TextView sportTimeRunTipsTv;

  @NonNull
  public final TextView sportTimeRunValueTv;

  @NonNull
  public final TextView sportTimeTipsTv;

  @NonNull
  public final TextView sportTimeValueTv;

  @NonNull
  public final LinearLayout toPlayIconLl;

  @NonNull
  public final ImageView toPlayIv;

  /**
   * Like showLl, this holds the binding built over the view with id user_msg_ll rather than the
   * view itself.
   */
  @NonNull
  public final ShareStyleUserMsgLayoutBinding userMsgLl;

  @NonNull
  public final SurfaceView videoView;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has returned non-null; the constructor itself stores references and does no checks.
   */
  private FragmentShareStyleMapTranBackLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView avgSpeedTipsTv, @NonNull TextView avgSpeedValueTv,
      @NonNull ConstraintLayout contentCl, @NonNull TextView countTv,
      @NonNull TextView distanceRunTv, @NonNull TextView distanceRunUnitTv,
      @NonNull TextView distanceTv, @NonNull TextView distanceUnitTv, @NonNull MapView map,
      @NonNull ImageView mapReplaceIv, @NonNull ConstraintLayout normalLl,
      @NonNull ConstraintLayout runLl, @NonNull ShareStyleMapHidShowLayoutBinding showLl,
      @NonNull TextView sportDepletionTipsTv, @NonNull TextView sportDepletionValueTv,
      @NonNull TextView sportTimeRunTipsTv, @NonNull TextView sportTimeRunValueTv,
      @NonNull TextView sportTimeTipsTv, @NonNull TextView sportTimeValueTv,
      @NonNull LinearLayout toPlayIconLl, @NonNull ImageView toPlayIv,
      @NonNull ShareStyleUserMsgLayoutBinding userMsgLl, @NonNull SurfaceView videoView) {
    this.rootView = rootView;
    this.avgSpeedTipsTv = avgSpeedTipsTv;
    this.avgSpeedValueTv = avgSpeedValueTv;
    this.contentCl = contentCl;
    this.countTv = countTv;
    this.distanceRunTv = distanceRunTv;
    this.distanceRunUnitTv = distanceRunUnitTv;
    this.distanceTv = distanceTv;
    this.distanceUnitTv = distanceUnitTv;
    this.map = map;
    this.mapReplaceIv = mapReplaceIv;
    this.normalLl = normalLl;
    this.runLl = runLl;
    this.showLl = showLl;
    this.sportDepletionTipsTv = sportDepletionTipsTv;
    this.sportDepletionValueTv = sportDepletionValueTv;
    this.sportTimeRunTipsTv = sportTimeRunTipsTv;
    this.sportTimeRunValueTv = sportTimeRunValueTv;
    this.sportTimeTipsTv = sportTimeTipsTv;
    this.sportTimeValueTv = sportTimeValueTv;
    this.toPlayIconLl = toPlayIconLl;
    this.toPlayIv = toPlayIv;
    this.userMsgLl = userMsgLl;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareStyleMapTranBackLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareStyleMapTranBackLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false stops the
    // inflater from attaching; attaching happens below only when asked for.
    View root = inflater.inflate(R.layout.fragment_share_style_map_tran_back_layout, parent, false);
    // When attachToParent is true the parent must be non-null; a null parent reaches addView and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareStyleMapTranBackLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup fails and control breaks out of the block, it
    // still names the id that was missing.
    int id;
    // Labeled block: each failed lookup breaks to the code after it, which reports the failure;
    // reaching the return inside means all lookups succeeded.
    missingId: {
      id = R.id.avg_speed_tips_tv;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // Lookups run in this order and stop at the first missing one, so only that id is reported.
      TextView avgSpeedTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (avgSpeedTipsTv == null) {
        break missingId;
      }

      id = R.id.avg_speed_value_tv;
      TextView avgSpeedValueTv = ViewBindings.findChildViewById(rootView, id);
      if (avgSpeedValueTv == null) {
        break missingId;
      }

      id = R.id.content_cl;
      ConstraintLayout contentCl = ViewBindings.findChildViewById(rootView, id);
      if (contentCl == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.distance_run_tv;
      TextView distanceRunTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceRunTv == null) {
        break missingId;
      }

      id = R.id.distance_run_unit_tv;
      TextView distanceRunUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceRunUnitTv == null) {
        break missingId;
      }

      id = R.id.distance_tv;
      TextView distanceTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.distance_unit_tv;
      TextView distanceUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceUnitTv == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_replace_iv;
      ImageView mapReplaceIv = ViewBindings.findChildViewById(rootView, id);
      if (mapReplaceIv == null) {
        break missingId;
      }

      id = R.id.normal_ll;
      ConstraintLayout normalLl = ViewBindings.findChildViewById(rootView, id);
      if (normalLl == null) {
        break missingId;
      }

      id = R.id.run_ll;
      ConstraintLayout runLl = ViewBindings.findChildViewById(rootView, id);
      if (runLl == null) {
        break missingId;
      }

      id = R.id.show_ll;
      View showLl = ViewBindings.findChildViewById(rootView, id);
      if (showLl == null) {
        break missingId;
      }
      // Built as soon as the view is found, before the remaining lookups below run.
      ShareStyleMapHidShowLayoutBinding binding_showLl = ShareStyleMapHidShowLayoutBinding.bind(showLl);

      id = R.id.sport_depletion_tips_tv;
      TextView sportDepletionTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (sportDepletionTipsTv == null) {
        break missingId;
      }

      id = R.id.sport_depletion_value_tv;
      TextView sportDepletionValueTv = ViewBindings.findChildViewById(rootView, id);
      if (sportDepletionValueTv == null) {
        break missingId;
      }

      id = R.id.sport_time_run_tips_tv;
      TextView sportTimeRunTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (sportTimeRunTipsTv == null) {
        break missingId;
      }

      id = R.id.sport_time_run_value_tv;
      TextView sportTimeRunValueTv = ViewBindings.findChildViewById(rootView, id);
      if (sportTimeRunValueTv == null) {
        break missingId;
      }

      id = R.id.sport_time_tips_tv;
      TextView sportTimeTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (sportTimeTipsTv == null) {
        break missingId;
      }

      id = R.id.sport_time_value_tv;
      TextView sportTimeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (sportTimeValueTv == null) {
        break missingId;
      }

      id = R.id.to_play_icon_ll;
      LinearLayout toPlayIconLl = ViewBindings.findChildViewById(rootView, id);
      if (toPlayIconLl == null) {
        break missingId;
      }

      id = R.id.to_play_iv;
      ImageView toPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (toPlayIv == null) {
        break missingId;
      }

      id = R.id.user_msg_ll;
      View userMsgLl = ViewBindings.findChildViewById(rootView, id);
      if (userMsgLl == null) {
        break missingId;
      }
      ShareStyleUserMsgLayoutBinding binding_userMsgLl = ShareStyleUserMsgLayoutBinding.bind(userMsgLl);

      id = R.id.video_view;
      SurfaceView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Every lookup succeeded at this point; the root is cast to LinearLayout, and the nested
      // bindings, not their views, go to the constructor.
      return new FragmentShareStyleMapTranBackLayoutBinding((LinearLayout) rootView, avgSpeedTipsTv,
          avgSpeedValueTv, contentCl, countTv, distanceRunTv, distanceRunUnitTv, distanceTv,
          distanceUnitTv, map, mapReplaceIv, normalLl, runLl, binding_showLl, sportDepletionTipsTv,
          sportDepletionValueTv, sportTimeRunTipsTv, sportTimeRunValueTv, sportTimeTipsTv,
          sportTimeValueTv, toPlayIconLl, toPlayIv, binding_userMsgLl, videoView);
    }
    // Reached only through a break, with id holding the failed lookup. Example: if count_tv is
    // absent, the first three lookups pass, id is left at R.id.count_tv, and the resource name
    // ends in id/count_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // The layout and this class must agree on every id; a missing view fails here at bind time
    // rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
