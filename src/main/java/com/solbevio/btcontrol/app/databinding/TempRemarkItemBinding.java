/*
 * Holds a checkbox and a name text view found inside an inflated temp_remark_item row, with the
 * row's LinearLayout root returned by getRoot. Both inflate overloads send the new tree through
 * bind, which builds the holder only after both lookups succeed.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class TempRemarkItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox iconCb;

  @NonNull
  public final TextView itemNameTv;

  private TempRemarkItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox iconCb,
      @NonNull TextView itemNameTv) {
    this.rootView = rootView;
    this.iconCb = iconCb;
    this.itemNameTv = itemNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TempRemarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempRemarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated with attach set to false and then added to parent when requested;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.temp_remark_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempRemarkItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The checkbox is found first, so a row lacking both children reports icon_cb.
    missingId: {
      id = R.id.icon_cb;
      CheckBox iconCb = ViewBindings.findChildViewById(rootView, id);
      if (iconCb == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      TextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, or this cast throws.
      return new TempRemarkItemBinding((LinearLayout) rootView, iconCb, itemNameTv);
    }
    // getResourceName turns the numeric id of the failed lookup into its full resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
