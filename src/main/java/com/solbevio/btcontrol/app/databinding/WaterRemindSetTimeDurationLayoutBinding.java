/*
 * Binds a layout whose LinearLayout root holds a single PickerScrollView. bind looks up that
 * picker by id and reuses the root itself as rootLl, so the constructor receives the same
 * LinearLayout twice. inflate creates the layout and delegates to bind.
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
import com.solbevio.btcontrol.sportandfoot.update.view.PickerScrollView;

public final class WaterRemindSetTimeDurationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PickerScrollView addDurationTypeWv;

  /**
   * Refers to the same view as rootView, exposed publicly while rootView stays private behind
   * getRoot.
   */
  @NonNull
  public final LinearLayout rootLl;

  private WaterRemindSetTimeDurationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PickerScrollView addDurationTypeWv, @NonNull LinearLayout rootLl) {
    this.rootView = rootView;
    this.addDurationTypeWv = addDurationTypeWv;
    this.rootLl = rootLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterRemindSetTimeDurationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterRemindSetTimeDurationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams here. Attaching happens below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.water_remind_set_time_duration_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterRemindSetTimeDurationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only add_duration_type_wv can break out of this block, so any missing-view exception from
    // this binding names that id.
    missingId: {
      id = R.id.add_duration_type_wv;
      PickerScrollView addDurationTypeWv = ViewBindings.findChildViewById(rootView, id);
      if (addDurationTypeWv == null) {
        break missingId;
      }

      // No lookup here: a root that is not a LinearLayout fails with a ClassCastException instead
      // of the missing-id error.
      LinearLayout rootLl = (LinearLayout) rootView;

      return new WaterRemindSetTimeDurationLayoutBinding((LinearLayout) rootView, addDurationTypeWv,
          rootLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
