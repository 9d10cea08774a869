/*
 * Wraps the data_compare_item_layout resource: a RelativeLayout root holding a name, left and
 * right values with levels, a change value, a change icon and a centerFlag view. inflate creates
 * the tree and passes it to bind. bind resolves all eight children in a fixed order and returns an
 * instance only when every one is present. The constructor is private, so every instance comes
 * from bind with a full set of views.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class DataCompareItemLayoutBinding implements ViewBinding {
  /**
   * Unlike most sibling bindings, the root here is a RelativeLayout, and getRoot returns that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so callers get only base View methods on it without casting.
   */
  @NonNull
  public final View centerFlag;

  @NonNull
  public final ImageView itemChangeFlagIcon;

  @NonNull
  public final TextView itemChangeValue;

  @NonNull
  public final TextView itemLeftLevel;

  @NonNull
  public final TextView itemLeftValue;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemRightLevel;

  @NonNull
  public final TextView itemRightValue;

  /**
   * Stores the views that bind has already null-checked; no further validation happens here.
   */
  private DataCompareItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View centerFlag, @NonNull ImageView itemChangeFlagIcon,
      @NonNull TextView itemChangeValue, @NonNull TextView itemLeftLevel,
      @NonNull TextView itemLeftValue, @NonNull TextView itemName,
      @NonNull TextView itemRightLevel, @NonNull TextView itemRightValue) {
    this.rootView = rootView;
    this.centerFlag = centerFlag;
    this.itemChangeFlagIcon = itemChangeFlagIcon;
    this.itemChangeValue = itemChangeValue;
    this.itemLeftLevel = itemLeftLevel;
    this.itemLeftValue = itemLeftValue;
    this.itemName = itemName;
    this.itemRightLevel = itemRightLevel;
    this.itemRightValue = itemRightValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataCompareItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataCompareItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null, it supplies the root's layout params even if attachToParent is
    // false.
    View root = inflater.inflate(R.layout.data_compare_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataCompareItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run center_flag, item_change_flag_icon, item_change_value, item_left_level,
    // item_left_value, item_name, item_right_level, item_right_value. Because id is reassigned
    // before each search, a break reports the first absent one in that order. For example, if both
    // item_name and item_right_value are missing, the message names item_name.
    missingId: {
      id = R.id.center_flag;
      View centerFlag = ViewBindings.findChildViewById(rootView, id);
      if (centerFlag == null) {
        break missingId;
      }

      id = R.id.item_change_flag_icon;
      ImageView itemChangeFlagIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemChangeFlagIcon == null) {
        break missingId;
      }

      id = R.id.item_change_value;
      TextView itemChangeValue = ViewBindings.findChildViewById(rootView, id);
      if (itemChangeValue == null) {
        break missingId;
      }

      id = R.id.item_left_level;
      TextView itemLeftLevel = ViewBindings.findChildViewById(rootView, id);
      if (itemLeftLevel == null) {
        break missingId;
      }

      id = R.id.item_left_value;
      TextView itemLeftValue = ViewBindings.findChildViewById(rootView, id);
      if (itemLeftValue == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_right_level;
      TextView itemRightLevel = ViewBindings.findChildViewById(rootView, id);
      if (itemRightLevel == null) {
        break missingId;
      }

      id = R.id.item_right_value;
      TextView itemRightValue = ViewBindings.findChildViewById(rootView, id);
      if (itemRightValue == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with ClassCastException if bind is handed a root of
      // another type.
      return new DataCompareItemLayoutBinding((RelativeLayout) rootView, centerFlag,
          itemChangeFlagIcon, itemChangeValue, itemLeftLevel, itemLeftValue, itemName,
          itemRightLevel, itemRightValue);
    }
    // The resource name of the last id tried goes into the message, so the exception text shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
