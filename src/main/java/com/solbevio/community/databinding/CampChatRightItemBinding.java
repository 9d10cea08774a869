/*
 * Resolves the views of a LinearLayout-rooted layout into final fields: four TextViews, a
 * CircleImageView, a FrameLayout and an ImageView, all required. Both inflate overloads end in
 * bind, which searches for each child in a fixed order and throws a NullPointerException naming
 * the first missing id, so a returned binding never holds a null field.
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

public final class CampChatRightItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView pregrssText;

  @NonNull
  public final TextView timeText;

  private CampChatRightItemBinding(@NonNull LinearLayout rootView, @NonNull TextView contentText,
      @NonNull TextView dateText, @NonNull CircleImageView headImage,
      @NonNull FrameLayout imageLayout, @NonNull ImageView img, @NonNull TextView pregrssText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.dateText = dateText;
    this.headImage = headImage;
    this.imageLayout = imageLayout;
    this.img = img;
    this.pregrssText = pregrssText;
    this.timeText = timeText;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampChatRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampChatRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, which bind expects; attaching happens
    // on the next line only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.camp_chat_right_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampChatRightItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup assigns id before searching, so on a break id names exactly the view that was
    // absent.
    missingId: {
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

      // Example: if the five earlier views resolve but no view has R.id.pregrssText, the break
      // leaves id equal to it and the exception names that id.
      id = R.id.pregrssText;
      TextView pregrssText = ViewBindings.findChildViewById(rootView, id);
      if (pregrssText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The constructor only runs once all seven lookups succeed, and the root is cast to
      // LinearLayout, which throws ClassCastException for any other root type.
      return new CampChatRightItemBinding((LinearLayout) rootView, contentText, dateText, headImage,
          imageLayout, img, pregrssText, timeText);
    }
    // getResourceName maps the numeric id back to its declared resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
