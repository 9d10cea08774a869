/*
 * Gives typed access to the views of a layout with a FrameLayout root that contains two
 * MentionEditText fields, a FoodPreCarViewV2, images and text views. Either inflate overload
 * creates the layout and passes the new root to bind, which can also be called on a root obtained
 * elsewhere. bind looks up twenty-two child views in a fixed order and builds the object only if
 * every one is found; otherwise it throws with the first missing id's name. One field,
 * containerLayout, is never searched for: it is the root itself, so it and getRoot return the same
 * FrameLayout.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.solbevio.btcontrol.sportandfoot.view.FoodPreCarViewV2;
import com.solbevio.code.view.mentionEditText.MentionEditText;

public final class ActivityFoodComboLayoutBinding implements ViewBinding {
  /**
   * The FrameLayout root. bind casts the given view to this type, so any other root type throws
   * ClassCastException once the first five lookups have passed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout addFoodLl;

  @NonNull
  public final TextView allHotTv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView caloriesTv;

  @NonNull
  public final TextView carbonPer;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final FrameLayout containerLayout;

  /**
   * contentEdit and nameEdit share the MentionEditText type and are told apart only by their ids,
   * contentEdit and nameEdit.
   */
  @NonNull
  public final MentionEditText contentEdit;

  @NonNull
  public final RelativeLayout coverRl;

  @NonNull
  public final ImageView delIv;

  @NonNull
  public final LinearLayout emptyCoverLl;

  @NonNull
  public final TextView fatPer;

  @NonNull
  public final ImageView foodCoverIv;

  @NonNull
  public final LinearLayout foodListLl;

  @NonNull
  public final TextView magInputNumTv;

  @NonNull
  public final MentionEditText nameEdit;

  @NonNull
  public final FoodPreCarViewV2 nurAnlIpc;

  @NonNull
  public final LinearLayout percentLl;

  @NonNull
  public final TextView proteinPer;

  @NonNull
  public final ImageView shareBt;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final LinearLayout themeLl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final FrameLayout topLl;

  /**
   * Private and unchecked. bind is its only caller and passes the root twice, once as rootView and
   * once as containerLayout.
   */
  private ActivityFoodComboLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout addFoodLl, @NonNull TextView allHotTv, @NonNull ImageView backImg,
      @NonNull TextView caloriesTv, @NonNull TextView carbonPer,
      @NonNull FrameLayout containerLayout, @NonNull MentionEditText contentEdit,
      @NonNull RelativeLayout coverRl, @NonNull ImageView delIv,
      @NonNull LinearLayout emptyCoverLl, @NonNull TextView fatPer, @NonNull ImageView foodCoverIv,
      @NonNull LinearLayout foodListLl, @NonNull TextView magInputNumTv,
      @NonNull MentionEditText nameEdit, @NonNull FoodPreCarViewV2 nurAnlIpc,
      @NonNull LinearLayout percentLl, @NonNull TextView proteinPer, @NonNull ImageView shareBt,
      @NonNull TextView sureBtn, @NonNull LinearLayout themeLl, @NonNull TextView titleTv,
      @NonNull FrameLayout topLl) {
    this.rootView = rootView;
    this.addFoodLl = addFoodLl;
    this.allHotTv = allHotTv;
    this.backImg = backImg;
    this.caloriesTv = caloriesTv;
    this.carbonPer = carbonPer;
    this.containerLayout = containerLayout;
    this.contentEdit = contentEdit;
    this.coverRl = coverRl;
    this.delIv = delIv;
    this.emptyCoverLl = emptyCoverLl;
    this.fatPer = fatPer;
    this.foodCoverIv = foodCoverIv;
    this.foodListLl = foodListLl;
    this.magInputNumTv = magInputNumTv;
    this.nameEdit = nameEdit;
    this.nurAnlIpc = nurAnlIpc;
    this.percentLl = percentLl;
    this.proteinPer = proteinPer;
    this.shareBt = shareBt;
    this.sureBtn = sureBtn;
    this.themeLl = themeLl;
    this.titleTv = titleTv;
    this.topLl = topLl;
  }

  /**
   * Returns the FrameLayout root, which is also the containerLayout field.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), so the root stays detached and has no parent layout
   * params.
   */
  @NonNull
  public static ActivityFoodComboLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only while attachToParent is false; otherwise parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityFoodComboLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies the root's layout params, and the inflater
    // returns the root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_food_combo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById is generic, so each assignment casts the found view to the declared type. A
   * view with the right id but another class throws ClassCastException there rather than reaching
   * the missing-view path.
   */
  @NonNull
  public static ActivityFoodComboLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.add_food_ll;
      LinearLayout addFoodLl = ViewBindings.findChildViewById(rootView, id);
      if (addFoodLl == null) {
        break missingId;
      }

      id = R.id.all_hot_tv;
      TextView allHotTv = ViewBindings.findChildViewById(rootView, id);
      if (allHotTv == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.calories_tv;
      TextView caloriesTv = ViewBindings.findChildViewById(rootView, id);
      if (caloriesTv == null) {
        break missingId;
      }

      id = R.id.carbon_per;
      TextView carbonPer = ViewBindings.findChildViewById(rootView, id);
      if (carbonPer == null) {
        break missingId;
      }

      // No lookup here: findChildViewById searches only rootView's children, and this field is the
      // root itself, so it is cast directly. Because this sits between the carbon_per and
      // contentEdit lookups, a root that is not a FrameLayout fails with ClassCastException only
      // after the first five lookups succeed.
      FrameLayout containerLayout = (FrameLayout) rootView;

      id = R.id.contentEdit;
      MentionEditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.cover_rl;
      RelativeLayout coverRl = ViewBindings.findChildViewById(rootView, id);
      if (coverRl == null) {
        break missingId;
      }

      id = R.id.del_iv;
      ImageView delIv = ViewBindings.findChildViewById(rootView, id);
      if (delIv == null) {
        break missingId;
      }

      id = R.id.empty_cover_ll;
      LinearLayout emptyCoverLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyCoverLl == null) {
        break missingId;
      }

      id = R.id.fat_per;
      TextView fatPer = ViewBindings.findChildViewById(rootView, id);
      if (fatPer == null) {
        break missingId;
      }

      id = R.id.food_cover_iv;
      ImageView foodCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (foodCoverIv == null) {
        break missingId;
      }

      id = R.id.food_list_ll;
      LinearLayout foodListLl = ViewBindings.findChildViewById(rootView, id);
      if (foodListLl == null) {
        break missingId;
      }

      id = R.id.mag_input_num_tv;
      TextView magInputNumTv = ViewBindings.findChildViewById(rootView, id);
      if (magInputNumTv == null) {
        break missingId;
      }

      id = R.id.nameEdit;
      MentionEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.nur_anl_ipc;
      FoodPreCarViewV2 nurAnlIpc = ViewBindings.findChildViewById(rootView, id);
      if (nurAnlIpc == null) {
        break missingId;
      }

      id = R.id.percent_ll;
      LinearLayout percentLl = ViewBindings.findChildViewById(rootView, id);
      if (percentLl == null) {
        break missingId;
      }

      id = R.id.protein_per;
      TextView proteinPer = ViewBindings.findChildViewById(rootView, id);
      if (proteinPer == null) {
        break missingId;
      }

      id = R.id.share_bt;
      ImageView shareBt = ViewBindings.findChildViewById(rootView, id);
      if (shareBt == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.theme_ll;
      LinearLayout themeLl = ViewBindings.findChildViewById(rootView, id);
      if (themeLl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_ll;
      FrameLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      // Reached after all twenty-two lookups succeed. The root is cast again for the rootView
      // argument, and the same object also goes in as containerLayout.
      return new ActivityFoodComboLayoutBinding((FrameLayout) rootView, addFoodLl, allHotTv,
          backImg, caloriesTv, carbonPer, containerLayout, contentEdit, coverRl, delIv, emptyCoverLl,
          fatPer, foodCoverIv, foodListLl, magInputNumTv, nameEdit, nurAnlIpc, percentLl,
          proteinPer, shareBt, sureBtn, themeLl, titleTv, topLl);
    }
    // Names the first failing id. For instance, if nameEdit is absent while the views before it
    // exist, the message ends in id/nameEdit.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is reported even when several views are missing, since the block stops at the
    // first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
