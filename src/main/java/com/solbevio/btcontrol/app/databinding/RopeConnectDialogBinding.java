/*
 * Binds the rope_connect_dialog layout, whose root LinearLayout doubles as dialogLoadingView,
 * together with a TextView and a ProgressBar found by id. Both inflate overloads lead to bind,
 * which casts the root first and then requires msg_tv and progressBar1, throwing
 * NullPointerException that names the first one missing.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class RopeConnectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogLoadingView;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final ProgressBar progressBar1;

  private RopeConnectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogLoadingView, @NonNull TextView msgTv,
      @NonNull ProgressBar progressBar1) {
    this.rootView = rootView;
    this.dialogLoadingView = dialogLoadingView;
    this.msgTv = msgTv;
    this.progressBar1 = progressBar1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RopeConnectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RopeConnectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rope_connect_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RopeConnectDialogBinding bind(@NonNull View rootView) {
    // Taken from the root by cast, not by lookup, so it is the same object getRoot returns; a root
    // of another type throws ClassCastException here, before either child is searched.
    LinearLayout dialogLoadingView = (LinearLayout) rootView;

    int id;
    missingId: {
      // msg_tv is checked before progressBar1, so if both were missing the message would name
      // msg_tv.
      id = R.id.msg_tv;
      TextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as dialogLoadingView.
      return new RopeConnectDialogBinding((LinearLayout) rootView, dialogLoadingView, msgTv,
          progressBar1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
