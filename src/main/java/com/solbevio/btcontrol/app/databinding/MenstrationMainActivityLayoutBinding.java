/*
 * Binds the menstration_main_activity_layout screen, which has a FrameLayout root, a scroll view,
 * header images and texts, and three card containers. bind checks each id in turn. For the three
 * card containers it hands the found view to that card binding's own bind, so a screen binding
 * exists only once every card's children are present too. A missing top-level view throws with its
 * own id, and a missing view inside a card throws from the card's bind with that card's child id.
 * Callers reach card views through the nested fields, for example feelingLayout.toRecordBt.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.ScrollViewNotInterceptChildrenEvent;

public final class MenstrationMainActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * Nested binding made by MenstrationCalendarCardBinding.bind from the view with id
   * calendar_layout; the card's child views are reached through it.
   */
  @NonNull
  public final MenstrationCalendarCardBinding calendarLayout;

  /**
   * Nested binding from feeling_layout; its bind requires a FrameLayout root and seven children.
   */
  @NonNull
  public final MenstrationFeelingCardBinding feelingLayout;

  /**
   * Nested binding from history_layout; its bind requires a LinearLayout root holding
   * all_cycle_count.
   */
  @NonNull
  public final MenstrationHistoryCardBinding historyLayout;

  /**
   * bind assigns the view found under scroll_view to this type, so the layout must declare a
   * ScrollViewNotInterceptChildrenEvent for that id.
   */
  @NonNull
  public final ScrollViewNotInterceptChildrenEvent scrollView;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final TextView stateEmptyTv;

  @NonNull
  public final TextView stateSummaryTv;

  @NonNull
  public final TextView stateTimeTv;

  @NonNull
  public final TextView stateTitleTv;

  /**
   * A view with the same id, to_record_bt, also exists inside the feeling card, which is reached
   * separately as feelingLayout.toRecordBt.
   */
  @NonNull
  public final TextView toRecordBt;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final CircleImageView userIcon;

  private MenstrationMainActivityLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backImg, @NonNull MenstrationCalendarCardBinding calendarLayout,
      @NonNull MenstrationFeelingCardBinding feelingLayout,
      @NonNull MenstrationHistoryCardBinding historyLayout,
      @NonNull ScrollViewNotInterceptChildrenEvent scrollView, @NonNull ImageView settings,
      @NonNull TextView stateEmptyTv, @NonNull TextView stateSummaryTv,
      @NonNull TextView stateTimeTv, @NonNull TextView stateTitleTv, @NonNull TextView toRecordBt,
      @NonNull ImageView topBg, @NonNull CircleImageView userIcon) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.calendarLayout = calendarLayout;
    this.feelingLayout = feelingLayout;
    this.historyLayout = historyLayout;
    this.scrollView = scrollView;
    this.settings = settings;
    this.stateEmptyTv = stateEmptyTv;
    this.stateSummaryTv = stateSummaryTv;
    this.stateTimeTv = stateTimeTv;
    this.stateTitleTv = stateTitleTv;
    this.toRecordBt = toRecordBt;
    this.topBg = topBg;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenstrationMainActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams are built for the root, so the caller must provide them
    // when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenstrationMainActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root, not the parent, which bind needs; attaching
    // is done only by addView below.
    View root = inflater.inflate(R.layout.menstration_main_activity_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenstrationMainActivityLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labelled block so that its id gets reported.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it names the missing view.
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.calendar_layout;
      // Fetched as a plain View because the card binding's own bind, not this method, checks the
      // card's root type and children.
      View calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }
      // Runs before the later lookups, so a missing view inside the calendar card throws from here
      // even if later top-level views are also missing.
      MenstrationCalendarCardBinding binding_calendarLayout = MenstrationCalendarCardBinding.bind(calendarLayout);

      id = R.id.feeling_layout;
      View feelingLayout = ViewBindings.findChildViewById(rootView, id);
      if (feelingLayout == null) {
        break missingId;
      }
      // Needs the included view to be a FrameLayout, since MenstrationFeelingCardBinding.bind
      // casts it to one.
      MenstrationFeelingCardBinding binding_feelingLayout = MenstrationFeelingCardBinding.bind(feelingLayout);

      id = R.id.history_layout;
      View historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }
      // Needs a LinearLayout holding all_cycle_count, or MenstrationHistoryCardBinding.bind
      // throws.
      MenstrationHistoryCardBinding binding_historyLayout = MenstrationHistoryCardBinding.bind(historyLayout);

      id = R.id.scroll_view;
      ScrollViewNotInterceptChildrenEvent scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.state_empty_tv;
      TextView stateEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (stateEmptyTv == null) {
        break missingId;
      }

      id = R.id.state_summary_tv;
      TextView stateSummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (stateSummaryTv == null) {
        break missingId;
      }

      id = R.id.state_time_tv;
      TextView stateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTimeTv == null) {
        break missingId;
      }

      id = R.id.state_title_tv;
      TextView stateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTitleTv == null) {
        break missingId;
      }

      id = R.id.to_record_bt;
      // The feeling card has a child with this same id, so which of the two matching views is
      // returned depends on the search order under rootView.
      TextView toRecordBt = ViewBindings.findChildViewById(rootView, id);
      if (toRecordBt == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.user_icon;
      CircleImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the screen root is not a FrameLayout.
      return new MenstrationMainActivityLayoutBinding((FrameLayout) rootView, backImg,
          binding_calendarLayout, binding_feelingLayout, binding_historyLayout, scrollView,
          settings, stateEmptyTv, stateSummaryTv, stateTimeTv, stateTitleTv, toRecordBt, topBg,
          userIcon);
    }
    // Reached only after a break, when id names the top-level view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
