/*
 * Binds the four SwitchButton views of the activity_weight_trend_edit layout to final fields under
 * a LinearLayout root. inflate builds the tree and delegates to bind. bind looks up axungeSB,
 * metabolismSB, muscleSB and waterSB in that order and throws a NullPointerException naming the
 * first one that is absent. Otherwise it builds the binding through the private constructor.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.button.SwitchButton;

public final class ActivityWeightTrendEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four switches share the SwitchButton type, so each of their IDs must resolve to that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchButton axungeSB;

  @NonNull
  public final SwitchButton metabolismSB;

  @NonNull
  public final SwitchButton muscleSB;

  @NonNull
  public final SwitchButton waterSB;

  private ActivityWeightTrendEditBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton axungeSB, @NonNull SwitchButton metabolismSB,
      @NonNull SwitchButton muscleSB, @NonNull SwitchButton waterSB) {
    this.rootView = rootView;
    this.axungeSB = axungeSB;
    this.metabolismSB = metabolismSB;
    this.muscleSB = muscleSB;
    this.waterSB = waterSB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeightTrendEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeightTrendEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root; attaching stays manual so
    // the method returns this layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_weight_trend_edit, parent, false);
    // When this is true the parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeightTrendEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.axungeSB;
      SwitchButton axungeSB = rootView.findViewById(id);
      if (axungeSB == null) {
        break missingId;
      }

      id = R.id.metabolismSB;
      SwitchButton metabolismSB = rootView.findViewById(id);
      if (metabolismSB == null) {
        break missingId;
      }

      id = R.id.muscleSB;
      SwitchButton muscleSB = rootView.findViewById(id);
      if (muscleSB == null) {
        break missingId;
      }

      id = R.id.waterSB;
      SwitchButton waterSB = rootView.findViewById(id);
      if (waterSB == null) {
        break missingId;
      }

      // Reached only when all four switches exist; the root is cast last, so a root of the wrong
      // type surfaces as ClassCastException after the lookups.
      return new ActivityWeightTrendEditBinding((LinearLayout) rootView, axungeSB, metabolismSB,
          muscleSB, waterSB);
    }
    // id still holds the failing lookup. Example: a missing muscleSB leaves R.id.muscleSB here,
    // the message ends in id/muscleSB, and waterSB is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
