/*
 * Holds typed references to the punch_topic_activity_item layout: a name TextView and the
 * LinearLayout root, which is exposed both through getRoot and as topicLl. inflate passes the
 * inflated root to bind, which looks up only the name view by id.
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

public final class PunchTopicActivityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTv;

  /**
   * Refers to the same object as rootView, not to a separate child view.
   */
  @NonNull
  public final LinearLayout topicLl;

  private PunchTopicActivityItemBinding(@NonNull LinearLayout rootView, @NonNull TextView nameTv,
      @NonNull LinearLayout topicLl) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.topicLl = topicLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PunchTopicActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PunchTopicActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout params here. The root is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.punch_topic_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PunchTopicActivityItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // topicLl is not searched for: it is the root cast to LinearLayout. It therefore cannot be
      // missing, and only name_tv can trigger the exception.
      LinearLayout topicLl = (LinearLayout) rootView;

      return new PunchTopicActivityItemBinding((LinearLayout) rootView, nameTv, topicLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
