/*
 * Binds the comm_list_bottum_delete_layout layout, whose root is a FrameLayout. The root is
 * exposed both through getRoot and as deleteLl, beside two text views, delete_tv and sum_tv. bind
 * takes the root by cast, looks up the two text views and throws with the missing id's name if
 * either is absent. Both inflate overloads end in bind.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

/**
 * 通用列表底部删除按钮
 */
public final class CommListBottumDeleteLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout deleteLl;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView sumTv;

  private CommListBottumDeleteLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout deleteLl, @NonNull TextView deleteTv, @NonNull TextView sumTv) {
    this.rootView = rootView;
    this.deleteLl = deleteLl;
    this.deleteTv = deleteTv;
    this.sumTv = sumTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommListBottumDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommListBottumDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps root as the inflated layout rather than the
    // parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.comm_list_bottum_delete_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommListBottumDeleteLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its id.
    int id;
    missingId: {
      // deleteLl is the root itself, so it is cast rather than searched for; a root that is not a
      // FrameLayout throws ClassCastException before any lookup.
      FrameLayout deleteLl = (FrameLayout) rootView;

      id = R.id.delete_tv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.sum_tv;
      TextView sumTv = ViewBindings.findChildViewById(rootView, id);
      if (sumTv == null) {
        break missingId;
      }

      return new CommListBottumDeleteLayoutBinding((FrameLayout) rootView, deleteLl, deleteTv,
          sumTv);
    }
    // id still holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
