/*
 * Gives typed access to the views of the share_statistic_layout resource, so callers can fill in a
 * shareable statistics page without repeated view lookups. The two inflate methods turn the layout
 * into a view tree and pass its root to bind. bind resolves every required child by ID and only
 * then builds an instance through the private constructor. Because construction happens only after
 * all lookups succeed, every public field of a returned binding refers to a real view. The object
 * holds no state beyond these final references.
 */
package com.solbevio.motion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.chart.BarChartView;
import com.solbevio.motion.R;

public final class ShareStatisticLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree: the same object passed into bind, cast to LinearLayout, and what
   * getRoot hands back for adding to a window or parent.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final ImageView okokQrcodeImg;

  @NonNull
  public final TextView reportTimeTv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView title1Tv;

  /**
   * Looked up through the same generic call as the plain widgets, so its class is checked only by
   * the assignment in bind; a view with this ID but another class fails there with
   * ClassCastException.
   */
  @NonNull
  public final BarChartView trendView;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final LinearLayout userInfo;

  @NonNull
  public final TextView userNameTv;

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
   * Private, so the only route to an instance is bind, which has already checked each argument for
   * null; the constructor itself only stores references and checks nothing.
   */
  private ShareStatisticLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView bestDescTv,
      @NonNull ImageView bestIv, @NonNull LinearLayout bestLl, @NonNull TextView bestUnitTv,
      @NonNull TextView bestValueTv, @NonNull TextView label1Tv, @NonNull TextView label2Tv,
      @NonNull TextView label3Tv, @NonNull TextView label4Tv, @NonNull TextView label5Tv,
      @NonNull TextView label6Tv, @NonNull ImageView okokQrcodeImg, @NonNull TextView reportTimeTv,
      @NonNull ScrollView scrollView, @NonNull TextView timeTv, @NonNull TextView title1Tv,
      @NonNull BarChartView trendView, @NonNull TextView unitTv, @NonNull CircleImageView userIcon,
      @NonNull LinearLayout userInfo, @NonNull TextView userNameTv, @NonNull TextView value1Tv,
      @NonNull TextView value2Tv, @NonNull TextView value3Tv, @NonNull TextView value4Tv,
      @NonNull TextView value5Tv, @NonNull TextView value6Tv, @NonNull TextView valueTv,
      @NonNull LinearLayout weightTrendCard) {
    this.rootView = rootView;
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
    this.okokQrcodeImg = okokQrcodeImg;
    this.reportTimeTv = reportTimeTv;
    this.scrollView = scrollView;
    this.timeTv = timeTv;
    this.title1Tv = title1Tv;
    this.trendView = trendView;
    this.unitTv = unitTv;
    this.userIcon = userIcon;
    this.userInfo = userInfo;
    this.userNameTv = userNameTv;
    this.value1Tv = value1Tv;
    this.value2Tv = value2Tv;
    this.value3Tv = value3Tv;
    this.value4Tv = value4Tv;
    this.value5Tv = value5Tv;
    this.value6Tv = value6Tv;
    this.valueTv = valueTv;
    this.weightTrendCard = weightTrendCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root without any lookup, so repeated calls give the same view.
    return rootView;
  }

  @NonNull
  public static ShareStatisticLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareStatisticLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachment is
    // always false here; with true, LayoutInflater returns the parent instead of the root, and
    // bind needs the root.
    View root = inflater.inflate(R.layout.share_statistic_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly; a
    // null parent with true ends in a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a child is missing the exception is thrown while the root
    // is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ShareStatisticLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. Each step writes it before the lookup, so after a failed
    // lookup the value left here names exactly the missing child.
    int id;
    // Labeled block used as a jump target: any failed lookup breaks out to the error path below,
    // and success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.best_desc_tv;
      // findChildViewById searches the root's descendants, not the root itself. Lookups run in a
      // fixed order and stop at the first null, so only one missing ID is ever reported; with both
      // best_iv and label3_tv absent, the error names best_iv.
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

      id = R.id.okok_qrcode_img;
      ImageView okokQrcodeImg = ViewBindings.findChildViewById(rootView, id);
      if (okokQrcodeImg == null) {
        break missingId;
      }

      id = R.id.report_time_tv;
      TextView reportTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (reportTimeTv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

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

      id = R.id.user_icon;
      CircleImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_info;
      LinearLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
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

      // The root is cast only here, after every lookup has passed, so a root that is not a
      // LinearLayout throws ClassCastException rather than the missing-view error.
      return new ShareStatisticLayoutBinding((LinearLayout) rootView, bestDescTv, bestIv, bestLl,
          bestUnitTv, bestValueTv, label1Tv, label2Tv, label3Tv, label4Tv, label5Tv, label6Tv,
          okokQrcodeImg, reportTimeTv, scrollView, timeTv, title1Tv, trendView, unitTv, userIcon,
          userInfo, userNameTv, value1Tv, value2Tv, value3Tv, value4Tv, value5Tv, value6Tv, valueTv,
          weightTrendCard);
    }
    // Turns the numeric ID left in id into its full resource name, in package:type/entry form, so
    // a missing best_iv yields a message ending with that qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
