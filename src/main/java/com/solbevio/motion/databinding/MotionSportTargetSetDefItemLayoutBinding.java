/*
 * Binds the three children of the motion_sport_target_set_def_item_layout layout under a
 * LinearLayout root: an ImageView, a TextView and a CustomTextView. Callers get a binding either
 * from inflate, which inflates the layout and then calls bind, or from bind on a tree they already
 * hold. Both paths end in the same id checks and the same private constructor.
 */
package com.solbevio.motion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.motion.R;

public final class MotionSportTargetSetDefItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final CustomTextView valueTv;

  private MotionSportTargetSetDefItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView img, @NonNull TextView nameTv, @NonNull CustomTextView valueTv) {
    this.rootView = rootView;
    this.img = img;
    this.nameTv = nameTv;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotionSportTargetSetDefItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotionSportTargetSetDefItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the item root itself; a given parent still
    // supplies layout params suited to that parent type.
    View root = inflater.inflate(R.layout.motion_sport_target_set_def_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotionSportTargetSetDefItemLayoutBinding bind(@NonNull View rootView) {
    // Ids are checked in the order img, name_tv, value_tv. If name_tv and value_tv are both
    // missing, only name_tv is reported, because the first break ends the search.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.value_tv;
      // The generic lookup is cast to CustomTextView at this assignment, so a view of another type
      // under value_tv fails with ClassCastException, not the missing-view error.
      CustomTextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      return new MotionSportTargetSetDefItemLayoutBinding((LinearLayout) rootView, img, nameTv,
          valueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
