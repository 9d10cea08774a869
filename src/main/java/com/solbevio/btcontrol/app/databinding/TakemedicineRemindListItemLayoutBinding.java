package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

/**
 * A view binding for {@link android.widget.LinearLayout} root layout
 * of layout file at {@code takemedicine_remind_list_item_layout.xml}.
 */
public final class TakemedicineRemindListItemLayoutBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  private final LinearLayout rootView;

  /**
   * The view to be bound in this binding.
   */
  public final LinearLayout childLayout;

  /**
   * The view to be bound in this binding.
   */
  public final ImageView itemDelete;

  /**
   * The view to be bound in this binding.
   */
  public final TextView itemNameTv;

  /**
   * The view to be bound in this binding.
   */
  public final ImageView itemUpdate;

  /**
   * Only bind calls this, after every lookup succeeded, so all four fields are non-null.
   */
  private TakemedicineRemindListItemLayoutBinding(LinearLayout rootView,
      LinearLayout childLayout, ImageView itemDelete, TextView itemNameTv, ImageView itemUpdate) {
    this.rootView = rootView;
    this.childLayout = childLayout;
    this.itemDelete = itemDelete;
    this.itemNameTv = itemNameTv;
    this.itemUpdate = itemUpdate;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throw
   * {@link NullPointerException} if {@code parent} is {@code null}.
   * @param inflater The LayoutInflater used to inflate the resource.
   * @param parent Optional view to be the parent of the generated hierarchy.
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   *     parent parameter.
   * @return A new TakemedicineRemindListItemLayoutBinding instance.
   */
  public static TakemedicineRemindListItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the parent's LayoutParams for the root without attaching it; the
    // attach below is separate.
    View root = inflater.inflate(R.layout.takemedicine_remind_list_item_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; with attachToParent true and no parent this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   * @param inflater The LayoutInflater used to inflate the resource.
   * @return A new TakemedicineRemindListItemLayoutBinding instance.
   */
  public static TakemedicineRemindListItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Bind existing view hierarchy to a new instance of
   * {@link TakemedicineRemindListItemLayoutBinding}.
   * @param rootView The root view of the hierarchy.
   * @return A new TakemedicineRemindListItemLayoutBinding instance.
   * @throws NullPointerException if one or more views required to provide
   *     the binding are not present.
   */
  public static TakemedicineRemindListItemLayoutBinding bind(View rootView) {
    // Set before each lookup, so after a break it holds the id of the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.child_layout;
      // A view with this id but not a LinearLayout throws ClassCastException at this assignment
      // instead of yielding null.
      LinearLayout childLayout = ViewBindings.findChildViewById(rootView, id);
      if (childLayout == null) {
        break missingId;
      }

      id = R.id.item_delete;
      ImageView itemDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      TextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.item_update;
      ImageView itemUpdate = ViewBindings.findChildViewById(rootView, id);
      if (itemUpdate == null) {
        break missingId;
      }

      // Cast runs after all lookups succeed; a root of another type throws ClassCastException
      // here.
      return new TakemedicineRemindListItemLayoutBinding((LinearLayout) rootView, childLayout,
          itemDelete, itemNameTv, itemUpdate);
    }
    // The message carries the resource name of the missing id, giving the first absent view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
