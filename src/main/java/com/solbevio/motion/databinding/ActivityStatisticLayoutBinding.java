/*
 * Holds typed references to the views of the activity_statistic_layout layout, so callers can
 * reach them without doing their own lookups. A caller either inflates the layout through one of
 * the two inflate methods, which both end in bind, or hands an already inflated tree straight to
 * bind. bind resolves every required id below the root and wraps two included sub-layouts in their
 * own binding classes. Only after that does it run the private constructor, so a returned instance
 * has every field set. If any id is absent, no instance is built and a NullPointerException naming
 * that id is thrown instead.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.databinding.CommonDateSelectHeaderLayoutBinding;
import com.solbevio.code.databinding.DateSwitchTabBinding;
import com.solbevio.code.view.chart.BarChartView;
import com.solbevio.motion.R;

public final class ActivityStatisticLayoutBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and exposed only through getRoot; bind casts it to
   * FrameLayout, so the layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView bestDescTv;

  @NonNull
  public final ImageView bestIv;

  @NonNull
  public final LinearLayout bestLl;

  @NonNull
  public final TextView bestUnitTv;

  @NonNull
  public final TextView bestValueTv;

  @NonNull
  public final TextView label1Tv;

  @NonNull
  public final TextView label2Tv;

  @NonNull
  public final TextView label3Tv;

  @NonNull
  public final TextView label4Tv;

  @NonNull
  public final TextView label5Tv;

  @NonNull
  public final TextView label6Tv;

  @NonNull
  public final ImageView setIb;

  @NonNull
  public final ImageView shareBt;

  /**
   * Holds a nested binding object rather than a view: bind finds the view with id switch1_ll and
   * passes it to CommonDateSelectHeaderLayoutBinding.bind, and this field keeps the result.
   */
  @NonNull
  public final CommonDateSelectHeaderLayoutBinding switch1Ll;

  /**
   * Also a nested binding, built by passing the view found under switch2_ll to
   * DateSwitchTabBinding.bind.
   */
  @NonNull
  public final DateSwitchTabBinding switch2Ll;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView title1Tv;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final TextView topTv;

  @NonNull
  public final BarChartView trendView;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final TextView value1Tv;

  @NonNull
  public final TextView value2Tv;

  @NonNull
  public final TextView value3Tv;

  @NonNull
  public final TextView value4Tv;

  @NonNull
  public final TextView value5Tv;

  @NonNull
  public final TextView value6Tv;

  @NonNull
  public final TextView valueTv;

  @NonNull
  public final LinearLayout weightTrendCard;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null; the constructor itself only stores them.
   */
  private ActivityStatisticLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView bestDescTv, @NonNull ImageView bestIv, @NonNull LinearLayout bestLl,
      @NonNull TextView bestUnitTv, @NonNull TextView bestValueTv, @NonNull TextView label1Tv,
      @NonNull TextView label2Tv, @NonNull TextView label3Tv, @NonNull TextView label4Tv,
      @NonNull TextView label5Tv, @NonNull TextView label6Tv, @NonNull ImageView setIb,
      @NonNull ImageView shareBt, @NonNull CommonDateSelectHeaderLayoutBinding switch1Ll,
      @NonNull DateSwitchTabBinding switch2Ll, @NonNull TextView timeTv, @NonNull TextView title1Tv,
      @NonNull LinearLayout topLl, @NonNull TextView topTv, @NonNull BarChartView trendView,
      @NonNull TextView unitTv, @NonNull TextView value1Tv, @NonNull TextView value2Tv,
      @NonNull TextView value3Tv, @NonNull TextView value4Tv, @NonNull TextView value5Tv,
      @NonNull TextView value6Tv, @NonNull TextView valueTv,
      @NonNull LinearLayout weightTrendCard) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bestDescTv = bestDescTv;
    this.bestIv = bestIv;
    this.bestLl = bestLl;
    this.bestUnitTv = bestUnitTv;
    this.bestValueTv = bestValueTv;
    this.label1Tv = label1Tv;
    this.label2Tv = label2Tv;
    this.label3Tv = label3Tv;
    this.label4Tv = label4Tv;
    this.label5Tv = label5Tv;
    this.label6Tv = label6Tv;
    this.setIb = setIb;
    this.shareBt = shareBt;
    this.switch1Ll = switch1Ll;
    this.switch2Ll = switch2Ll;
    this.timeTv = timeTv;
    this.title1Tv = title1Tv;
    this.topLl = topLl;
    this.topTv = topTv;
    this.trendView = trendView;
    this.unitTv = unitTv;
    this.value1Tv = value1Tv;
    this.value2Tv = value2Tv;
    this.value3Tv = value3Tv;
    this.value4Tv = value4Tv;
    this.value5Tv = value5Tv;
    this.value6Tv = value6Tv;
    this.valueTv = valueTv;
    this.weightTrendCard = weightTrendCard;
  }

  /**
   * Returns the stored root typed as FrameLayout rather than View, which the ViewBinding interface
   * allows as a covariant override.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach, so the root gets no layout params from a
   * container and must be added by the caller.
   */
  @NonNull
  public static ActivityStatisticLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflate returns the parent instead of the new view
    // when it attaches; attaching by hand below keeps root pointing at the inflated layout that
    // bind needs, while parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_statistic_layout, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that was not found.
    int id;
    // A labeled block used as an early exit: every failed lookup breaks out to the error path
    // after it, and only the complete path reaches the return inside.
    missingId: {
      id = R.id.backImg;
      // findChildViewById searches the views under rootView and returns null rather than throwing
      // when nothing has that id, which is why each result is checked.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.best_desc_tv;
      TextView bestDescTv = ViewBindings.findChildViewById(rootView, id);
      if (bestDescTv == null) {
        break missingId;
      }

      id = R.id.best_iv;
      ImageView bestIv = ViewBindings.findChildViewById(rootView, id);
      if (bestIv == null) {
        break missingId;
      }

      id = R.id.best_ll;
      LinearLayout bestLl = ViewBindings.findChildViewById(rootView, id);
      if (bestLl == null) {
        break missingId;
      }

      id = R.id.best_unit_tv;
      TextView bestUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (bestUnitTv == null) {
        break missingId;
      }

      id = R.id.best_value_tv;
      TextView bestValueTv = ViewBindings.findChildViewById(rootView, id);
      if (bestValueTv == null) {
        break missingId;
      }

      id = R.id.label1_tv;
      TextView label1Tv = ViewBindings.findChildViewById(rootView, id);
      if (label1Tv == null) {
        break missingId;
      }

      id = R.id.label2_tv;
      TextView label2Tv = ViewBindings.findChildViewById(rootView, id);
      if (label2Tv == null) {
        break missingId;
      }

      id = R.id.label3_tv;
      TextView label3Tv = ViewBindings.findChildViewById(rootView, id);
      if (label3Tv == null) {
        break missingId;
      }

      id = R.id.label4_tv;
      TextView label4Tv = ViewBindings.findChildViewById(rootView, id);
      if (label4Tv == null) {
        break missingId;
      }

      id = R.id.label5_tv;
      TextView label5Tv = ViewBindings.findChildViewById(rootView, id);
      if (label5Tv == null) {
        break missingId;
      }

      id = R.id.label6_tv;
      TextView label6Tv = ViewBindings.findChildViewById(rootView, id);
      if (label6Tv == null) {
        break missingId;
      }

      id = R.id.set_ib;
      ImageView setIb = ViewBindings.findChildViewById(rootView, id);
      if (setIb == null) {
        break missingId;
      }

      id = R.id.share_bt;
      ImageView shareBt = ViewBindings.findChildViewById(rootView, id);
      if (shareBt == null) {
        break missingId;
      }

      id = R.id.switch1_ll;
      // Typed as a plain View because it is only handed to the nested binding's bind below and is
      // never stored itself.
      View switch1Ll = ViewBindings.findChildViewById(rootView, id);
      if (switch1Ll == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind is never given null; this binding, not
      // the view, goes to the constructor.
      CommonDateSelectHeaderLayoutBinding binding_switch1Ll = CommonDateSelectHeaderLayoutBinding.bind(switch1Ll);

      id = R.id.switch2_ll;
      View switch2Ll = ViewBindings.findChildViewById(rootView, id);
      if (switch2Ll == null) {
        break missingId;
      }
      DateSwitchTabBinding binding_switch2Ll = DateSwitchTabBinding.bind(switch2Ll);

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title1_tv;
      TextView title1Tv = ViewBindings.findChildViewById(rootView, id);
      if (title1Tv == null) {
        break missingId;
      }

      id = R.id.top_ll;
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.top_tv;
      TextView topTv = ViewBindings.findChildViewById(rootView, id);
      if (topTv == null) {
        break missingId;
      }

      id = R.id.trendView;
      BarChartView trendView = ViewBindings.findChildViewById(rootView, id);
      if (trendView == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      id = R.id.value1_tv;
      TextView value1Tv = ViewBindings.findChildViewById(rootView, id);
      if (value1Tv == null) {
        break missingId;
      }

      id = R.id.value2_tv;
      TextView value2Tv = ViewBindings.findChildViewById(rootView, id);
      if (value2Tv == null) {
        break missingId;
      }

      id = R.id.value3_tv;
      TextView value3Tv = ViewBindings.findChildViewById(rootView, id);
      if (value3Tv == null) {
        break missingId;
      }

      id = R.id.value4_tv;
      TextView value4Tv = ViewBindings.findChildViewById(rootView, id);
      if (value4Tv == null) {
        break missingId;
      }

      id = R.id.value5_tv;
      TextView value5Tv = ViewBindings.findChildViewById(rootView, id);
      if (value5Tv == null) {
        break missingId;
      }

      id = R.id.value6_tv;
      TextView value6Tv = ViewBindings.findChildViewById(rootView, id);
      if (value6Tv == null) {
        break missingId;
      }

      id = R.id.value_tv;
      TextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      id = R.id.weight_trend_card;
      LinearLayout weightTrendCard = ViewBindings.findChildViewById(rootView, id);
      if (weightTrendCard == null) {
        break missingId;
      }

      // Reached only when all 30 lookups found a view; the cast is the last check and throws
      // ClassCastException if the root is not a FrameLayout.
      return new ActivityStatisticLayoutBinding((FrameLayout) rootView, backImg, bestDescTv,
          bestIv, bestLl, bestUnitTv, bestValueTv, label1Tv, label2Tv, label3Tv, label4Tv, label5Tv,
          label6Tv, setIb, shareBt, binding_switch1Ll, binding_switch2Ll, timeTv, title1Tv, topLl,
          topTv, trendView, unitTv, value1Tv, value2Tv, value3Tv, value4Tv, value5Tv, value6Tv,
          valueTv, weightTrendCard);
    }
    // Example: if backImg and best_desc_tv are found but best_iv is not, id still equals the
    // best_iv id, so the message names best_iv in package:id/name form; when several ids are
    // missing, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers need no throws clause, and bind
    // never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
