/*
 * Binds layout action_details_layout, whose root is a FrameLayout, to twenty-two typed child
 * fields. inflate builds the hierarchy and hands it to bind. bind looks up every id from the root
 * in a fixed order and builds the instance through the private constructor only if all are found.
 * Lookups reach any depth below the root, so the order of the lookups, not the nesting of the
 * views, decides which missing id is reported.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActionDetailsLayoutBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as FrameLayout, which is why bind casts rootView to
   * FrameLayout and fails with ClassCastException for any other root type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout actionDetailBgRl;

  @NonNull
  public final ImageView actionDetaliBackIv;

  @NonNull
  public final LinearLayout actionRuleLl;

  @NonNull
  public final FrameLayout actionTaskFl;

  @NonNull
  public final ImageView actionTimeIv;

  @NonNull
  public final ImageView backgroundPic;

  @NonNull
  public final LinearLayout minePriceLl;

  /**
   * The only Button in this binding; the view under post_anme_bt must be a Button or a subclass of
   * it.
   */
  @NonNull
  public final Button postAnmeBt;

  @NonNull
  public final FrameLayout postAnmeBtFl;

  @NonNull
  public final FrameLayout postNameFl;

  @NonNull
  public final ImageView postNameIv;

  @NonNull
  public final TextView postNameTv;

  @NonNull
  public final ImageView priceNameBg;

  @NonNull
  public final FrameLayout priceNameFlBg;

  @NonNull
  public final LinearLayout priceNameList;

  @NonNull
  public final ImageView priceNameTitleImgIv;

  @NonNull
  public final FrameLayout prizeNaleListFl;

  @NonNull
  public final ImageView taskBg;

  @NonNull
  public final FrameLayout taskFlBg;

  @NonNull
  public final LinearLayout taskList;

  @NonNull
  public final ImageView taskTitleImgIv;

  @NonNull
  public final LinearLayout winerNameLl;

  /**
   * Private so that only bind creates instances, and bind calls it only after all twenty-two
   * lookups returned non-null views; the argument order matches the lookup order in bind.
   */
  private ActionDetailsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout actionDetailBgRl, @NonNull ImageView actionDetaliBackIv,
      @NonNull LinearLayout actionRuleLl, @NonNull FrameLayout actionTaskFl,
      @NonNull ImageView actionTimeIv, @NonNull ImageView backgroundPic,
      @NonNull LinearLayout minePriceLl, @NonNull Button postAnmeBt,
      @NonNull FrameLayout postAnmeBtFl, @NonNull FrameLayout postNameFl,
      @NonNull ImageView postNameIv, @NonNull TextView postNameTv, @NonNull ImageView priceNameBg,
      @NonNull FrameLayout priceNameFlBg, @NonNull LinearLayout priceNameList,
      @NonNull ImageView priceNameTitleImgIv, @NonNull FrameLayout prizeNaleListFl,
      @NonNull ImageView taskBg, @NonNull FrameLayout taskFlBg, @NonNull LinearLayout taskList,
      @NonNull ImageView taskTitleImgIv, @NonNull LinearLayout winerNameLl) {
    this.rootView = rootView;
    this.actionDetailBgRl = actionDetailBgRl;
    this.actionDetaliBackIv = actionDetaliBackIv;
    this.actionRuleLl = actionRuleLl;
    this.actionTaskFl = actionTaskFl;
    this.actionTimeIv = actionTimeIv;
    this.backgroundPic = backgroundPic;
    this.minePriceLl = minePriceLl;
    this.postAnmeBt = postAnmeBt;
    this.postAnmeBtFl = postAnmeBtFl;
    this.postNameFl = postNameFl;
    this.postNameIv = postNameIv;
    this.postNameTv = postNameTv;
    this.priceNameBg = priceNameBg;
    this.priceNameFlBg = priceNameFlBg;
    this.priceNameList = priceNameList;
    this.priceNameTitleImgIv = priceNameTitleImgIv;
    this.prizeNaleListFl = prizeNaleListFl;
    this.taskBg = taskBg;
    this.taskFlBg = taskFlBg;
    this.taskList = taskList;
    this.taskTitleImgIv = taskTitleImgIv;
    this.winerNameLl = winerNameLl;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that the returned root is the inflated view itself;
    // the parent, if given, only shapes its layout params.
    View root = inflater.inflate(R.layout.action_details_layout, parent, false);
    // Attaching is done by hand, so a true flag with a null parent throws a NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If rootView is not a ViewGroup, findChildViewById finds nothing and the first id,
   * action_detail_bg_rl, is reported as missing.
   */
  @NonNull
  public static ActionDetailsLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.action_detail_bg_rl;
      // findChildViewById is generic, so the type check happens at this assignment: a view with
      // this id but of another type throws ClassCastException, not the missing-view exception. If
      // two descendants share an id, the first one met walking the root's children in order is
      // returned.
      RelativeLayout actionDetailBgRl = ViewBindings.findChildViewById(rootView, id);
      if (actionDetailBgRl == null) {
        break missingId;
      }

      id = R.id.action_detali_back_iv;
      ImageView actionDetaliBackIv = ViewBindings.findChildViewById(rootView, id);
      if (actionDetaliBackIv == null) {
        break missingId;
      }

      id = R.id.action_rule_ll;
      LinearLayout actionRuleLl = ViewBindings.findChildViewById(rootView, id);
      if (actionRuleLl == null) {
        break missingId;
      }

      id = R.id.action_task_fl;
      FrameLayout actionTaskFl = ViewBindings.findChildViewById(rootView, id);
      if (actionTaskFl == null) {
        break missingId;
      }

      id = R.id.action_time_iv;
      ImageView actionTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (actionTimeIv == null) {
        break missingId;
      }

      id = R.id.background_pic;
      ImageView backgroundPic = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPic == null) {
        break missingId;
      }

      id = R.id.mine_price_ll;
      LinearLayout minePriceLl = ViewBindings.findChildViewById(rootView, id);
      if (minePriceLl == null) {
        break missingId;
      }

      // A TextView or other non-Button under this id passes the null check but fails the implicit
      // cast at this assignment.
      id = R.id.post_anme_bt;
      Button postAnmeBt = ViewBindings.findChildViewById(rootView, id);
      if (postAnmeBt == null) {
        break missingId;
      }

      id = R.id.post_anme_bt_fl;
      FrameLayout postAnmeBtFl = ViewBindings.findChildViewById(rootView, id);
      if (postAnmeBtFl == null) {
        break missingId;
      }

      id = R.id.post_name_fl;
      FrameLayout postNameFl = ViewBindings.findChildViewById(rootView, id);
      if (postNameFl == null) {
        break missingId;
      }

      id = R.id.post_name_iv;
      ImageView postNameIv = ViewBindings.findChildViewById(rootView, id);
      if (postNameIv == null) {
        break missingId;
      }

      id = R.id.post_name_tv;
      TextView postNameTv = ViewBindings.findChildViewById(rootView, id);
      if (postNameTv == null) {
        break missingId;
      }

      id = R.id.price_name_bg;
      ImageView priceNameBg = ViewBindings.findChildViewById(rootView, id);
      if (priceNameBg == null) {
        break missingId;
      }

      id = R.id.price_name_fl_bg;
      FrameLayout priceNameFlBg = ViewBindings.findChildViewById(rootView, id);
      if (priceNameFlBg == null) {
        break missingId;
      }

      id = R.id.price_name_list;
      LinearLayout priceNameList = ViewBindings.findChildViewById(rootView, id);
      if (priceNameList == null) {
        break missingId;
      }

      id = R.id.price_name_title_img_iv;
      ImageView priceNameTitleImgIv = ViewBindings.findChildViewById(rootView, id);
      if (priceNameTitleImgIv == null) {
        break missingId;
      }

      id = R.id.prize_nale_list_fl;
      FrameLayout prizeNaleListFl = ViewBindings.findChildViewById(rootView, id);
      if (prizeNaleListFl == null) {
        break missingId;
      }

      id = R.id.task_bg;
      ImageView taskBg = ViewBindings.findChildViewById(rootView, id);
      if (taskBg == null) {
        break missingId;
      }

      id = R.id.task_fl_bg;
      FrameLayout taskFlBg = ViewBindings.findChildViewById(rootView, id);
      if (taskFlBg == null) {
        break missingId;
      }

      id = R.id.task_list;
      LinearLayout taskList = ViewBindings.findChildViewById(rootView, id);
      if (taskList == null) {
        break missingId;
      }

      id = R.id.task_title_img_iv;
      ImageView taskTitleImgIv = ViewBindings.findChildViewById(rootView, id);
      if (taskTitleImgIv == null) {
        break missingId;
      }

      id = R.id.winer_name_ll;
      LinearLayout winerNameLl = ViewBindings.findChildViewById(rootView, id);
      if (winerNameLl == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded.
      return new ActionDetailsLayoutBinding((FrameLayout) rootView, actionDetailBgRl,
          actionDetaliBackIv, actionRuleLl, actionTaskFl, actionTimeIv, backgroundPic, minePriceLl,
          postAnmeBt, postAnmeBtFl, postNameFl, postNameIv, postNameTv, priceNameBg, priceNameFlBg,
          priceNameList, priceNameTitleImgIv, prizeNaleListFl, taskBg, taskFlBg, taskList,
          taskTitleImgIv, winerNameLl);
    }
    // For example, if task_bg is missing, every lookup before it has passed and id is
    // R.id.task_bg. The message then ends in the form package:id/task_bg, and the views after it
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
