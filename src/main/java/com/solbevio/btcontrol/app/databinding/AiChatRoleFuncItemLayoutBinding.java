/*
 * Binds ai_chat_role_func_item_layout, a LinearLayout root with a TextView funcDescTv and an
 * ImageView tagIcon. inflate loads the layout and optionally attaches it, then bind looks up
 * func_desc_tv before tag_icon and builds the binding only when both exist. Otherwise the first id
 * that was not found is named in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class AiChatRoleFuncItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView funcDescTv;

  @NonNull
  public final ImageView tagIcon;

  private AiChatRoleFuncItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView funcDescTv, @NonNull ImageView tagIcon) {
    this.rootView = rootView;
    this.funcDescTv = funcDescTv;
    this.tagIcon = tagIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiChatRoleFuncItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiChatRoleFuncItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ai_chat_role_func_item_layout, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly;
    // adding after inflation keeps root as the layout's own top view for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiChatRoleFuncItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.func_desc_tv;
      TextView funcDescTv = ViewBindings.findChildViewById(rootView, id);
      if (funcDescTv == null) {
        break missingId;
      }

      id = R.id.tag_icon;
      ImageView tagIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagIcon == null) {
        break missingId;
      }

      // Both children have been found by this point; the cast requires the root to be a
      // LinearLayout.
      return new AiChatRoleFuncItemLayoutBinding((LinearLayout) rootView, funcDescTv, tagIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
