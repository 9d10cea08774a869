/*
 * Binds the activity_baby_remind layout: a LinearLayout root with two LinearLayout rows, their two
 * TextViews and a Switch. bind resolves the five views in declaration order. inflate simply builds
 * the view tree before delegating to bind, so both paths produce a binding whose fields are all
 * non-null.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityBabyRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView dateText;

  /**
   * An android.widget.Switch; its checked state is read and set through that class.
   */
  @NonNull
  public final Switch switchBto;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView timeText;

  private ActivityBabyRemindBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dateLayout, @NonNull TextView dateText, @NonNull Switch switchBto,
      @NonNull LinearLayout timeLayout, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.dateLayout = dateLayout;
    this.dateText = dateText;
    this.switchBto = switchBto;
    this.timeLayout = timeLayout;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBabyRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate with a null parent and false, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBabyRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so attaching happens at most once,
    // in the next step.
    View root = inflater.inflate(R.layout.activity_baby_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBabyRemindBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, used for the error message if that
    // lookup fails.
    int id;
    missingId: {
      id = R.id.dateLayout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.switchBto;
      // The generic findChildViewById takes Switch from the variable's type, so a view of another
      // type at this id throws ClassCastException.
      Switch switchBto = ViewBindings.findChildViewById(rootView, id);
      if (switchBto == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new ActivityBabyRemindBinding((LinearLayout) rootView, dateLayout, dateText, switchBto,
          timeLayout, timeText);
    }
    // Reached after any break. The message names the missing id; for example, it names the
    // timeText id if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
