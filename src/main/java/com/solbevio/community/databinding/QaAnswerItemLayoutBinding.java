/*
 * Holds typed references to the thirteen child views of the qa_answer_item_layout layout under a
 * LinearLayout root: three LinearLayout containers (anserImageLayout, childCommentLayout,
 * contentLayout), a CircleImageView for the user image, two ImageViews and seven TextViews. Both
 * inflate overloads inflate the layout and hand the root to bind, which finds every child by id
 * and builds the instance. Fields are final and public, so callers read them directly and a
 * binding keeps the views it was built with.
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

public final class QaAnswerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three LinearLayout fields are containers inside the root, each found by its own id, and
   * are distinct from rootView.
   */
  @NonNull
  public final LinearLayout anserImageLayout;

  @NonNull
  public final LinearLayout childCommentLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final ImageView moreIcom;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userTagTv;

  @NonNull
  public final ImageView vTag;

  @NonNull
  public final TextView vTitleText;

  private QaAnswerItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout anserImageLayout, @NonNull LinearLayout childCommentLayout,
      @NonNull LinearLayout contentLayout, @NonNull TextView contentText,
      @NonNull TextView likeText, @NonNull ImageView moreIcom, @NonNull TextView replyText,
      @NonNull TextView timeText, @NonNull CircleImageView userImage, @NonNull TextView userName,
      @NonNull TextView userTagTv, @NonNull ImageView vTag, @NonNull TextView vTitleText) {
    this.rootView = rootView;
    this.anserImageLayout = anserImageLayout;
    this.childCommentLayout = childCommentLayout;
    this.contentLayout = contentLayout;
    this.contentText = contentText;
    this.likeText = likeText;
    this.moreIcom = moreIcom;
    this.replyText = replyText;
    this.timeText = timeText;
    this.userImage = userImage;
    this.userName = userName;
    this.userTagTv = userTagTv;
    this.vTag = vTag;
    this.vTitleText = vTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaAnswerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaAnswerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless, so a non-null parent only supplies layout params. The
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.qa_answer_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaAnswerItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Thirteen lookups run in field order, each storing its id before searching, and the first
    // null breaks out with id on that view. If everything up to userName is found and user_tag_tv
    // is absent, the message names user_tag_tv, and vTag and vTitleText are not searched.
    missingId: {
      id = R.id.anserImageLayout;
      LinearLayout anserImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (anserImageLayout == null) {
        break missingId;
      }

      id = R.id.childCommentLayout;
      LinearLayout childCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (childCommentLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.likeText;
      TextView likeText = ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
        break missingId;
      }

      id = R.id.moreIcom;
      ImageView moreIcom = ViewBindings.findChildViewById(rootView, id);
      if (moreIcom == null) {
        break missingId;
      }

      id = R.id.replyText;
      TextView replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.userImage;
      // The found view is cast to CircleImageView on assignment, so another view class under
      // userImage throws ClassCastException instead of the missing-id exception.
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_tag_tv;
      TextView userTagTv = ViewBindings.findChildViewById(rootView, id);
      if (userTagTv == null) {
        break missingId;
      }

      id = R.id.vTag;
      ImageView vTag = ViewBindings.findChildViewById(rootView, id);
      if (vTag == null) {
        break missingId;
      }

      id = R.id.vTitleText;
      TextView vTitleText = ViewBindings.findChildViewById(rootView, id);
      if (vTitleText == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found. The root cast needs the layout's root to
      // be a LinearLayout.
      return new QaAnswerItemLayoutBinding((LinearLayout) rootView, anserImageLayout,
          childCommentLayout, contentLayout, contentText, likeText, moreIcom, replyText, timeText,
          userImage, userName, userTagTv, vTag, vTitleText);
    }
    // getResourceName turns the id left by the break into a readable name, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
