/*
 * Binds a layout made of one TextView root, which is reached only through getRoot(). inflate
 * creates the view and passes it to bind, which rejects null and casts.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.community.R;

public final class CommunityTopicActivityLabelItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CommunityTopicActivityLabelItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityTopicActivityLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the label detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityTopicActivityLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_topic_activity_label_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityTopicActivityLabelItemBinding bind(@NonNull View rootView) {
    // No child lookup runs, so null is rejected explicitly and the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class throws a ClassCastException here.
    return new CommunityTopicActivityLabelItemBinding((TextView) rootView);
  }
}
