/*
 * Gives typed access to each view in the dilog_add_meal_layout_v3 layout, so callers can skip
 * repeated lookups. Control runs in one direction: inflate loads the layout and passes its root to
 * bind. bind looks up each child by its R.id, stops at the first one it cannot find, and otherwise
 * passes all of them to the private constructor. The constructor only stores references in final
 * fields, so a binding stays tied to the one view tree it was built from. getRoot hands back the
 * top LinearLayout of that tree.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.sportandfoot.update.view.FoodAmountRulerViewV2;
import com.solbevio.code.view.MyHorizontalScrollView;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the root through getRoot.
 * The other view references are public final fields rather than getters.
 */
public final class DilogAddMealLayoutV3Binding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout. It is private and exposed only through
   * getRoot, unlike the other references.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addRecodeTv;

  @NonNull
  public final TextView amountConvertedTv;

  @NonNull
  public final TextView amountUnitTv;

  @NonNull
  public final TextView amountValueTv;

  @NonNull
  public final TextView barTitleName;

  @NonNull
  public final LinearLayout buttomFl;

  @NonNull
  public final TextView caloriesUnitTv;

  @NonNull
  public final TextView caloriesValueTv;

  @NonNull
  public final TextView carnTag;

  @NonNull
  public final TextView changeUnitTv;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout delete;

  @NonNull
  public final TextView fatTag;

  @NonNull
  public final TextView foodNumHotTv;

  @NonNull
  public final LinearLayout foodNurMsgLl;

  @NonNull
  public final CardView foodThumbCard;

  @NonNull
  public final ImageView foodThumbIcon;

  @NonNull
  public final LinearLayout foodTitleView;

  /**
   * A custom view type. The layout must declare this exact class (or a subclass) under heightRv,
   * or the lookup in bind fails with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final FoodAmountRulerViewV2 heightRv;

  @NonNull
  public final TextView hotQianjiaoValue2Tv;

  @NonNull
  public final TextView hotQianjiaoValueTv;

  @NonNull
  public final TextView hotValue2Tv;

  @NonNull
  public final TextView hotValueTv;

  @NonNull
  public final LinearLayout jianpanLl;

  @NonNull
  public final ImageView jianpanSureBt;

  @NonNull
  public final ImageView jinapanIv;

  @NonNull
  public final TextView kaTag;

  /**
   * Named layout_2 while its resource id is R.id.layout and its constructor parameter is layout.
   * Renaming it means touching the field, the constructor assignment and the bind lookup together.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView lockTv;

  /**
   * Same type as heightRv, found under R.id.lowRv. The two are separate instances, and each id
   * must be present in the layout.
   */
  @NonNull
  public final FoodAmountRulerViewV2 lowRv;

  @NonNull
  public final ImageView manualMode;

  @NonNull
  public final LinearLayout manualModePan;

  @NonNull
  public final RelativeLayout maxRl;

  @NonNull
  public final RelativeLayout mixRl;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView nameTv;

  /**
   * num0 through num9 and numPoint are bound to num_0 through num_9 and num_point. Each needs its
   * own id in the layout, and a missing one aborts the whole bind.
   */
  @NonNull
  public final TextView num0;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  @NonNull
  public final TextView num4;

  @NonNull
  public final TextView num5;

  @NonNull
  public final TextView num6;

  @NonNull
  public final TextView num7;

  @NonNull
  public final TextView num8;

  @NonNull
  public final TextView num9;

  @NonNull
  public final TextView numPoint;

  @NonNull
  public final TextView nutrScaleAddOkTv;

  @NonNull
  public final ImageView nutrScaleMode;

  @NonNull
  public final LinearLayout nutrScaleModePan;

  @NonNull
  public final LinearLayout nutrScaleNoneOptions;

  @NonNull
  public final TextView perTag;

  @NonNull
  public final TextView pinkTv;

  /**
   * Typed as plain View, as is pointerMinView, so any view class placed under that id satisfies
   * the binding.
   */
  @NonNull
  public final View pointerMaxView;

  @NonNull
  public final View pointerMinView;

  @NonNull
  public final TextView qjTag;

  @NonNull
  public final TextView scaleInfoTv;

  /**
   * Declared with the custom MyHorizontalScrollView type, so the layout must use that class for
   * R.id.scrollview.
   */
  @NonNull
  public final MyHorizontalScrollView scrollview;

  @NonNull
  public final TextView sportTipsTv;

  @NonNull
  public final FrameLayout titleBarLayout;

  @NonNull
  public final TextView toManualModeBt;

  @NonNull
  public final TextView toResearchNutrScaleBt;

  @NonNull
  public final RelativeLayout toRulerView;

  @NonNull
  public final TextView unit2Tv;

  @NonNull
  public final LinearLayout unitLl;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final TextView uploadIconBt;

  @NonNull
  public final FrameLayout value2Ll;

  /**
   * The only EditText among the value views; valueTv next to it is a plain TextView.
   */
  @NonNull
  public final EditText value2Tv;

  @NonNull
  public final FrameLayout valueLl;

  @NonNull
  public final TextView valueTv;

  /**
   * Private, so bind is the only way to build an instance. Most parameters are TextViews, so
   * swapping two of them in a call still compiles but wires the wrong view to a field. The
   * argument order at the call in bind must match this parameter list exactly.
   */
  private DilogAddMealLayoutV3Binding(@NonNull LinearLayout rootView, @NonNull TextView addRecodeTv,
      @NonNull TextView amountConvertedTv, @NonNull TextView amountUnitTv,
      @NonNull TextView amountValueTv, @NonNull TextView barTitleName,
      @NonNull LinearLayout buttomFl, @NonNull TextView caloriesUnitTv,
      @NonNull TextView caloriesValueTv, @NonNull TextView carnTag, @NonNull TextView changeUnitTv,
      @NonNull ImageView close, @NonNull RelativeLayout delete, @NonNull TextView fatTag,
      @NonNull TextView foodNumHotTv, @NonNull LinearLayout foodNurMsgLl,
      @NonNull CardView foodThumbCard, @NonNull ImageView foodThumbIcon,
      @NonNull LinearLayout foodTitleView, @NonNull FoodAmountRulerViewV2 heightRv,
      @NonNull TextView hotQianjiaoValue2Tv, @NonNull TextView hotQianjiaoValueTv,
      @NonNull TextView hotValue2Tv, @NonNull TextView hotValueTv, @NonNull LinearLayout jianpanLl,
      @NonNull ImageView jianpanSureBt, @NonNull ImageView jinapanIv, @NonNull TextView kaTag,
      @NonNull LinearLayout layout, @NonNull TextView lockTv,
      @NonNull FoodAmountRulerViewV2 lowRv, @NonNull ImageView manualMode,
      @NonNull LinearLayout manualModePan, @NonNull RelativeLayout maxRl,
      @NonNull RelativeLayout mixRl, @NonNull ImageView moreIcon, @NonNull TextView nameTv,
      @NonNull TextView num0, @NonNull TextView num1, @NonNull TextView num2,
      @NonNull TextView num3, @NonNull TextView num4, @NonNull TextView num5,
      @NonNull TextView num6, @NonNull TextView num7, @NonNull TextView num8,
      @NonNull TextView num9, @NonNull TextView numPoint, @NonNull TextView nutrScaleAddOkTv,
      @NonNull ImageView nutrScaleMode, @NonNull LinearLayout nutrScaleModePan,
      @NonNull LinearLayout nutrScaleNoneOptions, @NonNull TextView perTag,
      @NonNull TextView pinkTv, @NonNull View pointerMaxView, @NonNull View pointerMinView,
      @NonNull TextView qjTag, @NonNull TextView scaleInfoTv,
      @NonNull MyHorizontalScrollView scrollview, @NonNull TextView sportTipsTv,
      @NonNull FrameLayout titleBarLayout, @NonNull TextView toManualModeBt,
      @NonNull TextView toResearchNutrScaleBt, @NonNull RelativeLayout toRulerView,
      @NonNull TextView unit2Tv, @NonNull LinearLayout unitLl, @NonNull TextView unitTv,
      @NonNull TextView uploadIconBt, @NonNull FrameLayout value2Ll, @NonNull EditText value2Tv,
      @NonNull FrameLayout valueLl, @NonNull TextView valueTv) {
    // Plain reference copies; no view is touched or configured here, so all setup of text,
    // listeners and visibility is left to the code that holds the binding.
    this.rootView = rootView;
    this.addRecodeTv = addRecodeTv;
    this.amountConvertedTv = amountConvertedTv;
    this.amountUnitTv = amountUnitTv;
    this.amountValueTv = amountValueTv;
    this.barTitleName = barTitleName;
    this.buttomFl = buttomFl;
    this.caloriesUnitTv = caloriesUnitTv;
    this.caloriesValueTv = caloriesValueTv;
    this.carnTag = carnTag;
    this.changeUnitTv = changeUnitTv;
    this.close = close;
    this.delete = delete;
    this.fatTag = fatTag;
    this.foodNumHotTv = foodNumHotTv;
    this.foodNurMsgLl = foodNurMsgLl;
    this.foodThumbCard = foodThumbCard;
    this.foodThumbIcon = foodThumbIcon;
    this.foodTitleView = foodTitleView;
    this.heightRv = heightRv;
    this.hotQianjiaoValue2Tv = hotQianjiaoValue2Tv;
    this.hotQianjiaoValueTv = hotQianjiaoValueTv;
    this.hotValue2Tv = hotValue2Tv;
    this.hotValueTv = hotValueTv;
    this.jianpanLl = jianpanLl;
    this.jianpanSureBt = jianpanSureBt;
    this.jinapanIv = jinapanIv;
    this.kaTag = kaTag;
    // The parameter layout is stored in layout_2, the one place where a field name differs from
    // its parameter.
    this.layout_2 = layout;
    this.lockTv = lockTv;
    this.lowRv = lowRv;
    this.manualMode = manualMode;
    this.manualModePan = manualModePan;
    this.maxRl = maxRl;
    this.mixRl = mixRl;
    this.moreIcon = moreIcon;
    this.nameTv = nameTv;
    this.num0 = num0;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.num7 = num7;
    this.num8 = num8;
    this.num9 = num9;
    this.numPoint = numPoint;
    this.nutrScaleAddOkTv = nutrScaleAddOkTv;
    this.nutrScaleMode = nutrScaleMode;
    this.nutrScaleModePan = nutrScaleModePan;
    this.nutrScaleNoneOptions = nutrScaleNoneOptions;
    this.perTag = perTag;
    this.pinkTv = pinkTv;
    this.pointerMaxView = pointerMaxView;
    this.pointerMinView = pointerMinView;
    this.qjTag = qjTag;
    this.scaleInfoTv = scaleInfoTv;
    this.scrollview = scrollview;
    this.sportTipsTv = sportTipsTv;
    this.titleBarLayout = titleBarLayout;
    this.toManualModeBt = toManualModeBt;
    this.toResearchNutrScaleBt = toResearchNutrScaleBt;
    this.toRulerView = toRulerView;
    this.unit2Tv = unit2Tv;
    this.unitLl = unitLl;
    this.unitTv = unitTv;
    this.uploadIconBt = uploadIconBt;
    this.value2Ll = value2Ll;
    this.value2Tv = value2Tv;
    this.valueLl = valueLl;
    this.valueTv = valueTv;
  }

  /**
   * Returns the same instance on every call, the view bind received, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach. With a null parent the inflater cannot build LayoutParams for
   * the root, so the root's XML layout_width and layout_height are not applied here. The view
   * takes whatever params the container that later adds it assigns.
   */
  @NonNull
  public static DilogAddMealLayoutV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null; nothing here checks that before addView is
   * called.
   */
  @NonNull
  public static DilogAddMealLayoutV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false. With true, the inflater would return
    // parent instead of the layout root, and bind would then search the wrong tree and cast the
    // wrong view. Passing parent still lets the inflater build LayoutParams for the root from
    // parent's type.
    View root = inflater.inflate(R.layout.dilog_add_meal_layout_v3, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, so the returned root is the layout's own
      // LinearLayout. A true flag with a null parent ends in a NullPointerException on this line.
      parent.addView(root);
    }
    // Any missing child makes bind throw, so inflate either returns a complete binding or
    // propagates that exception.
    return bind(root);
  }

  /**
   * rootView must be the top LinearLayout of this layout. Lookups search the views under it, and
   * the final cast fails for any other view type. The cast runs only after every lookup has
   * succeeded.
   */
  @NonNull
  public static DilogAddMealLayoutV3Binding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // A labeled block lets one shared failure path serve every lookup. Each break skips the return
    // and falls to the error code after the block, with id still holding the id that failed.
    // Lookups run in this fixed order, so when several views are absent only the first in order is
    // reported. For example, if both close and delete are missing, the message names close.
    missingId: {
      // id is set before each lookup so that, on a break, it already holds the id that was not
      // found.
      id = R.id.add_recode_tv;
      TextView addRecodeTv = ViewBindings.findChildViewById(rootView, id);
      if (addRecodeTv == null) {
        break missingId;
      }

      id = R.id.amount_converted_tv;
      TextView amountConvertedTv = ViewBindings.findChildViewById(rootView, id);
      if (amountConvertedTv == null) {
        break missingId;
      }

      id = R.id.amount_unit_tv;
      TextView amountUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (amountUnitTv == null) {
        break missingId;
      }

      id = R.id.amount_value_tv;
      TextView amountValueTv = ViewBindings.findChildViewById(rootView, id);
      if (amountValueTv == null) {
        break missingId;
      }

      id = R.id.barTitleName;
      TextView barTitleName = ViewBindings.findChildViewById(rootView, id);
      if (barTitleName == null) {
        break missingId;
      }

      id = R.id.buttom_fl;
      LinearLayout buttomFl = ViewBindings.findChildViewById(rootView, id);
      if (buttomFl == null) {
        break missingId;
      }

      id = R.id.calories_unit_tv;
      TextView caloriesUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (caloriesUnitTv == null) {
        break missingId;
      }

      id = R.id.calories_value_tv;
      TextView caloriesValueTv = ViewBindings.findChildViewById(rootView, id);
      if (caloriesValueTv == null) {
        break missingId;
      }

      id = R.id.carnTag;
      TextView carnTag = ViewBindings.findChildViewById(rootView, id);
      if (carnTag == null) {
        break missingId;
      }

      id = R.id.change_unit_tv;
      TextView changeUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (changeUnitTv == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.delete;
      RelativeLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.fatTag;
      TextView fatTag = ViewBindings.findChildViewById(rootView, id);
      if (fatTag == null) {
        break missingId;
      }

      id = R.id.food_num_hot_tv;
      TextView foodNumHotTv = ViewBindings.findChildViewById(rootView, id);
      if (foodNumHotTv == null) {
        break missingId;
      }

      id = R.id.food_nur_msg_ll;
      LinearLayout foodNurMsgLl = ViewBindings.findChildViewById(rootView, id);
      if (foodNurMsgLl == null) {
        break missingId;
      }

      id = R.id.food_thumb_card;
      CardView foodThumbCard = ViewBindings.findChildViewById(rootView, id);
      if (foodThumbCard == null) {
        break missingId;
      }

      id = R.id.food_thumb_icon;
      ImageView foodThumbIcon = ViewBindings.findChildViewById(rootView, id);
      if (foodThumbIcon == null) {
        break missingId;
      }

      id = R.id.food_title_view;
      LinearLayout foodTitleView = ViewBindings.findChildViewById(rootView, id);
      if (foodTitleView == null) {
        break missingId;
      }

      // The unchecked generic return is cast at this assignment. A view of another class under
      // heightRv throws ClassCastException here rather than reaching the missing-id path.
      id = R.id.heightRv;
      FoodAmountRulerViewV2 heightRv = ViewBindings.findChildViewById(rootView, id);
      if (heightRv == null) {
        break missingId;
      }

      id = R.id.hot_qianjiao_value2_tv;
      TextView hotQianjiaoValue2Tv = ViewBindings.findChildViewById(rootView, id);
      if (hotQianjiaoValue2Tv == null) {
        break missingId;
      }

      id = R.id.hot_qianjiao_value_tv;
      TextView hotQianjiaoValueTv = ViewBindings.findChildViewById(rootView, id);
      if (hotQianjiaoValueTv == null) {
        break missingId;
      }

      id = R.id.hot_value2_tv;
      TextView hotValue2Tv = ViewBindings.findChildViewById(rootView, id);
      if (hotValue2Tv == null) {
        break missingId;
      }

      id = R.id.hot_value_tv;
      TextView hotValueTv = ViewBindings.findChildViewById(rootView, id);
      if (hotValueTv == null) {
        break missingId;
      }

      id = R.id.jianpan_ll;
      LinearLayout jianpanLl = ViewBindings.findChildViewById(rootView, id);
      if (jianpanLl == null) {
        break missingId;
      }

      id = R.id.jianpan_sure_bt;
      ImageView jianpanSureBt = ViewBindings.findChildViewById(rootView, id);
      if (jianpanSureBt == null) {
        break missingId;
      }

      id = R.id.jinapan_iv;
      ImageView jinapanIv = ViewBindings.findChildViewById(rootView, id);
      if (jinapanIv == null) {
        break missingId;
      }

      id = R.id.kaTag;
      TextView kaTag = ViewBindings.findChildViewById(rootView, id);
      if (kaTag == null) {
        break missingId;
      }

      // The local variable is named layout, matching the id; it lands in the field layout_2
      // through the constructor.
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.lock_tv;
      TextView lockTv = ViewBindings.findChildViewById(rootView, id);
      if (lockTv == null) {
        break missingId;
      }

      id = R.id.lowRv;
      FoodAmountRulerViewV2 lowRv = ViewBindings.findChildViewById(rootView, id);
      if (lowRv == null) {
        break missingId;
      }

      id = R.id.manual_mode;
      ImageView manualMode = ViewBindings.findChildViewById(rootView, id);
      if (manualMode == null) {
        break missingId;
      }

      id = R.id.manual_mode_pan;
      LinearLayout manualModePan = ViewBindings.findChildViewById(rootView, id);
      if (manualModePan == null) {
        break missingId;
      }

      id = R.id.max_rl;
      RelativeLayout maxRl = ViewBindings.findChildViewById(rootView, id);
      if (maxRl == null) {
        break missingId;
      }

      id = R.id.mix_rl;
      RelativeLayout mixRl = ViewBindings.findChildViewById(rootView, id);
      if (mixRl == null) {
        break missingId;
      }

      id = R.id.more_icon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // Digit keys are checked in order, 0 through 9, then the point key. A layout lacking num_5
      // is reported as num_5 even if later keys are also absent.
      id = R.id.num_0;
      TextView num0 = ViewBindings.findChildViewById(rootView, id);
      if (num0 == null) {
        break missingId;
      }

      id = R.id.num_1;
      TextView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num_2;
      TextView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num_3;
      TextView num3 = ViewBindings.findChildViewById(rootView, id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num_4;
      TextView num4 = ViewBindings.findChildViewById(rootView, id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.num_5;
      TextView num5 = ViewBindings.findChildViewById(rootView, id);
      if (num5 == null) {
        break missingId;
      }

      id = R.id.num_6;
      TextView num6 = ViewBindings.findChildViewById(rootView, id);
      if (num6 == null) {
        break missingId;
      }

      id = R.id.num_7;
      TextView num7 = ViewBindings.findChildViewById(rootView, id);
      if (num7 == null) {
        break missingId;
      }

      id = R.id.num_8;
      TextView num8 = ViewBindings.findChildViewById(rootView, id);
      if (num8 == null) {
        break missingId;
      }

      id = R.id.num_9;
      TextView num9 = ViewBindings.findChildViewById(rootView, id);
      if (num9 == null) {
        break missingId;
      }

      id = R.id.num_point;
      TextView numPoint = ViewBindings.findChildViewById(rootView, id);
      if (numPoint == null) {
        break missingId;
      }

      id = R.id.nutr_scale_add_ok_tv;
      TextView nutrScaleAddOkTv = ViewBindings.findChildViewById(rootView, id);
      if (nutrScaleAddOkTv == null) {
        break missingId;
      }

      id = R.id.nutr_scale_mode;
      ImageView nutrScaleMode = ViewBindings.findChildViewById(rootView, id);
      if (nutrScaleMode == null) {
        break missingId;
      }

      id = R.id.nutr_scale_mode_pan;
      LinearLayout nutrScaleModePan = ViewBindings.findChildViewById(rootView, id);
      if (nutrScaleModePan == null) {
        break missingId;
      }

      id = R.id.nutr_scale_none_options;
      LinearLayout nutrScaleNoneOptions = ViewBindings.findChildViewById(rootView, id);
      if (nutrScaleNoneOptions == null) {
        break missingId;
      }

      id = R.id.perTag;
      TextView perTag = ViewBindings.findChildViewById(rootView, id);
      if (perTag == null) {
        break missingId;
      }

      id = R.id.pink_tv;
      TextView pinkTv = ViewBindings.findChildViewById(rootView, id);
      if (pinkTv == null) {
        break missingId;
      }

      // Requested as plain View, so this lookup can only fail by absence, never by a type
      // mismatch.
      id = R.id.pointer_max_view;
      View pointerMaxView = ViewBindings.findChildViewById(rootView, id);
      if (pointerMaxView == null) {
        break missingId;
      }

      id = R.id.pointer_min_view;
      View pointerMinView = ViewBindings.findChildViewById(rootView, id);
      if (pointerMinView == null) {
        break missingId;
      }

      id = R.id.qjTag;
      TextView qjTag = ViewBindings.findChildViewById(rootView, id);
      if (qjTag == null) {
        break missingId;
      }

      id = R.id.scale_info_tv;
      TextView scaleInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (scaleInfoTv == null) {
        break missingId;
      }

      // Must resolve to MyHorizontalScrollView. A standard HorizontalScrollView under this id
      // would fail the cast at this assignment.
      id = R.id.scrollview;
      MyHorizontalScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.sport_tips_tv;
      TextView sportTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (sportTipsTv == null) {
        break missingId;
      }

      id = R.id.titleBarLayout;
      FrameLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.to_manual_mode_bt;
      TextView toManualModeBt = ViewBindings.findChildViewById(rootView, id);
      if (toManualModeBt == null) {
        break missingId;
      }

      id = R.id.to_research_nutr_scale_bt;
      TextView toResearchNutrScaleBt = ViewBindings.findChildViewById(rootView, id);
      if (toResearchNutrScaleBt == null) {
        break missingId;
      }

      id = R.id.to_ruler_view;
      RelativeLayout toRulerView = ViewBindings.findChildViewById(rootView, id);
      if (toRulerView == null) {
        break missingId;
      }

      id = R.id.unit2_tv;
      TextView unit2Tv = ViewBindings.findChildViewById(rootView, id);
      if (unit2Tv == null) {
        break missingId;
      }

      id = R.id.unit_ll;
      LinearLayout unitLl = ViewBindings.findChildViewById(rootView, id);
      if (unitLl == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      id = R.id.upload_icon_bt;
      TextView uploadIconBt = ViewBindings.findChildViewById(rootView, id);
      if (uploadIconBt == null) {
        break missingId;
      }

      id = R.id.value2_ll;
      FrameLayout value2Ll = ViewBindings.findChildViewById(rootView, id);
      if (value2Ll == null) {
        break missingId;
      }

      // Declared as EditText, so the layout's value2_tv must be an EditText or a subclass of it.
      id = R.id.value2_tv;
      EditText value2Tv = ViewBindings.findChildViewById(rootView, id);
      if (value2Tv == null) {
        break missingId;
      }

      id = R.id.value_ll;
      FrameLayout valueLl = ViewBindings.findChildViewById(rootView, id);
      if (valueLl == null) {
        break missingId;
      }

      // Last lookup in the chain; passing it means every required view was found.
      id = R.id.value_tv;
      TextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      // The cast to LinearLayout is the only check on rootView's own type, and it comes after all
      // lookups. Arguments follow the constructor's parameter order one for one.
      return new DilogAddMealLayoutV3Binding((LinearLayout) rootView, addRecodeTv, amountConvertedTv,
          amountUnitTv, amountValueTv, barTitleName, buttomFl, caloriesUnitTv, caloriesValueTv,
          carnTag, changeUnitTv, close, delete, fatTag, foodNumHotTv, foodNurMsgLl, foodThumbCard,
          foodThumbIcon, foodTitleView, heightRv, hotQianjiaoValue2Tv, hotQianjiaoValueTv,
          hotValue2Tv, hotValueTv, jianpanLl, jianpanSureBt, jinapanIv, kaTag, layout, lockTv,
          lowRv, manualMode, manualModePan, maxRl, mixRl, moreIcon, nameTv, num0, num1, num2, num3,
          num4, num5, num6, num7, num8, num9, numPoint, nutrScaleAddOkTv, nutrScaleMode,
          nutrScaleModePan, nutrScaleNoneOptions, perTag, pinkTv, pointerMaxView, pointerMinView,
          qjTag, scaleInfoTv, scrollview, sportTipsTv, titleBarLayout, toManualModeBt,
          toResearchNutrScaleBt, toRulerView, unit2Tv, unitLl, unitTv, uploadIconBt, value2Ll,
          value2Tv, valueLl, valueTv);
    }
    // Reached only by a break, so id is the first one not found. getResourceName gives the
    // package:type/entry form, so the message ends in id/ and the entry name, such as id/close for
    // R.id.close. An id unknown to these Resources would throw Resources.NotFoundException here
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers, inflate included, need no throws clause. A
    // layout lacking any bound view fails on first bind rather than at build time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
