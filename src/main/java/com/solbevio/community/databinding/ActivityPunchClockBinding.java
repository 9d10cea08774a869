/*
 * Gives typed access to the views of the activity_punch_clock layout and provides the static ways
 * to get an instance. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id. Every bind overload ends in the base class's bind lookup with the same id. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The public fields are
 * final and set once in the protected constructor, so each keeps the view found when the binding
 * was built.
 */
package com.solbevio.community.databinding;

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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevio.code.databinding.CommonGoodsInfoLayoutBinding;
import com.solbevio.code.databinding.CommonThreeNutrientLayoutBinding;
import com.solbevio.code.view.flowLayout.FlowLayout1;
import com.solbevio.code.view.mentionEditText.MentionEditText;
import com.solbevio.community.R;

/**
 * Abstract, so only a subclass that has resolved every view from the inflated hierarchy can call
 * the constructor; callers work with this type.
 */
public abstract class ActivityPunchClockBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout addGoodsFl;

  @NonNull
  public final LinearLayout addGoodsLl;

  @NonNull
  public final LinearLayout aiFl;

  @NonNull
  public final RecyclerView aiRv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView badgeIv;

  @NonNull
  public final LinearLayout badgeLl;

  @NonNull
  public final TextView badgeTv1;

  @NonNull
  public final TextView badgeTv2;

  @NonNull
  public final RelativeLayout barLayout;

  @NonNull
  public final MentionEditText contentEdit;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final ImageView goodsCloseIv;

  /**
   * A binding of an included layout rather than a view; its own fields reach the children of that
   * include.
   */
  @NonNull
  public final CommonGoodsInfoLayoutBinding goodsLayout;

  @NonNull
  public final RelativeLayout goodsRl;

  @NonNull
  public final LinearLayout joinedActivityFl;

  @NonNull
  public final FlowLayout1 joinedRv;

  @NonNull
  public final TextView magInputNumTv;

  @NonNull
  public final ImageView nutriCloseIv;

  /**
   * Like goodsLayout, this is the binding object of an included layout, not a view.
   */
  @NonNull
  public final CommonThreeNutrientLayoutBinding nutriLayout;

  @NonNull
  public final RelativeLayout nutriRl;

  @NonNull
  public final NestedScrollView punchNsv;

  @NonNull
  public final FrameLayout punchStatusFl;

  @NonNull
  public final TextView punchStatusTv;

  @NonNull
  public final LinearLayout punchTopicFl;

  @NonNull
  public final FlowLayout1 punchTopicRv;

  @NonNull
  public final TextView pushRightTv;

  @NonNull
  public final TextView pushTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass in this document fills this from slot 0 of its mapped views.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final EditText titleInputEt;

  @NonNull
  public final TextView toAddGoodsTv;

  @NonNull
  public final FrameLayout toSelectHuatiFl;

  @NonNull
  public final ImageView toSelectTopicIv;

  /**
   * Receives every view already resolved. _localFieldCount tells the base class how many
   * observable fields to track, and the subclass in this document passes 0.
   */
  protected ActivityPunchClockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout addGoodsFl, LinearLayout addGoodsLl, LinearLayout aiFl, RecyclerView aiRv,
      ImageView backIv, ImageView badgeIv, LinearLayout badgeLl, TextView badgeTv1,
      TextView badgeTv2, RelativeLayout barLayout, MentionEditText contentEdit,
      LinearLayout emptyLl, ImageView goodsCloseIv, CommonGoodsInfoLayoutBinding goodsLayout,
      RelativeLayout goodsRl, LinearLayout joinedActivityFl, FlowLayout1 joinedRv,
      TextView magInputNumTv, ImageView nutriCloseIv, CommonThreeNutrientLayoutBinding nutriLayout,
      RelativeLayout nutriRl, NestedScrollView punchNsv, FrameLayout punchStatusFl,
      TextView punchStatusTv, LinearLayout punchTopicFl, FlowLayout1 punchTopicRv,
      TextView pushRightTv, TextView pushTv, RecyclerView recyclerView, SwipeRefreshLayout swipe,
      EditText titleInputEt, TextView toAddGoodsTv, FrameLayout toSelectHuatiFl,
      ImageView toSelectTopicIv) {
    // Java requires this call before any field is assigned, so the base class holds the root
    // before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.addGoodsFl = addGoodsFl;
    this.addGoodsLl = addGoodsLl;
    this.aiFl = aiFl;
    this.aiRv = aiRv;
    this.backIv = backIv;
    this.badgeIv = badgeIv;
    this.badgeLl = badgeLl;
    this.badgeTv1 = badgeTv1;
    this.badgeTv2 = badgeTv2;
    this.barLayout = barLayout;
    this.contentEdit = contentEdit;
    this.emptyLl = emptyLl;
    this.goodsCloseIv = goodsCloseIv;
    this.goodsLayout = goodsLayout;
    this.goodsRl = goodsRl;
    this.joinedActivityFl = joinedActivityFl;
    this.joinedRv = joinedRv;
    this.magInputNumTv = magInputNumTv;
    this.nutriCloseIv = nutriCloseIv;
    this.nutriLayout = nutriLayout;
    this.nutriRl = nutriRl;
    this.punchNsv = punchNsv;
    this.punchStatusFl = punchStatusFl;
    this.punchStatusTv = punchStatusTv;
    this.punchTopicFl = punchTopicFl;
    this.punchTopicRv = punchTopicRv;
    this.pushRightTv = pushRightTv;
    this.pushTv = pushTv;
    this.recyclerView = recyclerView;
    this.swipe = swipe;
    this.titleInputEt = titleInputEt;
    this.toAddGoodsTv = toAddGoodsTv;
    this.toSelectHuatiFl = toSelectHuatiFl;
    this.toSelectTopicIv = toSelectTopicIv;
  }

  /**
   * Uses the default component and no parent, so the returned root is detached and gets no layout
   * params from a container.
   */
  @NonNull
  public static ActivityPunchClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPunchClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root unattached; use the ViewGroup overload when the
    // view's container is known.
    return ViewDataBinding.<ActivityPunchClockBinding>inflateInternal(inflater, R.layout.activity_punch_clock, null, false, component);
  }

  @NonNull
  public static ActivityPunchClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with attachToRoot true the view is added to root at once, and
    // with false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPunchClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPunchClockBinding>inflateInternal(inflater, R.layout.activity_punch_clock, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from activity_punch_clock; a view from another layout makes the
   * cast below fail.
   */
  public static ActivityPunchClockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPunchClockBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup returns a ViewDataBinding for this layout id, and the cast narrows it to
    // this type.
    return (ActivityPunchClockBinding)bind(component, view, R.layout.activity_punch_clock);
  }
}
