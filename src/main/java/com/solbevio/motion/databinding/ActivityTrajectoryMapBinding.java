/*
 * Holds typed references to the views of the activity_trajectory_map layout, so callers reach them
 * without repeated lookups. Callers either use one of the two inflate overloads or pass an
 * existing tree to bind, and both paths end in bind. bind looks up each of the 23 child views by
 * id and passes them to the private constructor, with the root cast to LinearLayout. The fields
 * are final and set once, so a binding always describes the tree it was built from. If any listed
 * view is absent, bind throws instead of returning a partly filled binding.
 */
package com.solbevio.motion.databinding;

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

import com.amap.api.maps.TextureMapView;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.motion.R;

public final class ActivityTrajectoryMapBinding implements ViewBinding {
  /**
   * Top of the inflated tree; kept private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final CustomTextView calorieTv;

  @NonNull
  public final FrameLayout conectFl;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final CustomTextView distanceTv;

  @NonNull
  public final TextView feelingDetailTv;

  @NonNull
  public final TextView fromTv;

  @NonNull
  public final CustomTextView lostSpeedTv;

  /**
   * The binding only holds this map view reference and calls nothing on it.
   */
  @NonNull
  public final TextureMapView map;

  @NonNull
  public final ImageView mapReplaceIv;

  @NonNull
  public final CustomTextView mostSpeedTv;

  @NonNull
  public final TextView motionIndexTv;

  @NonNull
  public final CustomTextView paceTv;

  @NonNull
  public final LinearLayout reportCardViews;

  @NonNull
  public final TextView shareBottomBt;

  @NonNull
  public final ImageView shareBt;

  /**
   * Bound as found; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView sportFeelingList;

  @NonNull
  public final TextView sportFeelingOkBt;

  @NonNull
  public final CustomTextView timeTv;

  @NonNull
  public final LinearLayout titleBarView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final TextView userName;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found; fields are assigned one to one with no checks of their own.
   */
  private ActivityTrajectoryMapBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull CustomTextView calorieTv, @NonNull FrameLayout conectFl, @NonNull TextView dateTv,
      @NonNull CustomTextView distanceTv, @NonNull TextView feelingDetailTv,
      @NonNull TextView fromTv, @NonNull CustomTextView lostSpeedTv, @NonNull TextureMapView map,
      @NonNull ImageView mapReplaceIv, @NonNull CustomTextView mostSpeedTv,
      @NonNull TextView motionIndexTv, @NonNull CustomTextView paceTv,
      @NonNull LinearLayout reportCardViews, @NonNull TextView shareBottomBt,
      @NonNull ImageView shareBt, @NonNull RecyclerView sportFeelingList,
      @NonNull TextView sportFeelingOkBt, @NonNull CustomTextView timeTv,
      @NonNull LinearLayout titleBarView, @NonNull TextView titleTv, @NonNull CircleImageView userIcon,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.calorieTv = calorieTv;
    this.conectFl = conectFl;
    this.dateTv = dateTv;
    this.distanceTv = distanceTv;
    this.feelingDetailTv = feelingDetailTv;
    this.fromTv = fromTv;
    this.lostSpeedTv = lostSpeedTv;
    this.map = map;
    this.mapReplaceIv = mapReplaceIv;
    this.mostSpeedTv = mostSpeedTv;
    this.motionIndexTv = motionIndexTv;
    this.paceTv = paceTv;
    this.reportCardViews = reportCardViews;
    this.shareBottomBt = shareBottomBt;
    this.shareBt = shareBt;
    this.sportFeelingList = sportFeelingList;
    this.sportFeelingOkBt = sportFeelingOkBt;
    this.timeTv = timeTv;
    this.titleBarView = titleBarView;
    this.titleTv = titleTv;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  /**
   * Returns the same LinearLayout given to the constructor; the narrowed return type lets callers
   * use LinearLayout methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, the form used when the caller places the root
   * itself.
   */
  @NonNull
  public static ActivityTrajectoryMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActivityTrajectoryMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching: passing parent still lets LayoutInflater build
    // layout params from it, and the manual addView below keeps the returned view as the inflated
    // root rather than parent.
    View root = inflater.inflate(R.layout.activity_trajectory_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups search only below root, so attaching it first does not change what bind finds.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all listed ids; the root itself must be a LinearLayout,
   * or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ActivityTrajectoryMapBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing.
    int id;
    // id is declared outside the labelled block so that after a break it still holds the id that
    // failed; lookups run in field order and only the first missing one is reported.
    missingId: {
      id = R.id.backImg;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing matches.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.calorie_tv;
      CustomTextView calorieTv = ViewBindings.findChildViewById(rootView, id);
      if (calorieTv == null) {
        break missingId;
      }

      id = R.id.conect_fl;
      FrameLayout conectFl = ViewBindings.findChildViewById(rootView, id);
      if (conectFl == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.distance_tv;
      CustomTextView distanceTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.feeling_detail_tv;
      TextView feelingDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (feelingDetailTv == null) {
        break missingId;
      }

      id = R.id.from_tv;
      TextView fromTv = ViewBindings.findChildViewById(rootView, id);
      if (fromTv == null) {
        break missingId;
      }

      id = R.id.lost_speed_tv;
      CustomTextView lostSpeedTv = ViewBindings.findChildViewById(rootView, id);
      if (lostSpeedTv == null) {
        break missingId;
      }

      id = R.id.map;
      // Each lookup infers its type from the variable, so a view with the right id but another
      // class throws ClassCastException at this assignment instead of breaking out.
      TextureMapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_replace_iv;
      ImageView mapReplaceIv = ViewBindings.findChildViewById(rootView, id);
      if (mapReplaceIv == null) {
        break missingId;
      }

      id = R.id.most_speed_tv;
      CustomTextView mostSpeedTv = ViewBindings.findChildViewById(rootView, id);
      if (mostSpeedTv == null) {
        break missingId;
      }

      id = R.id.motion_index_tv;
      TextView motionIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (motionIndexTv == null) {
        break missingId;
      }

      id = R.id.pace_tv;
      CustomTextView paceTv = ViewBindings.findChildViewById(rootView, id);
      if (paceTv == null) {
        break missingId;
      }

      id = R.id.report_card_views;
      LinearLayout reportCardViews = ViewBindings.findChildViewById(rootView, id);
      if (reportCardViews == null) {
        break missingId;
      }

      id = R.id.share_bottom_bt;
      TextView shareBottomBt = ViewBindings.findChildViewById(rootView, id);
      if (shareBottomBt == null) {
        break missingId;
      }

      id = R.id.share_bt;
      ImageView shareBt = ViewBindings.findChildViewById(rootView, id);
      if (shareBt == null) {
        break missingId;
      }

      id = R.id.sport_feeling_list;
      RecyclerView sportFeelingList = ViewBindings.findChildViewById(rootView, id);
      if (sportFeelingList == null) {
        break missingId;
      }

      id = R.id.sport_feeling_ok_bt;
      TextView sportFeelingOkBt = ViewBindings.findChildViewById(rootView, id);
      if (sportFeelingOkBt == null) {
        break missingId;
      }

      id = R.id.time_tv;
      CustomTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      LinearLayout titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.user_icon;
      CircleImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeed; the argument order must match the constructor,
      // since many neighbours share a type and a swap would still compile.
      return new ActivityTrajectoryMapBinding((LinearLayout) rootView, backImg, calorieTv, conectFl,
          dateTv, distanceTv, feelingDetailTv, fromTv, lostSpeedTv, map, mapReplaceIv, mostSpeedTv,
          motionIndexTv, paceTv, reportCardViews, shareBottomBt, shareBt, sportFeelingList,
          sportFeelingOkBt, timeTv, titleBarView, titleTv, userIcon, userName);
    }
    // Turns the failing int id back into its resource name; for example, if backImg is found but
    // calorie_tv is not, id is R.id.calorie_tv and the name ends in id/calorie_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout that lacks a view fails at bind time rather than
    // later on field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
