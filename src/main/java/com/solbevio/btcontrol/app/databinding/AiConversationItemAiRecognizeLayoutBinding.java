/*
 * Inflates the ai_conversation_item_ai_recognize_layout resource and exposes nine descendant views
 * as typed public fields beside the ConstraintLayout root. Both inflate overloads end in bind,
 * which is the only caller of the private constructor. bind refuses to build an instance unless
 * each of the nine IDs resolves to a view. A missing view aborts with an exception rather than
 * leaving a null field, so code reading the fields needs no null checks. Removing or renaming one
 * of these IDs in the layout shows up as a failure the first time the layout is bound.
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

public final class AiConversationItemAiRecognizeLayoutBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which returns it typed as
   * ConstraintLayout instead of plain View.
   */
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
  public final LinearLayout infoView;

  @NonNull
  public final LinearLayout reconizedContentList;

  @NonNull
  public final TextView sureBt;

  @NonNull
  public final ImageView zanBt;

  private AiConversationItemAiRecognizeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aiRoleIcon, @NonNull TextView aiRoleNameTv,
      @NonNull LinearLayout authorInfoView, @NonNull ImageView caiBt,
      @NonNull LinearLayout feedbackView, @NonNull LinearLayout infoView,
      @NonNull LinearLayout reconizedContentList, @NonNull TextView sureBt,
      @NonNull ImageView zanBt) {
    this.rootView = rootView;
    this.aiRoleIcon = aiRoleIcon;
    this.aiRoleNameTv = aiRoleNameTv;
    this.authorInfoView = authorInfoView;
    this.caiBt = caiBt;
    this.feedbackView = feedbackView;
    this.infoView = infoView;
    this.reconizedContentList = reconizedContentList;
    this.sureBt = sureBt;
    this.zanBt = zanBt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiConversationItemAiRecognizeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Yields a detached tree. The caller must add getRoot to a container itself if it is to be
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiConversationItemAiRecognizeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only so the layout params fit it. Passing attachToParent
    // true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.ai_conversation_item_ai_recognize_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiConversationItemAiRecognizeLayoutBinding bind(@NonNull View rootView) {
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

      // Lookups run in a fixed order, and that order decides what the error reports. If both
      // cai_bt and zan_bt are absent, the message names cai_bt, because the block breaks on the
      // first failure.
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

      id = R.id.info_view;
      LinearLayout infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.reconized_content_list;
      LinearLayout reconizedContentList = ViewBindings.findChildViewById(rootView, id);
      if (reconizedContentList == null) {
        break missingId;
      }

      id = R.id.sure_bt;
      TextView sureBt = ViewBindings.findChildViewById(rootView, id);
      if (sureBt == null) {
        break missingId;
      }

      id = R.id.zan_bt;
      ImageView zanBt = ViewBindings.findChildViewById(rootView, id);
      if (zanBt == null) {
        break missingId;
      }

      return new AiConversationItemAiRecognizeLayoutBinding((ConstraintLayout) rootView, aiRoleIcon,
          aiRoleNameTv, authorInfoView, caiBt, feedbackView, infoView, reconizedContentList, sureBt,
          zanBt);
    }
    // id still holds the ID that failed, because each step assigns it before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
