/*
 * Gives typed access, through view binding, to the views of R.layout.door_plan_recyclerview_item:
 * three TextViews and an ImageView under a RelativeLayout root. inflate builds the tree,
 * optionally attaches it with addView, and delegates to bind. bind resolves planTipText, timeText,
 * typeIcon and typeName in that order and builds the holder only when every lookup succeeds. A
 * missing view triggers a NullPointerException naming its resource id, and a root that is not a
 * RelativeLayout fails the cast in the constructor call.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;

public final class DoorPlanRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView planTipText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final TextView typeName;

  private DoorPlanRecyclerviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView planTipText, @NonNull TextView timeText, @NonNull ImageView typeIcon,
      @NonNull TextView typeName) {
    this.rootView = rootView;
    this.planTipText = planTipText;
    this.timeText = timeText;
    this.typeIcon = typeIcon;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoorPlanRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the item root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoorPlanRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching happens in the
    // addView below, which throws NullPointerException when attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.door_plan_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoorPlanRecyclerviewItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.planTipText;
      TextView planTipText = ViewBindings.findChildViewById(rootView, id);
      if (planTipText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.typeIcon;
      // Assigning the lookup to ImageView casts it, so a view of another class under this id
      // throws ClassCastException rather than reaching the null check.
      ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.typeName;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      // Every lookup succeeded here; the root must be a RelativeLayout, unlike the LinearLayout
      // roots of the dialog bindings.
      return new DoorPlanRecyclerviewItemBinding((RelativeLayout) rootView, planTipText, timeText,
          typeIcon, typeName);
    }
    // Only reached through a break. getResourceName expands the last id tried, for example
    // R.id.timeText when only planTipText was found, into its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
