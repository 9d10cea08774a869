/*
 * Gives typed access to the views of the role-select dialog layout. Both inflate overloads build
 * the tree and pass its root to bind. bind looks up each required child by id in a fixed order,
 * wraps the included role-select section with AiChatRoleSelectLayoutBinding.bind, and only then
 * calls the private constructor. A missing child ends with a NullPointerException naming its id,
 * so a returned instance never holds a null view.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.MTextView;

public final class AiChatRoleSelectDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding rather than a view: its root is the child found under
   * ai_chat_role_select_view, and its own fields reach the views inside that section.
   */
  @NonNull
  public final AiChatRoleSelectLayoutBinding aiChatRoleSelectView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout dateSelectView;

  @NonNull
  public final ImageView headerBgIcon;

  @NonNull
  public final MTextView okBt;

  private AiChatRoleSelectDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AiChatRoleSelectLayoutBinding aiChatRoleSelectView,
      @NonNull ImageView closeIcon, @NonNull LinearLayout dateSelectView,
      @NonNull ImageView headerBgIcon, @NonNull MTextView okBt) {
    this.rootView = rootView;
    this.aiChatRoleSelectView = aiChatRoleSelectView;
    this.closeIcon = closeIcon;
    this.dateSelectView = dateSelectView;
    this.headerBgIcon = headerBgIcon;
    this.okBt = okBt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiChatRoleSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiChatRoleSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, so the parent only supplies layout
    // parameters; attaching is done by hand below.
    View root = inflater.inflate(R.layout.ai_chat_role_select_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiChatRoleSelectDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ai_chat_role_select_view;
      View aiChatRoleSelectView = ViewBindings.findChildViewById(rootView, id);
      if (aiChatRoleSelectView == null) {
        break missingId;
      }
      // If a view inside the included section is missing, the nested bind throws with that inner
      // id before close_icon is looked up.
      AiChatRoleSelectLayoutBinding binding_aiChatRoleSelectView = AiChatRoleSelectLayoutBinding.bind(aiChatRoleSelectView);

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.date_select_view;
      LinearLayout dateSelectView = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectView == null) {
        break missingId;
      }

      id = R.id.header_bg_icon;
      ImageView headerBgIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerBgIcon == null) {
        break missingId;
      }

      id = R.id.ok_bt;
      MTextView okBt = ViewBindings.findChildViewById(rootView, id);
      if (okBt == null) {
        break missingId;
      }

      return new AiChatRoleSelectDialogBinding((FrameLayout) rootView, binding_aiChatRoleSelectView,
          closeIcon, dateSelectView, headerBgIcon, okBt);
    }
    // id still holds the first lookup that failed, and later ones were never tried; for example,
    // with close_icon and ok_bt both absent only close_icon is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
