/*
 * Gives typed access to the views of the calories_in_view layout. Its LinearLayout root holds text
 * views, three progress-bar groups, a recipe card, an empty-state panel and seven included
 * sub-layouts. inflate inflates without attaching, adds the root to the parent if asked, and hands
 * it to bind. bind looks up each required child in a fixed order; included layouts are found as
 * plain views and wrapped by their own binding's bind, which checks their children in turn. The
 * root is stored twice, as getRoot and as caloriesInView.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class CaloriesInViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the view with id banner_card; the wrapper is built in bind from that view, not looked up
   * as a binding.
   */
  @NonNull
  public final BannerViewLayoutBinding bannerCard;

  @NonNull
  public final TextView caloriesInTotalTv;

  /**
   * Same object as rootView, obtained by cast in bind rather than by id lookup.
   */
  @NonNull
  public final LinearLayout caloriesInView;

  @NonNull
  public final TextView caloriesOutTotalTv;

  @NonNull
  public final ProgressBar carbonProgress;

  @NonNull
  public final TextView carbonText;

  @NonNull
  public final TextView carbonper;

  @NonNull
  public final LinearLayout emptyFoodsLl;

  @NonNull
  public final ProgressBar fatProgress;

  @NonNull
  public final TextView fatText;

  @NonNull
  public final TextView fatper;

  @NonNull
  public final LinearLayout foodAnalysisType1View;

  @NonNull
  public final LinearLayout nurPanView;

  @NonNull
  public final ProgressBar proteinProgress;

  @NonNull
  public final TextView proteinText;

  @NonNull
  public final TextView proteinper;

  @NonNull
  public final LinearLayout recipesTypeCard;

  @NonNull
  public final ImageView recipesTypeIcon;

  @NonNull
  public final TextView recipesTypeNameTv;

  @NonNull
  public final TextView recipesTypeProgressTv;

  /**
   * Six fields share the one included layout type FoodExerciseList2Binding, so each is a separate
   * binding over its own copy of that layout, told apart only by the include id.
   */
  @NonNull
  public final FoodExerciseList2Binding wanAddList;

  @NonNull
  public final FoodExerciseList2Binding wanList;

  @NonNull
  public final FoodExerciseList2Binding wuAddList;

  @NonNull
  public final FoodExerciseList2Binding wuList;

  @NonNull
  public final FoodExerciseList2Binding zaoAddList;

  @NonNull
  public final FoodExerciseList2Binding zaoList;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private CaloriesInViewBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewLayoutBinding bannerCard, @NonNull TextView caloriesInTotalTv,
      @NonNull LinearLayout caloriesInView, @NonNull TextView caloriesOutTotalTv,
      @NonNull ProgressBar carbonProgress, @NonNull TextView carbonText, @NonNull TextView carbonper,
      @NonNull LinearLayout emptyFoodsLl, @NonNull ProgressBar fatProgress,
      @NonNull TextView fatText, @NonNull TextView fatper, @NonNull LinearLayout foodAnalysisType1View,
      @NonNull LinearLayout nurPanView, @NonNull ProgressBar proteinProgress,
      @NonNull TextView proteinText, @NonNull TextView proteinper,
      @NonNull LinearLayout recipesTypeCard, @NonNull ImageView recipesTypeIcon,
      @NonNull TextView recipesTypeNameTv, @NonNull TextView recipesTypeProgressTv,
      @NonNull FoodExerciseList2Binding wanAddList, @NonNull FoodExerciseList2Binding wanList,
      @NonNull FoodExerciseList2Binding wuAddList, @NonNull FoodExerciseList2Binding wuList,
      @NonNull FoodExerciseList2Binding zaoAddList, @NonNull FoodExerciseList2Binding zaoList) {
    this.rootView = rootView;
    this.bannerCard = bannerCard;
    this.caloriesInTotalTv = caloriesInTotalTv;
    this.caloriesInView = caloriesInView;
    this.caloriesOutTotalTv = caloriesOutTotalTv;
    this.carbonProgress = carbonProgress;
    this.carbonText = carbonText;
    this.carbonper = carbonper;
    this.emptyFoodsLl = emptyFoodsLl;
    this.fatProgress = fatProgress;
    this.fatText = fatText;
    this.fatper = fatper;
    this.foodAnalysisType1View = foodAnalysisType1View;
    this.nurPanView = nurPanView;
    this.proteinProgress = proteinProgress;
    this.proteinText = proteinText;
    this.proteinper = proteinper;
    this.recipesTypeCard = recipesTypeCard;
    this.recipesTypeIcon = recipesTypeIcon;
    this.recipesTypeNameTv = recipesTypeNameTv;
    this.recipesTypeProgressTv = recipesTypeProgressTv;
    this.wanAddList = wanAddList;
    this.wanList = wanList;
    this.wuAddList = wuAddList;
    this.wuList = wuList;
    this.zaoAddList = zaoAddList;
    this.zaoList = zaoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaloriesInViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's XML layout params are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaloriesInViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns this layout's own root, which bind requires; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.calories_in_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaloriesInViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The order of the lookups decides the error. If both carbonText and fatText were absent, the
    // exception names carbonText, because it is checked first and the block is left at once.
    missingId: {
      id = R.id.banner_card;
      View bannerCard = ViewBindings.findChildViewById(rootView, id);
      if (bannerCard == null) {
        break missingId;
      }
      // Binding the include right after it is found means a child missing inside the banner layout
      // surfaces from BannerViewLayoutBinding.bind, before any later id here is checked.
      BannerViewLayoutBinding bindingBannerCard = BannerViewLayoutBinding.bind(bannerCard);

      id = R.id.calories_in_total_tv;
      TextView caloriesInTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (caloriesInTotalTv == null) {
        break missingId;
      }

      // Taken by cast rather than by search. A root that is not a LinearLayout throws
      // ClassCastException here, but only after banner_card and calories_in_total_tv were both
      // found.
      LinearLayout caloriesInView = (LinearLayout) rootView;

      id = R.id.calories_out_total_tv;
      TextView caloriesOutTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (caloriesOutTotalTv == null) {
        break missingId;
      }

      id = R.id.carbonProgress;
      ProgressBar carbonProgress = ViewBindings.findChildViewById(rootView, id);
      if (carbonProgress == null) {
        break missingId;
      }

      id = R.id.carbonText;
      TextView carbonText = ViewBindings.findChildViewById(rootView, id);
      if (carbonText == null) {
        break missingId;
      }

      id = R.id.carbonper;
      TextView carbonper = ViewBindings.findChildViewById(rootView, id);
      if (carbonper == null) {
        break missingId;
      }

      id = R.id.empty_foods_ll;
      LinearLayout emptyFoodsLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyFoodsLl == null) {
        break missingId;
      }

      id = R.id.fatProgress;
      ProgressBar fatProgress = ViewBindings.findChildViewById(rootView, id);
      if (fatProgress == null) {
        break missingId;
      }

      id = R.id.fatText;
      TextView fatText = ViewBindings.findChildViewById(rootView, id);
      if (fatText == null) {
        break missingId;
      }

      id = R.id.fatper;
      TextView fatper = ViewBindings.findChildViewById(rootView, id);
      if (fatper == null) {
        break missingId;
      }

      id = R.id.food_analysis_type_1_view;
      LinearLayout foodAnalysisType1View = ViewBindings.findChildViewById(rootView, id);
      if (foodAnalysisType1View == null) {
        break missingId;
      }

      id = R.id.nur_pan_view;
      LinearLayout nurPanView = ViewBindings.findChildViewById(rootView, id);
      if (nurPanView == null) {
        break missingId;
      }

      id = R.id.proteinProgress;
      ProgressBar proteinProgress = ViewBindings.findChildViewById(rootView, id);
      if (proteinProgress == null) {
        break missingId;
      }

      id = R.id.proteinText;
      TextView proteinText = ViewBindings.findChildViewById(rootView, id);
      if (proteinText == null) {
        break missingId;
      }

      id = R.id.proteinper;
      TextView proteinper = ViewBindings.findChildViewById(rootView, id);
      if (proteinper == null) {
        break missingId;
      }

      id = R.id.recipes_type_card;
      LinearLayout recipesTypeCard = ViewBindings.findChildViewById(rootView, id);
      if (recipesTypeCard == null) {
        break missingId;
      }

      id = R.id.recipes_type_icon;
      ImageView recipesTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (recipesTypeIcon == null) {
        break missingId;
      }

      id = R.id.recipes_type_name_Tv;
      TextView recipesTypeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (recipesTypeNameTv == null) {
        break missingId;
      }

      id = R.id.recipes_type_progress_tv;
      TextView recipesTypeProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (recipesTypeProgressTv == null) {
        break missingId;
      }

      id = R.id.wanAddList;
      View wanAddList = ViewBindings.findChildViewById(rootView, id);
      if (wanAddList == null) {
        break missingId;
      }
      // Each include is found as a plain View and then wrapped at once. The same pattern repeats
      // for the five lists below, each bound separately, so a fault inside one list layout is
      // reported before the next list is looked up.
      FoodExerciseList2Binding bindingWanAddList = FoodExerciseList2Binding.bind(wanAddList);

      id = R.id.wanList;
      View wanList = ViewBindings.findChildViewById(rootView, id);
      if (wanList == null) {
        break missingId;
      }
      FoodExerciseList2Binding bindingWanList = FoodExerciseList2Binding.bind(wanList);

      id = R.id.wuAddList;
      View wuAddList = ViewBindings.findChildViewById(rootView, id);
      if (wuAddList == null) {
        break missingId;
      }
      FoodExerciseList2Binding bindingWuAddList = FoodExerciseList2Binding.bind(wuAddList);

      id = R.id.wuList;
      View wuList = ViewBindings.findChildViewById(rootView, id);
      if (wuList == null) {
        break missingId;
      }
      FoodExerciseList2Binding bindingWuList = FoodExerciseList2Binding.bind(wuList);

      id = R.id.zaoAddList;
      View zaoAddList = ViewBindings.findChildViewById(rootView, id);
      if (zaoAddList == null) {
        break missingId;
      }
      FoodExerciseList2Binding bindingZaoAddList = FoodExerciseList2Binding.bind(zaoAddList);

      id = R.id.zaoList;
      View zaoList = ViewBindings.findChildViewById(rootView, id);
      if (zaoList == null) {
        break missingId;
      }
      FoodExerciseList2Binding bindingZaoList = FoodExerciseList2Binding.bind(zaoList);

      // Reached only when all 25 id lookups succeeded. The root is passed first as rootView and
      // again in the caloriesInView position.
      return new CaloriesInViewBinding((LinearLayout) rootView, bindingBannerCard, caloriesInTotalTv,
          caloriesInView, caloriesOutTotalTv, carbonProgress, carbonText, carbonper, emptyFoodsLl,
          fatProgress, fatText, fatper, foodAnalysisType1View, nurPanView, proteinProgress,
          proteinText, proteinper, recipesTypeCard, recipesTypeIcon, recipesTypeNameTv,
          recipesTypeProgressTv, bindingWanAddList, bindingWanList, bindingWuAddList,
          bindingWuList, bindingZaoAddList, bindingZaoList);
    }
    // id still holds the value set just before the failed lookup. For example, if every view
    // through wuAddList was found, it is R.id.wuList; getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
