/*
 * Binds the motion_sport_voice_frequency_set_layout layout: a LinearLayout root holding an
 * ImageView, a TextView, two NumberPickerView pickers and a unit TextView. inflate builds the
 * tree, attaching it by hand rather than through the inflater, and passes the root to bind. bind
 * resolves the five children in declaration order and builds the binding through the private
 * constructor. The first id not found ends the lookups with a NullPointerException that names it.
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

public final class MotionSportVoiceFrequencySetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  /**
   * Typed as TextView: bind casts the view under sure_iv to this type, so the layout must hold a
   * TextView or a subclass there, otherwise a ClassCastException is thrown.
   */
  @NonNull
  public final TextView sureIv;

  /**
   * Both pickers are only held as references; this class sets none of their values or ranges.
   */
  @NonNull
  public final NumberPickerView typePicker;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final NumberPickerView valuePicker;

  private MotionSportVoiceFrequencySetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIv, @NonNull TextView sureIv, @NonNull NumberPickerView typePicker,
      @NonNull TextView unitTv, @NonNull NumberPickerView valuePicker) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.sureIv = sureIv;
    this.typePicker = typePicker;
    this.unitTv = unitTv;
    this.valuePicker = valuePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotionSportVoiceFrequencySetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotionSportVoiceFrequencySetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root rather than parent, so bind always receives the root it
    // expects.
    View root = inflater.inflate(R.layout.motion_sport_voice_frequency_set_layout, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotionSportVoiceFrequencySetLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw can name the absent view. For example, with type_picker
    // missing, close_iv and sure_iv are found, the break leaves id at R.id.type_picker, and
    // unit_tv and value_picker are never searched.
    int id;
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

      id = R.id.type_picker;
      NumberPickerView typePicker = ViewBindings.findChildViewById(rootView, id);
      if (typePicker == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      id = R.id.value_picker;
      NumberPickerView valuePicker = ViewBindings.findChildViewById(rootView, id);
      if (valuePicker == null) {
        break missingId;
      }

      return new MotionSportVoiceFrequencySetLayoutBinding((LinearLayout) rootView, closeIv,
          sureIv, typePicker, unitTv, valuePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
