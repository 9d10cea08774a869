/*
 * Binds the mu_chat_item layout, which holds two parallel groups of views, a me group and a ta
 * group. Each group has a CircleImageView, a LinearLayout, a message TextView and a time TextView.
 * inflate builds the tree, and bind finds all eight children under the LinearLayout root in the
 * order they are declared before building one immutable instance. The binding only holds
 * references; it sets no text, image or visibility on any view.
 */
package com.solbevio.mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.CircleImageView;
import com.solbevio.mutual.R;

public final class MuChatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView meHeadImage;

  @NonNull
  public final LinearLayout meLayout;

  @NonNull
  public final TextView meMessageText;

  @NonNull
  public final TextView meTimeText;

  @NonNull
  public final CircleImageView taHeadImage;

  @NonNull
  public final LinearLayout taLayout;

  @NonNull
  public final TextView taMessageText;

  @NonNull
  public final TextView taTimeText;

  /**
   * Private, so instances come only through bind, after all eight lookups have succeeded.
   */
  private MuChatItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView meHeadImage, @NonNull LinearLayout meLayout,
      @NonNull TextView meMessageText, @NonNull TextView meTimeText,
      @NonNull CircleImageView taHeadImage, @NonNull LinearLayout taLayout,
      @NonNull TextView taMessageText, @NonNull TextView taTimeText) {
    this.rootView = rootView;
    this.meHeadImage = meHeadImage;
    this.meLayout = meLayout;
    this.meMessageText = meMessageText;
    this.meTimeText = meTimeText;
    this.taHeadImage = taHeadImage;
    this.taLayout = taLayout;
    this.taMessageText = taMessageText;
    this.taTimeText = taTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MuChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because it is then used for addView.
   */
  @NonNull
  public static MuChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mu_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MuChatItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // The first absent id ends the block, in the order me head, layout, message, time, then the
    // same for ta; later ids are not checked.
    missingId: {
      id = R.id.meHeadImage;
      CircleImageView meHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (meHeadImage == null) {
        break missingId;
      }

      id = R.id.meLayout;
      LinearLayout meLayout = ViewBindings.findChildViewById(rootView, id);
      if (meLayout == null) {
        break missingId;
      }

      id = R.id.meMessageText;
      TextView meMessageText = ViewBindings.findChildViewById(rootView, id);
      if (meMessageText == null) {
        break missingId;
      }

      id = R.id.meTimeText;
      TextView meTimeText = ViewBindings.findChildViewById(rootView, id);
      if (meTimeText == null) {
        break missingId;
      }

      id = R.id.taHeadImage;
      CircleImageView taHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (taHeadImage == null) {
        break missingId;
      }

      id = R.id.taLayout;
      LinearLayout taLayout = ViewBindings.findChildViewById(rootView, id);
      if (taLayout == null) {
        break missingId;
      }

      id = R.id.taMessageText;
      TextView taMessageText = ViewBindings.findChildViewById(rootView, id);
      if (taMessageText == null) {
        break missingId;
      }

      id = R.id.taTimeText;
      TextView taTimeText = ViewBindings.findChildViewById(rootView, id);
      if (taTimeText == null) {
        break missingId;
      }

      // Casting the root assumes the top element of mu_chat_item is a LinearLayout; otherwise a
      // ClassCastException follows.
      return new MuChatItemBinding((LinearLayout) rootView, meHeadImage, meLayout, meMessageText,
          meTimeText, taHeadImage, taLayout, taMessageText, taTimeText);
    }
    // For example, if taTimeText is the only missing view, every earlier lookup passed, id equals
    // R.id.taTimeText here, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
