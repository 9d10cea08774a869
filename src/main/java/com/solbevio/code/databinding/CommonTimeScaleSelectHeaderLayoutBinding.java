/*
 * Wraps the common_time_scale_select_header_layout view tree in a binding that holds four
 * TextViews named afternoon, all day, morning and night. inflate creates the tree from the layout
 * and passes its root to bind. bind must find all four children before it builds the binding; the
 * first absent one ends the search with a NullPointerException naming its id.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.R;

public final class CommonTimeScaleSelectHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView afternoonTv;

  @NonNull
  public final TextView allDayTv;

  @NonNull
  public final TextView morningTv;

  @NonNull
  public final TextView nightTv;

  private CommonTimeScaleSelectHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView afternoonTv, @NonNull TextView allDayTv, @NonNull TextView morningTv,
      @NonNull TextView nightTv) {
    this.rootView = rootView;
    this.afternoonTv = afternoonTv;
    this.allDayTv = allDayTv;
    this.morningTv = morningTv;
    this.nightTv = nightTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTimeScaleSelectHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the returned root has no layout params derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTimeScaleSelectHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself. Attaching happens
    // afterwards, and only when asked for.
    View root = inflater.inflate(R.layout.common_time_scale_select_header_layout, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTimeScaleSelectHeaderLayoutBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was not found.
    int id;
    // Lookup order is afternoon_tv, all_day_tv, morning_tv, night_tv. If both morning_tv and
    // night_tv are missing, only morning_tv is reported, because the block exits at the first
    // null.
    missingId: {
      id = R.id.afternoon_tv;
      TextView afternoonTv = ViewBindings.findChildViewById(rootView, id);
      if (afternoonTv == null) {
        break missingId;
      }

      id = R.id.all_day_tv;
      TextView allDayTv = ViewBindings.findChildViewById(rootView, id);
      if (allDayTv == null) {
        break missingId;
      }

      id = R.id.morning_tv;
      TextView morningTv = ViewBindings.findChildViewById(rootView, id);
      if (morningTv == null) {
        break missingId;
      }

      id = R.id.night_tv;
      TextView nightTv = ViewBindings.findChildViewById(rootView, id);
      if (nightTv == null) {
        break missingId;
      }

      // Reached only when all four views are found. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new CommonTimeScaleSelectHeaderLayoutBinding((LinearLayout) rootView, afternoonTv,
          allDayTv, morningTv, nightTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
