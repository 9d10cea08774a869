/*
 * Binds the ai_main_activity_layout screen: a FrameLayout root holding a conversation list, a
 * nested input-view sub-layout, title bar views and decorative images. The inflate overloads
 * produce the tree and call bind. bind resolves the children one after another, wraps the input
 * view in its own binding, and reuses the root itself as contentRootView. The first child that
 * cannot be found stops binding, and a NullPointerException names it. Callers get typed fields for
 * all nine views and do not search the tree themselves.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class AiMainActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field holds another binding object rather than a View, so callers reach the input view's
   * children through its fields.
   */
  @NonNull
  public final AiConversationInputViewLayoutBinding aiConversationInputView;

  @NonNull
  public final RecyclerView aiConversationList;

  @NonNull
  public final ImageView aiRoleSwitchTag;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final FrameLayout contentRootView;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout titleView;

  @NonNull
  public final ImageView topBg;

  private AiMainActivityLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AiConversationInputViewLayoutBinding aiConversationInputView,
      @NonNull RecyclerView aiConversationList, @NonNull ImageView aiRoleSwitchTag,
      @NonNull ImageView backImg, @NonNull FrameLayout contentRootView, @NonNull ImageView moreIcon,
      @NonNull TextView titleTv, @NonNull LinearLayout titleView, @NonNull ImageView topBg) {
    this.rootView = rootView;
    this.aiConversationInputView = aiConversationInputView;
    this.aiConversationList = aiConversationList;
    this.aiRoleSwitchTag = aiRoleSwitchTag;
    this.backImg = backImg;
    this.contentRootView = contentRootView;
    this.moreIcon = moreIcon;
    this.titleTv = titleTv;
    this.titleView = titleView;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMainActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMainActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent decide the root's layout parameters;
    // the addView call runs only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.ai_main_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMainActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ai_conversation_input_view;
      // The input view is found as a plain View because it is the root of a separate sub-layout;
      // it is then handed to that sub-layout's bind.
      View aiConversationInputView = ViewBindings.findChildViewById(rootView, id);
      if (aiConversationInputView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining IDs are checked, so anything it throws surfaces
      // before a later missing view is reported.
      AiConversationInputViewLayoutBinding binding_aiConversationInputView = AiConversationInputViewLayoutBinding.bind(aiConversationInputView);

      id = R.id.ai_conversation_list;
      RecyclerView aiConversationList = ViewBindings.findChildViewById(rootView, id);
      if (aiConversationList == null) {
        break missingId;
      }

      id = R.id.ai_role_switch_tag;
      ImageView aiRoleSwitchTag = ViewBindings.findChildViewById(rootView, id);
      if (aiRoleSwitchTag == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      // contentRootView is the root cast again, not a lookup, so it and getRoot() return the same
      // FrameLayout object.
      FrameLayout contentRootView = (FrameLayout) rootView;

      id = R.id.more_icon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.title_view;
      LinearLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Several share the ImageView
      // type, so swapping two of them would still compile but bind the wrong views.
      return new AiMainActivityLayoutBinding((FrameLayout) rootView, binding_aiConversationInputView,
          aiConversationList, aiRoleSwitchTag, backImg, contentRootView, moreIcon, titleTv,
          titleView, topBg);
    }
    // id holds the ID of the failed lookup. If the nested bind failed instead, its own exception
    // has already left this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
