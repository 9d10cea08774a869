/*
 * Gives typed access to five TextViews inside the vote_banner_item_preview_view layout, whose root
 * is a LinearLayout. inflate builds the tree, attaches it to a parent only when asked, and hands
 * it to bind. bind resolves each id in turn and returns an instance only when all five are found;
 * otherwise it throws, naming the first missing id. Instances hold plain references and do no
 * updating of their own.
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

public final class VoteBannerItemPreviewViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView summaryTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView topic1;

  @NonNull
  public final TextView topic2;

  @NonNull
  public final TextView topic3;

  private VoteBannerItemPreviewViewBinding(@NonNull LinearLayout rootView, @NonNull TextView summaryTv, @NonNull TextView titleTv, @NonNull TextView topic1, @NonNull TextView topic2, @NonNull TextView topic3) {
    this.rootView = rootView;
    this.summaryTv = summaryTv;
    this.titleTv = titleTv;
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
  public static VoteBannerItemPreviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a container, so it
    // needs params of its own when added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoteBannerItemPreviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument here is false even when attachToParent is true. parent supplies layout
    // params, and addView below does the attaching, which throws NullPointerException on a null
    // parent.
    View root = inflater.inflate(R.layout.vote_banner_item_preview_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoteBannerItemPreviewViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each miss breaks out with id still set to the id just tried, so the exception below names
    // that view. For example, a missing topic2 stops the search before topic3 is looked up.
    missingId: {
      id = R.id.summary_tv;
      TextView summaryTv = ViewBindings.findChildViewById(rootView, id);
      if (summaryTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topic1;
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

      // The root cast requires a LinearLayout; any other root type throws ClassCastException.
      return new VoteBannerItemPreviewViewBinding((LinearLayout) rootView, summaryTv, titleTv, topic1, topic2, topic3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException rather than left as a null field, so
    // callers never receive a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
