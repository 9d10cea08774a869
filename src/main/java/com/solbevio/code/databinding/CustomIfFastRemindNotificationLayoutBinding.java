/*
 * Binds the custom_if_fast_remind_notification_layout tree, whose root is a FrameLayout, to eleven
 * typed fields. These are eight TextViews, an ImageView, a LinearLayout and the root frame itself.
 * inflate builds the tree from the layout and hands the root to bind, which resolves ten child
 * views in a fixed order and stops with a NullPointerException at the first missing one.
 * remindRootFl is not looked up by id; bind takes it straight from the root, so it and getRoot
 * return the same FrameLayout.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.R;

public final class CustomIfFastRemindNotificationLayoutBinding implements ViewBinding {
  /**
   * The same object as remindRootFl; both are set from the view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView remindHourTv;

  @NonNull
  public final TextView remindMinsTv;

  /**
   * Holds the root itself rather than a child, so it can never cause a missing-view error.
   */
  @NonNull
  public final FrameLayout remindRootFl;

  @NonNull
  public final ImageView statusImgIv;

  @NonNull
  public final TextView successHoureTv;

  @NonNull
  public final LinearLayout successLl;

  @NonNull
  public final TextView successMinTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Takes twelve arguments, the root plus eleven views, assigned in the order bind passes them.
   */
  private CustomIfFastRemindNotificationLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView progressTv, @NonNull TextView remindHourTv, @NonNull TextView remindMinsTv,
      @NonNull FrameLayout remindRootFl, @NonNull ImageView statusImgIv,
      @NonNull TextView successHoureTv, @NonNull LinearLayout successLl,
      @NonNull TextView successMinTv, @NonNull TextView timeTv, @NonNull TextView tipsTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.progressTv = progressTv;
    this.remindHourTv = remindHourTv;
    this.remindMinsTv = remindMinsTv;
    this.remindRootFl = remindRootFl;
    this.statusImgIv = statusImgIv;
    this.successHoureTv = successHoureTv;
    this.successLl = successLl;
    this.successMinTv = successMinTv;
    this.timeTv = timeTv;
    this.tipsTv = tipsTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomIfFastRemindNotificationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomIfFastRemindNotificationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the FrameLayout root that bind expects. Attaching
    // happens only in the branch below.
    View root = inflater.inflate(R.layout.custom_if_fast_remind_notification_layout, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomIfFastRemindNotificationLayoutBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was not found.
    int id;
    // Ten lookups by id run from progress_tv to title_tv. The first null leaves the block with id
    // still set to that view's id.
    missingId: {
      id = R.id.progress_tv;
      TextView progressTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.remind_hour_tv;
      TextView remindHourTv = ViewBindings.findChildViewById(rootView, id);
      if (remindHourTv == null) {
        break missingId;
      }

      id = R.id.remind_mins_tv;
      TextView remindMinsTv = ViewBindings.findChildViewById(rootView, id);
      if (remindMinsTv == null) {
        break missingId;
      }

      // This cast runs between lookups, after the first three children are found. A root that is
      // not a FrameLayout throws ClassCastException here, before status_img_iv is checked. No id
      // lookup is made for this field.
      FrameLayout remindRootFl = (FrameLayout) rootView;

      id = R.id.status_img_iv;
      ImageView statusImgIv = ViewBindings.findChildViewById(rootView, id);
      if (statusImgIv == null) {
        break missingId;
      }

      id = R.id.success_houre_tv;
      TextView successHoureTv = ViewBindings.findChildViewById(rootView, id);
      if (successHoureTv == null) {
        break missingId;
      }

      id = R.id.success_ll;
      LinearLayout successLl = ViewBindings.findChildViewById(rootView, id);
      if (successLl == null) {
        break missingId;
      }

      id = R.id.success_min_tv;
      TextView successMinTv = ViewBindings.findChildViewById(rootView, id);
      if (successMinTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast again for the private root field, so remindRootFl and rootView refer to
      // one view.
      return new CustomIfFastRemindNotificationLayoutBinding((FrameLayout) rootView, progressTv,
          remindHourTv, remindMinsTv, remindRootFl, statusImgIv, successHoureTv, successLl,
          successMinTv, timeTv, tipsTv, titleTv);
    }
    // Example: with success_ll absent, the lookups for progress_tv, remind_hour_tv,
    // remind_mins_tv, status_img_iv and success_houre_tv succeed, plus the root cast. The message
    // then names success_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
