/*
 * Inflates the ai_conversation_item_ai_text_layout resource and binds eight descendant views to
 * public final fields next to the ConstraintLayout root. The message view is a
 * PrinterMarkDownTextView from a markdown widget package. Both inflate overloads lead into bind,
 * which builds the instance through the private constructor only once all eight IDs are found.
 * Failing to find any one of them throws before construction, so the fields of a built instance
 * are not null.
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

public final class AiConversationItemAiTextLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is held as a ConstraintLayout because bind casts the passed view to
   * that type.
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
  public final PrinterMarkDownTextView msgTv;

  @NonNull
  public final ConstraintLayout msgView;

  @NonNull
  public final ImageView zanBt;

  private AiConversationItemAiTextLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static AiConversationItemAiTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params come from a container. The caller attaches getRoot later if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiConversationItemAiTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's root rather than parent. addView
    // then attaches it, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ai_conversation_item_ai_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiConversationItemAiTextLayoutBinding bind(@NonNull View rootView) {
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
      // Here msg_tv binds to a PrinterMarkDownTextView, while the welcome binding's msg_tv is a
      // plain TextView. If this layout's msg_tv is of another class, the inferred cast throws
      // ClassCastException rather than the missing-view exception.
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

      // Reached only after all eight locals are non-null. The root cast throws ClassCastException
      // if the layout's top element is not a ConstraintLayout.
      return new AiConversationItemAiTextLayoutBinding((ConstraintLayout) rootView, aiRoleIcon,
          aiRoleNameTv, authorInfoView, caiBt, feedbackView, msgTv, msgView, zanBt);
    }
    // Entered only through a break. The message holds the full resource name of id, such as one
    // ending in id/msg_view when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
