/*
 * Gives typed access to fragment_lovef_bp_trend, a LinearLayout holding a day label, a time label,
 * left and right image views and a NoScrollViewPager. Both inflate overloads end in bind, which
 * finds the five children by id in a fixed order and builds the holder. If an id cannot be found,
 * bind throws a NullPointerException naming the first such id. None of the children are included
 * layouts, so every field is a plain view.
 */
package com.solbevio.community.databinding;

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

import com.solbevio.code.view.NoScrollViewPager;
import com.solbevio.community.R;

public final class FragmentLovefBpTrendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final ImageView leftTimeBto;

  @NonNull
  public final ImageView rightTimeBto;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final NoScrollViewPager viewPager;

  private FragmentLovefBpTrendBinding(@NonNull LinearLayout rootView, @NonNull TextView dayText,
      @NonNull ImageView leftTimeBto, @NonNull ImageView rightTimeBto, @NonNull TextView timeText,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.dayText = dayText;
    this.leftTimeBto = leftTimeBto;
    this.rightTimeBto = rightTimeBto;
    this.timeText = timeText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLovefBpTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLovefBpTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_lovef_bp_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLovefBpTrendBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error below.
    int id;
    // The order is dayText, leftTimeBto, rightTimeBto, timeText, viewPager, so if both image views
    // are missing, leftTimeBto is reported.
    missingId: {
      id = R.id.dayText;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.leftTimeBto;
      ImageView leftTimeBto = ViewBindings.findChildViewById(rootView, id);
      if (leftTimeBto == null) {
        break missingId;
      }

      id = R.id.rightTimeBto;
      ImageView rightTimeBto = ViewBindings.findChildViewById(rootView, id);
      if (rightTimeBto == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here.
      return new FragmentLovefBpTrendBinding((LinearLayout) rootView, dayText, leftTimeBto,
          rightTimeBto, timeText, viewPager);
    }
    // id holds whichever lookup broke out of the block, and its resource name, for example
    // com.solbevio.community:id/viewPager, completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
