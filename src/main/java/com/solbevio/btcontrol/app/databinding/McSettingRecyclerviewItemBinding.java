/*
 * Binds the mc_setting_recyclerview_item layout, a LinearLayout row with five TextViews and a
 * Switch, to typed fields. inflate builds the row and passes it to bind, which finds each child by
 * id and throws naming the first one absent. A holder is returned only when all six children
 * exist, and getRoot gives back the row.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class McSettingRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView remindText;

  @NonNull
  public final TextView repeatText;

  @NonNull
  public final TextView startText;

  @NonNull
  public final Switch switchBto;

  private McSettingRecyclerviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView endText, @NonNull TextView nameText, @NonNull TextView remindText,
      @NonNull TextView repeatText, @NonNull TextView startText, @NonNull Switch switchBto) {
    this.rootView = rootView;
    this.endText = endText;
    this.nameText = nameText;
    this.remindText = remindText;
    this.repeatText = repeatText;
    this.startText = startText;
    this.switchBto = switchBto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McSettingRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McSettingRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the row's LayoutParams be generated for that container while attach
    // stays false, so the returned view is the row itself. It is added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mc_setting_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McSettingRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // endText is checked first and switchBto last. A view found under the expected id but of
      // another class fails with ClassCastException at the assignment, not in the null branch.
      id = R.id.endText;
      TextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.remindText;
      TextView remindText = ViewBindings.findChildViewById(rootView, id);
      if (remindText == null) {
        break missingId;
      }

      id = R.id.repeatText;
      TextView repeatText = ViewBindings.findChildViewById(rootView, id);
      if (repeatText == null) {
        break missingId;
      }

      id = R.id.startText;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.switchBto;
      Switch switchBto = ViewBindings.findChildViewById(rootView, id);
      if (switchBto == null) {
        break missingId;
      }

      // Getting here needs six non-null children, and the root cast to LinearLayout throws
      // ClassCastException for a root of any other type.
      return new McSettingRecyclerviewItemBinding((LinearLayout) rootView, endText, nameText,
          remindText, repeatText, startText, switchBto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
