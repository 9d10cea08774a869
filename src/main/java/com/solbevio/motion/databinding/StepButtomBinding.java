/*
 * Binds step_buttom, a LinearLayout root with three TextViews under all_water_tips,
 * consume_value_tv and step_value_tv. inflate builds the tree and calls bind, which checks those
 * ids in that order. bind returns a binding holding all three, or throws a NullPointerException
 * naming the first missing id.
 */
package com.solbevio.motion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.motion.R;

public final class StepButtomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allWaterTips;

  @NonNull
  public final TextView consumeValueTv;

  @NonNull
  public final TextView stepValueTv;

  private StepButtomBinding(@NonNull LinearLayout rootView, @NonNull TextView allWaterTips,
      @NonNull TextView consumeValueTv, @NonNull TextView stepValueTv) {
    this.rootView = rootView;
    this.allWaterTips = allWaterTips;
    this.consumeValueTv = consumeValueTv;
    this.stepValueTv = stepValueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepButtomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepButtomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    // Otherwise parent only supplies layout params.
    View root = inflater.inflate(R.layout.step_buttom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepButtomBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.all_water_tips;
      TextView allWaterTips = ViewBindings.findChildViewById(rootView, id);
      if (allWaterTips == null) {
        break missingId;
      }

      id = R.id.consume_value_tv;
      TextView consumeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (consumeValueTv == null) {
        break missingId;
      }

      id = R.id.step_value_tv;
      TextView stepValueTv = ViewBindings.findChildViewById(rootView, id);
      if (stepValueTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new StepButtomBinding((LinearLayout) rootView, allWaterTips, consumeValueTv,
          stepValueTv);
    }
    // If all_water_tips is missing, no later lookup runs. The message names all_water_tips even
    // when the other two are absent as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
