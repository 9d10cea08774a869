/*
 * Gives typed access to ai_chat_role_pager_item: a RelativeLayout root and one ImageView,
 * roleIcon. inflate feeds the loaded root into bind. bind resolves role_icon and builds the
 * binding, or throws a NullPointerException naming role_icon when no descendant has that id.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class AiChatRolePagerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView roleIcon;

  private AiChatRolePagerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView roleIcon) {
    this.rootView = rootView;
    this.roleIcon = roleIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiChatRolePagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiChatRolePagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ai_chat_role_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiChatRolePagerItemBinding bind(@NonNull View rootView) {
    int id;
    // Even with a single lookup, the labeled block follows the shared pattern: id is set before
    // the search so the error path after the block can report it.
    missingId: {
      id = R.id.role_icon;
      ImageView roleIcon = ViewBindings.findChildViewById(rootView, id);
      if (roleIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; a different root type
      // throws ClassCastException.
      return new AiChatRolePagerItemBinding((RelativeLayout) rootView, roleIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
