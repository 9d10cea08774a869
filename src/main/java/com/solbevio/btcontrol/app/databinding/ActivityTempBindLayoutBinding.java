/*
 * Holds typed references to the LinearLayout root and six child views of the
 * activity_temp_bind_layout layout: five TextViews and one ImageView. inflate builds the layout
 * without attaching it, adds it to the parent only on request, and passes the root to bind. bind
 * then finds each child by id and either returns a complete binding or throws, naming the first id
 * it could not find.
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

public final class ActivityTempBindLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindTv;

  @NonNull
  public final TextView bleNo;

  @NonNull
  public final ImageView seachIv;

  @NonNull
  public final TextView seachTipsTv;

  @NonNull
  public final TextView seachTv;

  @NonNull
  public final TextView tryBindTv;

  private ActivityTempBindLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView bindTv,
      @NonNull TextView bleNo, @NonNull ImageView seachIv, @NonNull TextView seachTipsTv,
      @NonNull TextView seachTv, @NonNull TextView tryBindTv) {
    this.rootView = rootView;
    this.bindTv = bindTv;
    this.bleNo = bleNo;
    this.seachIv = seachIv;
    this.seachTipsTv = seachTipsTv;
    this.seachTv = seachTv;
    this.tryBindTv = tryBindTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTempBindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTempBindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives the layout root and not the parent.
    // When attachToParent is true, the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_temp_bind_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTempBindLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order from bind_tv to try_bind_tv. The first one that returns null
    // breaks out with id still set to it.
    missingId: {
      id = R.id.bind_tv;
      TextView bindTv = ViewBindings.findChildViewById(rootView, id);
      if (bindTv == null) {
        break missingId;
      }

      id = R.id.ble_no;
      TextView bleNo = ViewBindings.findChildViewById(rootView, id);
      if (bleNo == null) {
        break missingId;
      }

      id = R.id.seach_iv;
      ImageView seachIv = ViewBindings.findChildViewById(rootView, id);
      if (seachIv == null) {
        break missingId;
      }

      id = R.id.seach_tips_tv;
      TextView seachTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (seachTipsTv == null) {
        break missingId;
      }

      id = R.id.seach_tv;
      TextView seachTv = ViewBindings.findChildViewById(rootView, id);
      if (seachTv == null) {
        break missingId;
      }

      id = R.id.try_bind_tv;
      TextView tryBindTv = ViewBindings.findChildViewById(rootView, id);
      if (tryBindTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children are found, so a root of
      // another type fails with ClassCastException at this point.
      return new ActivityTempBindLayoutBinding((LinearLayout) rootView, bindTv, bleNo, seachIv,
          seachTipsTv, seachTv, tryBindTv);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
