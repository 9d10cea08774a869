/*
 * Binds the motion_auto_save_threshold_layout view tree, a LinearLayout with a close ImageView, a
 * confirming TextView and a NumberPickerView, to final typed fields. inflate builds the tree from
 * the layout resource and always finishes through bind. bind also works on an already inflated
 * root. It checks the three children in order and throws a NullPointerException naming the first
 * id that is absent, so a returned instance always has every field set.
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

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.solbevio.motion.R;

@SuppressWarnings("unused")
public final class MotionAutoSaveThresholdLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView sureIv;

  @NonNull
  public final NumberPickerView thresholdPicker;

  private MotionAutoSaveThresholdLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIv, @NonNull TextView sureIv,
      @NonNull NumberPickerView thresholdPicker) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.sureIv = sureIv;
    this.thresholdPicker = thresholdPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotionAutoSaveThresholdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotionAutoSaveThresholdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root that bind expects. The parent,
    // if any, only shapes layout params here.
    View root = inflater.inflate(R.layout.motion_auto_save_threshold_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotionAutoSaveThresholdLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the id that was not found.
    int id;
    // Breaking out of this block skips the constructor and lands on the throw with id pointing at
    // the first absent child. For example, if only threshold_picker is absent, id equals
    // R.id.threshold_picker.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.sure_iv;
      TextView sureIv = ViewBindings.findChildViewById(rootView, id);
      if (sureIv == null) {
        break missingId;
      }

      id = R.id.threshold_picker;
      NumberPickerView thresholdPicker = ViewBindings.findChildViewById(rootView, id);
      if (thresholdPicker == null) {
        break missingId;
      }

      // All three lookups succeeded. The root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new MotionAutoSaveThresholdLayoutBinding((LinearLayout) rootView, closeIv, sureIv,
          thresholdPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
