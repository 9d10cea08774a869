/*
 * Binds a list row for body measurements with a LinearLayout root. The row holds a date text, a
 * value text and a change text for each of arm, chest, hipline, shank, thigh and waistline, an
 * ImageView under item_check_delete_cb and an inner LinearLayout itemLayout. bind looks up all
 * fifteen children in a fixed order and throws a NullPointerException naming the first missing ID.
 * Otherwise it passes them with the root cast to LinearLayout to the private constructor. The
 * inflate overloads inflate the row layout and hand its root to bind.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class BodyroundListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView armChange;

  @NonNull
  public final TextView armValue;

  @NonNull
  public final TextView chestChange;

  @NonNull
  public final TextView chestValue;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView hiplineChange;

  @NonNull
  public final TextView hiplineValue;

  /**
   * Typed as ImageView, so the view under item_check_delete_cb must be an ImageView or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView itemCheckDeleteCb;

  /**
   * Found by a lookup beneath the root, so it is a child view distinct from getRoot(), unlike the
   * indicator row binding, where the item container is the root.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView shankChange;

  @NonNull
  public final TextView shankValue;

  @NonNull
  public final TextView thighChange;

  @NonNull
  public final TextView thighValue;

  @NonNull
  public final TextView waistlineChange;

  @NonNull
  public final TextView waistlineValue;

  /**
   * Only bind constructs instances, after each of the fifteen views has been found.
   */
  private BodyroundListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView armChange,
      @NonNull TextView armValue, @NonNull TextView chestChange, @NonNull TextView chestValue,
      @NonNull TextView dateText, @NonNull TextView hiplineChange, @NonNull TextView hiplineValue,
      @NonNull ImageView itemCheckDeleteCb, @NonNull LinearLayout itemLayout,
      @NonNull TextView shankChange, @NonNull TextView shankValue, @NonNull TextView thighChange,
      @NonNull TextView thighValue, @NonNull TextView waistlineChange,
      @NonNull TextView waistlineValue) {
    this.rootView = rootView;
    this.armChange = armChange;
    this.armValue = armValue;
    this.chestChange = chestChange;
    this.chestValue = chestValue;
    this.dateText = dateText;
    this.hiplineChange = hiplineChange;
    this.hiplineValue = hiplineValue;
    this.itemCheckDeleteCb = itemCheckDeleteCb;
    this.itemLayout = itemLayout;
    this.shankChange = shankChange;
    this.shankValue = shankValue;
    this.thighChange = thighChange;
    this.thighValue = thighValue;
    this.waistlineChange = waistlineChange;
    this.waistlineValue = waistlineValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyroundListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row root's layout_ attributes are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyroundListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For list rows the parent is usually passed with attachToParent false, which gives the
    // parent's layout parameters without adding the row. Passing true calls addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bodyround_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyroundListItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, which decides what is reported when several views are
    // absent. For example, with both chestValue and thighValue missing, the break occurs at
    // chestValue, and id holds R.id.chestValue.
    missingId: {
      id = R.id.armChange;
      TextView armChange = ViewBindings.findChildViewById(rootView, id);
      if (armChange == null) {
        break missingId;
      }

      id = R.id.armValue;
      TextView armValue = ViewBindings.findChildViewById(rootView, id);
      if (armValue == null) {
        break missingId;
      }

      id = R.id.chestChange;
      TextView chestChange = ViewBindings.findChildViewById(rootView, id);
      if (chestChange == null) {
        break missingId;
      }

      id = R.id.chestValue;
      TextView chestValue = ViewBindings.findChildViewById(rootView, id);
      if (chestValue == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.hiplineChange;
      TextView hiplineChange = ViewBindings.findChildViewById(rootView, id);
      if (hiplineChange == null) {
        break missingId;
      }

      id = R.id.hiplineValue;
      TextView hiplineValue = ViewBindings.findChildViewById(rootView, id);
      if (hiplineValue == null) {
        break missingId;
      }

      id = R.id.item_check_delete_cb;
      ImageView itemCheckDeleteCb = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckDeleteCb == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.shankChange;
      TextView shankChange = ViewBindings.findChildViewById(rootView, id);
      if (shankChange == null) {
        break missingId;
      }

      id = R.id.shankValue;
      TextView shankValue = ViewBindings.findChildViewById(rootView, id);
      if (shankValue == null) {
        break missingId;
      }

      id = R.id.thighChange;
      TextView thighChange = ViewBindings.findChildViewById(rootView, id);
      if (thighChange == null) {
        break missingId;
      }

      id = R.id.thighValue;
      TextView thighValue = ViewBindings.findChildViewById(rootView, id);
      if (thighValue == null) {
        break missingId;
      }

      id = R.id.waistlineChange;
      TextView waistlineChange = ViewBindings.findChildViewById(rootView, id);
      if (waistlineChange == null) {
        break missingId;
      }

      id = R.id.waistlineValue;
      TextView waistlineValue = ViewBindings.findChildViewById(rootView, id);
      if (waistlineValue == null) {
        break missingId;
      }

      // This is reached only when all fifteen lookups returned non-null; the cast throws
      // ClassCastException for a root that is not a LinearLayout.
      return new BodyroundListItemBinding((LinearLayout) rootView, armChange, armValue, chestChange,
          chestValue, dateText, hiplineChange, hiplineValue, itemCheckDeleteCb, itemLayout,
          shankChange, shankValue, thighChange, thighValue, waistlineChange, waistlineValue);
    }
    // Reached only via a break; the stored ID becomes its full resource name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
