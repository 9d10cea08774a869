/*
 * Wraps the plan_state_over layout, exposing only its ScrollView root. bind does nothing but
 * reject null and cast, so the binding adds type safety around getRoot() only.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class PlanStateOverBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private PlanStateOverBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanStateOverBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated ScrollView stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanStateOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so the ScrollView is returned rather than the parent.
    // Attachment is done afterwards by addView, which fails if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.plan_state_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanStateOverBinding bind(@NonNull View rootView) {
    // A null root is the only case rejected here, with "rootView" as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view other than a ScrollView throws ClassCastException at this cast.
    return new PlanStateOverBinding((ScrollView) rootView);
  }
}
