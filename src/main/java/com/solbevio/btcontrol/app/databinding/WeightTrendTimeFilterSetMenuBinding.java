/*
 * Binds the five required children of the weight_trend_time_filter_set_menu layout under a
 * LinearLayout root, giving callers typed handles to four TextViews and the ImageView jiantou.
 * Inflation always routes through bind, which checks the children in declaration order and throws
 * on the first missing one, naming its resource.
 */
package com.solbevio.btcontrol.app.databinding;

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

import com.solbevio.btcontrol.app.R;

public final class WeightTrendTimeFilterSetMenuBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot and cast to LinearLayout only after every child has been
   * found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView afternoonTv;

  @NonNull
  public final TextView allDayTv;

  @NonNull
  public final ImageView jiantou;

  @NonNull
  public final TextView morningTv;

  @NonNull
  public final TextView nightTv;

  private WeightTrendTimeFilterSetMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView afternoonTv, @NonNull TextView allDayTv, @NonNull ImageView jiantou,
      @NonNull TextView morningTv, @NonNull TextView nightTv) {
    this.rootView = rootView;
    this.afternoonTv = afternoonTv;
    this.allDayTv = allDayTv;
    this.jiantou = jiantou;
    this.morningTv = morningTv;
    this.nightTv = nightTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightTrendTimeFilterSetMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightTrendTimeFilterSetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.weight_trend_time_filter_set_menu, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightTrendTimeFilterSetMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // On any null lookup control leaves the block with id still holding the id that was not found,
    // e.g. R.id.jiantou when afternoon_tv and all_day_tv resolve but the image does not.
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

      id = R.id.jiantou;
      // A view with this id that is not an ImageView throws ClassCastException at this assignment
      // instead of reaching the missing-id path.
      ImageView jiantou = ViewBindings.findChildViewById(rootView, id);
      if (jiantou == null) {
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

      return new WeightTrendTimeFilterSetMenuBinding((LinearLayout) rootView, afternoonTv, allDayTv,
          jiantou, morningTv, nightTv);
    }
    // Converts the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
