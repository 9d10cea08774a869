/*
 * Wraps status_bar_stub_view, whose root is a RelativeLayout, without looking up any child. bind
 * checks only that the root is non-null and is a RelativeLayout, then stores it twice.
 */
package com.solbevio.motion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.motion.R;

public final class StatusBarStubViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as getRoot(). bind passes the root for both constructor arguments.
   */
  @NonNull
  public final RelativeLayout statusBarStub;

  private StatusBarStubViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout statusBarStub) {
    this.rootView = rootView;
    this.statusBarStub = statusBarStub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusBarStubViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusBarStubViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.status_bar_stub_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusBarStubViewBinding bind(@NonNull View rootView) {
    // No id is looked up, so this null check is the only explicit failure, and its message is just
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    RelativeLayout statusBarStub = (RelativeLayout) rootView;

    return new StatusBarStubViewBinding((RelativeLayout) rootView, statusBarStub);
  }
}
