/*
 * Binds the six views of the activity_state_card_view layout to final fields. inflate creates the
 * tree and passes its root to bind, which looks up each child id in order and constructs the
 * binding only when all are present. The first absent id ends the lookups and is reported by
 * resource name in a NullPointerException.
 */
package com.solbevio.community.databinding;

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

import com.solbevio.code.view.CircleImageView;
import com.solbevio.community.R;

public final class ActivityStateCardViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ImageView compeleteStateIcon;

  @NonNull
  public final ImageView moreArrow;

  @NonNull
  public final TextView summaryTv;

  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final TextView userNameTv;

  /**
   * Private, so bind's completed lookups are the only way in. Arguments share types (two
   * ImageViews and two TextViews), so their order must match bind's call exactly.
   */
  private ActivityStateCardViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout cardView, @NonNull ImageView compeleteStateIcon,
      @NonNull ImageView moreArrow, @NonNull TextView summaryTv, @NonNull CircleImageView userIcon,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.compeleteStateIcon = compeleteStateIcon;
    this.moreArrow = moreArrow;
    this.summaryTv = summaryTv;
    this.userIcon = userIcon;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStateCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStateCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so bind gets the layout root rather than the parent.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_state_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only below rootView and never matches its own id; id tracks the current lookup, so a
   * miss reports the right name.
   */
  @NonNull
  public static ActivityStateCardViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.card_view;
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.compelete_state_icon;
      ImageView compeleteStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (compeleteStateIcon == null) {
        break missingId;
      }

      id = R.id.more_arrow;
      ImageView moreArrow = ViewBindings.findChildViewById(rootView, id);
      if (moreArrow == null) {
        break missingId;
      }

      id = R.id.summary_tv;
      TextView summaryTv = ViewBindings.findChildViewById(rootView, id);
      if (summaryTv == null) {
        break missingId;
      }

      id = R.id.user_icon;
      CircleImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all six lookups pass; a root of another type throws
      // ClassCastException here.
      return new ActivityStateCardViewBinding((FrameLayout) rootView, cardView,
          compeleteStateIcon, moreArrow, summaryTv, userIcon, userNameTv);
    }
    // Example: if only user_icon is missing, the first four lookups pass, id holds R.id.user_icon,
    // and the message ends in id/user_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
