/*
 * Binds the activity_plan_seting layout, a LinearLayout root holding two TextViews, a LinearLayout
 * with id conect_ll and a ProgressBar. Inflation and binding are separate, so bind can also work
 * on a tree inflated elsewhere. bind checks the four ids in order and either returns a fully
 * populated holder or throws naming the first missing id.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityPlanSetingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final LinearLayout conectLl;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final ProgressBar progress;

  /**
   * Private: only bind calls it, after each of the four views has been found.
   */
  private ActivityPlanSetingBinding(@NonNull LinearLayout rootView, @NonNull TextView backTv,
      @NonNull LinearLayout conectLl, @NonNull TextView nextTv, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.conectLl = conectLl;
    this.nextTv = nextTv;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanSetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanSetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and addView is used instead, so root is the inflated view rather
    // than the parent, while passing the parent still lets its layout parameters apply. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_plan_seting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanSetingBinding bind(@NonNull View rootView) {
    // id holds the child id being looked up, for the error message.
    int id;
    missingId: {
      id = R.id.back_tv;
      TextView backTv = ViewBindings.findChildViewById(rootView, id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.conect_ll;
      LinearLayout conectLl = ViewBindings.findChildViewById(rootView, id);
      if (conectLl == null) {
        break missingId;
      }

      id = R.id.next_tv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      // If back_tv, conect_ll and next_tv are found but progress is not, the break leaves id at
      // R.id.progress and the message names it.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new ActivityPlanSetingBinding((LinearLayout) rootView, backTv, conectLl, nextTv,
          progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
