/*
 * Binds the views of the dilog_add_meal_layout resource to typed fields, so calling code can reach
 * each widget without doing its own lookups. A binding comes from one of the two inflate methods,
 * which inflate the layout and pass its root to bind, or from calling bind directly on a tree that
 * is already inflated. bind looks up every required id under the root in a fixed order and throws
 * a NullPointerException naming the first id it cannot find. It builds an instance only when every
 * lookup succeeds. All fields are final and are set once in the private constructor, so a binding
 * stays tied to the tree it was made from.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.sportandfoot.update.view.RulerView;
import com.solbevio.code.view.MyHorizontalScrollView;

public final class DilogAddMealLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to LinearLayout only when it builds
   * the instance, so a root of any other type throws ClassCastException even after every id was
   * found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addRecodeTv;

  @NonNull
  public final TextView barTitleName;

  @NonNull
  public final FrameLayout buttomFl;

  @NonNull
  public final ProgressBar carnProgress;

  @NonNull
  public final TextView carnTag;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView collectText;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final ImageView detaliIv;

  @NonNull
  public final ProgressBar fatProgress;

  @NonNull
  public final TextView fatTag;

  @NonNull
  public final TextView foodNumHotTv;

  @NonNull
  public final LinearLayout foodNurMsgLl;

  /**
   * Declared as the project's RulerView, like lowRv below. The view with id heightRv must be that
   * class, or the typed assignment in bind fails.
   */
  @NonNull
  public final RulerView heightRv;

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
  public final ImageView jinapanIv;

  @NonNull
  public final ProgressBar kaProgress;

  @NonNull
  public final TextView kaTag;

  /**
   * Filled from the view whose id is R.id.layout, through a local that bind calls layout2. No id
   * named layout_2 is looked up.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final RulerView lowRv;

  @NonNull
  public final RelativeLayout maxRl;

  @NonNull
  public final RelativeLayout mixRl;

  @NonNull
  public final TextView nameTv;

  /**
   * num0 through num9 and numPoint are separate fields, not an array. Code that handles them as a
   * group has to name each one.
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
  public final ProgressBar perProgress;

  @NonNull
  public final TextView perTag;

  /**
   * pointerMaxView, pointerMinView and topViewssss are typed as plain View. Any view class under
   * those ids passes, but only View methods can be called without a cast.
   */
  @NonNull
  public final View pointerMaxView;

  @NonNull
  public final View pointerMinView;

  /**
   * Declared as the project's MyHorizontalScrollView rather than a framework scroll view, so the
   * view with id scrollview must be that class.
   */
  @NonNull
  public final MyHorizontalScrollView scrollview;

  @NonNull
  public final TextView sportTipsTv;

  @NonNull
  public final FrameLayout titleBarLayout;

  @NonNull
  public final View topViewssss;

  @NonNull
  public final TextView unit2Tv;

  @NonNull
  public final LinearLayout unitLl;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final FrameLayout value2Ll;

  /**
   * The only field typed EditText. value2_tv must be an EditText, whereas valueTv accepts any
   * TextView.
   */
  @NonNull
  public final EditText value2Tv;

  @NonNull
  public final FrameLayout valueLl;

  @NonNull
  public final TextView valueTv;

  /**
   * Private, so instances come only from bind, which has already rejected null for every argument.
   * The constructor stores the arguments as given, without checks of its own.
   */
  private DilogAddMealLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView addRecodeTv,
      @NonNull TextView barTitleName, @NonNull FrameLayout buttomFl,
      @NonNull ProgressBar carnProgress, @NonNull TextView carnTag, @NonNull ImageView close,
      @NonNull ImageView collectText, @NonNull LinearLayout delete, @NonNull ImageView detaliIv,
      @NonNull ProgressBar fatProgress, @NonNull TextView fatTag, @NonNull TextView foodNumHotTv,
      @NonNull LinearLayout foodNurMsgLl, @NonNull RulerView heightRv,
      @NonNull TextView hotQianjiaoValue2Tv, @NonNull TextView hotQianjiaoValueTv,
      @NonNull TextView hotValue2Tv, @NonNull TextView hotValueTv, @NonNull LinearLayout jianpanLl,
      @NonNull ImageView jinapanIv, @NonNull ProgressBar kaProgress, @NonNull TextView kaTag,
      @NonNull LinearLayout layout_2, @NonNull RulerView lowRv, @NonNull RelativeLayout maxRl,
      @NonNull RelativeLayout mixRl, @NonNull TextView nameTv, @NonNull TextView num0,
      @NonNull TextView num1, @NonNull TextView num2, @NonNull TextView num3,
      @NonNull TextView num4, @NonNull TextView num5, @NonNull TextView num6,
      @NonNull TextView num7, @NonNull TextView num8, @NonNull TextView num9,
      @NonNull TextView numPoint, @NonNull ProgressBar perProgress, @NonNull TextView perTag,
      @NonNull View pointerMaxView, @NonNull View pointerMinView,
      @NonNull MyHorizontalScrollView scrollview, @NonNull TextView sportTipsTv,
      @NonNull FrameLayout titleBarLayout, @NonNull View topViewssss, @NonNull TextView unit2Tv,
      @NonNull LinearLayout unitLl, @NonNull TextView unitTv, @NonNull FrameLayout value2Ll,
      @NonNull EditText value2Tv, @NonNull FrameLayout valueLl, @NonNull TextView valueTv) {
    this.rootView = rootView;
    this.addRecodeTv = addRecodeTv;
    this.barTitleName = barTitleName;
    this.buttomFl = buttomFl;
    this.carnProgress = carnProgress;
    this.carnTag = carnTag;
    this.close = close;
    this.collectText = collectText;
    this.delete = delete;
    this.detaliIv = detaliIv;
    this.fatProgress = fatProgress;
    this.fatTag = fatTag;
    this.foodNumHotTv = foodNumHotTv;
    this.foodNurMsgLl = foodNurMsgLl;
    this.heightRv = heightRv;
    this.hotQianjiaoValue2Tv = hotQianjiaoValue2Tv;
    this.hotQianjiaoValueTv = hotQianjiaoValueTv;
    this.hotValue2Tv = hotValue2Tv;
    this.hotValueTv = hotValueTv;
    this.jianpanLl = jianpanLl;
    this.jinapanIv = jinapanIv;
    this.kaProgress = kaProgress;
    this.kaTag = kaTag;
    this.layout_2 = layout_2;
    this.lowRv = lowRv;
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
    this.perProgress = perProgress;
    this.perTag = perTag;
    this.pointerMaxView = pointerMaxView;
    this.pointerMinView = pointerMinView;
    this.scrollview = scrollview;
    this.sportTipsTv = sportTipsTv;
    this.titleBarLayout = titleBarLayout;
    this.topViewssss = topViewssss;
    this.unit2Tv = unit2Tv;
    this.unitLl = unitLl;
    this.unitTv = unitTv;
    this.value2Ll = value2Ll;
    this.value2Tv = value2Tv;
    this.valueLl = valueLl;
    this.valueTv = valueTv;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use the root as a
   * LinearLayout without casting it. It is the same object bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach. The root gets no layout params from a container, and the
   * caller has to place it somewhere, for example with setContentView.
   */
  @NonNull
  public static DilogAddMealLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DilogAddMealLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. When a parent is given, the inflater still uses it to
    // build the root's layout params. inflate with true would return the parent instead of the
    // inflated view, so attaching happens afterwards through addView and bind receives the layout
    // root.
    View root = inflater.inflate(R.layout.dilog_add_meal_layout, parent, false);
    // A true flag requires a non-null parent, because this call goes straight to parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // In the attach case the root is already a child of parent at this point. If bind then throws
    // for a missing id, that child stays added.
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a LinearLayout. findViewById checks the root itself
   * and descendants at any depth, so each id should occur once in the tree; otherwise whichever
   * match findViewById returns is the one bound.
   */
  @NonNull
  public static DilogAddMealLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets each failed check jump past the constructor call to the error code
    // below, with id still holding the id that failed. The block can only be left by break,
    // because its last statement returns.
    missingId: {
      // The order of the checks decides which id is reported. For example, if both close and
      // value_tv are missing, the checks stop at close and the message names close, not value_tv.
      id = R.id.add_recode_tv;
      // findViewById is generic, so assigning its result to TextView inserts a cast. A view of an
      // unrelated type under this id throws ClassCastException here instead of reaching the null
      // check; the same holds for every later lookup.
      TextView addRecodeTv = rootView.findViewById(id);
      if (addRecodeTv == null) {
        break missingId;
      }

      id = R.id.barTitleName;
      TextView barTitleName = rootView.findViewById(id);
      if (barTitleName == null) {
        break missingId;
      }

      id = R.id.buttom_fl;
      FrameLayout buttomFl = rootView.findViewById(id);
      if (buttomFl == null) {
        break missingId;
      }

      id = R.id.carnProgress;
      ProgressBar carnProgress = rootView.findViewById(id);
      if (carnProgress == null) {
        break missingId;
      }

      id = R.id.carnTag;
      TextView carnTag = rootView.findViewById(id);
      if (carnTag == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.collectText;
      ImageView collectText = rootView.findViewById(id);
      if (collectText == null) {
        break missingId;
      }

      id = R.id.delete;
      LinearLayout delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.detali_iv;
      ImageView detaliIv = rootView.findViewById(id);
      if (detaliIv == null) {
        break missingId;
      }

      id = R.id.fatProgress;
      ProgressBar fatProgress = rootView.findViewById(id);
      if (fatProgress == null) {
        break missingId;
      }

      id = R.id.fatTag;
      TextView fatTag = rootView.findViewById(id);
      if (fatTag == null) {
        break missingId;
      }

      id = R.id.food_num_hot_tv;
      TextView foodNumHotTv = rootView.findViewById(id);
      if (foodNumHotTv == null) {
        break missingId;
      }

      id = R.id.food_nur_msg_ll;
      LinearLayout foodNurMsgLl = rootView.findViewById(id);
      if (foodNurMsgLl == null) {
        break missingId;
      }

      id = R.id.heightRv;
      RulerView heightRv = rootView.findViewById(id);
      if (heightRv == null) {
        break missingId;
      }

      id = R.id.hot_qianjiao_value2_tv;
      TextView hotQianjiaoValue2Tv = rootView.findViewById(id);
      if (hotQianjiaoValue2Tv == null) {
        break missingId;
      }

      id = R.id.hot_qianjiao_value_tv;
      TextView hotQianjiaoValueTv = rootView.findViewById(id);
      if (hotQianjiaoValueTv == null) {
        break missingId;
      }

      id = R.id.hot_value2_tv;
      TextView hotValue2Tv = rootView.findViewById(id);
      if (hotValue2Tv == null) {
        break missingId;
      }

      id = R.id.hot_value_tv;
      TextView hotValueTv = rootView.findViewById(id);
      if (hotValueTv == null) {
        break missingId;
      }

      id = R.id.jianpan_ll;
      LinearLayout jianpanLl = rootView.findViewById(id);
      if (jianpanLl == null) {
        break missingId;
      }

      id = R.id.jinapan_iv;
      ImageView jinapanIv = rootView.findViewById(id);
      if (jinapanIv == null) {
        break missingId;
      }

      id = R.id.kaProgress;
      ProgressBar kaProgress = rootView.findViewById(id);
      if (kaProgress == null) {
        break missingId;
      }

      id = R.id.kaTag;
      TextView kaTag = rootView.findViewById(id);
      if (kaTag == null) {
        break missingId;
      }

      // The id is R.id.layout. The local variable and the field take different names from it.
      id = R.id.layout;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.lowRv;
      RulerView lowRv = rootView.findViewById(id);
      if (lowRv == null) {
        break missingId;
      }

      id = R.id.max_rl;
      RelativeLayout maxRl = rootView.findViewById(id);
      if (maxRl == null) {
        break missingId;
      }

      id = R.id.mix_rl;
      RelativeLayout mixRl = rootView.findViewById(id);
      if (mixRl == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.num_0;
      TextView num0 = rootView.findViewById(id);
      if (num0 == null) {
        break missingId;
      }

      id = R.id.num_1;
      TextView num1 = rootView.findViewById(id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num_2;
      TextView num2 = rootView.findViewById(id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num_3;
      TextView num3 = rootView.findViewById(id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num_4;
      TextView num4 = rootView.findViewById(id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.num_5;
      TextView num5 = rootView.findViewById(id);
      if (num5 == null) {
        break missingId;
      }

      id = R.id.num_6;
      TextView num6 = rootView.findViewById(id);
      if (num6 == null) {
        break missingId;
      }

      id = R.id.num_7;
      TextView num7 = rootView.findViewById(id);
      if (num7 == null) {
        break missingId;
      }

      id = R.id.num_8;
      TextView num8 = rootView.findViewById(id);
      if (num8 == null) {
        break missingId;
      }

      id = R.id.num_9;
      TextView num9 = rootView.findViewById(id);
      if (num9 == null) {
        break missingId;
      }

      id = R.id.num_point;
      TextView numPoint = rootView.findViewById(id);
      if (numPoint == null) {
        break missingId;
      }

      id = R.id.perProgress;
      ProgressBar perProgress = rootView.findViewById(id);
      if (perProgress == null) {
        break missingId;
      }

      id = R.id.perTag;
      TextView perTag = rootView.findViewById(id);
      if (perTag == null) {
        break missingId;
      }

      id = R.id.pointer_max_view;
      View pointerMaxView = rootView.findViewById(id);
      if (pointerMaxView == null) {
        break missingId;
      }

      id = R.id.pointer_min_view;
      View pointerMinView = rootView.findViewById(id);
      if (pointerMinView == null) {
        break missingId;
      }

      id = R.id.scrollview;
      MyHorizontalScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.sport_tips_tv;
      TextView sportTipsTv = rootView.findViewById(id);
      if (sportTipsTv == null) {
        break missingId;
      }

      id = R.id.titleBarLayout;
      FrameLayout titleBarLayout = rootView.findViewById(id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.top_viewssss;
      View topViewssss = rootView.findViewById(id);
      if (topViewssss == null) {
        break missingId;
      }

      id = R.id.unit2_tv;
      TextView unit2Tv = rootView.findViewById(id);
      if (unit2Tv == null) {
        break missingId;
      }

      id = R.id.unit_ll;
      LinearLayout unitLl = rootView.findViewById(id);
      if (unitLl == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = rootView.findViewById(id);
      if (unitTv == null) {
        break missingId;
      }

      id = R.id.value2_ll;
      FrameLayout value2Ll = rootView.findViewById(id);
      if (value2Ll == null) {
        break missingId;
      }

      id = R.id.value2_tv;
      // Looked up as an EditText, so a plain TextView under value2_tv fails the cast. value_tv
      // below accepts any TextView, including an EditText.
      EditText value2Tv = rootView.findViewById(id);
      if (value2Tv == null) {
        break missingId;
      }

      id = R.id.value_ll;
      FrameLayout valueLl = rootView.findViewById(id);
      if (valueLl == null) {
        break missingId;
      }

      id = R.id.value_tv;
      TextView valueTv = rootView.findViewById(id);
      if (valueTv == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The LinearLayout cast of rootView
      // happens here, after all the lookups.
      return new DilogAddMealLayoutBinding((LinearLayout) rootView, addRecodeTv, barTitleName,
          buttomFl, carnProgress, carnTag, close, collectText, delete, detaliIv, fatProgress, fatTag,
          foodNumHotTv, foodNurMsgLl, heightRv, hotQianjiaoValue2Tv, hotQianjiaoValueTv,
          hotValue2Tv, hotValueTv, jianpanLl, jinapanIv, kaProgress, kaTag, layout2, lowRv, maxRl,
          mixRl, nameTv, num0, num1, num2, num3, num4, num5, num6, num7, num8, num9, numPoint,
          perProgress, perTag, pointerMaxView, pointerMinView, scrollview, sportTipsTv, titleBarLayout,
          topViewssss, unit2Tv, unitLl, unitTv, value2Ll, value2Tv, valueLl, valueTv);
    }
    // getResourceName turns the integer id into its package:type/entry name. If close is missing,
    // for example, the name ends in id/close, so the message shows the id by name instead of as a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly filled binding. concat
    // appends the resource name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
