package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

/**
 * A view binding for {@link android.widget.RelativeLayout} root layout
 * of layout file at {@code task_item.xml}.
 */
public final class TaskItemBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  private final RelativeLayout rootView;

  /**
   * The view to be bound in this binding.
   */
  public final ImageView completeIcon;

  /**
   * The view to be bound in this binding.
   */
  public final TextView doTaskBt;

  /**
   * The view to be bound in this binding.
   */
  public final TextView hasCommentsTv;

  /**
   * The view to be bound in this binding.
   */
  public final TextView stateTv;

  /**
   * The view to be bound in this binding.
   */
  public final TextView taskNameTv;

  /**
   * Private, so the only instances are those built by bind with every view present.
   */
  private TaskItemBinding(RelativeLayout rootView, ImageView completeIcon, TextView doTaskBt,
      TextView hasCommentsTv, TextView stateTv, TextView taskNameTv) {
    this.rootView = rootView;
    this.completeIcon = completeIcon;
    this.doTaskBt = doTaskBt;
    this.hasCommentsTv = hasCommentsTv;
    this.stateTv = stateTv;
    this.taskNameTv = taskNameTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throw
   * {@link NullPointerException} if {@code parent} is {@code null}.
   * @param inflater The LayoutInflater used to inflate the resource.
   * @param parent Optional view to be the parent of the generated hierarchy.
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   *     parent parameter.
   * @return A new TaskItemBinding instance.
   */
  public static TaskItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here; attaching is separate below.
    View root = inflater.inflate(R.layout.task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   * @param inflater The LayoutInflater used to inflate the resource.
   * @return A new TaskItemBinding instance.
   */
  public static TaskItemBinding inflate(LayoutInflater inflater) {
    // No parent, so the root's layout attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Bind existing view hierarchy to a new instance of {@link TaskItemBinding}.
   * @param rootView The root view of the hierarchy.
   * @return A new TaskItemBinding instance.
   * @throws NullPointerException if one or more views required to provide
   *     the binding are not present.
   */
  public static TaskItemBinding bind(View rootView) {
    // Tracks the current lookup; the five views are checked in this order and the first missing
    // one is reported.
    int id;
    missingId: {
      id = R.id.complete_icon;
      ImageView completeIcon = ViewBindings.findChildViewById(rootView, id);
      if (completeIcon == null) {
        break missingId;
      }

      id = R.id.do_task_bt;
      TextView doTaskBt = ViewBindings.findChildViewById(rootView, id);
      if (doTaskBt == null) {
        break missingId;
      }

      id = R.id.has_comments_tv;
      TextView hasCommentsTv = ViewBindings.findChildViewById(rootView, id);
      if (hasCommentsTv == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.task_name_tv;
      TextView taskNameTv = ViewBindings.findChildViewById(rootView, id);
      if (taskNameTv == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after all lookups, so a missing child is reported before a
      // wrong root type.
      return new TaskItemBinding((RelativeLayout) rootView, completeIcon, doTaskBt, hasCommentsTv,
          stateTv, taskNameTv);
    }
    // The resource name of the failing id makes the message identify the view, not just the
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
