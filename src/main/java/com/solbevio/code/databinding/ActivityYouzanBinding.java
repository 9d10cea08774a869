/*
 * Binds the Youzan layout, whose root LinearLayout is also exposed as contentLl, plus a required
 * SwipeRefreshLayout found by id. bind fails with a NullPointerException naming the id if that
 * child is absent. inflate creates the view, optionally attaches it, and then goes through the
 * same bind.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solbevio.code.R;

public final class ActivityYouzanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final SwipeRefreshLayout refresh;

  private ActivityYouzanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLl,
      @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYouzanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYouzanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params only; attaching happens in the explicit addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_youzan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYouzanBinding bind(@NonNull View rootView) {
    // contentLl is the root itself, so contentLl and getRoot() return the same object.
    LinearLayout contentLl = (LinearLayout) rootView;

    int id;
    // Leaving the block means refresh was not found, and id still holds R.id.refresh for the
    // message.
    missingId: {
      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      return new ActivityYouzanBinding((LinearLayout) rootView, contentLl, refresh);
    }
    // getResourceName turns the numeric id into its full resource name for the error text.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
