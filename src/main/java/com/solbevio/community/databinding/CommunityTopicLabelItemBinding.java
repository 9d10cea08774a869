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

public final class CommunityTopicLabelItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CommunityTopicLabelItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityTopicLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityTopicLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the label itself; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.community_topic_label_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityTopicLabelItemBinding bind(@NonNull View rootView) {
    // Without any child lookup, null is caught here, with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws a ClassCastException here.
    return new CommunityTopicLabelItemBinding((TextView) rootView);
  }
}
