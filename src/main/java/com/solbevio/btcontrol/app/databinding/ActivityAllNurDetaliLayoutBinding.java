/*
 * Keeps direct references to the views of R.layout.activity_all_nur_detali_layout, including a
 * custom TabAutoSizeLayout and a nested AllNurTopLayoutBinding. Both inflate overloads create the
 * tree and hand its root to bind. bind looks up nine required children in a fixed order and wraps
 * all_nur_top_view in its own binding. It builds the instance only when every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first id that was absent.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.TabAutoSizeLayout;

public final class ActivityAllNurDetaliLayoutBinding implements ViewBinding {
  /**
   * Root of the tree, private behind getRoot, so callers receive it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the all_nur_top_view subtree; its child views are read through this object
   * rather than found again by id.
   */
  @NonNull
  public final AllNurTopLayoutBinding allNurTopView;

  @NonNull
  public final ImageView backImg;

  /**
   * Typed as the custom TabAutoSizeLayout, so the view with id food_unit_tabs must be of that
   * class or a subclass for bind to work as written.
   */
  @NonNull
  public final TabAutoSizeLayout foodUnitTabs;

  @NonNull
  public final LinearLayout nurItemsList;

  @NonNull
  public final TextView nurSummaryTv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final HorizontalScrollView tabScroll;

  @NonNull
  public final FrameLayout topLl;

  @NonNull
  public final TextView userNameTv;

  /**
   * Only bind calls this constructor, so every public final field is set to a view that was
   * checked for null.
   */
  private ActivityAllNurDetaliLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AllNurTopLayoutBinding allNurTopView, @NonNull ImageView backImg,
      @NonNull TabAutoSizeLayout foodUnitTabs, @NonNull LinearLayout nurItemsList,
      @NonNull TextView nurSummaryTv, @NonNull ScrollView scrollView,
      @NonNull HorizontalScrollView tabScroll, @NonNull FrameLayout topLl,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.allNurTopView = allNurTopView;
    this.backImg = backImg;
    this.foodUnitTabs = foodUnitTabs;
    this.nurItemsList = nurItemsList;
    this.nurSummaryTv = nurSummaryTv;
    this.scrollView = scrollView;
    this.tabScroll = tabScroll;
    this.topLl = topLl;
    this.userNameTv = userNameTv;
  }

  /**
   * Returns the same LinearLayout that bind cast from its argument, typed more narrowly than
   * ViewBinding requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a root with no parent, so LayoutParams for the root's layout_* attributes are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityAllNurDetaliLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate is always called with attachToRoot false, and attaching happens through addView
   * afterwards. With attachToParent true and parent null, addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityAllNurDetaliLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_nur_detali_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllNurDetaliLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Lookups run in declaration order, and each one records its id before the search. If
    // all_nur_top_view, backImg and food_unit_tabs are found but nur_items_list is absent, the
    // break leaves id as R.id.nur_items_list, and that name appears in the message.
    missingId: {
      id = R.id.all_nur_top_view;
      View allNurTopView = ViewBindings.findChildViewById(rootView, id);
      if (allNurTopView == null) {
        break missingId;
      }
      // The nested binding is created right after its root is confirmed non-null and before the
      // remaining lookups.
      AllNurTopLayoutBinding binding_allNurTopView = AllNurTopLayoutBinding.bind(allNurTopView);

      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.food_unit_tabs;
      TabAutoSizeLayout foodUnitTabs = ViewBindings.findChildViewById(rootView, id);
      if (foodUnitTabs == null) {
        break missingId;
      }

      id = R.id.nur_items_list;
      LinearLayout nurItemsList = ViewBindings.findChildViewById(rootView, id);
      if (nurItemsList == null) {
        break missingId;
      }

      id = R.id.nur_summary_tv;
      TextView nurSummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (nurSummaryTv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tab_scroll;
      HorizontalScrollView tabScroll = ViewBindings.findChildViewById(rootView, id);
      if (tabScroll == null) {
        break missingId;
      }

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

      // The cast assumes the root is a LinearLayout; a different root type raises a
      // ClassCastException after all nine children were found.
      return new ActivityAllNurDetaliLayoutBinding((LinearLayout) rootView, binding_allNurTopView,
          backImg, foodUnitTabs, nurItemsList, nurSummaryTv, scrollView, tabScroll, topLl,
          userNameTv);
    }
    // Reached only by a break. getResourceName turns the recorded numeric id into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
