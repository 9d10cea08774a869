/*
 * Binds the custom_plan_stating layout, whose root view is itself the RecyclerView exposed as
 * list. bind needs no id lookups: it checks for null and casts the root, so list and getRoot
 * always return the same object.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class CustomPlanStatingBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView list;

  private CustomPlanStatingBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPlanStatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPlanStatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_plan_stating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPlanStatingBinding bind(@NonNull View rootView) {
    // This null check takes the place of the id lookups other bindings use; passing null throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both casts fail with ClassCastException if the root is not a RecyclerView.
    RecyclerView list = (RecyclerView) rootView;
    return new CustomPlanStatingBinding((RecyclerView) rootView, list);
  }
}
