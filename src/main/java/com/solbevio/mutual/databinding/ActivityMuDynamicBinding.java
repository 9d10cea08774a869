/*
 * Binds the activity_mu_dynamic layout, whose root is itself an LRecyclerView, so rootView and
 * recyclerView refer to the same object. No child lookup happens: bind only checks for null and
 * casts.
 */
package com.solbevio.mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.mutual.R;

public final class ActivityMuDynamicBinding implements ViewBinding {
  @NonNull
  private final LRecyclerView rootView;

  @NonNull
  public final LRecyclerView recyclerView;

  private ActivityMuDynamicBinding(@NonNull LRecyclerView rootView,
      @NonNull LRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMuDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMuDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only gives layout params; attaching below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_mu_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMuDynamicBinding bind(@NonNull View rootView) {
    // With no child to search there is no missing-id path, so a null root is the only failure
    // checked here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the list, and a root that is not an LRecyclerView throws
    // ClassCastException.
    LRecyclerView recyclerView = (LRecyclerView) rootView;

    return new ActivityMuDynamicBinding((LRecyclerView) rootView, recyclerView);
  }
}
