/*
 * Binds sq_horizontal_scrollview_child_layout, a RelativeLayout root with a TextView and an
 * ImageView, to typed fields. inflate creates the view, and bind checks the two children before
 * building the holder.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.community.R;

public final class SqHorizontalScrollviewChildLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView img;

  /**
   * layout1 is the root view itself, not a separate child.
   */
  @NonNull
  public final RelativeLayout layout1;

  private SqHorizontalScrollviewChildLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView content, @NonNull ImageView img, @NonNull RelativeLayout layout1) {
    this.rootView = rootView;
    this.content = content;
    this.img = img;
    this.layout1 = layout1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqHorizontalScrollviewChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqHorizontalScrollviewChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the view is added next, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.sq_horizontal_scrollview_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqHorizontalScrollviewChildLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Children are checked in the order content then img, so when both are absent the message
      // names content.
      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // Taken from the root instead of by lookup, so it is never reported missing; a root that is
      // not a RelativeLayout fails this cast.
      RelativeLayout layout1 = (RelativeLayout) rootView;

      return new SqHorizontalScrollviewChildLayoutBinding((RelativeLayout) rootView, content, img,
          layout1);
    }
    // getResourceName turns the saved id into the name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
