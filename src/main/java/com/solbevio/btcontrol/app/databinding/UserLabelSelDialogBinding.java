/*
 * Wraps the user_label_sel_dialog layout. Its LinearLayout root holds a close icon, a FlowLayout,
 * two label groups that each have a LinearLayout and two TextViews, and a save TextView. Both
 * inflate overloads end in bind, which resolves all nine children by ID in a fixed order. It
 * either returns a holder with every field set or throws naming the first ID not found. The fields
 * are final and public, so callers read and configure the views directly through them.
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
import com.solbevio.code.view.flowLayout.FlowLayout;

public final class UserLabelSelDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  /**
   * FlowLayout is the project's own view class; bind requires the view under flow_view to be
   * assignable to it or the assignment throws ClassCastException.
   */
  @NonNull
  public final FlowLayout flowView;

  @NonNull
  public final LinearLayout labelBmiHigh;

  @NonNull
  public final TextView labelBmiHighDescTv;

  @NonNull
  public final TextView labelBmiHighTv;

  @NonNull
  public final LinearLayout labelBmiLow;

  @NonNull
  public final TextView labelBmiLowDescTv;

  @NonNull
  public final TextView labelBmiLowTv;

  @NonNull
  public final TextView saveTv;

  private UserLabelSelDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull FlowLayout flowView,
      @NonNull LinearLayout labelBmiHigh, @NonNull TextView labelBmiHighDescTv,
      @NonNull TextView labelBmiHighTv, @NonNull LinearLayout labelBmiLow,
      @NonNull TextView labelBmiLowDescTv, @NonNull TextView labelBmiLowTv,
      @NonNull TextView saveTv) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.flowView = flowView;
    this.labelBmiHigh = labelBmiHigh;
    this.labelBmiHighDescTv = labelBmiHighDescTv;
    this.labelBmiHighTv = labelBmiHighTv;
    this.labelBmiLow = labelBmiLow;
    this.labelBmiLowDescTv = labelBmiLowDescTv;
    this.labelBmiLowTv = labelBmiLowTv;
    this.saveTv = saveTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLabelSelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLabelSelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attachment false lets the parent generate LayoutParams for
    // the root. The root is then attached only if attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.user_label_sel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLabelSelDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that after a break it still holds the ID that failed.
    // For example, if the seven views before label_bmi_low_tv are present and label_bmi_low_tv is
    // not, bind stops at the eighth check, reports label_bmi_low_tv and never searches save_tv.
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.flow_view;
      FlowLayout flowView = ViewBindings.findChildViewById(rootView, id);
      if (flowView == null) {
        break missingId;
      }

      id = R.id.label_bmi_high;
      LinearLayout labelBmiHigh = ViewBindings.findChildViewById(rootView, id);
      if (labelBmiHigh == null) {
        break missingId;
      }

      id = R.id.label_bmi_high_desc_tv;
      TextView labelBmiHighDescTv = ViewBindings.findChildViewById(rootView, id);
      if (labelBmiHighDescTv == null) {
        break missingId;
      }

      id = R.id.label_bmi_high_tv;
      TextView labelBmiHighTv = ViewBindings.findChildViewById(rootView, id);
      if (labelBmiHighTv == null) {
        break missingId;
      }

      id = R.id.label_bmi_low;
      LinearLayout labelBmiLow = ViewBindings.findChildViewById(rootView, id);
      if (labelBmiLow == null) {
        break missingId;
      }

      id = R.id.label_bmi_low_desc_tv;
      TextView labelBmiLowDescTv = ViewBindings.findChildViewById(rootView, id);
      if (labelBmiLowDescTv == null) {
        break missingId;
      }

      id = R.id.label_bmi_low_tv;
      TextView labelBmiLowTv = ViewBindings.findChildViewById(rootView, id);
      if (labelBmiLowTv == null) {
        break missingId;
      }

      id = R.id.save_tv;
      TextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      return new UserLabelSelDialogBinding((LinearLayout) rootView, closeIcon, flowView,
          labelBmiHigh, labelBmiHighDescTv, labelBmiHighTv, labelBmiLow, labelBmiLowDescTv,
          labelBmiLowTv, saveTv);
    }
    // getResourceName turns the numeric ID back into its package:type/name form, so the
    // NullPointerException message carries the layout's ID name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
