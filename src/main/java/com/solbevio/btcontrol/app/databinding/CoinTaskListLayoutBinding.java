/*
 * Holds typed references into the coin_task_list_layout tree: two RelativeLayout rows, each paired
 * with an ImageView and a TextView, plus a LinearLayout named taskList, all under a LinearLayout
 * root. Both inflate overloads funnel into bind. bind resolves the seven ids in a fixed order and
 * builds the instance only when all of them resolve; the first absent id ends the search and
 * becomes the resource name in the thrown NullPointerException.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class CoinTaskListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout dalyTask;

  @NonNull
  public final ImageView daylyTaskSel;

  @NonNull
  public final TextView daylyTaskTv;

  @NonNull
  public final RelativeLayout newUserTask;

  @NonNull
  public final ImageView newUserTaskSel;

  @NonNull
  public final TextView newUserTaskTv;

  @NonNull
  public final LinearLayout taskList;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private CoinTaskListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout dalyTask, @NonNull ImageView daylyTaskSel,
      @NonNull TextView daylyTaskTv, @NonNull RelativeLayout newUserTask,
      @NonNull ImageView newUserTaskSel, @NonNull TextView newUserTaskTv,
      @NonNull LinearLayout taskList) {
    this.rootView = rootView;
    this.dalyTask = dalyTask;
    this.daylyTaskSel = daylyTaskSel;
    this.daylyTaskTv = daylyTaskTv;
    this.newUserTask = newUserTask;
    this.newUserTaskSel = newUserTaskSel;
    this.newUserTaskTv = newUserTaskTv;
    this.taskList = taskList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTaskListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTaskListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching the view. When a parent is given it only
    // shapes the root's layout parameters, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.coin_task_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTaskListLayoutBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call. Leaving
    // the block is only possible through a break, so reaching the resource lookup below always
    // means id names a missing view. For example, if dayly_task_tv is absent, the first two
    // lookups succeed, id is set to R.id.dayly_task_tv, and that name appears in the message.
    missingId: {
      id = R.id.daly_task;
      RelativeLayout dalyTask = ViewBindings.findChildViewById(rootView, id);
      if (dalyTask == null) {
        break missingId;
      }

      id = R.id.dayly_task_sel;
      ImageView daylyTaskSel = ViewBindings.findChildViewById(rootView, id);
      if (daylyTaskSel == null) {
        break missingId;
      }

      id = R.id.dayly_task_tv;
      TextView daylyTaskTv = ViewBindings.findChildViewById(rootView, id);
      if (daylyTaskTv == null) {
        break missingId;
      }

      id = R.id.new_user_task;
      RelativeLayout newUserTask = ViewBindings.findChildViewById(rootView, id);
      if (newUserTask == null) {
        break missingId;
      }

      id = R.id.new_user_task_sel;
      ImageView newUserTaskSel = ViewBindings.findChildViewById(rootView, id);
      if (newUserTaskSel == null) {
        break missingId;
      }

      id = R.id.new_user_task_tv;
      TextView newUserTaskTv = ViewBindings.findChildViewById(rootView, id);
      if (newUserTaskTv == null) {
        break missingId;
      }

      id = R.id.task_list;
      LinearLayout taskList = ViewBindings.findChildViewById(rootView, id);
      if (taskList == null) {
        break missingId;
      }

      return new CoinTaskListLayoutBinding((LinearLayout) rootView, dalyTask, daylyTaskSel,
          daylyTaskTv, newUserTask, newUserTaskSel, newUserTaskTv, taskList);
    }
    // The numeric id is turned into its resource name so the exception text says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
