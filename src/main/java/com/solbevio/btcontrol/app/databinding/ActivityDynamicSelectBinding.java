/*
 * Wraps the activity_dynamic_select layout, whose root is itself the ListView, so
 * dynamicSelectList and getRoot return the same object. inflate builds the layout and passes its
 * root to bind, which checks only for null and casts it rather than searching for children.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

import java.util.Objects;

public final class ActivityDynamicSelectBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  @NonNull
  public final ListView dynamicSelectList;

  private ActivityDynamicSelectBinding(@NonNull ListView rootView,
      @NonNull ListView dynamicSelectList) {
    this.rootView = rootView;
    this.dynamicSelectList = dynamicSelectList;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dynamic_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicSelectBinding bind(@NonNull View rootView) {
    // Fails fast with the message rootView on null; there is no id lookup here, so no missing-view
    // error can arise.
    Objects.requireNonNull(rootView, "rootView");

    // The cast throws ClassCastException if the inflated root is not a ListView.
    ListView dynamicSelectList = (ListView) rootView;

    return new ActivityDynamicSelectBinding((ListView) rootView, dynamicSelectList);
  }
}
