/*
 * Collects the views of the dilog_add_meal_layout_v2 layout into one object of typed, final
 * references. Callers either inflate, which inflates the layout, can add it to a parent, and then
 * binds it, or bind, which works on a root view that already exists. Both paths end in bind. It
 * looks up each required id in a fixed order and passes the views it finds to the private
 * constructor. The fields are set once and never change after that. If any id is absent, bind
 * throws rather than build a partial object, so every instance holds all of its views.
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
 * Holds the root LinearLayout plus 54 public view fields. Each field matches one id in the layout,
 * and none can be null once an instance exists, because the only constructor is private and bind
 * calls it only after every lookup has succeeded.
 */
public final class DilogAddMealLayoutV2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * One of two fields of the custom FoodAmountRulerViewV2 type, the other being lowRv. Both are
   * found through the same lookup as the plain widgets, so a layout change that gives either id
   * another type fails with a cast error in bind.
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

  @NonNull
  public final LinearLayout layout_2;

  /**
   * Same view type as heightRv but found under the separate id R.id.lowRv, so the two are distinct
   * views.
   */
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
   * Starts a run of ten TextViews, num0 to num9, bound to ids num_0 to num_9 in that order.
   * numPoint follows them under num_point.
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
   * Typed as plain View, as is pointerMinView, so callers get only the base View API on these two
   * unless they cast.
   */
  @NonNull
  public final View pointerMaxView;

  @NonNull
  public final View pointerMinView;

  @NonNull
  public final TextView qjTag;

  /**
   * Uses the project's own MyHorizontalScrollView type rather than the platform class, so bind
   * needs that class to be the one declared in the layout.
   */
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
   * The only EditText in the binding. Its partner valueTv is a plain TextView, so only this field
   * exposes the editable-text API directly.
   */
  @NonNull
  public final EditText value2Tv;

  @NonNull
  public final FrameLayout valueLl;

  @NonNull
  public final TextView valueTv;

  private DilogAddMealLayoutV2Binding(@NonNull LinearLayout rootView, @NonNull TextView addRecodeTv,
      @NonNull TextView barTitleName, @NonNull LinearLayout buttomFl, @NonNull TextView carnTag,
      @NonNull ImageView close, @NonNull RelativeLayout delete, @NonNull TextView fatTag,
      @NonNull TextView foodNumHotTv, @NonNull LinearLayout foodNurMsgLl,
      @NonNull CardView foodThumbCard, @NonNull ImageView foodThumbIcon,
      @NonNull LinearLayout foodTitleView, @NonNull FoodAmountRulerViewV2 heightRv,
      @NonNull TextView hotQianjiaoValue2Tv, @NonNull TextView hotQianjiaoValueTv,
      @NonNull TextView hotValue2Tv, @NonNull TextView hotValueTv, @NonNull LinearLayout jianpanLl,
      @NonNull ImageView jianpanSureBt, @NonNull ImageView jinapanIv, @NonNull TextView kaTag,
      @NonNull LinearLayout layout, @NonNull FoodAmountRulerViewV2 lowRv,
      @NonNull RelativeLayout maxRl, @NonNull RelativeLayout mixRl, @NonNull ImageView moreIcon,
      @NonNull TextView nameTv, @NonNull TextView num0, @NonNull TextView num1,
      @NonNull TextView num2, @NonNull TextView num3, @NonNull TextView num4,
      @NonNull TextView num5, @NonNull TextView num6, @NonNull TextView num7,
      @NonNull TextView num8, @NonNull TextView num9, @NonNull TextView numPoint,
      @NonNull TextView perTag, @NonNull View pointerMaxView, @NonNull View pointerMinView,
      @NonNull TextView qjTag, @NonNull MyHorizontalScrollView scrollview,
      @NonNull TextView sportTipsTv, @NonNull FrameLayout titleBarLayout,
      @NonNull RelativeLayout toRulerView, @NonNull TextView unit2Tv, @NonNull LinearLayout unitLl,
      @NonNull TextView unitTv, @NonNull TextView uploadIconBt, @NonNull FrameLayout value2Ll,
      @NonNull EditText value2Tv, @NonNull FrameLayout valueLl, @NonNull TextView valueTv) {
    // Assignments run in the same order as the parameters, one for each field. Nothing here checks
    // for null, because bind has already rejected any missing view.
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
    // Stores the parameter named layout into the field layout_2. This is the one place where a
    // parameter and its field do not share a name.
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
   * Satisfies the ViewBinding contract, narrowing the return type to LinearLayout so callers need
   * no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment. Without a parent, LayoutInflater cannot
   * resolve the root's layout_ attributes into layout params, so the returned root carries none
   * until it is added somewhere.
   */
  @NonNull
  public static DilogAddMealLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DilogAddMealLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. That way LayoutInflater returns the inflated
    // LinearLayout itself rather than the parent, and bind receives the layout's own root. The
    // parent, if given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.dilog_add_meal_layout_v2, parent, false);
    // Attachment is done by hand after inflation so that root stays the inflated view whether or
    // not it is added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads finish here, so a layout missing any required id fails the same way
    // as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static DilogAddMealLayoutV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so the value left in it on a break always names the view
      // that was not found. If both this id and a later one were missing, only add_recode_tv would
      // be reported.
      id = R.id.add_recode_tv;
      TextView addRecodeTv = ViewBindings.findChildViewById(rootView, id);
      if (addRecodeTv == null) {
        break missingId;
      }

      // Each step follows the same three-part pattern: set id, look up beneath rootView, break on
      // null. Adding a view means repeating the pattern and passing the new local to the
      // constructor in its parameter position.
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

      // ViewBindings.findChildViewById returns a generic type inferred from the local's declared
      // type. If the view under this id is not a FoodAmountRulerViewV2, the assignment throws
      // ClassCastException rather than breaking to the missing-id path.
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

      // Looked up under R.id.layout into a local named layout, which the constructor then stores
      // as layout_2.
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

      // Begins eleven lookups in a row, num_0 through num_9 and then num_point. A layout missing,
      // for example, num_4 reports num_4, since num_0 to num_3 are checked first.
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

      // Declared as plain View, so any view class placed under this id passes the type check. The
      // only requirement is that the id exists.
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

      // Declared as EditText, so a layout that puts a plain TextView under value2_tv fails here
      // with a cast error, not with a missing-id message.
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

      // Last lookup. Reaching the return below means all 54 child ids were found.
      id = R.id.value_tv;
      TextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, which getRoot relies on. The arguments are passed in the
      // constructor's parameter order, with layout landing in layout_2.
      return new DilogAddMealLayoutV2Binding((LinearLayout) rootView, addRecodeTv, barTitleName,
          buttomFl, carnTag, close, delete, fatTag, foodNumHotTv, foodNurMsgLl, foodThumbCard,
          foodThumbIcon, foodTitleView, heightRv, hotQianjiaoValue2Tv, hotQianjiaoValueTv,
          hotValue2Tv, hotValueTv, jianpanLl, jianpanSureBt, jinapanIv, kaTag, layout, lowRv, maxRl,
          mixRl, moreIcon, nameTv, num0, num1, num2, num3, num4, num5, num6, num7, num8, num9,
          numPoint, perTag, pointerMaxView, pointerMinView, qjTag, scrollview, sportTipsTv,
          titleBarLayout, toRulerView, unit2Tv, unitLl, unitTv, uploadIconBt, value2Ll, value2Tv,
          valueLl, valueTv);
    }
    // Only reached through a break. It turns the failing numeric id into its full resource name so
    // the exception text identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate never receive a partially
    // bound object and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
