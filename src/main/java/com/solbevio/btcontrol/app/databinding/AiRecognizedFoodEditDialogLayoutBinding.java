/*
 * Binds the views of the ai_recognized_food_edit_dialog_layout resource to typed final fields, so
 * callers reach each child without repeated lookups. Either inflate overload builds the view tree
 * from that resource and hands its root to bind. bind looks up every required child by id in a
 * fixed order and passes them all to the private constructor. The constructor only stores
 * references, so the binding holds no state beyond the views themselves, and getRoot returns the
 * root LinearLayout that callers attach or show. If a required child is absent, bind stops at the
 * first missing id and throws instead of returning a partly filled binding.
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

public final class AiRecognizedFoodEditDialogLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree: the same object that was passed to bind, cast to LinearLayout and
   * exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final and set once by the constructor, and bind has checked each
   * one for null, so callers can use them without null checks for the life of the binding.
   */
  @NonNull
  public final TextView addRecodeTv;

  @NonNull
  public final TextView barTitleName;

  @NonNull
  public final LinearLayout buttomFl;

  @NonNull
  public final TextView carnTag;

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
   * heightRv and lowRv share the FoodAmountRulerViewV2 type but are separate views, found under
   * the ids heightRv and lowRv.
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
   * The field name differs from its id: it holds the child found under R.id.layout, which arrives
   * through the constructor parameter named layout.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final FoodAmountRulerViewV2 lowRv;

  @NonNull
  public final RelativeLayout maxRl;

  @NonNull
  public final RelativeLayout mixRl;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView nameTv;

  /**
   * num0 to num9 and numPoint are separate TextViews bound from the ids num_0 through num_9 and
   * num_point, and bind checks each one on its own, so a layout that lacks any one of them fails.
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
  public final TextView perTag;

  /**
   * pointerMaxView and pointerMinView are typed as plain View, so only View methods are available
   * on them without a cast.
   */
  @NonNull
  public final View pointerMaxView;

  @NonNull
  public final View pointerMinView;

  @NonNull
  public final TextView qjTag;

  @NonNull
  public final MyHorizontalScrollView scrollview;

  @NonNull
  public final TextView sportTipsTv;

  @NonNull
  public final FrameLayout titleBarLayout;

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
   * value2Tv is typed as EditText while the similarly named valueTv is a TextView, so methods that
   * return Editable text are available only on value2Tv.
   */
  @NonNull
  public final EditText value2Tv;

  @NonNull
  public final FrameLayout valueLl;

  @NonNull
  public final TextView valueTv;

  /**
   * Private so that instances come only from bind, which has already found every argument; it
   * copies each reference into its field and does no other work.
   */
  private AiRecognizedFoodEditDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addRecodeTv, @NonNull TextView barTitleName,
      @NonNull LinearLayout buttomFl, @NonNull TextView carnTag, @NonNull ImageView close,
      @NonNull RelativeLayout delete, @NonNull TextView fatTag, @NonNull TextView foodNumHotTv,
      @NonNull LinearLayout foodNurMsgLl, @NonNull CardView foodThumbCard,
      @NonNull ImageView foodThumbIcon, @NonNull LinearLayout foodTitleView,
      @NonNull FoodAmountRulerViewV2 heightRv, @NonNull TextView hotQianjiaoValue2Tv,
      @NonNull TextView hotQianjiaoValueTv, @NonNull TextView hotValue2Tv,
      @NonNull TextView hotValueTv, @NonNull LinearLayout jianpanLl,
      @NonNull ImageView jianpanSureBt, @NonNull ImageView jinapanIv, @NonNull TextView kaTag,
      @NonNull LinearLayout layout, @NonNull FoodAmountRulerViewV2 lowRv,
      @NonNull RelativeLayout maxRl, @NonNull RelativeLayout mixRl, @NonNull ImageView moreIcon,
      @NonNull TextView nameTv, @NonNull TextView num0, @NonNull TextView num1,
      @NonNull TextView num2, @NonNull TextView num3, @NonNull TextView num4, @NonNull TextView num5,
      @NonNull TextView num6, @NonNull TextView num7, @NonNull TextView num8, @NonNull TextView num9,
      @NonNull TextView numPoint, @NonNull TextView perTag, @NonNull View pointerMaxView,
      @NonNull View pointerMinView, @NonNull TextView qjTag,
      @NonNull MyHorizontalScrollView scrollview, @NonNull TextView sportTipsTv,
      @NonNull FrameLayout titleBarLayout, @NonNull RelativeLayout toRulerView,
      @NonNull TextView unit2Tv, @NonNull LinearLayout unitLl, @NonNull TextView unitTv,
      @NonNull TextView uploadIconBt, @NonNull FrameLayout value2Ll, @NonNull EditText value2Tv,
      @NonNull FrameLayout valueLl, @NonNull TextView valueTv) {
    this.rootView = rootView;
    this.addRecodeTv = addRecodeTv;
    this.barTitleName = barTitleName;
    this.buttomFl = buttomFl;
    this.carnTag = carnTag;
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
    this.layout_2 = layout;
    this.lowRv = lowRv;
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
    this.perTag = perTag;
    this.pointerMaxView = pointerMaxView;
    this.pointerMinView = pointerMinView;
    this.qjTag = qjTag;
    this.scrollview = scrollview;
    this.sportTipsTv = sportTipsTv;
    this.titleBarLayout = titleBarLayout;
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
   * Meets the ViewBinding contract with a covariant LinearLayout return type, so callers get the
   * root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
   * LayoutParams; use the three-argument form when the root will live inside a known ViewGroup.
   */
  @NonNull
  public static AiRecognizedFoodEditDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when attachToParent is true, parent is
   * dereferenced to add the root.
   */
  @NonNull
  public static AiRecognizedFoodEditDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachRoot false lets the inflater build LayoutParams that match the
    // parent's type. It also keeps the returned view as the layout's own root, rather than the
    // parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.ai_recognized_food_edit_dialog_layout, parent, false);
    // addView appends the root as the last child of parent, using the LayoutParams generated
    // during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception leaves the root already
    // added to parent.
    return bind(root);
  }

  /**
   * Can also wrap a view tree inflated elsewhere, provided its root is a LinearLayout that holds
   * every required id. Lookups go through ViewBindings.findChildViewById, which searches the
   * root's descendants rather than the root itself, so none of these ids may sit on the root view.
   */
  @NonNull
  public static AiRecognizedFoodEditDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // The success path returns from inside this block, so the statements after the block run only
    // when a lookup has failed.
    missingId: {
      // id is reassigned before each lookup, so on failure it names the first missing view in this
      // order. For example, if both name_tv and value_tv were absent, the message would report
      // name_tv because it is checked earlier.
      id = R.id.add_recode_tv;
      // The lookup's generic type is inferred from the local variable's declared type. A view with
      // this id but an unrelated class would throw ClassCastException on assignment rather than
      // reach the missing-view message.
      TextView addRecodeTv = ViewBindings.findChildViewById(rootView, id);
      if (addRecodeTv == null) {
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

      id = R.id.carnTag;
      TextView carnTag = ViewBindings.findChildViewById(rootView, id);
      if (carnTag == null) {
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

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.lowRv;
      FoodAmountRulerViewV2 lowRv = ViewBindings.findChildViewById(rootView, id);
      if (lowRv == null) {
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

      // The digit views are checked from num_0 upward, so a layout that lacks several of them
      // reports the lowest-numbered one.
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

      id = R.id.perTag;
      TextView perTag = ViewBindings.findChildViewById(rootView, id);
      if (perTag == null) {
        break missingId;
      }

      // These two are assigned to plain View locals, so any view class under these ids passes the
      // lookup.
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

      // value2_tv must resolve to an EditText or a subclass; a plain TextView under this id would
      // be found but would throw ClassCastException on assignment.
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

      id = R.id.value_tv;
      TextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded. The cast of the root to LinearLayout
      // throws ClassCastException if the root is some other type, and that check comes after all
      // children were found.
      return new AiRecognizedFoodEditDialogLayoutBinding((LinearLayout) rootView, addRecodeTv,
          barTitleName, buttomFl, carnTag, close, delete, fatTag, foodNumHotTv, foodNurMsgLl,
          foodThumbCard, foodThumbIcon, foodTitleView, heightRv, hotQianjiaoValue2Tv,
          hotQianjiaoValueTv, hotValue2Tv, hotValueTv, jianpanLl, jianpanSureBt, jinapanIv, kaTag,
          layout, lowRv, maxRl, mixRl, moreIcon, nameTv, num0, num1, num2, num3, num4, num5, num6,
          num7, num8, num9, numPoint, perTag, pointerMaxView, pointerMinView, qjTag, scrollview,
          sportTipsTv, titleBarLayout, toRulerView, unit2Tv, unitLl, unitTv, uploadIconBt,
          value2Ll, value2Tv, valueLl, valueTv);
    }
    // getResourceName turns the numeric id into its full resource name, so the message ends in
    // something readable such as id/value_tv instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown for any missing view and bind never returns null, so callers
    // that must tolerate an incomplete layout have to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
