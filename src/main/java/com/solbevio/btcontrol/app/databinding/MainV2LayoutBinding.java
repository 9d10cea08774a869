/*
 * Holds typed references to the views of main_v2_layout, found by id under a FrameLayout root.
 * Three of them, diet_card, func_cards and top_blog_title, are wrapped in the bindings of their
 * own included layouts. Callers either inflate, which builds the view tree and then binds it, or
 * call bind on a tree they already have. Both paths end in a single lookup pass that builds the
 * instance. That pass throws at the first id it cannot find, so a returned binding never has a
 * null field.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.GradientTextView;
import com.solbevio.code.view.SwipeRefreshLayoutNotInterceptChildrenEvent;

public final class MainV2LayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GradientTextView aiEntryTv;

  @NonNull
  public final LinearLayout aiFloatEntry;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RecyclerView bannerCard;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * This holds the included layout's binding rather than a view, so its inner views are reached
   * through this object.
   */
  @NonNull
  public final MainDietMsgAdapterLayoutV2Binding dietCard;

  @NonNull
  public final FrameLayout findCardContainer;

  @NonNull
  public final RecyclerView findCards;

  @NonNull
  public final MainFuncCardsLayoutBinding funcCards;

  @NonNull
  public final ProgressBar initLoadingView;

  @NonNull
  public final RecyclerView punchCards;

  @NonNull
  public final SwipeRefreshLayoutNotInterceptChildrenEvent swipe;

  @NonNull
  public final RecyclerView textNotifyView;

  @NonNull
  public final HomePageBlogTopLayoutBinding topBlogTitle;

  @NonNull
  public final LinearLayout weightCard;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. It only stores references.
   */
  private MainV2LayoutBinding(@NonNull FrameLayout rootView, @NonNull GradientTextView aiEntryTv, @NonNull LinearLayout aiFloatEntry, @NonNull AppBarLayout appbarLayout, @NonNull RecyclerView bannerCard, @NonNull CoordinatorLayout coordinatorLayout, @NonNull MainDietMsgAdapterLayoutV2Binding dietCard, @NonNull FrameLayout findCardContainer, @NonNull RecyclerView findCards, @NonNull MainFuncCardsLayoutBinding funcCards, @NonNull ProgressBar initLoadingView, @NonNull RecyclerView punchCards, @NonNull SwipeRefreshLayoutNotInterceptChildrenEvent swipe, @NonNull RecyclerView textNotifyView, @NonNull HomePageBlogTopLayoutBinding topBlogTitle, @NonNull LinearLayout weightCard) {
    this.rootView = rootView;
    this.aiEntryTv = aiEntryTv;
    this.aiFloatEntry = aiFloatEntry;
    this.appbarLayout = appbarLayout;
    this.bannerCard = bannerCard;
    this.coordinatorLayout = coordinatorLayout;
    this.dietCard = dietCard;
    this.findCardContainer = findCardContainer;
    this.findCards = findCards;
    this.funcCards = funcCards;
    this.initLoadingView = initLoadingView;
    this.punchCards = punchCards;
    this.swipe = swipe;
    this.textNotifyView = textNotifyView;
    this.topBlogTitle = topBlogTitle;
    this.weightCard = weightCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // bind casts the root to FrameLayout, so the tree must have a FrameLayout at its top or
    // binding fails with ClassCastException.
    return rootView;
  }

  @NonNull
  public static MainV2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true. The parent still
    // supplies layout params, and the tree is added only by addView below. If attachToParent is
    // true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.main_v2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens only after any attach, so a missing id fails after the tree is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static MainV2LayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes its id into id before searching. On a break, id names the first missing
    // view, and the one throw after the block serves all fifteen lookups. The order of the steps
    // decides which id is reported when several are missing.
    missingId: {
      id = R.id.ai_entry_tv;
      GradientTextView aiEntryTv = ViewBindings.findChildViewById(rootView, id);
      if (aiEntryTv == null) {
        break missingId;
      }

      id = R.id.ai_float_entry;
      LinearLayout aiFloatEntry = ViewBindings.findChildViewById(rootView, id);
      if (aiFloatEntry == null) {
        break missingId;
      }

      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.banner_card;
      RecyclerView bannerCard = ViewBindings.findChildViewById(rootView, id);
      if (bannerCard == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.diet_card;
      // This is looked up as a plain View because diet_card is an include.
      // MainDietMsgAdapterLayoutV2Binding.bind then resolves the views inside it and can throw on
      // its own if one of them is missing.
      View dietCard = ViewBindings.findChildViewById(rootView, id);
      if (dietCard == null) {
        break missingId;
      }
      MainDietMsgAdapterLayoutV2Binding binding_dietCard = MainDietMsgAdapterLayoutV2Binding.bind(dietCard);

      id = R.id.find_card_container;
      FrameLayout findCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (findCardContainer == null) {
        break missingId;
      }

      id = R.id.find_cards;
      RecyclerView findCards = ViewBindings.findChildViewById(rootView, id);
      if (findCards == null) {
        break missingId;
      }

      id = R.id.func_cards;
      // Like diet_card, func_cards is bound through its own binding class after the outer lookup
      // succeeds.
      View funcCards = ViewBindings.findChildViewById(rootView, id);
      if (funcCards == null) {
        break missingId;
      }
      MainFuncCardsLayoutBinding binding_funcCards = MainFuncCardsLayoutBinding.bind(funcCards);

      id = R.id.init_loading_view;
      ProgressBar initLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (initLoadingView == null) {
        break missingId;
      }

      id = R.id.punch_cards;
      RecyclerView punchCards = ViewBindings.findChildViewById(rootView, id);
      if (punchCards == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayoutNotInterceptChildrenEvent swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.text_notify_view;
      RecyclerView textNotifyView = ViewBindings.findChildViewById(rootView, id);
      if (textNotifyView == null) {
        break missingId;
      }

      id = R.id.top_blog_title;
      // top_blog_title follows the same include pattern, handed to
      // HomePageBlogTopLayoutBinding.bind.
      View topBlogTitle = ViewBindings.findChildViewById(rootView, id);
      if (topBlogTitle == null) {
        break missingId;
      }
      HomePageBlogTopLayoutBinding binding_topBlogTitle = HomePageBlogTopLayoutBinding.bind(topBlogTitle);

      id = R.id.weight_card;
      LinearLayout weightCard = ViewBindings.findChildViewById(rootView, id);
      if (weightCard == null) {
        break missingId;
      }

      // This line is reached only when all fifteen lookups succeeded. It wires the raw views and
      // the three nested bindings in constructor order.
      return new MainV2LayoutBinding((FrameLayout) rootView, aiEntryTv, aiFloatEntry, appbarLayout, bannerCard, coordinatorLayout, binding_dietCard, findCardContainer, findCards, binding_funcCards, initLoadingView, punchCards, swipe, textNotifyView, binding_topBlogTitle, weightCard);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. For
    // example, a missing weight_card gives a message ending in id/weight_card.
    String missingId = rootView.getResources().getResourceName(id);
    // On this path nothing is returned: inflate and bind both end in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
