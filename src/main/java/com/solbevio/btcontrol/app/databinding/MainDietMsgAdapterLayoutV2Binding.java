/*
 * Binds main_diet_msg_adapter_layout_v2 by plain view lookup rather than through data binding.
 * inflate always inflates detached and then adds the root itself if asked. bind finds each
 * required child by id and wraps included layouts in their own binding classes. The result keeps
 * only final references and never refreshes them, so it reflects the tree as it was when bind ran.
 * A missing required view makes bind throw, so no partial binding is ever returned.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.StackView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class MainDietMsgAdapterLayoutV2Binding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView caloriesTipsTv;

  /**
   * Included layouts are held as their own binding objects, so their children are reached through
   * these objects rather than through views here.
   */
  @NonNull
  public final BannerViewLayoutBinding foodBannerView;

  /**
   * foodSport, foodWan, foodWu and foodZao are four includes bound with the same binding class,
   * each to its own subtree.
   */
  @NonNull
  public final HomeCardFoodPanItemViewBinding foodSport;

  @NonNull
  public final StackView foodStackView;

  @NonNull
  public final HomeCardFoodPanItemViewBinding foodWan;

  @NonNull
  public final HomeCardFoodPanItemViewBinding foodWu;

  @NonNull
  public final HomeCardFoodPanItemViewBinding foodZao;

  @NonNull
  public final LinearLayout tipsFl;

  @NonNull
  public final TextView tipsIcon;

  /**
   * Private so that instances come only from bind, which has found every view first.
   */
  private MainDietMsgAdapterLayoutV2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView caloriesTipsTv, @NonNull BannerViewLayoutBinding foodBannerView,
      @NonNull HomeCardFoodPanItemViewBinding foodSport, @NonNull StackView foodStackView,
      @NonNull HomeCardFoodPanItemViewBinding foodWan,
      @NonNull HomeCardFoodPanItemViewBinding foodWu,
      @NonNull HomeCardFoodPanItemViewBinding foodZao, @NonNull LinearLayout tipsFl,
      @NonNull TextView tipsIcon) {
    this.rootView = rootView;
    this.caloriesTipsTv = caloriesTipsTv;
    this.foodBannerView = foodBannerView;
    this.foodSport = foodSport;
    this.foodStackView = foodStackView;
    this.foodWan = foodWan;
    this.foodWu = foodWu;
    this.foodZao = foodZao;
    this.tipsFl = tipsFl;
    this.tipsIcon = tipsIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDietMsgAdapterLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root receives no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDietMsgAdapterLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root. With true, inflate would return
    // parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.main_diet_msg_adapter_layout_v2, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDietMsgAdapterLayoutV2Binding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the missing view in 'id'
    int id;
    // Each step sets id before searching. The lookup order therefore decides which id is reported
    // when several views are missing.
    missingId: {
      id = R.id.calories_tips_tv;
      TextView caloriesTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (caloriesTipsTv == null) {
        break missingId;
      }

      id = R.id.food_banner_view;
      View foodBannerView = ViewBindings.findChildViewById(rootView, id);
      if (foodBannerView == null) {
        break missingId;
      }
      // Binds the include as soon as it is found. If its own bind finds a child missing, that
      // exception propagates from here.
      BannerViewLayoutBinding binding_foodBannerView = BannerViewLayoutBinding.bind(foodBannerView);

      id = R.id.food_sport;
      View foodSport = ViewBindings.findChildViewById(rootView, id);
      if (foodSport == null) {
        break missingId;
      }
      HomeCardFoodPanItemViewBinding binding_foodSport = HomeCardFoodPanItemViewBinding.bind(foodSport);

      id = R.id.food_stack_view;
      StackView foodStackView = ViewBindings.findChildViewById(rootView, id);
      if (foodStackView == null) {
        break missingId;
      }

      id = R.id.food_wan;
      View foodWan = ViewBindings.findChildViewById(rootView, id);
      if (foodWan == null) {
        break missingId;
      }
      HomeCardFoodPanItemViewBinding binding_foodWan = HomeCardFoodPanItemViewBinding.bind(foodWan);

      id = R.id.food_wu;
      View foodWu = ViewBindings.findChildViewById(rootView, id);
      if (foodWu == null) {
        break missingId;
      }
      HomeCardFoodPanItemViewBinding binding_foodWu = HomeCardFoodPanItemViewBinding.bind(foodWu);

      id = R.id.food_zao;
      View foodZao = ViewBindings.findChildViewById(rootView, id);
      if (foodZao == null) {
        break missingId;
      }
      HomeCardFoodPanItemViewBinding binding_foodZao = HomeCardFoodPanItemViewBinding.bind(foodZao);

      id = R.id.tips_fl;
      LinearLayout tipsFl = ViewBindings.findChildViewById(rootView, id);
      if (tipsFl == null) {
        break missingId;
      }

      id = R.id.tips_icon;
      TextView tipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipsIcon == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new MainDietMsgAdapterLayoutV2Binding((LinearLayout) rootView, caloriesTipsTv,
          binding_foodBannerView, binding_foodSport, foodStackView, binding_foodWan, binding_foodWu,
          binding_foodZao, tipsFl, tipsIcon);
    }
    // Turns the numeric id into a resource name such as <package>:id/tips_icon for the message.
    // This local missingId does not clash with the block label of the same name, because Java
    // keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
