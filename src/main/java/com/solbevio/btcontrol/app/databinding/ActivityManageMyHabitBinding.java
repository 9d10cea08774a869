/*
 * Binds the activity_manage_my_habit layout, a LinearLayout root with six required children, to
 * final fields. inflate builds the tree and passes the root to bind. bind finds each child by id
 * in declaration order. It either returns a filled holder or throws a NullPointerException naming
 * the first id it could not find. The holder keeps no other state, so it can be rebuilt from the
 * same root at any time.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

@SuppressWarnings("all")
public final class ActivityManageMyHabitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addMenu;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView habitList;

  @NonNull
  public final TextView pausedHabitsCountTv;

  @NonNull
  public final LinearLayout pausedHabitsEntry;

  @NonNull
  public final TextView titleTv;

  private ActivityManageMyHabitBinding(@NonNull LinearLayout rootView, @NonNull ImageView addMenu,
      @NonNull ImageView backImg, @NonNull RecyclerView habitList,
      @NonNull TextView pausedHabitsCountTv, @NonNull LinearLayout pausedHabitsEntry,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.addMenu = addMenu;
    this.backImg = backImg;
    this.habitList = habitList;
    this.pausedHabitsCountTv = pausedHabitsCountTv;
    this.pausedHabitsEntry = pausedHabitsEntry;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageMyHabitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageMyHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent only when asked; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_manage_my_habit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches below rootView. A null result breaks out of the labeled block with id
   * still holding that lookup's id. For example, if paused_habits_entry is absent, add_menu,
   * backImg, habit_list and paused_habits_count_tv are found first, and the exception names
   * paused_habits_entry.
   */
  @NonNull
  public static ActivityManageMyHabitBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.add_menu;
      ImageView addMenu = ViewBindings.findChildViewById(rootView, id);
      if (addMenu == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.habit_list;
      // Only the view is found here; the list gets no adapter or layout manager from this class.
      RecyclerView habitList = ViewBindings.findChildViewById(rootView, id);
      if (habitList == null) {
        break missingId;
      }

      id = R.id.paused_habits_count_tv;
      TextView pausedHabitsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (pausedHabitsCountTv == null) {
        break missingId;
      }

      id = R.id.paused_habits_entry;
      LinearLayout pausedHabitsEntry = ViewBindings.findChildViewById(rootView, id);
      if (pausedHabitsEntry == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root is cast to LinearLayout, so any
      // other root type throws ClassCastException.
      return new ActivityManageMyHabitBinding((LinearLayout) rootView, addMenu, backImg, habitList,
          pausedHabitsCountTv, pausedHabitsEntry, titleTv);
    }
    // Converts the numeric id into its resource name for the message; getResourceName throws
    // Resources.NotFoundException for an id with no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
