/*
 * Holds typed references to the qa_recyclerview_item_text layout, a LinearLayout root with
 * contenText, titleText, userHead, userName, vLayout, vTag and valueText. inflate builds the tree
 * and calls bind, which finds each child by id in a fixed order and constructs the holder only
 * when all seven exist; the first absent one is reported in a NullPointerException.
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

import com.solbevio.code.view.CircleImageView;
import com.solbevio.community.R;

public final class QaRecyclerviewItemTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contenText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CircleImageView userHead;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout vLayout;

  @NonNull
  public final ImageView vTag;

  @NonNull
  public final TextView valueText;

  private QaRecyclerviewItemTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contenText, @NonNull TextView titleText,
      @NonNull CircleImageView userHead, @NonNull TextView userName,
      @NonNull LinearLayout vLayout, @NonNull ImageView vTag, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.contenText = contenText;
    this.titleText = titleText;
    this.userHead = userHead;
    this.userName = userName;
    this.vLayout = vLayout;
    this.vTag = vTag;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaRecyclerviewItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaRecyclerviewItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so only parent's layout params apply; the addView that follows
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.qa_recyclerview_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaRecyclerviewItemTextBinding bind(@NonNull View rootView) {
    // Set to the id under lookup before each search, so the error path below can name the child
    // that was not found.
    int id;
    // Every null check breaks out here, skipping the constructor call and falling through to the
    // error path.
    missingId: {
      id = R.id.contenText;
      // contenText is the first lookup, so if it is missing it is the one reported, even when
      // other children are missing too.
      TextView contenText = ViewBindings.findChildViewById(rootView, id);
      if (contenText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.userHead;
      CircleImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vLayout;
      // Returns null both when no descendant has this id and when rootView is not a ViewGroup.
      LinearLayout vLayout = ViewBindings.findChildViewById(rootView, id);
      if (vLayout == null) {
        break missingId;
      }

      id = R.id.vTag;
      ImageView vTag = ViewBindings.findChildViewById(rootView, id);
      if (vTag == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the root is some other view.
      return new QaRecyclerviewItemTextBinding((LinearLayout) rootView, contenText, titleText,
          userHead, userName, vLayout, vTag, valueText);
    }
    // Converts the int id to its package:type/name form so that the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
