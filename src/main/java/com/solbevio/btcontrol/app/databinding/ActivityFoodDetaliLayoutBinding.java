/*
 * Gives typed access to the 36 child views of the activity_food_detali_layout layout and to its
 * RelativeLayout root. The inflate overloads build the layout, attach it to a parent only on
 * request, and pass the root to bind. bind looks up each child by id in the order the fields are
 * declared and casts it to the field's type. It throws a NullPointerException naming the first id
 * that is absent. Only when every lookup succeeds does bind call the private constructor. The
 * constructor stores the views in public final fields, so one binding instance stays tied to one
 * inflated view tree.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.scroll.DropZoomScrollView;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.community.view.AnimaRadioButton;

public final class ActivityFoodDetaliLayoutBinding implements ViewBinding {
  /**
   * Set from the cast root in bind and returned by getRoot; every child field below comes from a
   * search of this same tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up first in bind, so when it is absent its id is the one reported, even if later ids
   * are also absent.
   */
  @NonNull
  public final TextView allFoodNurTv;

  @NonNull
  public final ImageView backIcon;

  /**
   * A LinearLayout rather than a text view; the cast in bind requires the view at bloo_about_ll to
   * be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout blooAboutLl;

  @NonNull
  public final TextView consumeTv;

  @NonNull
  public final TextView cusCoutTv;

  @NonNull
  public final TextView cusHotTv;

  @NonNull
  public final ImageView editeIv;

  @NonNull
  public final TextView equalTv;

  /**
   * Typed as the project's CustomTextView, as are hotValueTv, proValueTv and tanshuiValueTv; a
   * plain TextView at any of those ids would make the cast in bind throw ClassCastException.
   */
  @NonNull
  public final CustomTextView fatValutTv;

  @NonNull
  public final ImageView foodBgIv;

  @NonNull
  public final ImageView foodBgNomarlIv;

  @NonNull
  public final LinearLayout foodHaveMsgLl;

  /**
   * The only FrameLayout among the bound views, so the view at food_top_bg_fl must be a
   * FrameLayout or a subclass of it.
   */
  @NonNull
  public final FrameLayout foodTopBgFl;

  @NonNull
  public final TextView giLeveTv;

  @NonNull
  public final TextView giValueTv;

  @NonNull
  public final TextView glLeveTv;

  @NonNull
  public final TextView glValueTv;

  @NonNull
  public final TextView hotChangeTv;

  @NonNull
  public final TextView hotUnitTv;

  @NonNull
  public final CustomTextView hotValueTv;

  /**
   * R.id.name_tv is also bound by ActivityDownloadAppLayoutBinding; each bind searches only its
   * own root, so the two bindings do not pick up each other's views.
   */
  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView nutTipsTv;

  @NonNull
  public final ImageView oneHelpImage;

  @NonNull
  public final ImageView otherFoodImag;

  @NonNull
  public final CustomTextView proValueTv;

  /**
   * qjRb and qkRb are found by their own ids from the root, not through rg, so bind does not check
   * which group they sit in.
   */
  @NonNull
  public final AnimaRadioButton qjRb;

  @NonNull
  public final AnimaRadioButton qkRb;

  /**
   * Bound as a plain RadioGroup; any checked state lives in the view itself, and this binding
   * keeps no copy of it.
   */
  @NonNull
  public final RadioGroup rg;

  /**
   * Typed as the project's DropZoomScrollView, so the view at R.id.scrollView must be that class
   * or a subclass of it.
   */
  @NonNull
  public final DropZoomScrollView scrollView;

  @NonNull
  public final ImageView shoucangIv;

  @NonNull
  public final CustomTextView tanshuiValueTv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView transformText;

  @NonNull
  public final TextView unitNurTv;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; arguments follow
   * field declaration order and are stored without further checks.
   */
  private ActivityFoodDetaliLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView allFoodNurTv, @NonNull ImageView backIcon,
      @NonNull LinearLayout blooAboutLl, @NonNull TextView consumeTv, @NonNull TextView cusCoutTv,
      @NonNull TextView cusHotTv, @NonNull ImageView editeIv, @NonNull TextView equalTv,
      @NonNull CustomTextView fatValutTv, @NonNull ImageView foodBgIv,
      @NonNull ImageView foodBgNomarlIv, @NonNull LinearLayout foodHaveMsgLl,
      @NonNull FrameLayout foodTopBgFl, @NonNull TextView giLeveTv, @NonNull TextView giValueTv,
      @NonNull TextView glLeveTv, @NonNull TextView glValueTv, @NonNull TextView hotChangeTv,
      @NonNull TextView hotUnitTv, @NonNull CustomTextView hotValueTv, @NonNull TextView nameTv,
      @NonNull TextView nickName, @NonNull TextView nutTipsTv, @NonNull ImageView oneHelpImage,
      @NonNull ImageView otherFoodImag, @NonNull CustomTextView proValueTv,
      @NonNull AnimaRadioButton qjRb, @NonNull AnimaRadioButton qkRb, @NonNull RadioGroup rg,
      @NonNull DropZoomScrollView scrollView, @NonNull ImageView shoucangIv,
      @NonNull CustomTextView tanshuiValueTv, @NonNull TextView tipsTv,
      @NonNull LinearLayout titleLayout, @NonNull TextView transformText,
      @NonNull TextView unitNurTv) {
    this.rootView = rootView;
    this.allFoodNurTv = allFoodNurTv;
    this.backIcon = backIcon;
    this.blooAboutLl = blooAboutLl;
    this.consumeTv = consumeTv;
    this.cusCoutTv = cusCoutTv;
    this.cusHotTv = cusHotTv;
    this.editeIv = editeIv;
    this.equalTv = equalTv;
    this.fatValutTv = fatValutTv;
    this.foodBgIv = foodBgIv;
    this.foodBgNomarlIv = foodBgNomarlIv;
    this.foodHaveMsgLl = foodHaveMsgLl;
    this.foodTopBgFl = foodTopBgFl;
    this.giLeveTv = giLeveTv;
    this.giValueTv = giValueTv;
    this.glLeveTv = glLeveTv;
    this.glValueTv = glValueTv;
    this.hotChangeTv = hotChangeTv;
    this.hotUnitTv = hotUnitTv;
    this.hotValueTv = hotValueTv;
    this.nameTv = nameTv;
    this.nickName = nickName;
    this.nutTipsTv = nutTipsTv;
    this.oneHelpImage = oneHelpImage;
    this.otherFoodImag = otherFoodImag;
    this.proValueTv = proValueTv;
    this.qjRb = qjRb;
    this.qkRb = qkRb;
    this.rg = rg;
    this.scrollView = scrollView;
    this.shoucangIv = shoucangIv;
    this.tanshuiValueTv = tanshuiValueTv;
    this.tipsTv = tipsTv;
    this.titleLayout = titleLayout;
    this.transformText = transformText;
    this.unitNurTv = unitNurTv;
  }

  /**
   * The return type narrows ViewBinding's View to RelativeLayout, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodDetaliLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodDetaliLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach set to false lets the inflater build matching layout params
    // while the attachment decision stays with attachToParent below.
    View root = inflater.inflate(R.layout.activity_food_detali_layout, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException from
    // addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodDetaliLayoutBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds that view's id.
    int id;
    // The labeled block lets all 36 failed lookups share one error path after the block instead of
    // each throwing on its own.
    missingId: {
      // Each step first stores the id and then searches for it, so id always names the lookup that
      // broke out of the block.
      id = R.id.all_food_nur_tv;
      TextView allFoodNurTv = (TextView) rootView.findViewById(id);
      if (allFoodNurTv == null) {
        break missingId;
      }

      id = R.id.backIcon;
      ImageView backIcon = (ImageView) rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.bloo_about_ll;
      LinearLayout blooAboutLl = (LinearLayout) rootView.findViewById(id);
      if (blooAboutLl == null) {
        break missingId;
      }

      id = R.id.consume_tv;
      TextView consumeTv = (TextView) rootView.findViewById(id);
      if (consumeTv == null) {
        break missingId;
      }

      id = R.id.cus_cout_tv;
      TextView cusCoutTv = (TextView) rootView.findViewById(id);
      if (cusCoutTv == null) {
        break missingId;
      }

      id = R.id.cus_hot_tv;
      TextView cusHotTv = (TextView) rootView.findViewById(id);
      if (cusHotTv == null) {
        break missingId;
      }

      id = R.id.edite_iv;
      ImageView editeIv = (ImageView) rootView.findViewById(id);
      if (editeIv == null) {
        break missingId;
      }

      id = R.id.equal_tv;
      TextView equalTv = (TextView) rootView.findViewById(id);
      if (equalTv == null) {
        break missingId;
      }

      // fatValutTv is the first of the CustomTextView lookups; a view of another class at this id
      // throws ClassCastException here, not the missing-view error.
      id = R.id.fat_valut_tv;
      CustomTextView fatValutTv = (CustomTextView) rootView.findViewById(id);
      if (fatValutTv == null) {
        break missingId;
      }

      id = R.id.food_bg_iv;
      ImageView foodBgIv = (ImageView) rootView.findViewById(id);
      if (foodBgIv == null) {
        break missingId;
      }

      id = R.id.food_bg_nomarl_iv;
      ImageView foodBgNomarlIv = (ImageView) rootView.findViewById(id);
      if (foodBgNomarlIv == null) {
        break missingId;
      }

      id = R.id.food_have_msg_ll;
      LinearLayout foodHaveMsgLl = (LinearLayout) rootView.findViewById(id);
      if (foodHaveMsgLl == null) {
        break missingId;
      }

      id = R.id.food_top_bg_fl;
      FrameLayout foodTopBgFl = (FrameLayout) rootView.findViewById(id);
      if (foodTopBgFl == null) {
        break missingId;
      }

      id = R.id.gi_leve_tv;
      TextView giLeveTv = (TextView) rootView.findViewById(id);
      if (giLeveTv == null) {
        break missingId;
      }

      id = R.id.gi_value_tv;
      TextView giValueTv = (TextView) rootView.findViewById(id);
      if (giValueTv == null) {
        break missingId;
      }

      id = R.id.gl_leve_tv;
      TextView glLeveTv = (TextView) rootView.findViewById(id);
      if (glLeveTv == null) {
        break missingId;
      }

      id = R.id.gl_value_tv;
      TextView glValueTv = (TextView) rootView.findViewById(id);
      if (glValueTv == null) {
        break missingId;
      }

      id = R.id.hot_change_tv;
      TextView hotChangeTv = (TextView) rootView.findViewById(id);
      if (hotChangeTv == null) {
        break missingId;
      }

      id = R.id.hot_unit_tv;
      TextView hotUnitTv = (TextView) rootView.findViewById(id);
      if (hotUnitTv == null) {
        break missingId;
      }

      id = R.id.hot_value_tv;
      CustomTextView hotValueTv = (CustomTextView) rootView.findViewById(id);
      if (hotValueTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = (TextView) rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.nut_tips_tv;
      TextView nutTipsTv = (TextView) rootView.findViewById(id);
      if (nutTipsTv == null) {
        break missingId;
      }

      id = R.id.oneHelpImage;
      ImageView oneHelpImage = (ImageView) rootView.findViewById(id);
      if (oneHelpImage == null) {
        break missingId;
      }

      id = R.id.other_food_imag;
      ImageView otherFoodImag = (ImageView) rootView.findViewById(id);
      if (otherFoodImag == null) {
        break missingId;
      }

      id = R.id.pro_value_tv;
      CustomTextView proValueTv = (CustomTextView) rootView.findViewById(id);
      if (proValueTv == null) {
        break missingId;
      }

      // The AnimaRadioButton casts for qjRb and qkRb need the views at those ids to be that
      // project class or a subclass.
      id = R.id.qjRb;
      AnimaRadioButton qjRb = (AnimaRadioButton) rootView.findViewById(id);
      if (qjRb == null) {
        break missingId;
      }

      id = R.id.qkRb;
      AnimaRadioButton qkRb = (AnimaRadioButton) rootView.findViewById(id);
      if (qkRb == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = (RadioGroup) rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      // The DropZoomScrollView cast needs the view at R.id.scrollView to be that class; a plain
      // ScrollView there would throw ClassCastException.
      id = R.id.scrollView;
      DropZoomScrollView scrollView = (DropZoomScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shoucang_iv;
      ImageView shoucangIv = (ImageView) rootView.findViewById(id);
      if (shoucangIv == null) {
        break missingId;
      }

      id = R.id.tanshui_value_tv;
      CustomTextView tanshuiValueTv = (CustomTextView) rootView.findViewById(id);
      if (tanshuiValueTv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = (TextView) rootView.findViewById(id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = (LinearLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.transformText;
      TextView transformText = (TextView) rootView.findViewById(id);
      if (transformText == null) {
        break missingId;
      }

      id = R.id.unit_nur_tv;
      TextView unitNurTv = (TextView) rootView.findViewById(id);
      if (unitNurTv == null) {
        break missingId;
      }

      // Reached only when all 36 lookups return non-null; the root cast additionally requires the
      // layout's top view to be a RelativeLayout.
      return new ActivityFoodDetaliLayoutBinding((RelativeLayout) rootView, allFoodNurTv, backIcon,
          blooAboutLl, consumeTv, cusCoutTv, cusHotTv, editeIv, equalTv, fatValutTv, foodBgIv,
          foodBgNomarlIv, foodHaveMsgLl, foodTopBgFl, giLeveTv, giValueTv, glLeveTv, glValueTv,
          hotChangeTv, hotUnitTv, hotValueTv, nameTv, nickName, nutTipsTv, oneHelpImage,
          otherFoodImag, proValueTv, qjRb, qkRb, rg, scrollView, shoucangIv, tanshuiValueTv, tipsTv,
          titleLayout, transformText, unitNurTv);
    }
    // Example: if backIcon and tipsTv are both absent, the block breaks at backIcon, so id holds
    // R.id.backIcon and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
