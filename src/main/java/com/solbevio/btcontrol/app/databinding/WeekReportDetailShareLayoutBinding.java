/*
 * Binds the views of week_report_detail_share_layout, whose root is a ScrollView. It reuses the
 * body circumference, drink, food, sport, title and weight section bindings from
 * WeekReportDetailActivityBinding but lacks that screen's back and share images. It adds a user
 * icon, a user info container and a share_logo_layout section bound through
 * ShareQrcodeLogoLayoutBinding. bind resolves every ID in a fixed order and either returns a fully
 * populated holder or throws a NullPointerException naming the first ID it could not find.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;

public final class WeekReportDetailShareLayoutBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot() hands callers the scroll container rather than a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final WeekReportBodyCircumCardBinding bodyCircumCard;

  @NonNull
  public final WeekReportDrinkCardBinding drinkCard;

  @NonNull
  public final WeekReportFoodCardBinding foodCard;

  /**
   * Wraps the share_logo_layout section; its own bind validates the views inside it.
   */
  @NonNull
  public final ShareQrcodeLogoLayoutBinding shareLogoLayout;

  @NonNull
  public final WeekReportSportCardBinding sportCard;

  @NonNull
  public final WeekReportTitleLayoutBinding titleLayout;

  /**
   * CircleImageView comes from com.solbevio.code.view. The layout must declare that exact type
   * under user_icon, or the lookup's result type fails to match.
   */
  @NonNull
  public final CircleImageView userIcon;

  /**
   * userInfo is a LinearLayout container found by ID; userIcon and userNameTv are looked up
   * separately from the root, not through it.
   */
  @NonNull
  public final LinearLayout userInfo;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final WeekReportWeightCardBinding weightCard;

  private WeekReportDetailShareLayoutBinding(@NonNull ScrollView rootView,
      @NonNull WeekReportBodyCircumCardBinding bodyCircumCard,
      @NonNull WeekReportDrinkCardBinding drinkCard, @NonNull WeekReportFoodCardBinding foodCard,
      @NonNull ShareQrcodeLogoLayoutBinding shareLogoLayout,
      @NonNull WeekReportSportCardBinding sportCard,
      @NonNull WeekReportTitleLayoutBinding titleLayout, @NonNull CircleImageView userIcon,
      @NonNull LinearLayout userInfo, @NonNull TextView userNameTv,
      @NonNull WeekReportWeightCardBinding weightCard) {
    this.rootView = rootView;
    this.bodyCircumCard = bodyCircumCard;
    this.drinkCard = drinkCard;
    this.foodCard = foodCard;
    this.shareLogoLayout = shareLogoLayout;
    this.sportCard = sportCard;
    this.titleLayout = titleLayout;
    this.userIcon = userIcon;
    this.userInfo = userInfo;
    this.userNameTv = userNameTv;
    this.weightCard = weightCard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekReportDetailShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekReportDetailShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the ScrollView root, not parent.
    View root = inflater.inflate(R.layout.week_report_detail_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekReportDetailShareLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first, so a break leaves the failed ID behind for the message below.
    missingId: {
      id = R.id.body_circum_card;
      View bodyCircumCard = ViewBindings.findChildViewById(rootView, id);
      if (bodyCircumCard == null) {
        break missingId;
      }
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

      id = R.id.share_logo_layout;
      // Like the report cards, the logo section is fetched as a plain View and typed by its own
      // binding.
      View shareLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLogoLayout == null) {
        break missingId;
      }
      // A view missing inside the logo section throws from ShareQrcodeLogoLayoutBinding.bind with
      // that section's ID, not one from this list.
      ShareQrcodeLogoLayoutBinding binding_shareLogoLayout = ShareQrcodeLogoLayoutBinding.bind(shareLogoLayout);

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

      id = R.id.weight_card;
      View weightCard = ViewBindings.findChildViewById(rootView, id);
      if (weightCard == null) {
        break missingId;
      }
      // The same WeekReportWeightCardBinding.bind serves both detail screens, so both share its
      // required IDs.
      WeekReportWeightCardBinding binding_weightCard = WeekReportWeightCardBinding.bind(weightCard);

      // Casting to ScrollView requires the layout's top element to be a ScrollView or a subclass
      // of it.
      return new WeekReportDetailShareLayoutBinding((ScrollView) rootView, binding_bodyCircumCard,
          binding_drinkCard, binding_foodCard, binding_shareLogoLayout, binding_sportCard,
          binding_titleLayout, userIcon, userInfo, userNameTv, binding_weightCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a missing view in the
    // inflated layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
