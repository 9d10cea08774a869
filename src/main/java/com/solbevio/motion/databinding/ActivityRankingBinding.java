/*
 * Data-binding base class for the ranking layout. Unlike the view-binding classes, it does no ID
 * lookups itself. inflate goes through ViewDataBinding.inflateInternal and bind goes through
 * ViewDataBinding.bind, both keyed by R.layout.activity_ranking. The class is abstract, so every
 * instance the library returns is a subclass that passes the child views into the protected
 * constructor. Overloads without a component argument use DataBindingUtil.getDefaultComponent();
 * the overloads that take one are deprecated.
 */
package com.solbevio.motion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.view.CircleImageView;
import com.solbevio.motion.R;

public abstract class ActivityRankingBinding extends ViewDataBinding {
  /**
   * Each public view field is final and set once in the constructor, so it refers to the same view
   * object for the whole life of the binding.
   */
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout bbLl;

  @NonNull
  public final TextView bbTips111Tv;

  @NonNull
  public final TextView bbTv;

  @NonNull
  public final ImageView bycleIv;

  @NonNull
  public final LinearLayout bycleLl;

  @NonNull
  public final TextView bycleTv;

  @NonNull
  public final FrameLayout conectLl;

  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final ImageView jumpIv;

  @NonNull
  public final LinearLayout jumpLl;

  @NonNull
  public final TextView jumpTv;

  @NonNull
  public final CircleImageView logo1Iv;

  @NonNull
  public final CircleImageView logo3Iv;

  @NonNull
  public final CircleImageView logoIv;

  @NonNull
  public final TextView meUnitTv;

  @NonNull
  public final FrameLayout myLl;

  @NonNull
  public final CircleImageView myLogoCiv;

  @NonNull
  public final TextView myNameTv;

  @NonNull
  public final TextView myPaimingTipsTv;

  @NonNull
  public final ImageView mySexTv;

  @NonNull
  public final ImageView noDataIv;

  @NonNull
  public final TextView numTipsTv;

  @NonNull
  public final TextView oneTv;

  @NonNull
  public final TextView rankingDayTv;

  @NonNull
  public final TextView rankingMonthTv;

  @NonNull
  public final TextView rankingWeekTv;

  @NonNull
  public final LinearLayout rootEeeeeLl;

  @NonNull
  public final ImageView runIv;

  @NonNull
  public final LinearLayout runLl;

  @NonNull
  public final TextView runTv;

  @NonNull
  public final ImageView sex1Tv;

  @NonNull
  public final ImageView sex2Tv;

  @NonNull
  public final ImageView sex3Tv;

  @NonNull
  public final TextView threeTv;

  @NonNull
  public final ImageView toCheckIv;

  @NonNull
  public final TextView twoTv;

  @NonNull
  public final ImageView udTips1Iv;

  @NonNull
  public final TextView udTips1Tv;

  @NonNull
  public final ImageView udTips2Iv;

  @NonNull
  public final TextView udTips2Tv;

  @NonNull
  public final ImageView udTipsIv;

  @NonNull
  public final TextView udTipsTv;

  @NonNull
  public final TextView udValue1Tv;

  @NonNull
  public final TextView udValue2Tv;

  @NonNull
  public final TextView udValueTv;

  @NonNull
  public final LinearLayout upOrDown1Ll;

  @NonNull
  public final LinearLayout upOrDown2Ll;

  @NonNull
  public final LinearLayout upOrDownLl;

  @NonNull
  public final TextView userName1Tv;

  @NonNull
  public final TextView userName2Tv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView value1Tv;

  @NonNull
  public final TextView value2Tv;

  @NonNull
  public final TextView valueTv;

  @NonNull
  public final TextView valueUnit1Tv;

  @NonNull
  public final TextView valueUnit2Tv;

  @NonNull
  public final TextView valueUnitTv;

  @NonNull
  public final ImageView walkeIv;

  @NonNull
  public final LinearLayout walkeLl;

  @NonNull
  public final TextView walkeTv;

  /**
   * Protected, so only subclasses can build it; every view arrives already resolved, and this
   * constructor only stores the references.
   */
  protected ActivityRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, LinearLayout bbLl, TextView bbTips111Tv, TextView bbTv, ImageView bycleIv,
      LinearLayout bycleLl, TextView bycleTv, FrameLayout conectLl, RecyclerView dataList,
      ImageView jumpIv, LinearLayout jumpLl, TextView jumpTv, CircleImageView logo1Iv,
      CircleImageView logo3Iv, CircleImageView logoIv, TextView meUnitTv, FrameLayout myLl,
      CircleImageView myLogoCiv, TextView myNameTv, TextView myPaimingTipsTv, ImageView mySexTv,
      ImageView noDataIv, TextView numTipsTv, TextView oneTv, TextView rankingDayTv,
      TextView rankingMonthTv, TextView rankingWeekTv, LinearLayout rootEeeeeLl, ImageView runIv,
      LinearLayout runLl, TextView runTv, ImageView sex1Tv, ImageView sex2Tv, ImageView sex3Tv,
      TextView threeTv, ImageView toCheckIv, TextView twoTv, ImageView udTips1Iv,
      TextView udTips1Tv, ImageView udTips2Iv, TextView udTips2Tv, ImageView udTipsIv,
      TextView udTipsTv, TextView udValue1Tv, TextView udValue2Tv, TextView udValueTv,
      LinearLayout upOrDown1Ll, LinearLayout upOrDown2Ll, LinearLayout upOrDownLl,
      TextView userName1Tv, TextView userName2Tv, TextView userNameTv, TextView value1Tv,
      TextView value2Tv, TextView valueTv, TextView valueUnit1Tv, TextView valueUnit2Tv,
      TextView valueUnitTv, ImageView walkeIv, LinearLayout walkeLl, TextView walkeTv) {
    // The super call must come first under Java rules; it records _root as the view that getRoot
    // returns and passes _bindingComponent and _localFieldCount to ViewDataBinding, which uses the
    // count to track observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.bbLl = bbLl;
    this.bbTips111Tv = bbTips111Tv;
    this.bbTv = bbTv;
    this.bycleIv = bycleIv;
    this.bycleLl = bycleLl;
    this.bycleTv = bycleTv;
    this.conectLl = conectLl;
    this.dataList = dataList;
    this.jumpIv = jumpIv;
    this.jumpLl = jumpLl;
    this.jumpTv = jumpTv;
    this.logo1Iv = logo1Iv;
    this.logo3Iv = logo3Iv;
    this.logoIv = logoIv;
    this.meUnitTv = meUnitTv;
    this.myLl = myLl;
    this.myLogoCiv = myLogoCiv;
    this.myNameTv = myNameTv;
    this.myPaimingTipsTv = myPaimingTipsTv;
    this.mySexTv = mySexTv;
    this.noDataIv = noDataIv;
    this.numTipsTv = numTipsTv;
    this.oneTv = oneTv;
    this.rankingDayTv = rankingDayTv;
    this.rankingMonthTv = rankingMonthTv;
    this.rankingWeekTv = rankingWeekTv;
    this.rootEeeeeLl = rootEeeeeLl;
    this.runIv = runIv;
    this.runLl = runLl;
    this.runTv = runTv;
    this.sex1Tv = sex1Tv;
    this.sex2Tv = sex2Tv;
    this.sex3Tv = sex3Tv;
    this.threeTv = threeTv;
    this.toCheckIv = toCheckIv;
    this.twoTv = twoTv;
    this.udTips1Iv = udTips1Iv;
    this.udTips1Tv = udTips1Tv;
    this.udTips2Iv = udTips2Iv;
    this.udTips2Tv = udTips2Tv;
    this.udTipsIv = udTipsIv;
    this.udTipsTv = udTipsTv;
    this.udValue1Tv = udValue1Tv;
    this.udValue2Tv = udValue2Tv;
    this.udValueTv = udValueTv;
    this.upOrDown1Ll = upOrDown1Ll;
    this.upOrDown2Ll = upOrDown2Ll;
    this.upOrDownLl = upOrDownLl;
    this.userName1Tv = userName1Tv;
    this.userName2Tv = userName2Tv;
    this.userNameTv = userNameTv;
    this.value1Tv = value1Tv;
    this.value2Tv = value2Tv;
    this.valueTv = valueTv;
    this.valueUnit1Tv = valueUnit1Tv;
    this.valueUnit2Tv = valueUnit2Tv;
    this.valueUnitTv = valueUnitTv;
    this.walkeIv = walkeIv;
    this.walkeLl = walkeLl;
    this.walkeTv = walkeTv;
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component set through DataBindingUtil, so bindings created
    // here behave like those from DataBindingUtil.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data-binding library, attaching to root only
    // when attachToRoot is true, and returns the generated binding for R.layout.activity_ranking.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload with the default component, so the new view
    // has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false for attach, the root view gets no layout params from a
    // container; the caller must add it to a hierarchy if needed.
    return ViewDataBinding.<ActivityRankingBinding>inflateInternal(inflater, R.layout.activity_ranking, null, false, component);
  }

  public static ActivityRankingBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating, so the view must come from the ranking
    // layout for the library to pick the matching binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding.bind which generated binding to build for the view; the
    // result is cast back to this base type.
    return (ActivityRankingBinding)bind(component, view, R.layout.activity_ranking);
  }
}
