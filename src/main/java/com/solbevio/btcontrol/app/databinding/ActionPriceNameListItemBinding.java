/*
 * Binds the action_price_name_list_item layout, a LinearLayout root holding two TextViews,
 * winer_name_list_left_tv and winer_name_list_right_tv. inflate builds the tree and passes the
 * root to bind, which finds the left view first and then the right. It stops at the first missing
 * one with a NullPointerException naming its resource. Each inflate call creates a fresh tree, so
 * every binding it returns owns its own views.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActionPriceNameListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView winerNameListLeftTv;

  @NonNull
  public final TextView winerNameListRightTv;

  private ActionPriceNameListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView winerNameListLeftTv, @NonNull TextView winerNameListRightTv) {
    this.rootView = rootView;
    this.winerNameListLeftTv = winerNameListLeftTv;
    this.winerNameListRightTv = winerNameListRightTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionPriceNameListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionPriceNameListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's own root, which bind needs; the parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.action_price_name_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionPriceNameListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of missingId, leaving its id for the error below.
    int id;
    // If both ids were missing, the error names only the left one, because the left lookup runs
    // first and breaks before the right is tried.
    missingId: {
      id = R.id.winer_name_list_left_tv;
      TextView winerNameListLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (winerNameListLeftTv == null) {
        break missingId;
      }

      id = R.id.winer_name_list_right_tv;
      TextView winerNameListRightTv = ViewBindings.findChildViewById(rootView, id);
      if (winerNameListRightTv == null) {
        break missingId;
      }

      return new ActionPriceNameListItemBinding((LinearLayout) rootView, winerNameListLeftTv,
          winerNameListRightTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
