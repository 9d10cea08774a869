/*
 * Binds the health_service_record_item_layout layout, a LinearLayout root with one ImageView and
 * three TextViews. inflate builds the tree and passes the root to bind. bind looks up img,
 * join_bt, status_tv and time_stamp_tv in that order and throws on the first one that is absent.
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

public final class HealthServiceRecordItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * A TextView under R.id.join_bt, camel-cased into joinBt.
   */
  @NonNull
  public final TextView joinBt;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeStampTv;

  private HealthServiceRecordItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView img, @NonNull TextView joinBt, @NonNull TextView statusTv,
      @NonNull TextView timeStampTv) {
    this.rootView = rootView;
    this.img = img;
    this.joinBt = joinBt;
    this.statusTv = statusTv;
    this.timeStampTv = timeStampTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthServiceRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthServiceRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the item root; the parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.health_service_record_item_layout, parent, false);
    // A true flag needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthServiceRecordItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.img;
      // Checked first, so if img and status_tv are both absent the error names img.
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.join_bt;
      TextView joinBt = ViewBindings.findChildViewById(rootView, id);
      if (joinBt == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.time_stamp_tv;
      TextView timeStampTv = ViewBindings.findChildViewById(rootView, id);
      if (timeStampTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new HealthServiceRecordItemLayoutBinding((LinearLayout) rootView, img, joinBt,
          statusTv, timeStampTv);
    }
    // The resource name of the failed id makes the message readable instead of showing a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
