/*
 * Binds the scale_quick_weight_desc_dialog layout: the description text, OK button and title text,
 * found by id, plus the root LinearLayout, which is exposed again as rootLayout. inflate creates
 * the tree and passes its root to bind. bind builds the binding only after every lookup succeeds,
 * and otherwise throws a NullPointerException naming the first missing id.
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

import com.solbevio.btcontrol.app.R;

public final class ScaleQuickWeightDescDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView okBt;

  /**
   * The same object as rootView, kept under a second name.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleTv;

  private ScaleQuickWeightDescDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView descTv,
      @NonNull TextView okBt, @NonNull LinearLayout rootLayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.okBt = okBt;
    this.rootLayout = rootLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaleQuickWeightDescDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaleQuickWeightDescDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attach false, so bind receives the layout root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.scale_quick_weight_desc_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaleQuickWeightDescDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // Lookups run in the order desc_tv, ok_bt, title_tv, and the first one that fails breaks out
    // with id holding its resource id.
    missingId: {
      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.ok_bt;
      TextView okBt = ViewBindings.findChildViewById(rootView, id);
      if (okBt == null) {
        break missingId;
      }

      // rootLayout is the root itself, so no lookup is needed and it cannot be reported missing; a
      // root of another type fails with ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView and rootLayout are passed the same view.
      return new ScaleQuickWeightDescDialogBinding((LinearLayout) rootView, descTv, okBt,
          rootLayout, titleTv);
    }
    // Resolves the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
