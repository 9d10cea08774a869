/*
 * Wraps the activity_mu_notice layout, whose root view is itself the list, and gives typed access
 * to it. The inflate overloads build the view tree and pass it to bind, which casts the root and
 * returns a binding that holds it twice, as the root and as recyclerView.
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

public final class ActivityMuNoticeBinding implements ViewBinding {
  @NonNull
  private final LRecyclerView rootView;

  @NonNull
  public final LRecyclerView recyclerView;

  private ActivityMuNoticeBinding(@NonNull LRecyclerView rootView,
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
  public static ActivityMuNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMuNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; attaching happens explicitly on
    // the next step when the flag asks for it.
    View root = inflater.inflate(R.layout.activity_mu_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMuNoticeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an LRecyclerView; any other view type fails here with a ClassCastException.
    LRecyclerView recyclerView = (LRecyclerView) rootView;

    return new ActivityMuNoticeBinding((LRecyclerView) rootView, recyclerView);
  }
}
