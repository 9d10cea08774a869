/*
 * Binds the duration-setting step of the guide, which has the same shape as the cycle-setting
 * step: a LinearLayout root, a plain View called centerTag and a NumberPickerView called
 * daysPicker. inflate builds the view tree unattached, and bind resolves the two children. bind
 * returns the holder or throws a NullPointerException that names the missing id.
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

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.solbevio.btcontrol.app.R;

public final class MenstruationGuideDurationSetViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View centerTag;

  @NonNull
  public final NumberPickerView daysPicker;

  private MenstruationGuideDurationSetViewBinding(@NonNull LinearLayout rootView,
      @NonNull View centerTag, @NonNull NumberPickerView daysPicker) {
    this.rootView = rootView;
    this.centerTag = centerTag;
    this.daysPicker = daysPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenstruationGuideDurationSetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenstruationGuideDurationSetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards gives one code path for both attach modes.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.menstruation_guide_duration_set_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenstruationGuideDurationSetViewBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // If center_tag is absent, days_picker is never looked up and the message names center_tag.
      id = R.id.center_tag;
      View centerTag = ViewBindings.findChildViewById(rootView, id);
      if (centerTag == null) {
        break missingId;
      }

      id = R.id.days_picker;
      NumberPickerView daysPicker = ViewBindings.findChildViewById(rootView, id);
      if (daysPicker == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new MenstruationGuideDurationSetViewBinding((LinearLayout) rootView, centerTag,
          daysPicker);
    }
    // id holds whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
