/*
 * Binds the activity_delete_account_sure_layout tree and exposes its one required child, the
 * MyGoalProgressView with id main_progress, alongside the LinearLayout root. Both inflate paths
 * end in bind, so a tree missing that child never yields an instance.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.MyGoalProgressView;

public final class ActivityDeleteAccountSureLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGoalProgressView mainProgress;

  private ActivityDeleteAccountSureLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyGoalProgressView mainProgress) {
    this.rootView = rootView;
    this.mainProgress = mainProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountSureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountSureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_delete_account_sure_layout, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountSureLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.main_progress;
      // The found view is cast to MyGoalProgressView on assignment. A view of another class under
      // this id throws ClassCastException instead of the missing-view error.
      MyGoalProgressView mainProgress = ViewBindings.findChildViewById(rootView, id);
      if (mainProgress == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so this binding only accepts trees whose top view is a
      // LinearLayout.
      return new ActivityDeleteAccountSureLayoutBinding((LinearLayout) rootView, mainProgress);
    }
    // Reached only when main_progress is absent, since that is the only id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
