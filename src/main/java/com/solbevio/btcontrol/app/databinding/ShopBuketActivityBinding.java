/*
 * Holds typed references to the shop_buket_activity view tree: a FrameLayout root and thirteen
 * child views of mixed types. Among them are an AppBarLayout, a CoordinatorLayout, a
 * SwipeRefreshLayout and a RecyclerView. The inflate overloads create the tree and pass it to
 * bind, which resolves the thirteen ids one after another in field order and builds the binding
 * only after all succeed. Callers then reach views through the public final fields, and getRoot
 * returns the FrameLayout.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ShopBuketActivityBinding implements ViewBinding {
  /**
   * rootView is private and typed as FrameLayout, so getRoot narrows the ViewBinding return type,
   * and being final the root cannot be swapped after construction.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout bottomOptions;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView doDel;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView goodList;

  @NonNull
  public final TextView manageTv;

  @NonNull
  public final LinearLayout selAll;

  @NonNull
  public final ImageView selTag;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView toBuyBt;

  private ShopBuketActivityBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageView backImg,
      @NonNull LinearLayout bottomOptions, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView doDel, @NonNull LinearLayout emptyView, @NonNull RecyclerView goodList,
      @NonNull TextView manageTv, @NonNull LinearLayout selAll, @NonNull ImageView selTag,
      @NonNull SwipeRefreshLayout swipe, @NonNull TextView titleTv, @NonNull TextView toBuyBt) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.backImg = backImg;
    this.bottomOptions = bottomOptions;
    this.coordinatorLayout = coordinatorLayout;
    this.doDel = doDel;
    this.emptyView = emptyView;
    this.goodList = goodList;
    this.manageTv = manageTv;
    this.selAll = selAll;
    this.selTag = selTag;
    this.swipe = swipe;
    this.titleTv = titleTv;
    this.toBuyBt = toBuyBt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopBuketActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, giving a detached root that carries no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopBuketActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here keeps the return value as the inflated FrameLayout. With true, the inflater
    // would return parent, and bind would cast and search the wrong view.
    View root = inflater.inflate(R.layout.shop_buket_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopBuketActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The id assigned before each call is the one reported if that call returns null. For
      // example, a tree lacking both do_del and to_buy_bt fails at do_del, the fifth lookup, and
      // to_buy_bt is never checked.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottom_options;
      LinearLayout bottomOptions = ViewBindings.findChildViewById(rootView, id);
      if (bottomOptions == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.do_del;
      TextView doDel = ViewBindings.findChildViewById(rootView, id);
      if (doDel == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.good_list;
      RecyclerView goodList = ViewBindings.findChildViewById(rootView, id);
      if (goodList == null) {
        break missingId;
      }

      id = R.id.manage_tv;
      TextView manageTv = ViewBindings.findChildViewById(rootView, id);
      if (manageTv == null) {
        break missingId;
      }

      id = R.id.sel_all;
      LinearLayout selAll = ViewBindings.findChildViewById(rootView, id);
      if (selAll == null) {
        break missingId;
      }

      // sel_tag is also looked up by the item layout binding. Each search stays beneath its own
      // rootView, so the shared id does not mix views between the two bindings.
      id = R.id.sel_tag;
      ImageView selTag = ViewBindings.findChildViewById(rootView, id);
      if (selTag == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.to_buy_bt;
      TextView toBuyBt = ViewBindings.findChildViewById(rootView, id);
      if (toBuyBt == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all thirteen lookups succeed. A wrongly typed root
      // with all children present therefore throws ClassCastException rather than the missing-view
      // NullPointerException.
      return new ShopBuketActivityBinding((FrameLayout) rootView, appbarLayout, backImg,
          bottomOptions, coordinatorLayout, doDel, emptyView, goodList, manageTv, selAll, selTag,
          swipe, titleTv, toBuyBt);
    }
    // Reaching this line means the block was left by a break, so id names the first view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
