/*
 * Binds the jump_share_layout tree, a LinearLayout root holding a ScrollView, a FrameLayout, image
 * views and many text views, to typed final fields so callers can fill the screen without ID
 * lookups. Both inflate overloads funnel into bind, which looks up 25 child IDs one after another
 * and stops at the first absent one, throwing NullPointerException with that ID's resource name.
 * The root fills two slots: the private rootView returned by getRoot and the public
 * mainJumpRootFl. Instances hold view references only and are created solely through bind.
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
import com.solbevio.code.view.CircleImageView;

/**
 * A view Binding object class for the layout file R.layout.jump_share_layout.
 *
 * Provides direct and type-safe access to the views in that layout.
 */
@SuppressWarnings("unused")
public final class JumpShareLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same LinearLayout here and in mainJumpRootFl.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor from bind's lookups, so none is null
   * once the object exists.
   */
  @NonNull
  public final LinearLayout avgSpeedFl;

  @NonNull
  public final ImageView jumpShareBack;

  @NonNull
  public final ScrollView jumpShareSl;

  @NonNull
  public final FrameLayout jumpShareTitleFl;

  /**
   * Not looked up by ID; bind fills it with the root itself, so it and getRoot refer to one view.
   */
  @NonNull
  public final LinearLayout mainJumpRootFl;

  @NonNull
  public final TextView shareFaileNum;

  @NonNull
  public final TextView shareItemAvgSpeedTv;

  @NonNull
  public final TextView shareItemCarlorTv;

  @NonNull
  public final TextView shareItemFastspeedTv;

  @NonNull
  public final TextView shareNum;

  @NonNull
  public final ImageView shareOneItemTipsIv;

  @NonNull
  public final TextView shareOneItemTipsTv;

  @NonNull
  public final TextView shareOneItemUnitTv;

  @NonNull
  public final TextView shareOneItemValueTv;

  @NonNull
  public final TextView shareTimeTv;

  @NonNull
  public final LinearLayout shareTopLogoBgLv;

  @NonNull
  public final ImageView shareTopLogoIv;

  @NonNull
  public final TextView shareTopTipsTv;

  @NonNull
  public final TextView shareUntilNum;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextView userIdTv;

  @NonNull
  public final CircleImageView userLogoCiv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageView voiceStatusIv;

  @NonNull
  public final ImageView weiCodeIv;

  @NonNull
  public final LinearLayout weiCodeLl;

  /**
   * Private, with 27 parameters whose order must match the single call in bind; swapping two views
   * of the same type would compile but bind them to the wrong fields.
   */
  private JumpShareLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout avgSpeedFl,
      @NonNull ImageView jumpShareBack, @NonNull ScrollView jumpShareSl,
      @NonNull FrameLayout jumpShareTitleFl, @NonNull LinearLayout mainJumpRootFl,
      @NonNull TextView shareFaileNum, @NonNull TextView shareItemAvgSpeedTv,
      @NonNull TextView shareItemCarlorTv, @NonNull TextView shareItemFastspeedTv,
      @NonNull TextView shareNum, @NonNull ImageView shareOneItemTipsIv,
      @NonNull TextView shareOneItemTipsTv, @NonNull TextView shareOneItemUnitTv,
      @NonNull TextView shareOneItemValueTv, @NonNull TextView shareTimeTv,
      @NonNull LinearLayout shareTopLogoBgLv, @NonNull ImageView shareTopLogoIv,
      @NonNull TextView shareTopTipsTv, @NonNull TextView shareUntilNum, @NonNull ImageView topBg,
      @NonNull TextView userIdTv, @NonNull CircleImageView userLogoCiv,
      @NonNull TextView userNameTv, @NonNull ImageView voiceStatusIv, @NonNull ImageView weiCodeIv,
      @NonNull LinearLayout weiCodeLl) {
    this.rootView = rootView;
    this.avgSpeedFl = avgSpeedFl;
    this.jumpShareBack = jumpShareBack;
    this.jumpShareSl = jumpShareSl;
    this.jumpShareTitleFl = jumpShareTitleFl;
    this.mainJumpRootFl = mainJumpRootFl;
    this.shareFaileNum = shareFaileNum;
    this.shareItemAvgSpeedTv = shareItemAvgSpeedTv;
    this.shareItemCarlorTv = shareItemCarlorTv;
    this.shareItemFastspeedTv = shareItemFastspeedTv;
    this.shareNum = shareNum;
    this.shareOneItemTipsIv = shareOneItemTipsIv;
    this.shareOneItemTipsTv = shareOneItemTipsTv;
    this.shareOneItemUnitTv = shareOneItemUnitTv;
    this.shareOneItemValueTv = shareOneItemValueTv;
    this.shareTimeTv = shareTimeTv;
    this.shareTopLogoBgLv = shareTopLogoBgLv;
    this.shareTopLogoIv = shareTopLogoIv;
    this.shareTopTipsTv = shareTopTipsTv;
    this.shareUntilNum = shareUntilNum;
    this.topBg = topBg;
    this.userIdTv = userIdTv;
    this.userLogoCiv = userLogoCiv;
    this.userNameTv = userNameTv;
    this.voiceStatusIv = voiceStatusIv;
    this.weiCodeIv = weiCodeIv;
    this.weiCodeLl = weiCodeLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JumpShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root's layout parameters are not built from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JumpShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; attaching is done by addView below only when requested.
    View root = inflater.inflate(R.layout.jump_share_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, despite the nullable
      // parameter.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JumpShareLayoutBinding bind(@NonNull View rootView) {
    // Records the ID of the lookup in progress so the error after the labelled block names the
    // view that failed.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first null ends the block; with several views
      // missing, only the earliest in this order is reported.
      id = R.id.avg_speed_fl;
      LinearLayout avgSpeedFl = ViewBindings.findChildViewById(rootView, id);
      if (avgSpeedFl == null) {
        break missingId;
      }

      id = R.id.jump_share_back;
      ImageView jumpShareBack = ViewBindings.findChildViewById(rootView, id);
      if (jumpShareBack == null) {
        break missingId;
      }

      id = R.id.jump_share_sl;
      ScrollView jumpShareSl = ViewBindings.findChildViewById(rootView, id);
      if (jumpShareSl == null) {
        break missingId;
      }

      id = R.id.jump_share_title_fl;
      FrameLayout jumpShareTitleFl = ViewBindings.findChildViewById(rootView, id);
      if (jumpShareTitleFl == null) {
        break missingId;
      }

      // The root is cast here, before the later lookups, so a root that is not a LinearLayout
      // throws ClassCastException even when later child views are missing.
      LinearLayout mainJumpRootFl = (LinearLayout) rootView;

      id = R.id.share_faile_num;
      TextView shareFaileNum = ViewBindings.findChildViewById(rootView, id);
      if (shareFaileNum == null) {
        break missingId;
      }

      id = R.id.share_item_avg_speed_tv;
      TextView shareItemAvgSpeedTv = ViewBindings.findChildViewById(rootView, id);
      if (shareItemAvgSpeedTv == null) {
        break missingId;
      }

      id = R.id.share_item_carlor_tv;
      TextView shareItemCarlorTv = ViewBindings.findChildViewById(rootView, id);
      if (shareItemCarlorTv == null) {
        break missingId;
      }

      id = R.id.share_item_fastspeed_tv;
      TextView shareItemFastspeedTv = ViewBindings.findChildViewById(rootView, id);
      if (shareItemFastspeedTv == null) {
        break missingId;
      }

      id = R.id.share_num;
      TextView shareNum = ViewBindings.findChildViewById(rootView, id);
      if (shareNum == null) {
        break missingId;
      }

      id = R.id.share_one_item_tips_iv;
      ImageView shareOneItemTipsIv = ViewBindings.findChildViewById(rootView, id);
      if (shareOneItemTipsIv == null) {
        break missingId;
      }

      id = R.id.share_one_item_tips_tv;
      TextView shareOneItemTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (shareOneItemTipsTv == null) {
        break missingId;
      }

      id = R.id.share_one_item_unit_tv;
      TextView shareOneItemUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (shareOneItemUnitTv == null) {
        break missingId;
      }

      id = R.id.share_one_item_value_tv;
      TextView shareOneItemValueTv = ViewBindings.findChildViewById(rootView, id);
      if (shareOneItemValueTv == null) {
        break missingId;
      }

      id = R.id.share_time_tv;
      TextView shareTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTimeTv == null) {
        break missingId;
      }

      id = R.id.share_top_logo_bg_lv;
      LinearLayout shareTopLogoBgLv = ViewBindings.findChildViewById(rootView, id);
      if (shareTopLogoBgLv == null) {
        break missingId;
      }

      id = R.id.share_top_logo_iv;
      ImageView shareTopLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (shareTopLogoIv == null) {
        break missingId;
      }

      id = R.id.share_top_tips_tv;
      TextView shareTopTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTopTipsTv == null) {
        break missingId;
      }

      id = R.id.share_until_num;
      TextView shareUntilNum = ViewBindings.findChildViewById(rootView, id);
      if (shareUntilNum == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.user_id_tv;
      TextView userIdTv = ViewBindings.findChildViewById(rootView, id);
      if (userIdTv == null) {
        break missingId;
      }

      id = R.id.user_logo_civ;
      // The generic lookup is cast to CircleImageView on assignment; another view type under
      // user_logo_civ throws ClassCastException.
      CircleImageView userLogoCiv = ViewBindings.findChildViewById(rootView, id);
      if (userLogoCiv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.voice_status_iv;
      ImageView voiceStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (voiceStatusIv == null) {
        break missingId;
      }

      id = R.id.wei_code_iv;
      ImageView weiCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (weiCodeIv == null) {
        break missingId;
      }

      id = R.id.wei_code_ll;
      LinearLayout weiCodeLl = ViewBindings.findChildViewById(rootView, id);
      if (weiCodeLl == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeed; the root is cast again to fill rootView, giving
      // the same object as mainJumpRootFl.
      return new JumpShareLayoutBinding((LinearLayout) rootView, avgSpeedFl, jumpShareBack,
          jumpShareSl, jumpShareTitleFl, mainJumpRootFl, shareFaileNum, shareItemAvgSpeedTv,
          shareItemCarlorTv, shareItemFastspeedTv, shareNum, shareOneItemTipsIv, shareOneItemTipsTv,
          shareOneItemUnitTv, shareOneItemValueTv, shareTimeTv, shareTopLogoBgLv, shareTopLogoIv,
          shareTopTipsTv, shareUntilNum, topBg, userIdTv, userLogoCiv, userNameTv, voiceStatusIv,
          weiCodeIv, weiCodeLl);
    }
    // Resolves the last stored ID to its resource name, e.g. a layout lacking wei_code_ll produces
    // a message ending in "id/wei_code_ll".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
