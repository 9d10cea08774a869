/*
 * Gives typed access to the twelve views of the activity_commodity_search layout and offers static
 * factories that inflate that layout or attach to a view already inflated from it. The views cover
 * a title bar with a back button, a search EditText and button, two RecyclerViews, a FlowLayout1,
 * several LinearLayout sections and a SwipeRefreshLayout. Each factory ends in ViewDataBinding,
 * which builds the concrete subclass and hands it the views; the fields are final and fixed after
 * construction.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.flowLayout.FlowLayout1;

public abstract class ActivityCommoditySearchBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView commodityCategoryRv;

  @NonNull
  public final ImageView deleteHistory;

  @NonNull
  public final FlowLayout1 idFlowlayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout noCommodityLl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView searchBto;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final LinearLayout searchHistoryLl;

  /**
   * The concrete subclass fills this from slot 0 of its bindings array, so it is the layout's root
   * view rather than a child.
   */
  @NonNull
  public final SwipeRefreshLayout swipRefLl;

  @NonNull
  public final LinearLayout titleBarLayout;

  @NonNull
  public final ImageButton toBackIb;

  /**
   * Parameters come alphabetically by field name, not in layout order; the concrete subclass
   * passes its array slots to match, e.g. commodityCategoryRv from slot 11.
   */
  protected ActivityCommoditySearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView commodityCategoryRv, ImageView deleteHistory,
      FlowLayout1 idFlowlayout, LinearLayout mainLayout, LinearLayout noCommodityLl,
      RecyclerView recyclerView, TextView searchBto, EditText searchEdit,
      LinearLayout searchHistoryLl, SwipeRefreshLayout swipRefLl, LinearLayout titleBarLayout,
      ImageButton toBackIb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commodityCategoryRv = commodityCategoryRv;
    this.deleteHistory = deleteHistory;
    this.idFlowlayout = idFlowlayout;
    this.mainLayout = mainLayout;
    this.noCommodityLl = noCommodityLl;
    this.recyclerView = recyclerView;
    this.searchBto = searchBto;
    this.searchEdit = searchEdit;
    this.searchHistoryLl = searchHistoryLl;
    this.swipRefLl = swipRefLl;
    this.titleBarLayout = titleBarLayout;
    this.toBackIb = toBackIb;
  }

  @NonNull
  public static ActivityCommoditySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommoditySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_commodity_search; with attachToRoot false, root only provides layout
    // parameters for the new view.
    return ViewDataBinding.<ActivityCommoditySearchBinding>inflateInternal(inflater, R.layout.activity_commodity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommoditySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, giving a root that has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommoditySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated SwipeRefreshLayout detached, with no
    // parent layout parameters.
    return ViewDataBinding.<ActivityCommoditySearchBinding>inflateInternal(inflater, R.layout.activity_commodity_search, null, false, component);
  }

  public static ActivityCommoditySearchBinding bind(@NonNull View view) {
    // Binds through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommoditySearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_commodity_search; the cast narrows the binding that
    // ViewDataBinding returns for that layout id.
    return (ActivityCommoditySearchBinding)bind(component, view, R.layout.activity_commodity_search);
  }
}
