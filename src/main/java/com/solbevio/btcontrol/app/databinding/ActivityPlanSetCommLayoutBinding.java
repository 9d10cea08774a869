/*
 * Binds the activity_plan_set_comm_layout tree, whose only required child is a RulerWheel, to a
 * typed field. Both inflate overloads build the tree and pass its root to bind, which either wraps
 * it or throws naming the missing id.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.ruler.RulerWheel;

public final class ActivityPlanSetCommLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RulerWheel rulerWheel;

  private ActivityPlanSetCommLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RulerWheel rulerWheel) {
    this.rootView = rootView;
    this.rulerWheel = rulerWheel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanSetCommLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanSetCommLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. The view is attached by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_plan_set_comm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanSetCommLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rulerWheel;
      RulerWheel rulerWheel = rootView.findViewById(id);
      if (rulerWheel == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ActivityPlanSetCommLayoutBinding((FrameLayout) rootView, rulerWheel);
    }
    // With a single lookup, the name in the message is always that of rulerWheel's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
