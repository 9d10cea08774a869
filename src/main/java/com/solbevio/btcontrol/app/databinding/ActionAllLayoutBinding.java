/*
 * Binds the action_all_layout screen, whose SwipeRefreshLayout root is exposed twice, through
 * getRoot() and as actionSwipe, alongside an LRecyclerView and a nested binding for the title
 * view. bind takes the root before any lookup, then finds the list and the title view, and wraps
 * the title view with ActionConmmTitleLayoutBinding.bind.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.complexlistview.LRecyclerView;

public final class ActionAllLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Refers to the same object as rootView, so changes through either reference affect the one
   * swipe layout.
   */
  @NonNull
  public final SwipeRefreshLayout actionSwipe;

  @NonNull
  public final LRecyclerView recyclerView;

  @NonNull
  public final ActionConmmTitleLayoutBinding titleLayout;

  private ActionAllLayoutBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout actionSwipe, @NonNull LRecyclerView recyclerView,
      @NonNull ActionConmmTitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.actionSwipe = actionSwipe;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_all_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionAllLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the swipe layout
      SwipeRefreshLayout actionSwipe = (SwipeRefreshLayout) rootView;

      // Only the list and the title are looked up, so no missing-view error can name the swipe
      // layout; a root of the wrong type instead fails the cast above with ClassCastException.
      id = R.id.recyclerView;
      LRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      ActionConmmTitleLayoutBinding binding_titleLayout = ActionConmmTitleLayoutBinding.bind(titleLayout);

      return new ActionAllLayoutBinding((SwipeRefreshLayout) rootView, actionSwipe, recyclerView,
          binding_titleLayout);
    }
    // Reached by break only, with id holding recyclerView or title_layout, whichever lookup
    // returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
