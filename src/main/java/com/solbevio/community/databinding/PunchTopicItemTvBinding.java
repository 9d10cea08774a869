/*
 * Holds typed references to the punch_topic_item_tv layout: a close icon, a name TextView and a
 * topic icon inside a LinearLayout root, which is also exposed as topicLl. inflate passes the
 * inflated root to bind, which finds the three children by id in field order and builds the
 * instance.
 */
package com.solbevio.community.databinding;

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

import com.solbevio.community.R;

public final class PunchTopicItemTvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView topicIvIcon;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final LinearLayout topicLl;

  private PunchTopicItemTvBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView nameTv, @NonNull ImageView topicIvIcon, @NonNull LinearLayout topicLl) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.nameTv = nameTv;
    this.topicIvIcon = topicIvIcon;
    this.topicLl = topicLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PunchTopicItemTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PunchTopicItemTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A true attachToParent adds the root afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.punch_topic_item_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PunchTopicItemTvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so the first absent child among close_iv, name_tv and
    // topic_iv_icon is the one reported. With close_iv present and name_tv absent, topic_iv_icon
    // is never searched.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.topic_iv_icon;
      ImageView topicIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (topicIvIcon == null) {
        break missingId;
      }

      // The root itself serves as topicLl, so there is no lookup for it and no missing-id case.
      LinearLayout topicLl = (LinearLayout) rootView;

      return new PunchTopicItemTvBinding((LinearLayout) rootView, closeIv, nameTv, topicIvIcon,
          topicLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
