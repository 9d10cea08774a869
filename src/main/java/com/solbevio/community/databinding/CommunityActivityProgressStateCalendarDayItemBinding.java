/*
 * Caches the four children of a single calendar day cell under a LinearLayout root: a frame
 * container, the day number text, a goal-done image and a selection marker. inflate creates the
 * cell and passes it to bind. bind resolves the children in declaration order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.MTextView;
import com.solbevio.community.R;

public final class CommunityActivityProgressStateCalendarDayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout dayContainer;

  @NonNull
  public final MTextView dayTv;

  @NonNull
  public final ImageView goalDoneTag;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup; callers get only generic
   * View operations on it without a cast.
   */
  @NonNull
  public final View selectTag;

  private CommunityActivityProgressStateCalendarDayItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout dayContainer, @NonNull MTextView dayTv, @NonNull ImageView goalDoneTag,
      @NonNull View selectTag) {
    this.rootView = rootView;
    this.dayContainer = dayContainer;
    this.dayTv = dayTv;
    this.goalDoneTag = goalDoneTag;
    this.selectTag = selectTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityActivityProgressStateCalendarDayItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; a caller placing the cell into a container must add it
    // afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityActivityProgressStateCalendarDayItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the cell joins the parent through addView below,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.community_activity_progress_state_calendar_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityActivityProgressStateCalendarDayItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.day_container;
      FrameLayout dayContainer = ViewBindings.findChildViewById(rootView, id);
      if (dayContainer == null) {
        break missingId;
      }

      id = R.id.day_tv;
      MTextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.goal_done_tag;
      ImageView goalDoneTag = ViewBindings.findChildViewById(rootView, id);
      if (goalDoneTag == null) {
        break missingId;
      }

      id = R.id.select_tag;
      // findChildViewById returns the type the caller expects, so asking for View here accepts
      // whatever widget carries select_tag.
      View selectTag = ViewBindings.findChildViewById(rootView, id);
      if (selectTag == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after all four
      // children were found.
      return new CommunityActivityProgressStateCalendarDayItemBinding((LinearLayout) rootView,
          dayContainer, dayTv, goalDoneTag, selectTag);
    }
    // For example, if goal_done_tag is missing but day_container and day_tv exist, id was last set
    // to goal_done_tag and select_tag is never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
