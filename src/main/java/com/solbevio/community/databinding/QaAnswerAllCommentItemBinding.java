/*
 * Holds typed references to the nine child views of the qa_answer_all_comment_item layout under a
 * LinearLayout root, including a CircleImageView for the user image and TextViews for content,
 * reply, time and name. Both inflate overloads inflate the layout and hand the root to bind, which
 * finds every child by id and builds the instance. All fields are final, so a binding never
 * changes which views it refers to.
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

public final class QaAnswerAllCommentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentHelpText;

  @NonNull
  public final TextView contentText;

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
  public final ImageView vTag;

  @NonNull
  public final TextView vTitleText;

  private QaAnswerAllCommentItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentHelpText, @NonNull TextView contentText,
      @NonNull ImageView moreIcom, @NonNull TextView replyText, @NonNull TextView timeText,
      @NonNull CircleImageView userImage, @NonNull TextView userName, @NonNull ImageView vTag,
      @NonNull TextView vTitleText) {
    this.rootView = rootView;
    this.contentHelpText = contentHelpText;
    this.contentText = contentText;
    this.moreIcom = moreIcom;
    this.replyText = replyText;
    this.timeText = timeText;
    this.userImage = userImage;
    this.userName = userName;
    this.vTag = vTag;
    this.vTitleText = vTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaAnswerAllCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaAnswerAllCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so parent only shapes layout params. With
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.qa_answer_all_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaAnswerAllCommentItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine lookups run in field order, each storing its id first, and the first null breaks out
    // with id naming that view. For example, if contentHelpText through timeText are found but
    // userImage is not, the message names userImage, and userName, vTag and vTitleText are never
    // searched.
    missingId: {
      id = R.id.contentHelpText;
      TextView contentHelpText = ViewBindings.findChildViewById(rootView, id);
      if (contentHelpText == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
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
      // Assigning to CircleImageView casts the found view, so a different view class under this id
      // throws ClassCastException rather than reaching the null check.
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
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

      return new QaAnswerAllCommentItemBinding((LinearLayout) rootView, contentHelpText,
          contentText, moreIcom, replyText, timeText, userImage, userName, vTag, vTitleText);
    }
    // Reached only after a break, with id holding the missing view's id. getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
