/*
 * Binds the activity_find_friend layout, a LinearLayout root with three TextViews reached through
 * the ids contectText, qqText and wechatText. inflate creates the view tree and passes its root to
 * bind. bind looks each id up in that order and returns the binding only when all three are
 * present. Otherwise it throws a NullPointerException carrying the resource name of the first one
 * not found.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;

public final class ActivityFindFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the id contectText, spelled the same here and in R.id.
   */
  @NonNull
  public final TextView contectText;

  @NonNull
  public final TextView qqText;

  @NonNull
  public final TextView wechatText;

  private ActivityFindFriendBinding(@NonNull LinearLayout rootView, @NonNull TextView contectText,
      @NonNull TextView qqText, @NonNull TextView wechatText) {
    this.rootView = rootView;
    this.contectText = contectText;
    this.qqText = qqText;
    this.wechatText = wechatText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent only for layout parameters; attachment, when requested, happens
    // on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_find_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindFriendBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks here with id left at that view's id; for example, if only wechatText
    // is absent the first two lookups pass and the message names wechatText.
    missingId: {
      id = R.id.contectText;
      TextView contectText = ViewBindings.findChildViewById(rootView, id);
      if (contectText == null) {
        break missingId;
      }

      id = R.id.qqText;
      TextView qqText = ViewBindings.findChildViewById(rootView, id);
      if (qqText == null) {
        break missingId;
      }

      id = R.id.wechatText;
      TextView wechatText = ViewBindings.findChildViewById(rootView, id);
      if (wechatText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast fails otherwise.
      return new ActivityFindFriendBinding((LinearLayout) rootView, contectText, qqText,
          wechatText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
