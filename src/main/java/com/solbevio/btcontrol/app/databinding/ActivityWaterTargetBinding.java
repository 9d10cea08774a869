/*
 * Wraps the LinearLayout root of activity_water_target together with a TextView and a
 * NewWheelView. bind finds them by id after inflate creates the tree, and a missing view stops
 * construction with an exception naming its id.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.motion.widget.NewWheelView;

public final class ActivityWaterTargetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView determineTv;

  /**
   * Typed as NewWheelView, so the view with id select_wheel_view_feet must be of that class.
   */
  @NonNull
  public final NewWheelView selectWheelViewFeet;

  private ActivityWaterTargetBinding(@NonNull LinearLayout rootView, @NonNull TextView determineTv,
      @NonNull NewWheelView selectWheelViewFeet) {
    this.rootView = rootView;
    this.determineTv = determineTv;
    this.selectWheelViewFeet = selectWheelViewFeet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root. Attaching, if asked for, happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_water_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterTargetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are only two lookups: a miss on determine_tv breaks out before select_wheel_view_feet
    // is tried, so the exception reports determine_tv.
    missingId: {
      id = R.id.determine_tv;
      TextView determineTv = rootView.findViewById(id);
      if (determineTv == null) {
        break missingId;
      }

      id = R.id.select_wheel_view_feet;
      NewWheelView selectWheelViewFeet = rootView.findViewById(id);
      if (selectWheelViewFeet == null) {
        break missingId;
      }

      return new ActivityWaterTargetBinding((LinearLayout) rootView, determineTv,
          selectWheelViewFeet);
    }
    // When this line runs, id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
