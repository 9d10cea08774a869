/*
 * Binds the square_punch_topic_layout root RelativeLayout to the partBto text view, a title text
 * and an AutoSizeImageView2 topic image. inflate creates the view unattached, adds it to the
 * parent if asked, and passes it to bind. bind finds the three children by id in order and throws
 * NullPointerException naming the first absent one.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.AutoSizeImageView2;
import com.solbevio.community.R;

public final class SquarePunchTopicLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView partBto;

  @NonNull
  public final TextView titleText;

  /**
   * The layout must declare an AutoSizeImageView2 under topicImg; the generic lookup casts to that
   * type and throws ClassCastException otherwise.
   */
  @NonNull
  public final AutoSizeImageView2 topicImg;

  private SquarePunchTopicLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView partBto, @NonNull TextView titleText,
      @NonNull AutoSizeImageView2 topicImg) {
    this.rootView = rootView;
    this.partBto = partBto;
    this.titleText = titleText;
    this.topicImg = topicImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquarePunchTopicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquarePunchTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the view is added explicitly; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.square_punch_topic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquarePunchTopicLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks to the error path with id still set. For example, if partBto and
    // titleText exist but topicImg does not, the message names topicImg.
    missingId: {
      id = R.id.partBto;
      TextView partBto = ViewBindings.findChildViewById(rootView, id);
      if (partBto == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topicImg;
      AutoSizeImageView2 topicImg = ViewBindings.findChildViewById(rootView, id);
      if (topicImg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast fails.
      return new SquarePunchTopicLayoutBinding((RelativeLayout) rootView, partBto, titleText,
          topicImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
