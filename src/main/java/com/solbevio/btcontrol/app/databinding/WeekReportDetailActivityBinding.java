/*
 * Exposes the views of week_report_detail_activity under a FrameLayout root. bind looks up four
 * plain views (back image, share image, top frame, user name text) and six included sections. It
 * wraps each section (body circumference, drink, food, sport, title, weight) by calling that
 * section binding's bind on the found child. Lookups run in a fixed order, and the first missing
 * ID, at this level or inside a nested bind, ends in a NullPointerException naming it. inflate
 * only creates the tree and delegates to bind.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class WeekReportDetailActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * Nested bindings wrap views inside this same tree, so writing through bodyCircumCard and its
   * siblings changes what this screen shows.
   */
  @NonNull
  public final WeekReportBodyCircumCardBinding bodyCircumCard;

  @NonNull
  public final WeekReportDrinkCardBinding drinkCard;

  @NonNull
  public final WeekReportFoodCardBinding foodCard;

  @NonNull
  public final ImageView shareBt;

  @NonNull
  public final WeekReportSportCardBinding sportCard;

  @NonNull
  public final WeekReportTitleLayoutBinding titleLayout;

  /**
   * topLl is a FrameLayout child found by ID, separate from the FrameLayout root held in rootView.
   */
  @NonNull
  public final FrameLayout topLl;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final WeekReportWeightCardBinding weightCard;

  private WeekReportDetailActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView backImg,
      @NonNull WeekReportBodyCircumCardBinding bodyCircumCard,
      @NonNull WeekReportDrinkCardBinding drinkCard, @NonNull WeekReportFoodCardBinding foodCard,
      @NonNull ImageView shareBt, @NonNull WeekReportSportCardBinding sportCard,
      @NonNull WeekReportTitleLayoutBinding titleLayout, @NonNull FrameLayout topLl,
      @NonNull TextView userNameTv, @NonNull WeekReportWeightCardBinding weightCard) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bodyCircumCard = bodyCircumCard;
    this.drinkCard = drinkCard;
    this.foodCard = foodCard;
    this.shareBt = shareBt;
    this.sportCard = sportCard;
    this.titleLayout = titleLayout;
    this.topLl = topLl;
    this.userNameTv = userNameTv;
    this.weightCard = weightCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekReportDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekReportDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result the inflated root itself; attachment, if requested, happens
    // just below.
    View root = inflater.inflate(R.layout.week_report_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekReportDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that a break always leaves it on the ID that failed.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.body_circum_card;
      // Included sections are fetched as plain View; their own bind does the typed lookups inside
      // them.
      View bodyCircumCard = ViewBindings.findChildViewById(rootView, id);
      if (bodyCircumCard == null) {
        break missingId;
      }
      // May throw for an ID inside the body circumference card, before the remaining sections of
      // this screen are checked.
      WeekReportBodyCircumCardBinding binding_bodyCircumCard = WeekReportBodyCircumCardBinding.bind(bodyCircumCard);

      id = R.id.drink_card;
      View drinkCard = ViewBindings.findChildViewById(rootView, id);
      if (drinkCard == null) {
        break missingId;
      }
      WeekReportDrinkCardBinding binding_drinkCard = WeekReportDrinkCardBinding.bind(drinkCard);

      id = R.id.food_card;
      View foodCard = ViewBindings.findChildViewById(rootView, id);
      if (foodCard == null) {
        break missingId;
      }
      WeekReportFoodCardBinding binding_foodCard = WeekReportFoodCardBinding.bind(foodCard);

      id = R.id.share_bt;
      ImageView shareBt = ViewBindings.findChildViewById(rootView, id);
      if (shareBt == null) {
        break missingId;
      }

      id = R.id.sport_card;
      View sportCard = ViewBindings.findChildViewById(rootView, id);
      if (sportCard == null) {
        break missingId;
      }
      WeekReportSportCardBinding binding_sportCard = WeekReportSportCardBinding.bind(sportCard);

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      WeekReportTitleLayoutBinding binding_titleLayout = WeekReportTitleLayoutBinding.bind(titleLayout);

      id = R.id.top_ll;
      FrameLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.weight_card;
      View weightCard = ViewBindings.findChildViewById(rootView, id);
      if (weightCard == null) {
        break missingId;
      }
      // Weight is checked last, so a missing weight card is reported only when every earlier view
      // exists.
      WeekReportWeightCardBinding binding_weightCard = WeekReportWeightCardBinding.bind(weightCard);

      // The root cast requires the layout's top element to be a FrameLayout.
      return new WeekReportDetailActivityBinding((FrameLayout) rootView, backImg,
          binding_bodyCircumCard, binding_drinkCard, binding_foodCard, shareBt, binding_sportCard,
          binding_titleLayout, topLl, userNameTv, binding_weightCard);
    }
    // Only reached via break; the message carries the resource name of the last ID assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
