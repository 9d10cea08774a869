/*
 * Holds typed references to the children of the activity_wifi_config_sate layout under a
 * LinearLayout root: a state icon, state text, a success-type text, a text named toTv and a
 * LinearLayout named showFailTypeLl. inflate inflates the layout detached, adds it to the parent
 * only when asked, and always finishes through bind. bind checks the five ids in order and builds
 * the holder only if each one is present. Otherwise it throws NullPointerException naming the
 * first missing id.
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

public final class ActivityWifiConfigSateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout showFailTypeLl;

  @NonNull
  public final ImageView stateIv;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView successTypeTv;

  @NonNull
  public final TextView toTv;

  private ActivityWifiConfigSateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout showFailTypeLl, @NonNull ImageView stateIv, @NonNull TextView stateTv,
      @NonNull TextView successTypeTv, @NonNull TextView toTv) {
    this.rootView = rootView;
    this.showFailTypeLl = showFailTypeLl;
    this.stateIv = stateIv;
    this.stateTv = stateTv;
    this.successTypeTv = successTypeTv;
    this.toTv = toTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiConfigSateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiConfigSateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards only if attachToParent is true. In that
    // case parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_wifi_config_sate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiConfigSateBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the shared error path after this block. The local id records
    // which view was missing, so views after it are not checked.
    missingId: {
      id = R.id.show_fail_type_ll;
      LinearLayout showFailTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (showFailTypeLl == null) {
        break missingId;
      }

      id = R.id.state_iv;
      // Each lookup is typed by its target variable. A view with the right id but another class
      // fails with ClassCastException instead of the missing-view error.
      ImageView stateIv = ViewBindings.findChildViewById(rootView, id);
      if (stateIv == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.success_type_tv;
      TextView successTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (successTypeTv == null) {
        break missingId;
      }

      id = R.id.to_tv;
      TextView toTv = ViewBindings.findChildViewById(rootView, id);
      if (toTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, so a root of another class throws
      // ClassCastException only after all children are found.
      return new ActivityWifiConfigSateBinding((LinearLayout) rootView, showFailTypeLl, stateIv,
          stateTv, successTypeTv, toTv);
    }
    // getResourceName converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
