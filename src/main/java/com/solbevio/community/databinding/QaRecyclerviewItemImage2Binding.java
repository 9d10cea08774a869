/*
 * Binds the qa_recyclerview_item_image2 layout, a LinearLayout root holding img1, img2, titleText,
 * userHead, userName, vLayout, vTag and valueText. Both inflate overloads create the tree and
 * delegate to bind, which resolves the eight children in a fixed order and returns a holder only
 * if every one exists; a missing one ends in a NullPointerException naming its resource.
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

public final class QaRecyclerviewItemImage2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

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

  private QaRecyclerviewItemImage2Binding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull TextView titleText, @NonNull CircleImageView userHead,
      @NonNull TextView userName, @NonNull LinearLayout vLayout, @NonNull ImageView vTag,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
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
  public static QaRecyclerviewItemImage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaRecyclerviewItemImage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that layout params come from parent; the addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.qa_recyclerview_item_image2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaRecyclerviewItemImage2Binding bind(@NonNull View rootView) {
    // Records which child is being resolved, for the error message after the block.
    int id;
    // A break from any check jumps past the return to the error path, so the constructor only
    // receives non-null views.
    missingId: {
      id = R.id.img1;
      // Returns null if rootView has no descendant with this id, or if rootView is not a
      // ViewGroup.
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      // img2 is checked after img1, so when both are absent the message names img1.
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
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

      // Several parameters share a type, so swapping two of them would still compile; the argument
      // order must follow the constructor's parameter list exactly.
      return new QaRecyclerviewItemImage2Binding((LinearLayout) rootView, img1, img2, titleText,
          userHead, userName, vLayout, vTag, valueText);
    }
    // getResourceName yields the full package:type/name string, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
