/*
 * Gives typed access to the habit_option_menu_dialog layout: a LinearLayout root with five
 * TextViews and a RelativeLayout under header_close_icon. Callers inflate it through either
 * inflate overload or pass an existing root to bind. Every path ends in bind, which resolves the
 * six children in field order. It then either builds the holder or throws a NullPointerException
 * naming the first missing id.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class HabitOptionMenuDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView edit;

  /**
   * Typed as RelativeLayout; the layout must declare this id on a RelativeLayout, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout headerCloseIcon;

  @NonNull
  public final TextView pause;

  @NonNull
  public final TextView restore;

  @NonNull
  public final TextView titleTv;

  /**
   * Stores the views exactly as bind found them; nothing here checks them again.
   */
  private HabitOptionMenuDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView delete,
      @NonNull TextView edit, @NonNull RelativeLayout headerCloseIcon, @NonNull TextView pause,
      @NonNull TextView restore, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.delete = delete;
    this.edit = edit;
    this.headerCloseIcon = headerCloseIcon;
    this.pause = pause;
    this.restore = restore;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HabitOptionMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have nothing to build LayoutParams from, so
    // they take no effect until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HabitOptionMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps the LinearLayout as the returned root,
    // even when a parent is supplied.
    View root = inflater.inflate(R.layout.habit_option_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitOptionMenuDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.header_close_icon;
      RelativeLayout headerCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerCloseIcon == null) {
        break missingId;
      }

      id = R.id.pause;
      TextView pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.restore;
      TextView restore = ViewBindings.findChildViewById(rootView, id);
      if (restore == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new HabitOptionMenuDialogBinding((LinearLayout) rootView, delete, edit, headerCloseIcon,
          pause, restore, titleTv);
    }
    // For example, if edit were absent, delete would pass, id would hold R.id.edit, and the
    // message would end in id/edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
