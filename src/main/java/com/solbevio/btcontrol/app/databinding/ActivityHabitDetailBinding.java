/*
 * Gives typed access to the activity_habit_detail layout, whose root is a FrameLayout. inflate
 * builds the view tree and passes its root to bind. bind looks up each required child in turn. For
 * the two card views, it stores a nested binding made from the found view instead of the view
 * itself. Any missing view stops bind with a NullPointerException naming its id, and no binding is
 * created.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityHabitDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView habitDescTv;

  /**
   * Holds a binding built over the found card view, not the view itself. Its children are reached
   * through this object's own fields.
   */
  @NonNull
  public final HabitDetailCalendarCardBinding habitDetailCalendarCard;

  @NonNull
  public final HabitDetailStatisticsCardBinding habitDetailStatisticsCard;

  @NonNull
  public final TextView habitNameTv;

  @NonNull
  public final TextView habitRestore;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView optionMenu;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView shareOption;

  @NonNull
  public final TextView textIcon;

  @NonNull
  public final TextView titleTv;

  /**
   * Private. bind calls it only once every lookup and both nested binds have succeeded.
   */
  private ActivityHabitDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView habitDescTv, @NonNull HabitDetailCalendarCardBinding habitDetailCalendarCard,
      @NonNull HabitDetailStatisticsCardBinding habitDetailStatisticsCard,
      @NonNull TextView habitNameTv, @NonNull TextView habitRestore, @NonNull ImageView icon,
      @NonNull ImageView optionMenu, @NonNull ScrollView scrollView, @NonNull ImageView shareOption,
      @NonNull TextView textIcon, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.habitDescTv = habitDescTv;
    this.habitDetailCalendarCard = habitDetailCalendarCard;
    this.habitDetailStatisticsCard = habitDetailStatisticsCard;
    this.habitNameTv = habitNameTv;
    this.habitRestore = habitRestore;
    this.icon = icon;
    this.optionMenu = optionMenu;
    this.scrollView = scrollView;
    this.shareOption = shareOption;
    this.textIcon = textIcon;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root that bind cast and passed in.
    return rootView;
  }

  @NonNull
  public static ActivityHabitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHabitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value that bind needs. Attaching happens by hand
    // afterwards.
    View root = inflater.inflate(R.layout.activity_habit_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHabitDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores id before its lookup. After a break, id names the first view not found, and
    // the steps after it never run.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.habit_desc_tv;
      TextView habitDescTv = ViewBindings.findChildViewById(rootView, id);
      if (habitDescTv == null) {
        break missingId;
      }

      id = R.id.habit_detail_calendar_card;
      // Looked up as plain View because only the nested binding is kept.
      View habitDetailCalendarCard = ViewBindings.findChildViewById(rootView, id);
      if (habitDetailCalendarCard == null) {
        break missingId;
      }
      // Runs only once the card view is known to exist. An exception thrown inside the nested bind
      // propagates out of this bind unchanged, and is not turned into this block's missing-id
      // message.
      HabitDetailCalendarCardBinding binding_habitDetailCalendarCard = HabitDetailCalendarCardBinding.bind(habitDetailCalendarCard);

      id = R.id.habit_detail_statistics_card;
      View habitDetailStatisticsCard = ViewBindings.findChildViewById(rootView, id);
      if (habitDetailStatisticsCard == null) {
        break missingId;
      }
      // Works like the calendar card step: the found view goes to the nested bind, and only the
      // resulting binding is stored.
      HabitDetailStatisticsCardBinding binding_habitDetailStatisticsCard = HabitDetailStatisticsCardBinding.bind(habitDetailStatisticsCard);

      id = R.id.habit_name_tv;
      TextView habitNameTv = ViewBindings.findChildViewById(rootView, id);
      if (habitNameTv == null) {
        break missingId;
      }

      id = R.id.habit_restore;
      TextView habitRestore = ViewBindings.findChildViewById(rootView, id);
      if (habitRestore == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.option_menu;
      ImageView optionMenu = ViewBindings.findChildViewById(rootView, id);
      if (optionMenu == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share_option;
      ImageView shareOption = ViewBindings.findChildViewById(rootView, id);
      if (shareOption == null) {
        break missingId;
      }

      id = R.id.text_icon;
      TextView textIcon = ViewBindings.findChildViewById(rootView, id);
      if (textIcon == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups and both nested binds succeeded. A root that is not a
      // FrameLayout throws ClassCastException at this cast.
      return new ActivityHabitDetailBinding((FrameLayout) rootView, backImg, habitDescTv,
          binding_habitDetailCalendarCard, binding_habitDetailStatisticsCard, habitNameTv,
          habitRestore, icon, optionMenu, scrollView, shareOption, textIcon, titleTv);
    }
    // Converts the failing id into a "package:type/entry" name. For example, a missing
    // share_option gives a message ending in id/share_option.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
