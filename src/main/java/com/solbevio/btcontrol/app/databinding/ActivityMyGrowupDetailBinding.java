/*
 * Wraps the activity_my_growup_detail layout, whose root is itself an LRecyclerView. inflate hands
 * that root to bind, which needs no child lookups and exposes the same object as both getRoot()
 * and the recyclerView field.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.complexlistview.LRecyclerView;

public final class ActivityMyGrowupDetailBinding implements ViewBinding {
  @NonNull
  private final LRecyclerView rootView;

  @NonNull
  public final LRecyclerView recyclerView;

  private ActivityMyGrowupDetailBinding(@NonNull LRecyclerView rootView,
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
  public static ActivityMyGrowupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGrowupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_growup_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGrowupDetailBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path, so a null root is rejected here up front,
    // with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is any other view type.
    LRecyclerView recyclerView = (LRecyclerView) rootView;

    return new ActivityMyGrowupDetailBinding((LRecyclerView) rootView, recyclerView);
  }
}
