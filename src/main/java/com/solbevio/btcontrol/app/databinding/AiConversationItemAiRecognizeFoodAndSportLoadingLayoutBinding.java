/*
 * Inflates the ai_conversation_item_ai_recognize_food_and_sport_loading_layout resource and keeps
 * typed references to five of its descendant views next to the ConstraintLayout root. Both inflate
 * overloads hand off to bind, which is the only caller of the private constructor. An instance
 * therefore exists only after every required view has been found. The public final fields are
 * assigned once, so each binding stays tied to the one view tree it was built from.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class AiConversationItemAiRecognizeFoodAndSportLoadingLayoutBinding implements ViewBinding {
  /**
   * The inflated top view itself. bind casts the incoming view to ConstraintLayout, so the
   * layout's top element must be of that type.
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
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView msgTv;

  private AiConversationItemAiRecognizeFoodAndSportLoadingLayoutBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView aiRoleIcon,
      @NonNull TextView aiRoleNameTv, @NonNull LinearLayout authorInfoView,
      @NonNull ProgressBar loadingProgress, @NonNull TextView msgTv) {
    this.rootView = rootView;
    this.aiRoleIcon = aiRoleIcon;
    this.aiRoleNameTv = aiRoleNameTv;
    this.authorInfoView = authorInfoView;
    this.loadingProgress = loadingProgress;
    this.msgTv = msgTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiConversationItemAiRecognizeFoodAndSportLoadingLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes from XML are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiConversationItemAiRecognizeFoodAndSportLoadingLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater build layout params for parent, and the
    // return value stays the layout's own root rather than parent. addView then does the
    // attaching, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ai_conversation_item_ai_recognize_food_and_sport_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiConversationItemAiRecognizeFoodAndSportLoadingLayoutBinding bind(
      @NonNull View rootView) {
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

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      TextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      return new AiConversationItemAiRecognizeFoodAndSportLoadingLayoutBinding((ConstraintLayout) rootView,
          aiRoleIcon, aiRoleNameTv, authorInfoView, loadingProgress, msgTv);
    }
    // Reached only through a break, with id holding the first missing ID. getResourceName makes
    // the message readable, for example a name ending in id/msg_tv when only msg_tv is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
