/*
 * Binds the plan-change dialog layout, whose root is a FrameLayout, to two TextViews and a
 * LinearLayout container. The inflate overloads inflate the layout, optionally add it to a parent,
 * and hand the root to bind. Bind checks each child in declaration order and either returns a
 * fully populated binding or throws naming the first child it could not find.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

/**
 * Unlike the LinearLayout-rooted bindings, getRoot here returns a FrameLayout.
 */
public final class DilogPlanChangeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView changeCurPlanTv;

  @NonNull
  public final TextView changeNewPlanTv;

  @NonNull
  public final LinearLayout connectRl;

  private DilogPlanChangeBinding(@NonNull FrameLayout rootView, @NonNull TextView changeCurPlanTv,
      @NonNull TextView changeNewPlanTv, @NonNull LinearLayout connectRl) {
    this.rootView = rootView;
    this.changeCurPlanTv = changeCurPlanTv;
    this.changeNewPlanTv = changeNewPlanTv;
    this.connectRl = connectRl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DilogPlanChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attachment: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DilogPlanChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent is used only for layout params. The root comes back
    // unattached until addView runs, and bind receives the layout's own root.
    View root = inflater.inflate(R.layout.dilog_plan_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DilogPlanChangeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.change_cur_plan_tv;
      TextView changeCurPlanTv = ViewBindings.findChildViewById(rootView, id);
      if (changeCurPlanTv == null) {
        break missingId;
      }

      id = R.id.change_new_plan_tv;
      TextView changeNewPlanTv = ViewBindings.findChildViewById(rootView, id);
      if (changeNewPlanTv == null) {
        break missingId;
      }

      // connect_rl is typed as LinearLayout here, so the layout must declare that widget class
      // under this id.
      id = R.id.connect_rl;
      LinearLayout connectRl = ViewBindings.findChildViewById(rootView, id);
      if (connectRl == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new DilogPlanChangeBinding((FrameLayout) rootView, changeCurPlanTv, changeNewPlanTv,
          connectRl);
    }
    // Only reachable via break, so id is the identifier of the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
