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
 * of layout file at {@code target_recyclerview_item.xml}.
 */
public final class TargetRecyclerviewItemBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  private final LinearLayout rootView;

  /**
   * The view to be bound in this binding.
   */
  public final LinearLayout layout_2;

  /**
   * The view to be bound in this binding.
   */
  public final TextView standardText;

  /**
   * The view to be bound in this binding.
   */
  public final ImageView typeIcon;

  /**
   * The view to be bound in this binding.
   */
  public final TextView typeName;

  /**
   * The view to be bound in this binding.
   */
  public final TextView typeValue;

  /**
   * bind passes the same object for rootView and layout_2, so both fields refer to the root.
   */
  private TargetRecyclerviewItemBinding(LinearLayout rootView, LinearLayout layout_2,
      TextView standardText, ImageView typeIcon, TextView typeName, TextView typeValue) {
    this.rootView = rootView;
    this.layout_2 = layout_2;
    this.standardText = standardText;
    this.typeIcon = typeIcon;
    this.typeName = typeName;
    this.typeValue = typeValue;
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
   * @return A new TargetRecyclerviewItemBinding instance.
   */
  public static TargetRecyclerviewItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, if given, supplies LayoutParams only; the root is attached separately below.
    View root = inflater.inflate(R.layout.target_recyclerview_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   * @param inflater The LayoutInflater used to inflate the resource.
   * @return A new TargetRecyclerviewItemBinding instance.
   */
  public static TargetRecyclerviewItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Bind existing view hierarchy to a new instance of {@link TargetRecyclerviewItemBinding}.
   * @param rootView The root view of the hierarchy.
   * @return A new TargetRecyclerviewItemBinding instance.
   * @throws NullPointerException if one or more views required to provide
   *     the binding are not present.
   */
  public static TargetRecyclerviewItemBinding bind(View rootView) {
    // The root view also serves as the layout_2 view.
    LinearLayout caloriesTargetItem = (LinearLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when every child exists.
    int id;
    missingId: {
      // layout_2 has no lookup of its own, so only these four ids can be reported as missing.
      id = R.id.standardText;
      TextView standardText = ViewBindings.findChildViewById(rootView, id);
      if (standardText == null) {
        break missingId;
      }

      id = R.id.typeIcon;
      ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.typeName;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      id = R.id.typeValue;
      TextView typeValue = ViewBindings.findChildViewById(rootView, id);
      if (typeValue == null) {
        break missingId;
      }

      // The same object goes in twice: layout_2 is the root taken from the cast, not a view found
      // by findChildViewById.
      return new TargetRecyclerviewItemBinding(caloriesTargetItem, caloriesTargetItem,
          standardText, typeIcon, typeName, typeValue);
    }
    // Reached only by a break, with id set to the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
