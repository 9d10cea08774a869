/*
 * Binds the views of the item_share_dialog_layout resource to typed public fields, so callers
 * reach them without their own findViewById calls. Either inflate overload builds the view tree
 * and hands its root to bind. bind looks up each required child in a fixed order, wraps the
 * share_gridview child in its own ShareCommonViewBinding, and builds one immutable instance. The
 * root serves as both rootView and itemShareButtomView, so it must be a LinearLayout. A missing
 * child ends bind with a NullPointerException naming that id, and no partial binding is ever
 * returned.
 */
package com.solbevio.mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.mutual.R;

/**
 * Every field is final and set once in the private constructor, so an instance always reflects the
 * view tree it was bound from; a fresh tree needs a new inflate or bind call.
 */
public final class ItemShareDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout beforAndAfterLl;

  @NonNull
  public final LinearLayout curWeightDataLl;

  @NonNull
  public final LinearLayout gloablAnLl;

  /**
   * Refers to the same object as rootView. It is taken by casting the root rather than by a
   * lookup, so it can never be reported missing.
   */
  @NonNull
  public final LinearLayout itemShareButtomView;

  @NonNull
  public final CheckBox mapShareCb;

  @NonNull
  public final LinearLayout mapShareLl;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView shareCloseIv;

  /**
   * Holds a nested binding rather than a View; its own fields give access to the views inside the
   * share_gridview child.
   */
  @NonNull
  public final ShareCommonViewBinding shareGridview;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final TextView shareScreenTitpsTv;

  @NonNull
  public final View shareSplieV;

  @NonNull
  public final LinearLayout shareStyleListLl;

  @NonNull
  public final TextView shareTitleTv;

  @NonNull
  public final LinearLayout shareWaringTipsFl;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final LinearLayout weightDataComLl;

  private ItemShareDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout beforAndAfterLl, @NonNull LinearLayout curWeightDataLl,
      @NonNull LinearLayout gloablAnLl, @NonNull LinearLayout itemShareButtomView,
      @NonNull CheckBox mapShareCb, @NonNull LinearLayout mapShareLl,
      @NonNull ScrollView scrollView, @NonNull ImageView shareCloseIv,
      @NonNull ShareCommonViewBinding shareGridview, @NonNull ImageView shareImg,
      @NonNull TextView shareScreenTitpsTv, @NonNull View shareSplieV,
      @NonNull LinearLayout shareStyleListLl, @NonNull TextView shareTitleTv,
      @NonNull LinearLayout shareWaringTipsFl, @NonNull TextView tipsTv,
      @NonNull LinearLayout weightDataComLl) {
    this.rootView = rootView;
    this.beforAndAfterLl = beforAndAfterLl;
    this.curWeightDataLl = curWeightDataLl;
    this.gloablAnLl = gloablAnLl;
    this.itemShareButtomView = itemShareButtomView;
    this.mapShareCb = mapShareCb;
    this.mapShareLl = mapShareLl;
    this.scrollView = scrollView;
    this.shareCloseIv = shareCloseIv;
    this.shareGridview = shareGridview;
    this.shareImg = shareImg;
    this.shareScreenTitpsTv = shareScreenTitpsTv;
    this.shareSplieV = shareSplieV;
    this.shareStyleListLl = shareStyleListLl;
    this.shareTitleTv = shareTitleTv;
    this.shareWaringTipsFl = shareWaringTipsFl;
    this.tipsTv = tipsTv;
    this.weightDataComLl = weightDataComLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout attributes into LayoutParams, so
    // the caller must supply them when adding the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that LayoutParams are created for it. Attaching is done by hand
    // below so that the returned view is always the layout's own root, which is what bind expects.
    View root = inflater.inflate(R.layout.item_share_dialog_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since this call is made on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareDialogLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // Lookups run in the listed order and stop at the first child that is not found, so when
    // several are missing only the first in this order is reported.
    missingId: {
      id = R.id.befor_and_after_ll;
      LinearLayout beforAndAfterLl = ViewBindings.findChildViewById(rootView, id);
      if (beforAndAfterLl == null) {
        break missingId;
      }

      id = R.id.cur_weight_data_ll;
      LinearLayout curWeightDataLl = ViewBindings.findChildViewById(rootView, id);
      if (curWeightDataLl == null) {
        break missingId;
      }

      id = R.id.gloabl_an_ll;
      LinearLayout gloablAnLl = ViewBindings.findChildViewById(rootView, id);
      if (gloablAnLl == null) {
        break missingId;
      }

      // No lookup here: the cast throws ClassCastException if the root is not a LinearLayout, and
      // it does so before the later lookups run.
      LinearLayout itemShareButtomView = (LinearLayout) rootView;

      id = R.id.map_share_cb;
      CheckBox mapShareCb = ViewBindings.findChildViewById(rootView, id);
      if (mapShareCb == null) {
        break missingId;
      }

      id = R.id.map_share_ll;
      LinearLayout mapShareLl = ViewBindings.findChildViewById(rootView, id);
      if (mapShareLl == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share_close_iv;
      ImageView shareCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (shareCloseIv == null) {
        break missingId;
      }

      id = R.id.share_gridview;
      View shareGridview = ViewBindings.findChildViewById(rootView, id);
      if (shareGridview == null) {
        break missingId;
      }
      // share_gridview is checked for presence first. The nested bind then checks its own children
      // and throws its own exception if one of them is missing.
      ShareCommonViewBinding binding_shareGridview = ShareCommonViewBinding.bind(shareGridview);

      id = R.id.share_img;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.share_screen_titps_tv;
      TextView shareScreenTitpsTv = ViewBindings.findChildViewById(rootView, id);
      if (shareScreenTitpsTv == null) {
        break missingId;
      }

      id = R.id.share_splie_v;
      View shareSplieV = ViewBindings.findChildViewById(rootView, id);
      if (shareSplieV == null) {
        break missingId;
      }

      id = R.id.share_style_list_ll;
      LinearLayout shareStyleListLl = ViewBindings.findChildViewById(rootView, id);
      if (shareStyleListLl == null) {
        break missingId;
      }

      id = R.id.share_title_tv;
      TextView shareTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTitleTv == null) {
        break missingId;
      }

      id = R.id.share_waring_tips_fl;
      LinearLayout shareWaringTipsFl = ViewBindings.findChildViewById(rootView, id);
      if (shareWaringTipsFl == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.weight_data_com_ll;
      LinearLayout weightDataComLl = ViewBindings.findChildViewById(rootView, id);
      if (weightDataComLl == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded, so each constructor argument is non-null.
      return new ItemShareDialogLayoutBinding((LinearLayout) rootView, beforAndAfterLl,
          curWeightDataLl, gloablAnLl, itemShareButtomView, mapShareCb, mapShareLl, scrollView,
          shareCloseIv, binding_shareGridview, shareImg, shareScreenTitpsTv, shareSplieV,
          shareStyleListLl, shareTitleTv, shareWaringTipsFl, tipsTv, weightDataComLl);
    }
    // id still holds the last id assigned before the break, which is the missing one. For example,
    // if only tips_tv is absent, id is R.id.tips_tv here and the message ends with its full
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
