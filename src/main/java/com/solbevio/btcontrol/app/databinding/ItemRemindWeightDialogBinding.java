/*
 * Binds the item_remind_weight_dialog layout, a LinearLayout whose only required child is the
 * TextView items_dialog_ok. Both inflate overloads reach bind, which returns an instance only when
 * that child is found and otherwise throws with the child's resource name.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class ItemRemindWeightDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView itemsDialogOk;

  private ItemRemindWeightDialogBinding(LinearLayout rootView, TextView itemsDialogOk) {
    this.rootView = rootView;
    this.itemsDialogOk = itemsDialogOk;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemRemindWeightDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRemindWeightDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params. When attachToParent is
    // true, the view is added to parent explicitly, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_remind_weight_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRemindWeightDialogBinding bind(View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.items_dialog_ok;
      TextView itemsDialogOk = rootView.findViewById(id);
      if (itemsDialogOk == null) {
        break missingId;
      }

      // The root view must be a LinearLayout or this cast throws a ClassCastException.
      return new ItemRemindWeightDialogBinding((LinearLayout) rootView, itemsDialogOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
