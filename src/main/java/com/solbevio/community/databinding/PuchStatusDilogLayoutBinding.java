/*
 * Holds typed references to the views of puch_status_dilog_layout: a FrameLayout close area, three
 * TextViews and a plain View with ID top_view. Inflate builds the tree and calls bind, which looks
 * the children up in the order close_fl, friend_tv, private_tv, publish_tv, top_view. The holder
 * is built only if all five exist. The first missing one stops the search and its resource name
 * goes into a NullPointerException. The root must be a LinearLayout.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;

public final class PuchStatusDilogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout closeFl;

  @NonNull
  public final TextView friendTv;

  @NonNull
  public final TextView privateTv;

  @NonNull
  public final TextView publishTv;

  /**
   * Typed only as View, so callers get no widget-specific methods for it.
   */
  @NonNull
  public final View topView;

  private PuchStatusDilogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout closeFl, @NonNull TextView friendTv, @NonNull TextView privateTv,
      @NonNull TextView publishTv, @NonNull View topView) {
    this.rootView = rootView;
    this.closeFl = closeFl;
    this.friendTv = friendTv;
    this.privateTv = privateTv;
    this.publishTv = publishTv;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PuchStatusDilogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuchStatusDilogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; a true attachToParent adds the root afterwards
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.puch_status_dilog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PuchStatusDilogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the ID just searched. If private_tv is missing,
    // the error names private_tv even though close_fl and friend_tv were found.
    missingId: {
      id = R.id.close_fl;
      FrameLayout closeFl = ViewBindings.findChildViewById(rootView, id);
      if (closeFl == null) {
        break missingId;
      }

      id = R.id.friend_tv;
      TextView friendTv = ViewBindings.findChildViewById(rootView, id);
      if (friendTv == null) {
        break missingId;
      }

      id = R.id.private_tv;
      TextView privateTv = ViewBindings.findChildViewById(rootView, id);
      if (privateTv == null) {
        break missingId;
      }

      id = R.id.publish_tv;
      TextView publishTv = ViewBindings.findChildViewById(rootView, id);
      if (publishTv == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new PuchStatusDilogLayoutBinding((LinearLayout) rootView, closeFl, friendTv,
          privateTv, publishTv, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
