/*
 * Typed access to the views of a reminder time picker dialog: a close image, one NumberPickerView,
 * a confirm text and a title, under a LinearLayout root. inflate inflates unattached, optionally
 * adds the root to the parent, and passes it to bind. bind returns a holder only when all four
 * children are found, and otherwise throws with the name of the first missing id.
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

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.solbevio.btcontrol.app.R;

/**
 * Unlike the other holders here, the root is a LinearLayout, so getRoot returns that type.
 */
public final class IntermittentFastingRemindTimePickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBt;

  /**
   * The only picker in this dialog, unlike the plan screens, which use separate hour and minute
   * wheels.
   */
  @NonNull
  public final NumberPickerView picker;

  /**
   * A TextView acts as the confirm control even though its id suggests an image.
   */
  @NonNull
  public final TextView sureIv;

  @NonNull
  public final TextView titleTv;

  private IntermittentFastingRemindTimePickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBt, @NonNull NumberPickerView picker, @NonNull TextView sureIv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeBt = closeBt;
    this.picker = picker;
    this.sureIv = sureIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no layout params come from a container and nothing is attached.
   */
  @NonNull
  public static IntermittentFastingRemindTimePickerDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntermittentFastingRemindTimePickerDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the returned view is the layout root; attaching happens
    // only in the branch below.
    View root = inflater.inflate(R.layout.intermittent_fasting_remind_time_picker_dialog, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntermittentFastingRemindTimePickerDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Lookups go close_bt, picker, sure_iv, title_tv, and stop at the first absent view, whose id
    // is left in id.
    missingId: {
      id = R.id.close_bt;
      ImageView closeBt = ViewBindings.findChildViewById(rootView, id);
      if (closeBt == null) {
        break missingId;
      }

      id = R.id.picker;
      NumberPickerView picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.sure_iv;
      TextView sureIv = ViewBindings.findChildViewById(rootView, id);
      if (sureIv == null) {
        break missingId;
      }

      // title_tv is read as a plain TextView here, while the plan screens read their title_tv as
      // an MTextView; each holder uses the type its own layout declares.
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type throws
      // ClassCastException.
      return new IntermittentFastingRemindTimePickerDialogBinding((LinearLayout) rootView, closeBt,
          picker, sureIv, titleTv);
    }
    // Turns the failing numeric id into its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
