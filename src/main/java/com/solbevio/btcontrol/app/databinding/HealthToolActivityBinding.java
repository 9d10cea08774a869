/*
 * Wraps the inflated health tool activity layout, whose root is a FrameLayout, and holds direct
 * references to its views. The inflate overloads build the view tree and hand its root to bind,
 * which resolves the RecyclerView and throws if it is absent.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class HealthToolActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout healthToolRootView;

  @NonNull
  public final RecyclerView tools;

  private HealthToolActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout healthToolRootView, @NonNull RecyclerView tools) {
    this.rootView = rootView;
    this.healthToolRootView = healthToolRootView;
    this.tools = tools;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthToolActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthToolActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root comes back instead of the parent,
    // letting bind search the right tree. The parent still supplies layout params, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.health_tool_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthToolActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // healthToolRootView is the root view itself, so it comes from a cast instead of a child
      // lookup. A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout healthToolRootView = (FrameLayout) rootView;

      id = R.id.tools;
      RecyclerView tools = ViewBindings.findChildViewById(rootView, id);
      if (tools == null) {
        break missingId;
      }

      return new HealthToolActivityBinding((FrameLayout) rootView, healthToolRootView, tools);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
