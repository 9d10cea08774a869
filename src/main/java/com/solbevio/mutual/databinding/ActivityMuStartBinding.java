/*
 * Wraps the activity_mu_start layout, whose root is a SwipeRefreshLayout, and gives typed access
 * to it. The inflate overloads build the view tree and hand it to bind, which casts the root and
 * returns a binding that holds it twice, as the root and as swipe.
 */
package com.solbevio.mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solbevio.mutual.R;

public final class ActivityMuStartBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private ActivityMuStartBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMuStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMuStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only provides layout parameters; the flag below
    // decides whether the root is added to it.
    View root = inflater.inflate(R.layout.activity_mu_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMuStartBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    SwipeRefreshLayout swipe = (SwipeRefreshLayout) rootView;

    return new ActivityMuStartBinding((SwipeRefreshLayout) rootView, swipe);
  }
}
