/*
 * Binds a LinearLayout-rooted layout with seven required children, four TextViews, a
 * CircleImageView, a FrameLayout and an ImageView, to final fields. The inflate overloads create
 * the view tree and hand its root to bind, which resolves the children in a fixed order and either
 * returns a binding with every field set or throws naming the first id it did not find.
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

public final class CampChatLeftItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coachText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView timeText;

  private CampChatLeftItemBinding(@NonNull LinearLayout rootView, @NonNull TextView coachText,
      @NonNull TextView contentText, @NonNull TextView dateText,
      @NonNull CircleImageView headImage, @NonNull FrameLayout imageLayout,
      @NonNull ImageView img, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.coachText = coachText;
    this.contentText = contentText;
    this.dateText = dateText;
    this.headImage = headImage;
    this.imageLayout = imageLayout;
    this.img = img;
    this.timeText = timeText;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampChatLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampChatLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root, which bind needs, while
    // parent still shapes its layout params; attachToParent true needs parent to be non-null.
    View root = inflater.inflate(R.layout.camp_chat_left_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampChatLeftItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first null lookup breaks out of this block, so later children are not searched and the
    // throw reports only that one id.
    missingId: {
      id = R.id.coachText;
      TextView coachText = ViewBindings.findChildViewById(rootView, id);
      if (coachText == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.headImage;
      // The generic lookup is cast to CircleImageView on assignment, so a view of another type
      // under this id throws ClassCastException instead of the missing-view error.
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      FrameLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new CampChatLeftItemBinding((LinearLayout) rootView, coachText, contentText, dateText,
          headImage, imageLayout, img, timeText);
    }
    // Example: if contentText resolves but dateText does not, id still holds R.id.dateText here
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
