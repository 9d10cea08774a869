/*
 * Wraps the qa_recyclerview_item_text_image layout: a LinearLayout root holding contenText, img,
 * titleText, userHead, userName, vLayout, vTag and valueText. The inflate overloads create the
 * tree and forward it to bind, which resolves all eight children by id before building the holder;
 * if any is absent, it stops at that one and throws a NullPointerException carrying its resource
 * name.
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

public final class QaRecyclerviewItemTextImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contenText;

  @NonNull
  public final ImageView img;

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

  private QaRecyclerviewItemTextImageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contenText, @NonNull ImageView img, @NonNull TextView titleText,
      @NonNull CircleImageView userHead, @NonNull TextView userName,
      @NonNull LinearLayout vLayout, @NonNull ImageView vTag, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.contenText = contenText;
    this.img = img;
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
  public static QaRecyclerviewItemTextImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaRecyclerviewItemTextImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; the addView below runs only when attachToParent is true,
    // and then it dereferences parent.
    View root = inflater.inflate(R.layout.qa_recyclerview_item_text_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaRecyclerviewItemTextImageBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; its value at a break is the one named in the error.
    int id;
    // A labeled block serves as the failure exit: breaking out skips the return and lands on the
    // error code.
    missingId: {
      id = R.id.contenText;
      TextView contenText = ViewBindings.findChildViewById(rootView, id);
      if (contenText == null) {
        break missingId;
      }

      id = R.id.img;
      // Checked right after contenText; for example, with img absent and all else present, id
      // equals R.id.img when the block is left.
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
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
      // The lookup searches rootView's children and their descendants, so a matching id nested
      // deeper is still found.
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

      // Several arguments share a type, so their order must follow the constructor's parameter
      // list exactly; the root cast needs a LinearLayout.
      return new QaRecyclerviewItemTextImageBinding((LinearLayout) rootView, contenText, img,
          titleText, userHead, userName, vLayout, vTag, valueText);
    }
    // getResourceName throws Resources.NotFoundException if the id has no name, and in that case
    // that exception escapes instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
