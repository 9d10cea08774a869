/*
 * Wraps the activity_my_task layout. bind looks up the back icon, the comments text, the day
 * selector and its text, the homework title row and the task RecyclerView by ID, and stores them
 * with the FrameLayout root in one holder. The root appears twice: as the private rootView_
 * returned by getRoot(), and as the public rootView field, both holding the same object. Lookups
 * stop at the first missing ID, which is reported by resource name.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityMyTaskBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root apart from the public rootView field below;
   * bind sets both to the same view.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final RelativeLayout backIcon;

  @NonNull
  public final TextView commentsTv;

  @NonNull
  public final RelativeLayout daySelect;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final LinearLayout homeworkTitleView;

  /**
   * Filled with the root itself rather than a looked-up child, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView taskList;

  private ActivityMyTaskBinding(@NonNull FrameLayout rootView_, @NonNull RelativeLayout backIcon,
      @NonNull TextView commentsTv, @NonNull RelativeLayout daySelect, @NonNull TextView dayTv,
      @NonNull LinearLayout homeworkTitleView, @NonNull FrameLayout rootView1,
      @NonNull RecyclerView taskList) {
    this.rootView_ = rootView_;
    this.backIcon = backIcon;
    this.commentsTv = commentsTv;
    this.daySelect = daySelect;
    this.dayTv = dayTv;
    this.homeworkTitleView = homeworkTitleView;
    this.rootView = rootView1;
    this.taskList = taskList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityMyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTaskBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned just before each lookup, a break leaves it naming the first absent
    // view. For example, if day_tv is missing, back_icon, comments_tv and day_select were found
    // and the message names day_tv.
    missingId: {
      id = R.id.back_icon;
      RelativeLayout backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.comments_tv;
      TextView commentsTv = ViewBindings.findChildViewById(rootView, id);
      if (commentsTv == null) {
        break missingId;
      }

      id = R.id.day_select;
      RelativeLayout daySelect = ViewBindings.findChildViewById(rootView, id);
      if (daySelect == null) {
        break missingId;
      }

      id = R.id.day_tv;
      TextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.homework_title_view;
      LinearLayout homeworkTitleView = ViewBindings.findChildViewById(rootView, id);
      if (homeworkTitleView == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so it cannot trigger the missing-ID path; the cast
      // fails if the root is not a FrameLayout.
      FrameLayout rootView1 = (FrameLayout) rootView;

      id = R.id.task_list;
      RecyclerView taskList = ViewBindings.findChildViewById(rootView, id);
      if (taskList == null) {
        break missingId;
      }

      return new ActivityMyTaskBinding((FrameLayout) rootView, backIcon, commentsTv, daySelect,
          dayTv, homeworkTitleView, rootView1, taskList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
