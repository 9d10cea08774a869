/*
 * Wraps the notice_dialog_item layout, a RelativeLayout holding a CircleImageView and four
 * TextViews, and exposes each as a field. inflate creates the tree and passes it to bind, which
 * finds every child by id in a fixed order. It builds the binding only when all five are present;
 * otherwise it throws an exception naming the first missing id.
 */
package com.solbevio.mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.code.view.CircleImageView;
import com.solbevio.mutual.R;

public final class NoticeDialogItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView goalText;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tagText;

  private NoticeDialogItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView goalText,
      @NonNull CircleImageView headImg, @NonNull TextView infoText, @NonNull TextView nameText,
      @NonNull TextView tagText) {
    this.rootView = rootView;
    this.goalText = goalText;
    this.headImg = headImg;
    this.infoText = infoText;
    this.nameText = nameText;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters but is not attached to by the inflater;
    // the flag below decides whether the root is added to it.
    View root = inflater.inflate(R.layout.notice_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeDialogItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run goalText, headImg, infoText, nameText, tagText, and each sets id first. If
    // infoText is absent, id still holds R.id.infoText when the break reaches the throw, and the
    // later lookups never run.
    missingId: {
      id = R.id.goalText;
      TextView goalText = rootView.findViewById(id);
      if (goalText == null) {
        break missingId;
      }

      id = R.id.headImg;
      // The view with this id must be a CircleImageView; assigning the result to this type throws
      // ClassCastException if it is some other view.
      CircleImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tagText;
      TextView tagText = rootView.findViewById(id);
      if (tagText == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the root must be a RelativeLayout or this
      // cast throws ClassCastException.
      return new NoticeDialogItemBinding((RelativeLayout) rootView, goalText, headImg, infoText,
          nameText, tagText);
    }
    // Converts the recorded id into its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
