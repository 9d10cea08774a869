/*
 * Binds the activity_temp_history layout: a LinearLayout root with a back ImageView, a
 * SwipeRefreshLayout, an LRecyclerView and a user name TextView. inflate creates the layout
 * unattached, adds it to the parent when asked, and passes the root to bind. bind looks up the
 * four views by id in order and either returns a complete binding or throws for the first one
 * missing.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.complexlistview.LRecyclerView;

public final class ActivityTempHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  /**
   * Typed as LRecyclerView, so the view under the id recyclerView must be of that class or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final LRecyclerView recyclerView;

  @NonNull
  public final TextView userName;

  private ActivityTempHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull SwipeRefreshLayout layoutSwipeRefresh, @NonNull LRecyclerView recyclerView,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.recyclerView = recyclerView;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTempHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTempHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens afterwards in the if, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_temp_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTempHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Checks run back_iv, layout_swipe_refresh, recyclerView, user_name. On the first null, id
    // still holds that value for the error path.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.layout_swipe_refresh;
      SwipeRefreshLayout layoutSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      LRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ActivityTempHistoryBinding((LinearLayout) rootView, backIv, layoutSwipeRefresh,
          recyclerView, userName);
    }
    // Reports the failed id by its resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
