/*
 * Binds ok_coin_task_item_layout, a LinearLayout root holding an ImageView and three TextViews, to
 * public final fields. Instances come only from bind, called directly on an existing root or
 * through the inflate overloads, and every field is resolved once at that point.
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

public final class OkCoinTaskItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView opBt;

  /**
   * Three of the four view arguments are TextViews, so keeping their order in step with the
   * lookups in bind is what keeps each field on its own view.
   */
  private OkCoinTaskItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView descTv,
      @NonNull ImageView icon, @NonNull TextView nameTv, @NonNull TextView opBt) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.icon = icon;
    this.nameTv = nameTv;
    this.opBt = opBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root comes back detached and without LayoutParams
   * from a parent.
   */
  @NonNull
  public static OkCoinTaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OkCoinTaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is always this layout's own root, and
    // attaching happens only through addView below.
    View root = inflater.inflate(R.layout.ok_coin_task_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OkCoinTaskItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.op_bt;
      TextView opBt = ViewBindings.findChildViewById(rootView, id);
      if (opBt == null) {
        break missingId;
      }

      return new OkCoinTaskItemLayoutBinding((LinearLayout) rootView, descTv, icon, nameTv, opBt);
    }
    // Example: if desc_tv and icon are found but name_tv is absent, id is left at R.id.name_tv and
    // op_bt is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
