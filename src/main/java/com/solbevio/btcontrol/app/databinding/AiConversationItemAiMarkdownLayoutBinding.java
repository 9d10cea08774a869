/*
 * Gives typed access to the views of the AI markdown conversation item. It uses the same role
 * icon, role name and author info ids and types as the loading item, plus a
 * PrinterMarkDownTextView for the message, its ConstraintLayout container, a feedback container
 * and two ImageViews, caiBt and zanBt. inflate builds the tree and passes its root to bind. bind
 * checks all eight ids in order and builds the instance only when each is found, else throws a
 * NullPointerException naming the first missing id.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.gallaren.afm.markdown.widget.PrinterMarkDownTextView;

public final class AiConversationItemAiMarkdownLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aiRoleIcon;

  @NonNull
  public final TextView aiRoleNameTv;

  @NonNull
  public final LinearLayout authorInfoView;

  @NonNull
  public final ImageView caiBt;

  @NonNull
  public final LinearLayout feedbackView;

  @NonNull
  public final PrinterMarkDownTextView msgTv;

  /**
   * A ConstraintLayout nested under the root, distinct from rootView, which is what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout msgView;

  @NonNull
  public final ImageView zanBt;

  /**
   * The arguments are positional. caiBt, aiRoleIcon and zanBt are all ImageView, and
   * authorInfoView and feedbackView are both LinearLayout, so a swapped argument in bind would
   * compile and bind the wrong views.
   */
  private AiConversationItemAiMarkdownLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aiRoleIcon, @NonNull TextView aiRoleNameTv,
      @NonNull LinearLayout authorInfoView, @NonNull ImageView caiBt,
      @NonNull LinearLayout feedbackView, @NonNull PrinterMarkDownTextView msgTv,
      @NonNull ConstraintLayout msgView, @NonNull ImageView zanBt) {
    this.rootView = rootView;
    this.aiRoleIcon = aiRoleIcon;
    this.aiRoleNameTv = aiRoleNameTv;
    this.authorInfoView = authorInfoView;
    this.caiBt = caiBt;
    this.feedbackView = feedbackView;
    this.msgTv = msgTv;
    this.msgView = msgView;
    this.zanBt = zanBt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiConversationItemAiMarkdownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiConversationItemAiMarkdownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind receives this layout's root rather than the parent; a given
    // parent only shapes layout parameters.
    View root = inflater.inflate(R.layout.ai_conversation_item_ai_markdown_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiConversationItemAiMarkdownLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ai_role_icon;
      ImageView aiRoleIcon = ViewBindings.findChildViewById(rootView, id);
      if (aiRoleIcon == null) {
        break missingId;
      }

      id = R.id.ai_role_name_tv;
      TextView aiRoleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (aiRoleNameTv == null) {
        break missingId;
      }

      id = R.id.author_info_view;
      LinearLayout authorInfoView = ViewBindings.findChildViewById(rootView, id);
      if (authorInfoView == null) {
        break missingId;
      }

      id = R.id.cai_bt;
      ImageView caiBt = ViewBindings.findChildViewById(rootView, id);
      if (caiBt == null) {
        break missingId;
      }

      id = R.id.feedback_view;
      LinearLayout feedbackView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackView == null) {
        break missingId;
      }

      // msg_tv must resolve to a PrinterMarkDownTextView; the assignment casts the found view, so
      // a different class under this id throws ClassCastException.
      id = R.id.msg_tv;
      PrinterMarkDownTextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.msg_view;
      ConstraintLayout msgView = ViewBindings.findChildViewById(rootView, id);
      if (msgView == null) {
        break missingId;
      }

      id = R.id.zan_bt;
      ImageView zanBt = ViewBindings.findChildViewById(rootView, id);
      if (zanBt == null) {
        break missingId;
      }

      return new AiConversationItemAiMarkdownLayoutBinding((ConstraintLayout) rootView, aiRoleIcon,
          aiRoleNameTv, authorInfoView, caiBt, feedbackView, msgTv, msgView, zanBt);
    }
    // id holds the first failed lookup, for example zan_bt when every other view is present, since
    // it is checked last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
