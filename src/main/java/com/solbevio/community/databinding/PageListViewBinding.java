/*
 * Wraps the page_list_view layout, exposing its root LinearLayout and the LRecyclerView child with
 * ID page_list_view. Both inflate overloads build the tree and delegate to bind, which throws a
 * NullPointerException naming that ID when the child is absent.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.community.R;

public final class PageListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LRecyclerView pageListView;

  private PageListViewBinding(@NonNull LinearLayout rootView,
      @NonNull LRecyclerView pageListView) {
    this.rootView = rootView;
    this.pageListView = pageListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout params here; attaching happens next and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.page_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageListViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required child, id is either reported in the error message or the holder is
      // returned. The cast below throws if the root is not a LinearLayout.
      id = R.id.page_list_view;
      LRecyclerView pageListView = ViewBindings.findChildViewById(rootView, id);
      if (pageListView == null) {
        break missingId;
      }

      return new PageListViewBinding((LinearLayout) rootView, pageListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
