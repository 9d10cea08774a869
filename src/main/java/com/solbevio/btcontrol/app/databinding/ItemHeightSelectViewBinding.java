/*
 * Binds the item_height_select_view layout, a LinearLayout with two ImageView buttons and one
 * WheelView, to typed final fields. inflate creates the view tree and forwards to bind. bind
 * resolves the three children by ID and only then constructs the binding, so a returned instance
 * never has a null view field.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.wheel.WheelView;

public final class ItemHeightSelectViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView heightSelectButtonNo;

  public final ImageView heightSelectButtonOk;

  public final WheelView heightSelectWheelViewHeight;

  private ItemHeightSelectViewBinding(LinearLayout rootView, ImageView heightSelectButtonNo,
      ImageView heightSelectButtonOk, WheelView heightSelectWheelViewHeight) {
    this.rootView = rootView;
    this.heightSelectButtonNo = heightSelectButtonNo;
    this.heightSelectButtonOk = heightSelectButtonOk;
    this.heightSelectWheelViewHeight = heightSelectWheelViewHeight;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: no parent and nothing attached, so the caller must place getRoot()
   * itself.
   */
  public static ItemHeightSelectViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHeightSelectViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, which lets parent supply layout params without adding the
    // view. Attaching is the separate addView step, which throws if attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R.layout.item_height_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHeightSelectViewBinding bind(View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The three lookups happen in the order no button, ok button, wheel. A missing ok button is
      // the one reported even if the wheel is also absent.
      id = R.id.height_select_button_no;
      ImageView heightSelectButtonNo = rootView.findViewById(id);
      if (heightSelectButtonNo == null) {
        break missingId;
      }

      id = R.id.height_select_button_ok;
      ImageView heightSelectButtonOk = rootView.findViewById(id);
      if (heightSelectButtonOk == null) {
        break missingId;
      }

      id = R.id.height_select_wheel_view_height;
      WheelView heightSelectWheelViewHeight = rootView.findViewById(id);
      if (heightSelectWheelViewHeight == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout for this cast to succeed; otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new ItemHeightSelectViewBinding((LinearLayout) rootView, heightSelectButtonNo,
          heightSelectButtonOk, heightSelectWheelViewHeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
