/*
 * Inflates the ai_conversation_item_ai_role_welcome_text_layout resource and binds nine of its
 * descendant views to public final fields, among them a GradientTextView and a nested
 * ConstraintLayout. Each inflate overload ends in bind, which walks the IDs in a fixed order. bind
 * calls the private constructor only when every lookup succeeds. A failed lookup becomes a
 * NullPointerException naming the missing resource, so a built binding has all its fields filled.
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
import com.solbevio.code.view.GradientTextView;

public final class AiConversationItemAiRoleWelcomeTextLayoutBinding implements ViewBinding {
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
  public final TextView msgTv;

  /**
   * A ConstraintLayout inside the tree, separate from rootView even though both have the same
   * type.
   */
  @NonNull
  public final ConstraintLayout msgView;

  @NonNull
  public final GradientTextView roleWelcomeTitleTv;

  @NonNull
  public final ImageView zanBt;

  private AiConversationItemAiRoleWelcomeTextLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aiRoleIcon, @NonNull TextView aiRoleNameTv,
      @NonNull LinearLayout authorInfoView, @NonNull ImageView caiBt,
      @NonNull LinearLayout feedbackView, @NonNull TextView msgTv,
      @NonNull ConstraintLayout msgView, @NonNull GradientTextView roleWelcomeTitleTv,
      @NonNull ImageView zanBt) {
    this.rootView = rootView;
    this.aiRoleIcon = aiRoleIcon;
    this.aiRoleNameTv = aiRoleNameTv;
    this.authorInfoView = authorInfoView;
    this.caiBt = caiBt;
    this.feedbackView = feedbackView;
    this.msgTv = msgTv;
    this.msgView = msgView;
    this.roleWelcomeTitleTv = roleWelcomeTitleTv;
    this.zanBt = zanBt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiConversationItemAiRoleWelcomeTextLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the result stands alone until a caller adds
    // getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiConversationItemAiRoleWelcomeTextLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but attachToRoot false, so it returns the layout's own root, which
    // bind needs. Attaching separately through addView keeps that root in hand. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.ai_conversation_item_ai_role_welcome_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiConversationItemAiRoleWelcomeTextLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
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

      id = R.id.msg_tv;
      TextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.msg_view;
      // findChildViewById searches only the views under rootView, so this match is a nested layout
      // and can never be the root itself.
      ConstraintLayout msgView = ViewBindings.findChildViewById(rootView, id);
      if (msgView == null) {
        break missingId;
      }

      id = R.id.role_welcome_title_tv;
      // The result type is inferred from this assignment. A view with this ID but of another class
      // throws ClassCastException here instead of taking the missing-view path.
      GradientTextView roleWelcomeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (roleWelcomeTitleTv == null) {
        break missingId;
      }

      id = R.id.zan_bt;
      ImageView zanBt = ViewBindings.findChildViewById(rootView, id);
      if (zanBt == null) {
        break missingId;
      }

      // The root cast runs last, after all nine lookups. A root of another class throws
      // ClassCastException.
      return new AiConversationItemAiRoleWelcomeTextLayoutBinding((ConstraintLayout) rootView,
          aiRoleIcon, aiRoleNameTv, authorInfoView, caiBt, feedbackView, msgTv, msgView,
          roleWelcomeTitleTv, zanBt);
    }
    // getResourceName expands the failing id into package:type/entry form, for example a name
    // ending in id/zan_bt when that view alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
