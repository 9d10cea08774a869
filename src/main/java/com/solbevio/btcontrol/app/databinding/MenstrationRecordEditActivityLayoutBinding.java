/*
 * Binds the menstration_record_edit_activity_layout screen: a FrameLayout root, a back image,
 * cancel, ok and to-today texts, and a RecyclerView for months. inflate delegates to bind. bind
 * resolves the five ids in field order and either builds the binding or throws a
 * NullPointerException naming the first id that is absent. Callers have to give monthList an
 * adapter and a layout manager, because only the view reference is stored here.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class MenstrationRecordEditActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView cancel;

  /**
   * Only the view reference is held; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView monthList;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView toToday;

  private MenstrationRecordEditActivityLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backImg, @NonNull TextView cancel, @NonNull RecyclerView monthList,
      @NonNull TextView ok, @NonNull TextView toToday) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.cancel = cancel;
    this.monthList = monthList;
    this.ok = ok;
    this.toToday = toToday;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenstrationRecordEditActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from the XML until the caller supplies
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenstrationRecordEditActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the screen's root rather than the parent; attaching happens
    // only in addView below.
    View root = inflater.inflate(R.layout.menstration_record_edit_activity_layout, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenstrationRecordEditActivityLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labelled block so that its id gets reported.
    int id;
    missingId: {
      // Ids are checked in this order, so if both cancel and ok are missing, cancel is the one
      // reported.
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.month_list;
      RecyclerView monthList = ViewBindings.findChildViewById(rootView, id);
      if (monthList == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.to_today;
      TextView toToday = ViewBindings.findChildViewById(rootView, id);
      if (toToday == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new MenstrationRecordEditActivityLayoutBinding((FrameLayout) rootView, backImg, cancel,
          monthList, ok, toToday);
    }
    // id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
