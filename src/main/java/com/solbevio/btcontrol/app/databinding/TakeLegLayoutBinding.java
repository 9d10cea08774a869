/*
 * Binds the take_leg_layout layout to a LinearLayout root and eleven child fields: text views, two
 * images, four linear-layout sections and one relative layout. inflate builds the tree and bind
 * resolves every field before the binding is constructed, so each public field is non-null once an
 * instance exists. The takeLayout field is not a child. It is the root view itself, so it appears
 * twice: as getRoot() and as takeLayout.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class TakeLegLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allDistanceValueTv;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LinearLayout rindingLl;

  @NonNull
  public final LinearLayout runningLl;

  @NonNull
  public final TextView takeGoalText;

  @NonNull
  public final LinearLayout takeLayout;

  @NonNull
  public final RelativeLayout takeLegRl;

  @NonNull
  public final TextView takeMouth;

  @NonNull
  public final TextView takeTime;

  @NonNull
  public final LinearLayout walkingLl;

  private TakeLegLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView allDistanceValueTv,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull LinearLayout rindingLl,
      @NonNull LinearLayout runningLl, @NonNull TextView takeGoalText,
      @NonNull LinearLayout takeLayout, @NonNull RelativeLayout takeLegRl,
      @NonNull TextView takeMouth, @NonNull TextView takeTime,
      @NonNull LinearLayout walkingLl) {
    this.rootView = rootView;
    this.allDistanceValueTv = allDistanceValueTv;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.rindingLl = rindingLl;
    this.runningLl = runningLl;
    this.takeGoalText = takeGoalText;
    this.takeLayout = takeLayout;
    this.takeLegRl = takeLegRl;
    this.takeMouth = takeMouth;
    this.takeTime = takeTime;
    this.walkingLl = walkingLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeLegLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeLegLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root instead of the parent; when attachToParent
    // is set the root is added manually, and a null parent is only acceptable when attachToParent
    // is false.
    View root = inflater.inflate(R.layout.take_leg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeLegLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the constructor parameters. The first null result breaks
    // out with id still naming that view. For example, if both running_ll and takeTime are absent,
    // the exception names running_ll.
    missingId: {
      id = R.id.all_distance_value_tv;
      TextView allDistanceValueTv = rootView.findViewById(id);
      if (allDistanceValueTv == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.rinding_ll;
      LinearLayout rindingLl = rootView.findViewById(id);
      if (rindingLl == null) {
        break missingId;
      }

      id = R.id.running_ll;
      LinearLayout runningLl = rootView.findViewById(id);
      if (runningLl == null) {
        break missingId;
      }

      id = R.id.takeGoalText;
      TextView takeGoalText = rootView.findViewById(id);
      if (takeGoalText == null) {
        break missingId;
      }

      // takeLayout needs no lookup and can never be missing because it is the root itself; a root
      // that is not a LinearLayout fails here with ClassCastException before the remaining IDs are
      // checked.
      LinearLayout takeLayout = (LinearLayout) rootView;

      // Each lookup is typed by its target variable, so a view with the right ID but an
      // incompatible class throws ClassCastException rather than taking the missing-ID path.
      id = R.id.take_leg_rl;
      RelativeLayout takeLegRl = rootView.findViewById(id);
      if (takeLegRl == null) {
        break missingId;
      }

      id = R.id.takeMouth;
      TextView takeMouth = rootView.findViewById(id);
      if (takeMouth == null) {
        break missingId;
      }

      id = R.id.takeTime;
      TextView takeTime = rootView.findViewById(id);
      if (takeTime == null) {
        break missingId;
      }

      id = R.id.walking_ll;
      LinearLayout walkingLl = rootView.findViewById(id);
      if (walkingLl == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as takeLayout, so both fields refer to
      // the same object.
      return new TakeLegLayoutBinding((LinearLayout) rootView, allDistanceValueTv, imageView4,
          imageView5, rindingLl, runningLl, takeGoalText, takeLayout, takeLegRl, takeMouth,
          takeTime, walkingLl);
    }
    // Only reached through a break, so id is always the ID of a view that findViewById did not
    // return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
