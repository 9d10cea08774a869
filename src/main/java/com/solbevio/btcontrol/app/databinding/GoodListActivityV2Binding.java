/*
 * Gives typed access to the ten required children of the good list layout, whose root is a
 * FrameLayout. They are three RecyclerViews, a SwipeRefreshLayout, a CardView, a floating
 * RelativeLayout, a LinearLayout, a back ImageView and two TextViews. The inflate methods and bind
 * all end in bind, which builds the object only after each child is found by id. Otherwise it
 * throws a NullPointerException naming the first one missing.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

/**
 * A view binding class for the layout file {@code good_list_activity_v2.xml}.
 *
 * <p>This class helps you to access the views on your layout with null-safety and type-safety
 * by using View Binding.</p>
 *
 * @see ViewBinding
 */
public final class GoodListActivityV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView buketAccountTv;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView categoriesList;

  @NonNull
  public final LinearLayout coordinatorLayout;

  @NonNull
  public final RecyclerView goodList;

  @NonNull
  public final TextView searchBt;

  @NonNull
  public final RelativeLayout shopBuketFloatView;

  /**
   * Unlike the browser layout's swipe field, this SwipeRefreshLayout is a child found by id, not
   * the root.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final RecyclerView tabList;

  /**
   * Private, and only bind calls it, once all ten lookups have returned non-null views.
   */
  private GoodListActivityV2Binding(@NonNull FrameLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView buketAccountTv, @NonNull CardView cardView,
      @NonNull RecyclerView categoriesList, @NonNull LinearLayout coordinatorLayout,
      @NonNull RecyclerView goodList, @NonNull TextView searchBt,
      @NonNull RelativeLayout shopBuketFloatView, @NonNull SwipeRefreshLayout swipe,
      @NonNull RecyclerView tabList) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.buketAccountTv = buketAccountTv;
    this.cardView = cardView;
    this.categoriesList = categoriesList;
    this.coordinatorLayout = coordinatorLayout;
    this.goodList = goodList;
    this.searchBt = searchBt;
    this.shopBuketFloatView = shopBuketFloatView;
    this.swipe = swipe;
    this.tabList = tabList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodListActivityV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout parameters and
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodListActivityV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the FrameLayout root itself for bind, and addView then
    // attaches it on request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.good_list_activity_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodListActivityV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each search, so after a break it names the first absent view in this
    // order. With swipe and tab_list both missing, the lookups through shop_buket_float_view
    // succeed, id becomes R.id.swipe, and swipe is the view reported.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.buket_account_tv;
      TextView buketAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (buketAccountTv == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.categories_list;
      RecyclerView categoriesList = ViewBindings.findChildViewById(rootView, id);
      if (categoriesList == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      LinearLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.good_list;
      RecyclerView goodList = ViewBindings.findChildViewById(rootView, id);
      if (goodList == null) {
        break missingId;
      }

      id = R.id.search_bt;
      TextView searchBt = ViewBindings.findChildViewById(rootView, id);
      if (searchBt == null) {
        break missingId;
      }

      id = R.id.shop_buket_float_view;
      RelativeLayout shopBuketFloatView = ViewBindings.findChildViewById(rootView, id);
      if (shopBuketFloatView == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tab_list;
      RecyclerView tabList = ViewBindings.findChildViewById(rootView, id);
      if (tabList == null) {
        break missingId;
      }

      // The FrameLayout cast is done last, so a root of another type throws ClassCastException
      // here rather than the missing-view exception.
      return new GoodListActivityV2Binding((FrameLayout) rootView, backImg, buketAccountTv, cardView,
          categoriesList, coordinatorLayout, goodList, searchBt, shopBuketFloatView, swipe, tabList);
    }
    // Runs only after a break, and getResourceName maps id to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
