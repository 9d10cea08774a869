/*
 * Binds the fragment_plan_init_weight layout, whose only required view is the start_time_tv
 * TextView below a LinearLayout root; bind throws an error naming that id when it is absent.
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
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class FragmentPlanInitWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView startTimeTv;

  private FragmentPlanInitWeightBinding(@NonNull LinearLayout rootView,
      @NonNull TextView startTimeTv) {
    this.rootView = rootView;
    this.startTimeTv = startTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root element produce no LayoutParams
   * until the root is added to a container.
   */
  @NonNull
  public static FragmentPlanInitWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanInitWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_plan_init_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanInitWeightBinding bind(@NonNull View rootView) {
    // On the first missing view, 'id' holds its id for the error below.
    int id;
    missingId: {
      id = R.id.start_time_tv;
      TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      // The single lookup found its view, so the binding holds exactly the root and startTimeTv.
      return new FragmentPlanInitWeightBinding((LinearLayout) rootView, startTimeTv);
    }
    // Only reached when start_time_tv was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
