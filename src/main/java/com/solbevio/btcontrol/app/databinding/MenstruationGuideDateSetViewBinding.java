/*
 * Binds the date-setting step of the guide: a LinearLayout root holding day, month and year
 * NumberPickerViews and a TextView named forgetContinue. inflate creates the tree without
 * attaching it, adds it to parent when asked, and gives it to bind. bind checks the four children
 * in a fixed order and builds the holder only when every one is present.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.solbevio.btcontrol.app.R;

public final class MenstruationGuideDateSetViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPickerView dayPicker;

  @NonNull
  public final TextView forgetContinue;

  @NonNull
  public final NumberPickerView monthPicker;

  @NonNull
  public final NumberPickerView yearPicker;

  private MenstruationGuideDateSetViewBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPickerView dayPicker, @NonNull TextView forgetContinue,
      @NonNull NumberPickerView monthPicker, @NonNull NumberPickerView yearPicker) {
    this.rootView = rootView;
    this.dayPicker = dayPicker;
    this.forgetContinue = forgetContinue;
    this.monthPicker = monthPicker;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenstruationGuideDateSetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenstruationGuideDateSetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout parameters only. Attaching is done by the explicit addView, which
    // dereferences parent when attachToParent is true.
    View root = inflater.inflate(R.layout.menstruation_guide_date_set_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenstruationGuideDateSetViewBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run day_picker, forget_continue, month_picker, year_picker, in the alphabetical
      // order of the ids. The first null sets the error message, so with month_picker and
      // year_picker both missing, the message names month_picker.
      id = R.id.day_picker;
      NumberPickerView dayPicker = ViewBindings.findChildViewById(rootView, id);
      if (dayPicker == null) {
        break missingId;
      }

      id = R.id.forget_continue;
      TextView forgetContinue = ViewBindings.findChildViewById(rootView, id);
      if (forgetContinue == null) {
        break missingId;
      }

      id = R.id.month_picker;
      NumberPickerView monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.year_picker;
      NumberPickerView yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      // Each picker field keeps its NumberPickerView type, and the root must be a LinearLayout for
      // this cast to succeed.
      return new MenstruationGuideDateSetViewBinding((LinearLayout) rootView, dayPicker,
          forgetContinue, monthPicker, yearPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
