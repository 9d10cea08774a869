/*
 * Turns the add-meal dialog layout into one object with a typed, public, final field for each
 * listed child view, so callers can reach those views without their own lookups. Control runs from
 * either inflate overload into bind, which looks up every id through required and hands the
 * results, in a fixed order, to the private constructor. The root must be a LinearLayout, and each
 * looked-up view must match the class it is cast to, or a ClassCastException follows. Any absent
 * id stops binding with a NullPointerException, so a finished binding never has a null view field.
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

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.sportandfoot.update.view.FoodAmountRulerViewV2;
import com.solbevio.code.view.MyHorizontalScrollView;

/**
 * Final and built only through the static factories, so every instance comes from the same
 * inflate-then-bind path and holds one fixed set of views.
 */
public final class DilogAddMealLayoutV3DeviceBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns the same LinearLayout that bind
     * received and cast.
     */
    private final LinearLayout rootView;

    /**
     * Passes a null parent and no attach, so LayoutInflater has no parent to build layout params
     * from, and the root's layout_ attributes are dropped until some container later assigns
     * params.
     */
    public static DilogAddMealLayoutV3DeviceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent gives the inflated root layout params that fit that container. It must be
     * non-null when attachToParent is true, since addView is then called on it directly.
     */
    public static DilogAddMealLayoutV3DeviceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // False is always passed here, even when attaching, because inflate with attachToRoot true
        // returns the parent instead of the layout's own root. Bind would then receive and cast
        // the wrong view.
        View root = inflater.inflate(R.layout.dilog_add_meal_layout_v3_device, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation keeps the root variable pointing at the layout's
            // LinearLayout. The parent then holds it as its last child.
            parent.addView(root);
        }
        // Binding runs on the root whether or not it was attached. The returned binding is the
        // same either way.
        return bind(root);
    }

    /**
     * Usable on its own for a root inflated elsewhere, such as a view a framework already built
     * from this layout. The cast fails unless that root is a LinearLayout.
     */
    public static DilogAddMealLayoutV3DeviceBinding bind(View rootView) {
        // Java evaluates the arguments left to right, so ids are looked up in the listed order. If
        // several are absent, the exception names the first one in this list. Every argument must
        // keep the same position as the matching constructor parameter. Because many share a type,
        // swapping two TextView lines would still compile but would put views in the wrong fields.
        // The two pointer views are passed without a cast and are stored as plain View.
        return new DilogAddMealLayoutV3DeviceBinding((LinearLayout) rootView,
            (LinearLayout) required(rootView, R.id.action_ll),
            (LinearLayout) required(rootView, R.id.action_ll_ll),
            (LinearLayout) required(rootView, R.id.add_food_ll),
            (LinearLayout) required(rootView, R.id.add_food_ll_ll),
            (TextView) required(rootView, R.id.add_recode_tv),
            (TextView) required(rootView, R.id.amount_converted_tv),
            (TextView) required(rootView, R.id.amount_unit_tv),
            (TextView) required(rootView, R.id.amount_value_tv),
            (TextView) required(rootView, R.id.barTitleName),
            (LinearLayout) required(rootView, R.id.buttom_fl),
            (TextView) required(rootView, R.id.calories_unit_tv),
            (TextView) required(rootView, R.id.calories_value_tv),
            (TextView) required(rootView, R.id.carnTag),
            (TextView) required(rootView, R.id.change_unit_tv),
            (ImageView) required(rootView, R.id.close),
            (RelativeLayout) required(rootView, R.id.delete),
            (TextView) required(rootView, R.id.fatTag),
            (LinearLayout) required(rootView, R.id.food_msg_ll),
            (TextView) required(rootView, R.id.food_num_hot_tv),
            (LinearLayout) required(rootView, R.id.food_nur_msg_ll),
            (CardView) required(rootView, R.id.food_thumb_card),
            (ImageView) required(rootView, R.id.food_thumb_icon),
            (LinearLayout) required(rootView, R.id.food_title_view),
            (FoodAmountRulerViewV2) required(rootView, R.id.heightRv),
            (TextView) required(rootView, R.id.hot_qianjiao_value2_tv),
            (TextView) required(rootView, R.id.hot_qianjiao_value_tv),
            (TextView) required(rootView, R.id.hot_value2_tv),
            (TextView) required(rootView, R.id.hot_value_tv),
            (LinearLayout) required(rootView, R.id.jianpan_ll),
            (ImageView) required(rootView, R.id.jianpan_sure_bt),
            (ImageView) required(rootView, R.id.jinapan_iv),
            (TextView) required(rootView, R.id.kaTag),
            (LinearLayout) required(rootView, R.id.layout),
            (TextView) required(rootView, R.id.lock_tv),
            (FoodAmountRulerViewV2) required(rootView, R.id.lowRv),
            (ImageView) required(rootView, R.id.manual_mode),
            (LinearLayout) required(rootView, R.id.manual_mode_pan),
            (RelativeLayout) required(rootView, R.id.max_rl),
            (RelativeLayout) required(rootView, R.id.mix_rl),
            (TextView) required(rootView, R.id.name_tv),
            (TextView) required(rootView, R.id.num_0),
            (TextView) required(rootView, R.id.num_1),
            (TextView) required(rootView, R.id.num_2),
            (TextView) required(rootView, R.id.num_3),
            (TextView) required(rootView, R.id.num_4),
            (TextView) required(rootView, R.id.num_5),
            (TextView) required(rootView, R.id.num_6),
            (TextView) required(rootView, R.id.num_7),
            (TextView) required(rootView, R.id.num_8),
            (TextView) required(rootView, R.id.num_9),
            (TextView) required(rootView, R.id.num_point),
            (TextView) required(rootView, R.id.nutr_scale_add_ok_tv),
            (ImageView) required(rootView, R.id.nutr_scale_mode),
            (LinearLayout) required(rootView, R.id.nutr_scale_mode_pan),
            (LinearLayout) required(rootView, R.id.nutr_scale_none_options),
            (LinearLayout) required(rootView, R.id.paizhao_food_ll),
            (LinearLayout) required(rootView, R.id.paizhao_food_ll_ll),
            (TextView) required(rootView, R.id.paizhao_food_tv),
            (TextView) required(rootView, R.id.perTag),
            (TextView) required(rootView, R.id.pink_tv),
            required(rootView, R.id.pointer_max_view),
            required(rootView, R.id.pointer_min_view),
            (TextView) required(rootView, R.id.qjTag),
            (TextView) required(rootView, R.id.scale_info_tv),
            (MyHorizontalScrollView) required(rootView, R.id.scrollview),
            (TextView) required(rootView, R.id.sport_tips_tv),
            (FrameLayout) required(rootView, R.id.titleBarLayout),
            (TextView) required(rootView, R.id.to_manual_mode_bt),
            (TextView) required(rootView, R.id.to_research_nutr_scale_bt),
            (RelativeLayout) required(rootView, R.id.to_ruler_view),
            (TextView) required(rootView, R.id.unit2_tv),
            (LinearLayout) required(rootView, R.id.unit_ll),
            (TextView) required(rootView, R.id.unit_tv),
            (TextView) required(rootView, R.id.upload_icon_bt),
            (FrameLayout) required(rootView, R.id.value2_ll),
            (EditText) required(rootView, R.id.value2_tv),
            (FrameLayout) required(rootView, R.id.value_ll),
            (TextView) required(rootView, R.id.value_tv),
            (ImageView) required(rootView, R.id.vip_status_iv),
            (ImageView) required(rootView, R.id.vip_status_v_iv));
    }

    // Looks up a child view and fails with the resource name when it is absent.
    private static View required(View rootView, int id) {
        // ViewBindings.findChildViewById searches below rootView for the id and returns null when
        // nothing matches, instead of throwing.
        View found = ViewBindings.findChildViewById(rootView, id);
        // A null here means the inflated layout lacks this id. Failing at once keeps a broken
        // binding from being built and failing later at some unrelated use.
        if (found == null) {
            // The full resource name, in package:type/entry form, is resolved only on this failure
            // path, so a successful bind does no name lookups. For an id unknown to these
            // resources, getResourceName itself throws Resources.NotFoundException instead.
            String resourceName = rootView.getResources().getResourceName(id);
            // Concatenation gives a message such as Missing required view with ID: followed by
            // that resource name, which points straight at the layout entry.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Returned as a plain View. Each caller in bind casts it to the expected class.
        return found;
    }

    /**
     * Private, so bind is the only caller. It takes 81 views in addition to the root and only
     * stores them, with no checks, because required has already turned any absent view into an
     * exception.
     */
    private DilogAddMealLayoutV3DeviceBinding(LinearLayout rootView, LinearLayout actionLl, LinearLayout actionLlLl, LinearLayout addFoodLl, LinearLayout addFoodLlLl, TextView addRecodeTv, TextView amountConvertedTv, TextView amountUnitTv, TextView amountValueTv, TextView barTitleName, LinearLayout buttomFl, TextView caloriesUnitTv, TextView caloriesValueTv, TextView carnTag, TextView changeUnitTv, ImageView close, RelativeLayout delete, TextView fatTag, LinearLayout foodMsgLl, TextView foodNumHotTv, LinearLayout foodNurMsgLl, CardView foodThumbCard, ImageView foodThumbIcon, LinearLayout foodTitleView, FoodAmountRulerViewV2 heightRv, TextView hotQianjiaoValue2Tv, TextView hotQianjiaoValueTv, TextView hotValue2Tv, TextView hotValueTv, LinearLayout jianpanLl, ImageView jianpanSureBt, ImageView jinapanIv, TextView kaTag, LinearLayout layout_2, TextView lockTv, FoodAmountRulerViewV2 lowRv, ImageView manualMode, LinearLayout manualModePan, RelativeLayout maxRl, RelativeLayout mixRl, TextView nameTv, TextView num0, TextView num1, TextView num2, TextView num3, TextView num4, TextView num5, TextView num6, TextView num7, TextView num8, TextView num9, TextView numPoint, TextView nutrScaleAddOkTv, ImageView nutrScaleMode, LinearLayout nutrScaleModePan, LinearLayout nutrScaleNoneOptions, LinearLayout paizhaoFoodLl, LinearLayout paizhaoFoodLlLl, TextView paizhaoFoodTv, TextView perTag, TextView pinkTv, View pointerMaxView, View pointerMinView, TextView qjTag, TextView scaleInfoTv, MyHorizontalScrollView scrollview, TextView sportTipsTv, FrameLayout titleBarLayout, TextView toManualModeBt, TextView toResearchNutrScaleBt, RelativeLayout toRulerView, TextView unit2Tv, LinearLayout unitLl, TextView unitTv, TextView uploadIconBt, FrameLayout value2Ll, EditText value2Tv, FrameLayout valueLl, TextView valueTv, ImageView vipStatusIv, ImageView vipStatusVIv) {
        // The root is stored first and separately from the child views, because the ViewBinding
        // interface exposes it through getRoot.
        this.rootView = rootView;
        this.actionLl = actionLl;
        this.actionLlLl = actionLlLl;
        this.addFoodLl = addFoodLl;
        this.addFoodLlLl = addFoodLlLl;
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
        this.foodMsgLl = foodMsgLl;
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
        // The field for the view with id layout is named layout_2, so code that reads the binding
        // must use that name.
        this.layout_2 = layout_2;
        this.lockTv = lockTv;
        this.lowRv = lowRv;
        this.manualMode = manualMode;
        this.manualModePan = manualModePan;
        this.maxRl = maxRl;
        this.mixRl = mixRl;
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
        this.paizhaoFoodLl = paizhaoFoodLl;
        this.paizhaoFoodLlLl = paizhaoFoodLlLl;
        this.paizhaoFoodTv = paizhaoFoodTv;
        this.perTag = perTag;
        this.pinkTv = pinkTv;
        // The two pointer views are stored with the general View type. Only View methods are
        // available on them without a cast by the caller.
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
        // This is the only child bound as an EditText, so it is the one field that exposes
        // editable-text methods without a cast.
        this.value2Tv = value2Tv;
        this.valueLl = valueLl;
        this.valueTv = valueTv;
        this.vipStatusIv = vipStatusIv;
        this.vipStatusVIv = vipStatusVIv;
    }

    /**
     * Overrides ViewBinding.getRoot with a narrower LinearLayout return type, which Java allows
     * for overriding methods. Callers therefore get LinearLayout methods without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        // Returns the same instance on every call, the one passed to bind.
        return rootView;
    }

    /**
     * Each public field below is final, is assigned once in the constructor and is non-null after
     * bind succeeds. Callers read them directly, with no getters.
     */
    public final LinearLayout actionLl;
    public final LinearLayout actionLlLl;
    public final LinearLayout addFoodLl;
    public final LinearLayout addFoodLlLl;
    public final TextView addRecodeTv;
    public final TextView amountConvertedTv;
    public final TextView amountUnitTv;
    public final TextView amountValueTv;
    public final TextView barTitleName;
    public final LinearLayout buttomFl;
    public final TextView caloriesUnitTv;
    public final TextView caloriesValueTv;
    public final TextView carnTag;
    public final TextView changeUnitTv;
    public final ImageView close;
    public final RelativeLayout delete;
    public final TextView fatTag;
    public final LinearLayout foodMsgLl;
    public final TextView foodNumHotTv;
    public final LinearLayout foodNurMsgLl;
    public final CardView foodThumbCard;
    public final ImageView foodThumbIcon;
    public final LinearLayout foodTitleView;
    /**
     * This field and lowRv are both FoodAmountRulerViewV2 instances, bound from the ids heightRv
     * and lowRv. Code that treats one of them must pick the right field, since their types are the
     * same.
     */
    public final FoodAmountRulerViewV2 heightRv;
    public final TextView hotQianjiaoValue2Tv;
    public final TextView hotQianjiaoValueTv;
    public final TextView hotValue2Tv;
    public final TextView hotValueTv;
    public final LinearLayout jianpanLl;
    public final ImageView jianpanSureBt;
    public final ImageView jinapanIv;
    public final TextView kaTag;
    public final LinearLayout layout_2;
    public final TextView lockTv;
    public final FoodAmountRulerViewV2 lowRv;
    public final ImageView manualMode;
    public final LinearLayout manualModePan;
    public final RelativeLayout maxRl;
    public final RelativeLayout mixRl;
    public final TextView nameTv;
    /**
     * The ten fields num0 to num9 and numPoint are separate TextView instances, one per id, so any
     * handler wiring has to cover each of them.
     */
    public final TextView num0;
    public final TextView num1;
    public final TextView num2;
    public final TextView num3;
    public final TextView num4;
    public final TextView num5;
    public final TextView num6;
    public final TextView num7;
    public final TextView num8;
    public final TextView num9;
    public final TextView numPoint;
    public final TextView nutrScaleAddOkTv;
    public final ImageView nutrScaleMode;
    public final LinearLayout nutrScaleModePan;
    public final LinearLayout nutrScaleNoneOptions;
    public final LinearLayout paizhaoFoodLl;
    public final LinearLayout paizhaoFoodLlLl;
    public final TextView paizhaoFoodTv;
    public final TextView perTag;
    public final TextView pinkTv;
    /**
     * This field and pointerMinView hold whatever view class the layout uses for those ids, since
     * the binding only requires View.
     */
    public final View pointerMaxView;
    public final View pointerMinView;
    public final TextView qjTag;
    public final TextView scaleInfoTv;
    /**
     * The scroll container is bound as MyHorizontalScrollView, so the layout must declare that
     * exact class or a subclass of it. Any other class makes the cast in bind throw.
     */
    public final MyHorizontalScrollView scrollview;
    public final TextView sportTipsTv;
    public final FrameLayout titleBarLayout;
    public final TextView toManualModeBt;
    public final TextView toResearchNutrScaleBt;
    public final RelativeLayout toRulerView;
    public final TextView unit2Tv;
    public final LinearLayout unitLl;
    public final TextView unitTv;
    public final TextView uploadIconBt;
    public final FrameLayout value2Ll;
    /**
     * This field and valueTv have matching names but different types: value2Tv is an EditText,
     * while valueTv is a TextView.
     */
    public final EditText value2Tv;
    public final FrameLayout valueLl;
    public final TextView valueTv;
    public final ImageView vipStatusIv;
    /**
     * The final field in the list. Any new view added to the layout needs a matching field here, a
     * constructor parameter in the same position and a required lookup in bind.
     */
    public final ImageView vipStatusVIv;
}
