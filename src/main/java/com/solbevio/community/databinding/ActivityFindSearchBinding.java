/*
 * Declares the typed view fields of the activity_find_search layout as a data-binding class built
 * on ViewDataBinding, rather than the plain ViewBinding used for simpler layouts. The constructor
 * only stores views handed to it; the concrete subclass resolves them from the layout. Every
 * inflate and bind overload funnels into ViewDataBinding with the layout id
 * R.layout.activity_find_search and a binding component. That component defaults to
 * DataBindingUtil.getDefaultComponent() when none is given.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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

import com.solbevio.code.view.flowLayout.FlowLayout1;
import com.solbevio.community.R;

public abstract class ActivityFindSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteHistory;

  @NonNull
  public final FrameLayout hotTopicTitle;

  @NonNull
  public final FlowLayout1 hotTopics;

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
   * In the concrete binding this is the layout's root view (slot 0 of its bindings array), not a
   * child.
   */
  @NonNull
  public final SwipeRefreshLayout swipRefLl;

  @NonNull
  public final LinearLayout titleBarLayout;

  @NonNull
  public final ImageButton toBackIb;

  /**
   * Protected, so only a subclass constructs it, passing view references it has already resolved;
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  protected ActivityFindSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteHistory, FrameLayout hotTopicTitle, FlowLayout1 hotTopics,
      FlowLayout1 idFlowlayout, LinearLayout mainLayout, LinearLayout noCommodityLl,
      RecyclerView recyclerView, TextView searchBto, EditText searchEdit,
      LinearLayout searchHistoryLl, SwipeRefreshLayout swipRefLl, LinearLayout titleBarLayout,
      ImageButton toBackIb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteHistory = deleteHistory;
    this.hotTopicTitle = hotTopicTitle;
    this.hotTopics = hotTopics;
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
  public static ActivityFindSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding; root and attachToRoot
    // carry the same meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityFindSearchBinding>inflateInternal(inflater, R.layout.activity_find_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityFindSearchBinding>inflateInternal(inflater, R.layout.activity_find_search, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated; unlike the inflate methods, the result carries no
   * NonNull annotation.
   */
  public static ActivityFindSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind looks up the binding for this layout id and view, and the result
    // is cast to this type.
    return (ActivityFindSearchBinding)bind(component, view, R.layout.activity_find_search);
  }
}
