/*
 * Holds typed references to the views of the notice_recyclerview_item layout so a list row can be
 * filled without repeated lookups. Both inflate overloads create the layout and pass its root to
 * bind. bind searches for each required child by ID in a fixed order and builds the holder only
 * when all seven are found. The root must be a LinearLayout because bind casts it. The first
 * missing child ends the search with a NullPointerException naming that resource.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.CircleImageView;
import com.solbevio.community.R;

public final class NoticeRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView headIcon;

  @NonNull
  public final LinearLayout orderLl;

  @NonNull
  public final TextView orderTv;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeName;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private NoticeRecyclerviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView headIcon, @NonNull LinearLayout orderLl, @NonNull TextView orderTv,
      @NonNull TextView progressTv, @NonNull TextView timeText, @NonNull TextView titleText,
      @NonNull TextView typeName) {
    this.rootView = rootView;
    this.headIcon = headIcon;
    this.orderLl = orderLl;
    this.orderTv = orderTv;
    this.progressTv = progressTv;
    this.timeText = timeText;
    this.titleText = titleText;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when a parent is given, so the parent supplies only
    // layout params. When attachToParent is true the root is added below, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.notice_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeRecyclerviewItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the shared error path with id still
    // holding the ID just searched. If timeText is absent, id equals R.id.timeText and the message
    // names it, even though headIcon through progressTv were found.
    missingId: {
      id = R.id.headIcon;
      CircleImageView headIcon = ViewBindings.findChildViewById(rootView, id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.orderLl;
      LinearLayout orderLl = ViewBindings.findChildViewById(rootView, id);
      if (orderLl == null) {
        break missingId;
      }

      id = R.id.orderTv;
      TextView orderTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTv == null) {
        break missingId;
      }

      id = R.id.progressTv;
      TextView progressTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.typeName;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      return new NoticeRecyclerviewItemBinding((LinearLayout) rootView, headIcon, orderLl, orderTv,
          progressTv, timeText, titleText, typeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
