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
 * of layout file at {@code task_group_item.xml}.
 */
public final class TaskGroupItemBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  private final LinearLayout rootView;

  /**
   * The view to be bound in this binding.
   */
  public final ImageView completeStateIcon;

  /**
   * The view to be bound in this binding.
   */
  public final TextView groupNameTv;

  /**
   * Only bind calls this, after both views are found, so both fields are non-null.
   */
  private TaskGroupItemBinding(LinearLayout rootView, ImageView completeStateIcon,
      TextView groupNameTv) {
    this.rootView = rootView;
    this.completeStateIcon = completeStateIcon;
    this.groupNameTv = groupNameTv;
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
   * @return A new TaskGroupItemBinding instance.
   */
  public static TaskGroupItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so bind always receives the layout's own root; the attach, if
    // asked for, is done below.
    View root = inflater.inflate(R.layout.task_group_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   * @param inflater The LayoutInflater used to inflate the resource.
   * @return A new TaskGroupItemBinding instance.
   */
  public static TaskGroupItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Bind existing view hierarchy to a new instance of {@link TaskGroupItemBinding}.
   * @param rootView The root view of the hierarchy.
   * @return A new TaskGroupItemBinding instance.
   * @throws NullPointerException if one or more views required to provide
   *     the binding are not present.
   */
  public static TaskGroupItemBinding bind(View rootView) {
    // Holds the id being looked up, so the error names the first of the two views that is absent.
    int id;
    missingId: {
      id = R.id.complete_state_icon;
      ImageView completeStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (completeStateIcon == null) {
        break missingId;
      }

      id = R.id.group_name_tv;
      TextView groupNameTv = ViewBindings.findChildViewById(rootView, id);
      if (groupNameTv == null) {
        break missingId;
      }

      // Cast after both lookups succeed; a root of another type throws ClassCastException here.
      return new TaskGroupItemBinding((LinearLayout) rootView, completeStateIcon, groupNameTv);
    }
    // Only reached by a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
