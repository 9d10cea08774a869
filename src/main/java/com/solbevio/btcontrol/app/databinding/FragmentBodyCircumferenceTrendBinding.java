/*
 * Gives typed, null-checked access to the body circumference trend layout: 26 child views plus the
 * FrameLayout at its top. The inflate methods inflate R.layout.fragment_body_circumference_trend
 * and pass the result to bind, and bind can also be called on a view inflated elsewhere. bind
 * looks up every required id in a fixed order. It then either builds an instance through the
 * private constructor or throws, naming the first id it could not find. All fields are final, so
 * an instance stays tied to the one view tree it was bound to.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.view.SizeSuitLines;
import com.solbevio.code.view.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private. Implementing ViewBinding lets
 * code that works with any binding reach the layout through getRoot.
 */
public final class FragmentBodyCircumferenceTrendBinding implements ViewBinding {
  /**
   * The layout's top FrameLayout, handed out by getRoot; bind gets it by casting the view it was
   * given, not by an id lookup.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field holds the view bind found under the matching R.id, and none is null, since
   * bind throws before the constructor runs if any lookup fails.
   */
  @NonNull
  public final TextView avgLabelTv;

  @NonNull
  public final TextView avgValueTv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView changeIcon;

  @NonNull
  public final TextView changeLabelTv;

  @NonNull
  public final TextView changeValueTv;

  @NonNull
  public final TextView customBt;

  @NonNull
  public final LinearLayout infoCard;

  @NonNull
  public final TextView infoTimeTv;

  @NonNull
  public final TextView infoTitleTv;

  @NonNull
  public final TextView maxLabelTv;

  @NonNull
  public final TextView maxTimeTv;

  @NonNull
  public final TextView maxValueTv;

  @NonNull
  public final TextView minLabelTv;

  @NonNull
  public final TextView minTimeTv;

  @NonNull
  public final TextView minValueTv;

  @NonNull
  public final RecyclerView nameRecyclerView;

  @NonNull
  public final TextView recent7DaysBt;

  @NonNull
  public final TextView recentOneMonthBt;

  @NonNull
  public final ImageView shareBt;

  @NonNull
  public final FrameLayout topLl;

  @NonNull
  public final LinearLayout trendEmptyView;

  @NonNull
  public final ImageView trendTipsIcon;

  /**
   * Typed as SizeSuitLines, so if the element under R.id.trendView is some other view class, the
   * assignment in bind fails with a ClassCastException rather than giving null.
   */
  @NonNull
  public final SizeSuitLines trendView;

  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final LinearLayout weightTrendCard;

  /**
   * Only stores the references and does not touch the views; because it is private, every argument
   * has already passed bind's null checks.
   */
  private FragmentBodyCircumferenceTrendBinding(@NonNull FrameLayout rootView,
      @NonNull TextView avgLabelTv, @NonNull TextView avgValueTv, @NonNull ImageView backImg,
      @NonNull ImageView changeIcon, @NonNull TextView changeLabelTv,
      @NonNull TextView changeValueTv, @NonNull TextView customBt,
      @NonNull LinearLayout infoCard, @NonNull TextView infoTimeTv,
      @NonNull TextView infoTitleTv, @NonNull TextView maxLabelTv, @NonNull TextView maxTimeTv,
      @NonNull TextView maxValueTv, @NonNull TextView minLabelTv, @NonNull TextView minTimeTv,
      @NonNull TextView minValueTv, @NonNull RecyclerView nameRecyclerView,
      @NonNull TextView recent7DaysBt, @NonNull TextView recentOneMonthBt,
      @NonNull ImageView shareBt, @NonNull FrameLayout topLl,
      @NonNull LinearLayout trendEmptyView, @NonNull ImageView trendTipsIcon,
      @NonNull SizeSuitLines trendView, @NonNull CircleImageView userIcon,
      @NonNull LinearLayout weightTrendCard) {
    this.rootView = rootView;
    this.avgLabelTv = avgLabelTv;
    this.avgValueTv = avgValueTv;
    this.backImg = backImg;
    this.changeIcon = changeIcon;
    this.changeLabelTv = changeLabelTv;
    this.changeValueTv = changeValueTv;
    this.customBt = customBt;
    this.infoCard = infoCard;
    this.infoTimeTv = infoTimeTv;
    this.infoTitleTv = infoTitleTv;
    this.maxLabelTv = maxLabelTv;
    this.maxTimeTv = maxTimeTv;
    this.maxValueTv = maxValueTv;
    this.minLabelTv = minLabelTv;
    this.minTimeTv = minTimeTv;
    this.minValueTv = minValueTv;
    this.nameRecyclerView = nameRecyclerView;
    this.recent7DaysBt = recent7DaysBt;
    this.recentOneMonthBt = recentOneMonthBt;
    this.shareBt = shareBt;
    this.topLl = topLl;
    this.trendEmptyView = trendEmptyView;
    this.trendTipsIcon = trendTipsIcon;
    this.trendView = trendView;
    this.userIcon = userIcon;
    this.weightTrendCard = weightTrendCard;
  }

  /**
   * Returns the same FrameLayout handed to bind, which is the view to attach or to return as the
   * screen's content.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent; with no parent, the root's layout_ attributes
   * produce no LayoutParams until the view is added to some container.
   */
  @NonNull
  public static FragmentBodyCircumferenceTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since it is then used to
   * add the root.
   */
  @NonNull
  public static FragmentBodyCircumferenceTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout root itself
    // instead of the parent, which is the view bind expects; passing parent still lets it build
    // matching LayoutParams, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_body_circumference_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflation, so it works on a view inflated elsewhere as long as its tree holds all 26
   * ids and its top is a FrameLayout.
   */
  @NonNull
  public static FragmentBodyCircumferenceTrendBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed,
    // skipping the return; the code after the block runs only after such a break, because the
    // block ends in a return. Lookups follow field order, so if both change_icon and share_bt were
    // missing, only change_icon would be reported.
    missingId: {
      id = R.id.avg_label_tv;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when no view carries the id.
      TextView avgLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (avgLabelTv == null) {
        break missingId;
      }

      id = R.id.avg_value_tv;
      TextView avgValueTv = ViewBindings.findChildViewById(rootView, id);
      if (avgValueTv == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.change_icon;
      ImageView changeIcon = ViewBindings.findChildViewById(rootView, id);
      if (changeIcon == null) {
        break missingId;
      }

      id = R.id.change_label_tv;
      TextView changeLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (changeLabelTv == null) {
        break missingId;
      }

      id = R.id.change_value_tv;
      TextView changeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (changeValueTv == null) {
        break missingId;
      }

      id = R.id.custom_bt;
      TextView customBt = ViewBindings.findChildViewById(rootView, id);
      if (customBt == null) {
        break missingId;
      }

      id = R.id.info_card;
      LinearLayout infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      id = R.id.info_time_tv;
      TextView infoTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTimeTv == null) {
        break missingId;
      }

      id = R.id.info_title_tv;
      TextView infoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTitleTv == null) {
        break missingId;
      }

      id = R.id.max_label_tv;
      TextView maxLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (maxLabelTv == null) {
        break missingId;
      }

      id = R.id.max_time_tv;
      TextView maxTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (maxTimeTv == null) {
        break missingId;
      }

      id = R.id.max_value_tv;
      TextView maxValueTv = ViewBindings.findChildViewById(rootView, id);
      if (maxValueTv == null) {
        break missingId;
      }

      id = R.id.min_label_tv;
      TextView minLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (minLabelTv == null) {
        break missingId;
      }

      id = R.id.min_time_tv;
      TextView minTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (minTimeTv == null) {
        break missingId;
      }

      id = R.id.min_value_tv;
      TextView minValueTv = ViewBindings.findChildViewById(rootView, id);
      if (minValueTv == null) {
        break missingId;
      }

      id = R.id.nameRecyclerView;
      RecyclerView nameRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (nameRecyclerView == null) {
        break missingId;
      }

      id = R.id.recent_7_days_bt;
      TextView recent7DaysBt = ViewBindings.findChildViewById(rootView, id);
      if (recent7DaysBt == null) {
        break missingId;
      }

      id = R.id.recent_one_month_bt;
      TextView recentOneMonthBt = ViewBindings.findChildViewById(rootView, id);
      if (recentOneMonthBt == null) {
        break missingId;
      }

      id = R.id.share_bt;
      ImageView shareBt = ViewBindings.findChildViewById(rootView, id);
      if (shareBt == null) {
        break missingId;
      }

      id = R.id.top_ll;
      FrameLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.trend_empty_view;
      LinearLayout trendEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (trendEmptyView == null) {
        break missingId;
      }

      id = R.id.trend_tips_icon;
      ImageView trendTipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (trendTipsIcon == null) {
        break missingId;
      }

      id = R.id.trendView;
      SizeSuitLines trendView = ViewBindings.findChildViewById(rootView, id);
      if (trendView == null) {
        break missingId;
      }

      id = R.id.user_icon;
      CircleImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.weight_trend_card;
      LinearLayout weightTrendCard = ViewBindings.findChildViewById(rootView, id);
      if (weightTrendCard == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a FrameLayout; another root type fails here
      // with a ClassCastException after every lookup has succeeded.
      return new FragmentBodyCircumferenceTrendBinding((FrameLayout) rootView, avgLabelTv,
          avgValueTv, backImg, changeIcon, changeLabelTv, changeValueTv, customBt, infoCard,
          infoTimeTv, infoTitleTv, maxLabelTv, maxTimeTv, maxValueTv, minLabelTv, minTimeTv,
          minValueTv, nameRecyclerView, recent7DaysBt, recentOneMonthBt, shareBt, topLl,
          trendEmptyView, trendTipsIcon, trendView, userIcon, weightTrendCard);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message names the missing view, for example ending in id/user_icon.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, which keeps the non-null guarantee on every
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
