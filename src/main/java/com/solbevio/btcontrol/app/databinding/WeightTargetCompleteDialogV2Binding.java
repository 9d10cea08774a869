/*
 * Wraps the weight_target_complete_dialog_v2 layout, rooted at a LinearLayout, and holds typed
 * references to its six identified views. Both inflate overloads end in bind, which is also the
 * entry point for a view inflated elsewhere. bind looks each id up in a fixed order and builds the
 * binding only when all six are found. The first absent view stops the lookup and raises a
 * NullPointerException naming it.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class WeightTargetCompleteDialogV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView afterValueTv;

  @NonNull
  public final TextView beforeValueTv;

  @NonNull
  public final TextView cancelBt;

  @NonNull
  public final RelativeLayout closeIcon;

  @NonNull
  public final TextView targetCompleteBt;

  @NonNull
  public final TextView timeStampTv;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private WeightTargetCompleteDialogV2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView afterValueTv, @NonNull TextView beforeValueTv, @NonNull TextView cancelBt,
      @NonNull RelativeLayout closeIcon, @NonNull TextView targetCompleteBt,
      @NonNull TextView timeStampTv) {
    this.rootView = rootView;
    this.afterValueTv = afterValueTv;
    this.beforeValueTv = beforeValueTv;
    this.cancelBt = cancelBt;
    this.closeIcon = closeIcon;
    this.targetCompleteBt = targetCompleteBt;
    this.timeStampTv = timeStampTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightTargetCompleteDialogV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightTargetCompleteDialogV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.weight_target_complete_dialog_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightTargetCompleteDialogV2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed and the
    // error reports the first missing view in this order.
    missingId: {
      id = R.id.after_value_tv;
      TextView afterValueTv = ViewBindings.findChildViewById(rootView, id);
      if (afterValueTv == null) {
        break missingId;
      }

      id = R.id.before_value_tv;
      TextView beforeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (beforeValueTv == null) {
        break missingId;
      }

      id = R.id.cancel_bt;
      TextView cancelBt = ViewBindings.findChildViewById(rootView, id);
      if (cancelBt == null) {
        break missingId;
      }

      id = R.id.close_icon;
      RelativeLayout closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.target_complete_bt;
      TextView targetCompleteBt = ViewBindings.findChildViewById(rootView, id);
      if (targetCompleteBt == null) {
        break missingId;
      }

      id = R.id.time_stamp_tv;
      TextView timeStampTv = ViewBindings.findChildViewById(rootView, id);
      if (timeStampTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type fails here
      // with ClassCastException.
      return new WeightTargetCompleteDialogV2Binding((LinearLayout) rootView, afterValueTv,
          beforeValueTv, cancelBt, closeIcon, targetCompleteBt, timeStampTv);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
