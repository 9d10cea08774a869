/*
 * Binds the shareable trend page body_circumference_trend_share: a LinearLayout root with a scroll
 * view, a top view, the user's icon and name, a timestamp, a LinearLayout container named
 * trendCards and two QR code images. Callers get the nine children as public final fields only
 * after bind has found all of them. The CircleImageView used for the user icon comes from a
 * separate view package.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;

public final class BodyCircumferenceTrendShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appQrcodeImg;

  @NonNull
  public final ImageView okokQrcodeImg;

  @NonNull
  public final ScrollView rootScrollView;

  /**
   * Typed only as View, so callers get no subtype methods; the lookup accepts whatever class the
   * layout uses for skin_top_view.
   */
  @NonNull
  public final View skinTopView;

  @NonNull
  public final TextView timestampTv;

  @NonNull
  public final LinearLayout trendCards;

  /**
   * Declared as CircleImageView; if the layout uses another class for user_icon, bind fails with
   * ClassCastException instead of a missing-id error.
   */
  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final RelativeLayout userIconView;

  @NonNull
  public final TextView userNameTv;

  private BodyCircumferenceTrendShareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView appQrcodeImg, @NonNull ImageView okokQrcodeImg,
      @NonNull ScrollView rootScrollView, @NonNull View skinTopView, @NonNull TextView timestampTv,
      @NonNull LinearLayout trendCards, @NonNull CircleImageView userIcon,
      @NonNull RelativeLayout userIconView, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.appQrcodeImg = appQrcodeImg;
    this.okokQrcodeImg = okokQrcodeImg;
    this.rootScrollView = rootScrollView;
    this.skinTopView = skinTopView;
    this.timestampTv = timestampTv;
    this.trendCards = trendCards;
    this.userIcon = userIcon;
    this.userIconView = userIconView;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyCircumferenceTrendShareBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyCircumferenceTrendShareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout's own root rather than parent; that
    // root is what bind needs, and attaching happens afterwards only when requested.
    View root = inflater.inflate(R.layout.body_circumference_trend_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyCircumferenceTrendShareBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in fixed order from app_qrcode_img to user_name_tv, and id is reassigned
    // before each, so after a break it names the first missing view; if both timestamp_tv and
    // user_icon are absent, only timestamp_tv is reported.
    missingId: {
      id = R.id.app_qrcode_img;
      ImageView appQrcodeImg = ViewBindings.findChildViewById(rootView, id);
      if (appQrcodeImg == null) {
        break missingId;
      }

      id = R.id.okok_qrcode_img;
      ImageView okokQrcodeImg = ViewBindings.findChildViewById(rootView, id);
      if (okokQrcodeImg == null) {
        break missingId;
      }

      id = R.id.root_scroll_view;
      ScrollView rootScrollView = ViewBindings.findChildViewById(rootView, id);
      if (rootScrollView == null) {
        break missingId;
      }

      id = R.id.skin_top_view;
      View skinTopView = ViewBindings.findChildViewById(rootView, id);
      if (skinTopView == null) {
        break missingId;
      }

      id = R.id.timestamp_tv;
      TextView timestampTv = ViewBindings.findChildViewById(rootView, id);
      if (timestampTv == null) {
        break missingId;
      }

      id = R.id.trend_cards;
      LinearLayout trendCards = ViewBindings.findChildViewById(rootView, id);
      if (trendCards == null) {
        break missingId;
      }

      id = R.id.user_icon;
      CircleImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_icon_view;
      RelativeLayout userIconView = ViewBindings.findChildViewById(rootView, id);
      if (userIconView == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      return new BodyCircumferenceTrendShareBinding((LinearLayout) rootView, appQrcodeImg,
          okokQrcodeImg, rootScrollView, skinTopView, timestampTv, trendCards, userIcon,
          userIconView, userNameTv);
    }
    // Converts the numeric id into its resource name so the NullPointerException says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
