/*
 * Binds the fasting_record_card layout, a LinearLayout row with start and end icons, start and end
 * time texts, a duration text, a title and a delete button. inflate creates the view tree and
 * passes it to bind. bind looks up seven children by id in a fixed order and reuses the root
 * itself as fastingRecordView. The first lookup that comes back null stops the process with a
 * NullPointerException that names that id.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.MTextView;

public final class FastingRecordCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteBt;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final MTextView endTimeTv;

  /**
   * Always the same object as rootView. bind takes it from the root by a cast, not by a child
   * lookup, so this field can never be the cause of a missing-view error.
   */
  @NonNull
  public final LinearLayout fastingRecordView;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final MTextView startTimeTv;

  @NonNull
  public final MTextView timeTv;

  @NonNull
  public final MTextView titleTv;

  private FastingRecordCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteBt,
      @NonNull ImageView endIcon, @NonNull MTextView endTimeTv,
      @NonNull LinearLayout fastingRecordView, @NonNull ImageView startIcon,
      @NonNull MTextView startTimeTv, @NonNull MTextView timeTv, @NonNull MTextView titleTv) {
    this.rootView = rootView;
    this.deleteBt = deleteBt;
    this.endIcon = endIcon;
    this.endTimeTv = endTimeTv;
    this.fastingRecordView = fastingRecordView;
    this.startIcon = startIcon;
    this.startTimeTv = startTimeTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastingRecordCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastingRecordCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added with addView only on request. A null parent
    // is fine only when attachToParent is false.
    View root = inflater.inflate(R.layout.fasting_record_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastingRecordCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run inside a labeled block. The first null result breaks out, skips the constructor
    // call and leaves id set to the failed id, which the code after the block reports.
    missingId: {
      id = R.id.delete_bt;
      ImageView deleteBt = ViewBindings.findChildViewById(rootView, id);
      if (deleteBt == null) {
        break missingId;
      }

      id = R.id.end_icon;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      MTextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here, after the three
      // lookups above have already succeeded.
      LinearLayout fastingRecordView = (LinearLayout) rootView;

      id = R.id.start_icon;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      MTextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      MTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new FastingRecordCardBinding((LinearLayout) rootView, deleteBt, endIcon, endTimeTv,
          fastingRecordView, startIcon, startTimeTv, timeTv, titleTv);
    }
    // This point is reached only through a break. For example, if end_icon is absent, id still
    // holds R.id.end_icon, and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
