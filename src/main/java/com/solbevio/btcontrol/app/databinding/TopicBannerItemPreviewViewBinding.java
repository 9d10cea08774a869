/*
 * Binds the topic_banner_item_preview_view layout by inflating it and then looking up its three
 * TextViews by id, keeping them with the LinearLayout root. inflate never attaches during
 * inflation and adds the root to parent itself when asked. bind is the single place that finds the
 * children and throws when one is absent.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class TopicBannerItemPreviewViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView topic1;

  @NonNull
  public final TextView topic2;

  @NonNull
  public final TextView topic3;

  private TopicBannerItemPreviewViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView topic1, @NonNull TextView topic2, @NonNull TextView topic3) {
    this.rootView = rootView;
    this.topic1 = topic1;
    this.topic2 = topic2;
    this.topic3 = topic3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicBannerItemPreviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicBannerItemPreviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root, which bind needs, while parent still
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.topic_banner_item_preview_view, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicBannerItemPreviewViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error below with id still
    // holding the missing view's id; if topic2 is absent, for example, id is R.id.topic2 and its
    // resource name goes into the message.
    missingId: {
      id = R.id.topic1;
      // findChildViewById searches only the views below rootView, not rootView itself.
      TextView topic1 = ViewBindings.findChildViewById(rootView, id);
      if (topic1 == null) {
        break missingId;
      }

      id = R.id.topic2;
      TextView topic2 = ViewBindings.findChildViewById(rootView, id);
      if (topic2 == null) {
        break missingId;
      }

      id = R.id.topic3;
      TextView topic3 = ViewBindings.findChildViewById(rootView, id);
      if (topic3 == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so it must be that layout's root or a ClassCastException
      // follows.
      return new TopicBannerItemPreviewViewBinding((LinearLayout) rootView, topic1, topic2,
          topic3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
