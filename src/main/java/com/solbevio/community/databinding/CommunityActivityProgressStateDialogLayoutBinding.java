/*
 * Gives typed access to the views of the progress-state dialog layout: text views, image views,
 * linear-layout containers and an embedded week calendar. bind resolves each child in a fixed
 * order. The calendar child is not stored as a raw view; it is passed to
 * CommunityActivityProgressCalendarViewBinding.bind, and the dialog keeps the resulting nested
 * binding. Every inflate overload ends in bind, so an absent child stops inflation itself with a
 * NullPointerException naming its resource.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;

public final class CommunityActivityProgressStateDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view. Its getRoot is the calendar's LinearLayout, and its own
   * fields give the container and day labels, so calendar updates go through calendarView.weekDay1
   * and its siblings.
   */
  @NonNull
  public final CommunityActivityProgressCalendarViewBinding calendarView;

  @NonNull
  public final ImageView closeBt;

  @NonNull
  public final LinearLayout compeleteHeaderView;

  @NonNull
  public final TextView compeleteHintTips;

  @NonNull
  public final TextView compeleteHintTitle;

  @NonNull
  public final ImageView compeleteStateIcon;

  /**
   * Only the container is bound; any views inside it get no fields here and must be reached
   * through the container itself.
   */
  @NonNull
  public final LinearLayout compeleteStatisticsCards;

  @NonNull
  public final LinearLayout compeleteStatisticsView;

  @NonNull
  public final TextView compeleteTimeTv;

  @NonNull
  public final TextView compeleteTitleTv;

  @NonNull
  public final LinearLayout progressHeaderView;

  @NonNull
  public final TextView progressStatisticsSummaryTv;

  /**
   * Bound as a plain LinearLayout container; its children that are not listed as fields here are
   * not individually reachable through this binding.
   */
  @NonNull
  public final LinearLayout progressStatisticsView;

  @NonNull
  public final TextView progressSummaryTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView toDoBt;

  @NonNull
  public final TextView weightInitTv;

  @NonNull
  public final TextView weightLoseLabelTv;

  @NonNull
  public final TextView weightLoseTv;

  @NonNull
  public final TextView weightNowTv;

  /**
   * Another container bound without its contents; the weight text views above are looked up
   * separately from the root, not from this card.
   */
  @NonNull
  public final LinearLayout weightProgressCard;

  private CommunityActivityProgressStateDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommunityActivityProgressCalendarViewBinding calendarView,
      @NonNull ImageView closeBt, @NonNull LinearLayout compeleteHeaderView,
      @NonNull TextView compeleteHintTips, @NonNull TextView compeleteHintTitle,
      @NonNull ImageView compeleteStateIcon, @NonNull LinearLayout compeleteStatisticsCards,
      @NonNull LinearLayout compeleteStatisticsView, @NonNull TextView compeleteTimeTv,
      @NonNull TextView compeleteTitleTv, @NonNull LinearLayout progressHeaderView,
      @NonNull TextView progressStatisticsSummaryTv, @NonNull LinearLayout progressStatisticsView,
      @NonNull TextView progressSummaryTv, @NonNull TextView titleTv, @NonNull TextView toDoBt,
      @NonNull TextView weightInitTv, @NonNull TextView weightLoseLabelTv,
      @NonNull TextView weightLoseTv, @NonNull TextView weightNowTv,
      @NonNull LinearLayout weightProgressCard) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.closeBt = closeBt;
    this.compeleteHeaderView = compeleteHeaderView;
    this.compeleteHintTips = compeleteHintTips;
    this.compeleteHintTitle = compeleteHintTitle;
    this.compeleteStateIcon = compeleteStateIcon;
    this.compeleteStatisticsCards = compeleteStatisticsCards;
    this.compeleteStatisticsView = compeleteStatisticsView;
    this.compeleteTimeTv = compeleteTimeTv;
    this.compeleteTitleTv = compeleteTitleTv;
    this.progressHeaderView = progressHeaderView;
    this.progressStatisticsSummaryTv = progressStatisticsSummaryTv;
    this.progressStatisticsView = progressStatisticsView;
    this.progressSummaryTv = progressSummaryTv;
    this.titleTv = titleTv;
    this.toDoBt = toDoBt;
    this.weightInitTv = weightInitTv;
    this.weightLoseLabelTv = weightLoseLabelTv;
    this.weightLoseTv = weightLoseTv;
    this.weightNowTv = weightNowTv;
    this.weightProgressCard = weightProgressCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityActivityProgressStateDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, suited to content that a dialog sets itself rather than
    // adding to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityActivityProgressStateDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; the dialog root is attached through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.community_activity_progress_state_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityActivityProgressStateDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.calendar_view;
      // Looked up as a plain View because it is handed to the calendar binding, which performs its
      // own cast and child checks.
      View calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining dialog children are checked. A missing
      // day label inside the calendar therefore throws from here with that label's name, whatever
      // is missing later. A calendar_view that is not a LinearLayout raises ClassCastException
      // inside that call.
      CommunityActivityProgressCalendarViewBinding binding_calendarView = CommunityActivityProgressCalendarViewBinding.bind(calendarView);

      // The lookups after the calendar follow alphabetical id order, from close_bt to
      // weight_progress_card. That order decides which view an error names when several are
      // absent.
      id = R.id.close_bt;
      ImageView closeBt = ViewBindings.findChildViewById(rootView, id);
      if (closeBt == null) {
        break missingId;
      }

      id = R.id.compelete_header_view;
      LinearLayout compeleteHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (compeleteHeaderView == null) {
        break missingId;
      }

      id = R.id.compelete_hint_tips;
      TextView compeleteHintTips = ViewBindings.findChildViewById(rootView, id);
      if (compeleteHintTips == null) {
        break missingId;
      }

      id = R.id.compelete_hint_title;
      TextView compeleteHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (compeleteHintTitle == null) {
        break missingId;
      }

      id = R.id.compelete_state_icon;
      ImageView compeleteStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (compeleteStateIcon == null) {
        break missingId;
      }

      id = R.id.compelete_statistics_cards;
      LinearLayout compeleteStatisticsCards = ViewBindings.findChildViewById(rootView, id);
      if (compeleteStatisticsCards == null) {
        break missingId;
      }

      id = R.id.compelete_statistics_view;
      LinearLayout compeleteStatisticsView = ViewBindings.findChildViewById(rootView, id);
      if (compeleteStatisticsView == null) {
        break missingId;
      }

      id = R.id.compelete_time_tv;
      TextView compeleteTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (compeleteTimeTv == null) {
        break missingId;
      }

      id = R.id.compelete_title_tv;
      TextView compeleteTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (compeleteTitleTv == null) {
        break missingId;
      }

      id = R.id.progress_header_view;
      LinearLayout progressHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (progressHeaderView == null) {
        break missingId;
      }

      id = R.id.progress_statistics_summary_tv;
      TextView progressStatisticsSummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (progressStatisticsSummaryTv == null) {
        break missingId;
      }

      id = R.id.progress_statistics_view;
      LinearLayout progressStatisticsView = ViewBindings.findChildViewById(rootView, id);
      if (progressStatisticsView == null) {
        break missingId;
      }

      id = R.id.progress_summary_tv;
      TextView progressSummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (progressSummaryTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.to_do_bt;
      TextView toDoBt = ViewBindings.findChildViewById(rootView, id);
      if (toDoBt == null) {
        break missingId;
      }

      id = R.id.weight_init_tv;
      TextView weightInitTv = ViewBindings.findChildViewById(rootView, id);
      if (weightInitTv == null) {
        break missingId;
      }

      id = R.id.weight_lose_label_tv;
      TextView weightLoseLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (weightLoseLabelTv == null) {
        break missingId;
      }

      id = R.id.weight_lose_tv;
      TextView weightLoseTv = ViewBindings.findChildViewById(rootView, id);
      if (weightLoseTv == null) {
        break missingId;
      }

      id = R.id.weight_now_tv;
      TextView weightNowTv = ViewBindings.findChildViewById(rootView, id);
      if (weightNowTv == null) {
        break missingId;
      }

      id = R.id.weight_progress_card;
      LinearLayout weightProgressCard = ViewBindings.findChildViewById(rootView, id);
      if (weightProgressCard == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. The nested calendar binding is passed in
      // place of the raw calendar view, which is why the constructor takes a binding type there.
      return new CommunityActivityProgressStateDialogLayoutBinding((LinearLayout) rootView,
          binding_calendarView, closeBt, compeleteHeaderView, compeleteHintTips, compeleteHintTitle,
          compeleteStateIcon, compeleteStatisticsCards, compeleteStatisticsView, compeleteTimeTv,
          compeleteTitleTv, progressHeaderView, progressStatisticsSummaryTv, progressStatisticsView,
          progressSummaryTv, titleTv, toDoBt, weightInitTv, weightLoseLabelTv, weightLoseTv,
          weightNowTv, weightProgressCard);
    }
    // For example, if both close_bt and weight_now_tv are absent, binding stops at close_bt
    // because it is checked first, so only that name appears. weight_now_tv surfaces only after
    // close_bt exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
