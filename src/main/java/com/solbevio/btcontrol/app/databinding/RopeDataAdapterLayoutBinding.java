/*
 * Binds the rope_data_adapter_layout views to typed fields: three TextViews, two ImageViews and a
 * RelativeLayout under a LinearLayout root. inflate inflates the layout without attaching it and
 * hands the root to bind, adding it to parent only on request. bind resolves the six children in
 * declaration order and builds the binding only when all are present, otherwise throwing
 * NullPointerException with the resource name of the first missing id.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class RopeDataAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView kcalTv;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView ropeCountTv;

  @NonNull
  public final ImageView ropeIcon;

  @NonNull
  public final TextView ropeTimeTv;

  /**
   * Typed as RelativeLayout, so the tips_fl view in the layout must be a RelativeLayout or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final RelativeLayout tipsFl;

  private RopeDataAdapterLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView kcalTv,
      @NonNull ImageView moreIcon, @NonNull TextView ropeCountTv, @NonNull ImageView ropeIcon,
      @NonNull TextView ropeTimeTv, @NonNull RelativeLayout tipsFl) {
    this.rootView = rootView;
    this.kcalTv = kcalTv;
    this.moreIcon = moreIcon;
    this.ropeCountTv = ropeCountTv;
    this.ropeIcon = ropeIcon;
    this.ropeTimeTv = ropeTimeTv;
    this.tipsFl = tipsFl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RopeDataAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RopeDataAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; when attachToParent is
    // true that root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.rope_data_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RopeDataAdapterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Example: if kcal_tv, more_icon and rope_count_tv are found but rope_icon is not, id equals
    // R.id.rope_icon at the break, rope_time_tv and tips_fl are never searched, and the exception
    // names rope_icon.
    missingId: {
      id = R.id.kcal_tv;
      TextView kcalTv = ViewBindings.findChildViewById(rootView, id);
      if (kcalTv == null) {
        break missingId;
      }

      id = R.id.more_icon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.rope_count_tv;
      TextView ropeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (ropeCountTv == null) {
        break missingId;
      }

      id = R.id.rope_icon;
      ImageView ropeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ropeIcon == null) {
        break missingId;
      }

      id = R.id.rope_time_tv;
      TextView ropeTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (ropeTimeTv == null) {
        break missingId;
      }

      id = R.id.tips_fl;
      RelativeLayout tipsFl = ViewBindings.findChildViewById(rootView, id);
      if (tipsFl == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout comes after the six lookups, so a missing child is
      // reported before a wrong root type.
      return new RopeDataAdapterLayoutBinding((LinearLayout) rootView, kcalTv, moreIcon,
          ropeCountTv, ropeIcon, ropeTimeTv, tipsFl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
