/*
 * Binds the ai_food_identify_fail_dialog layout, whose FrameLayout root holds a close ImageView
 * and a recapture TextView. inflate produces the view tree and bind resolves both children by ID.
 * A missing child causes a NullPointerException that names the absent resource.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class AiFoodIdentifyFailDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeBt;

  @NonNull
  public final TextView recaptureBt;

  private AiFoodIdentifyFailDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeBt, @NonNull TextView recaptureBt) {
    this.rootView = rootView;
    this.closeBt = closeBt;
    this.recaptureBt = recaptureBt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiFoodIdentifyFailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout parameters from any container;
    // use the three-argument overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiFoodIdentifyFailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ai_food_identify_fail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiFoodIdentifyFailDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, close_bt first and then recapture_bt. If close_bt is absent, id still
    // holds R.id.close_bt when the block exits.
    missingId: {
      id = R.id.close_bt;
      ImageView closeBt = ViewBindings.findChildViewById(rootView, id);
      if (closeBt == null) {
        break missingId;
      }

      id = R.id.recapture_bt;
      TextView recaptureBt = ViewBindings.findChildViewById(rootView, id);
      if (recaptureBt == null) {
        break missingId;
      }

      return new AiFoodIdentifyFailDialogBinding((FrameLayout) rootView, closeBt, recaptureBt);
    }
    // getResourceName turns the stored integer ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
