/*
 * Gives typed access to the privacy_permission_dilog layout: two Buttons, one text view and the
 * LinearLayout root. inflate builds the tree and bind resolves agree_bt, disagree_bt and
 * yisi_user_tv in that order. bind returns a holder only when all three exist; otherwise it throws
 * a NullPointerException naming the missing id.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class PrivacyPermissionDilogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button agreeBt;

  @NonNull
  public final Button disagreeBt;

  @NonNull
  public final TextView yisiUserTv;

  private PrivacyPermissionDilogBinding(@NonNull LinearLayout rootView, @NonNull Button agreeBt,
      @NonNull Button disagreeBt, @NonNull TextView yisiUserTv) {
    this.rootView = rootView;
    this.agreeBt = agreeBt;
    this.disagreeBt = disagreeBt;
    this.yisiUserTv = yisiUserTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPermissionDilogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and left for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPermissionDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so the LinearLayout itself comes back for bind. It is added to
    // parent only on request, which fails if parent is null.
    View root = inflater.inflate(R.layout.privacy_permission_dilog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPermissionDilogBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its search, so a break carries the failed id to the error message
    // below. If both buttons are missing, only agree_bt is reported.
    missingId: {
      id = R.id.agree_bt;
      Button agreeBt = ViewBindings.findChildViewById(rootView, id);
      if (agreeBt == null) {
        break missingId;
      }

      id = R.id.disagree_bt;
      Button disagreeBt = ViewBindings.findChildViewById(rootView, id);
      if (disagreeBt == null) {
        break missingId;
      }

      id = R.id.yisi_user_tv;
      TextView yisiUserTv = ViewBindings.findChildViewById(rootView, id);
      if (yisiUserTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a LinearLayout, even when
      // all three children were found.
      return new PrivacyPermissionDilogBinding((LinearLayout) rootView, agreeBt, disagreeBt,
          yisiUserTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
