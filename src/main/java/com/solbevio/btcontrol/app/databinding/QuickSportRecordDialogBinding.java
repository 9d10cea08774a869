/*
 * Holds typed references to six views of the quick_sport_record_dialog layout under a LinearLayout
 * root. Both inflate overloads end in bind, which looks up each child by ID and builds the holder
 * only when all six are found. Otherwise it stops at the first absent ID and throws with that ID's
 * resource name.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

/**
 * The constructor is private, so instances come only from bind, and each field is set once there.
 */
public final class QuickSportRecordDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final EditText hotEdit;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView sureBto;

  @NonNull
  public final EditText timeEdit;

  @NonNull
  public final View topView;

  private QuickSportRecordDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull EditText hotEdit, @NonNull EditText nameEdit,
      @NonNull TextView sureBto, @NonNull EditText timeEdit, @NonNull View topView) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.hotEdit = hotEdit;
    this.nameEdit = nameEdit;
    this.sureBto = sureBto;
    this.timeEdit = timeEdit;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickSportRecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickSportRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching it. The addView below attaches only on request, and a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.quick_sport_record_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickSportRecordDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it holding the ID that failed. Searches run
    // in field order, so with hotEdit and timeEdit both absent the message names hotEdit.
    missingId: {
      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.hotEdit;
      EditText hotEdit = ViewBindings.findChildViewById(rootView, id);
      if (hotEdit == null) {
        break missingId;
      }

      id = R.id.nameEdit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.sureBto;
      TextView sureBto = ViewBindings.findChildViewById(rootView, id);
      if (sureBto == null) {
        break missingId;
      }

      id = R.id.timeEdit;
      EditText timeEdit = ViewBindings.findChildViewById(rootView, id);
      if (timeEdit == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new QuickSportRecordDialogBinding((LinearLayout) rootView, closeIcon, hotEdit,
          nameEdit, sureBto, timeEdit, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
