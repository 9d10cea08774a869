/*
 * Binds the item_inch_select_view layout to final fields: a LinearLayout with two ImageView
 * buttons, two WheelView wheels and two CustomTextView labels. It reuses the same button IDs as
 * ItemHeightSelectViewBinding. Lookups are scoped to the given root, so each binding finds only
 * its own buttons. Both inflate overloads end in bind, which finds all six children before
 * building the instance.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.code.view.wheel.WheelView;

public final class ItemInchSelectViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView heightSelectButtonNo;

  public final ImageView heightSelectButtonOk;

  public final WheelView heightSelectWheelViewFeet;

  public final WheelView heightSelectWheelViewInch;

  public final CustomTextView heightTextViewFeet;

  public final CustomTextView heightTextViewInch;

  /**
   * Private; its only caller is bind, after all six lookups have succeeded.
   */
  private ItemInchSelectViewBinding(LinearLayout rootView, ImageView heightSelectButtonNo,
      ImageView heightSelectButtonOk, WheelView heightSelectWheelViewFeet,
      WheelView heightSelectWheelViewInch, CustomTextView heightTextViewFeet,
      CustomTextView heightTextViewInch) {
    this.rootView = rootView;
    this.heightSelectButtonNo = heightSelectButtonNo;
    this.heightSelectButtonOk = heightSelectButtonOk;
    this.heightSelectWheelViewFeet = heightSelectWheelViewFeet;
    this.heightSelectWheelViewInch = heightSelectWheelViewInch;
    this.heightTextViewFeet = heightTextViewFeet;
    this.heightTextViewInch = heightTextViewInch;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching. The caller is responsible for adding
   * getRoot() to a view tree.
   */
  public static ItemInchSelectViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemInchSelectViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets it supply layout params while the view stays detached until
    // the conditional addView below. That call requires a non-null parent.
    View root = inflater.inflate(R.layout.item_inch_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemInchSelectViewBinding bind(View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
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

      // The feet wheel is looked up before the inch wheel, and both wheels before the text views.
      // The first null in this order decides which ID is reported.
      id = R.id.height_select_wheel_view_feet;
      WheelView heightSelectWheelViewFeet = rootView.findViewById(id);
      if (heightSelectWheelViewFeet == null) {
        break missingId;
      }

      id = R.id.height_select_wheel_view_inch;
      WheelView heightSelectWheelViewInch = rootView.findViewById(id);
      if (heightSelectWheelViewInch == null) {
        break missingId;
      }

      id = R.id.height_text_view_feet;
      CustomTextView heightTextViewFeet = rootView.findViewById(id);
      if (heightTextViewFeet == null) {
        break missingId;
      }

      id = R.id.height_text_view_inch;
      CustomTextView heightTextViewInch = rootView.findViewById(id);
      if (heightTextViewInch == null) {
        break missingId;
      }

      // Casting needs the inflated root to be a LinearLayout.
      return new ItemInchSelectViewBinding((LinearLayout) rootView, heightSelectButtonNo,
          heightSelectButtonOk, heightSelectWheelViewFeet, heightSelectWheelViewInch,
          heightTextViewFeet, heightTextViewInch);
    }
    // id holds the ID of the failed lookup, and getResourceName expands it to its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
