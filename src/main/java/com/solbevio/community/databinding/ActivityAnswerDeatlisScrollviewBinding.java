/*
 * Binds the activity_answer_deatlis_scrollview layout, whose root is an ObservableScrollView from
 * the shared view package. inflate creates the tree, optionally adds it to a parent, and calls
 * bind. bind looks up nine children by id in a fixed order and stops at the first one absent. It
 * also exposes the root itself as scrollView.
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

import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.scroll.ObservableScrollView;
import com.solbevio.community.R;

public final class ActivityAnswerDeatlisScrollviewBinding implements ViewBinding {
  /**
   * The same object as scrollView; getRoot returns it typed as ObservableScrollView.
   */
  @NonNull
  private final ObservableScrollView rootView;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final LinearLayout entityLayout;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final ImageView moreIcom;

  /**
   * Not a child: bind assigns the root view here, so scrollView and getRoot() refer to one view
   * and need no id lookup.
   */
  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final TextView tsText;

  @NonNull
  public final CircleImageView userHead;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView vTag;

  @NonNull
  public final TextView vTitleText;

  /**
   * Takes the root twice, once as rootView and once as scrollView, both coming from the same view
   * in bind.
   */
  private ActivityAnswerDeatlisScrollviewBinding(@NonNull ObservableScrollView rootView,
      @NonNull LinearLayout commentLayout, @NonNull LinearLayout entityLayout,
      @NonNull TextView likeText, @NonNull ImageView moreIcom,
      @NonNull ObservableScrollView scrollView, @NonNull TextView tsText,
      @NonNull CircleImageView userHead, @NonNull TextView userName, @NonNull ImageView vTag,
      @NonNull TextView vTitleText) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.entityLayout = entityLayout;
    this.likeText = likeText;
    this.moreIcom = moreIcom;
    this.scrollView = scrollView;
    this.tsText = tsText;
    this.userHead = userHead;
    this.userName = userName;
    this.vTag = vTag;
    this.vTitleText = vTitleText;
  }

  @Override
  @NonNull
  public ObservableScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerDeatlisScrollviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerDeatlisScrollviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout's own root rather than the parent; bind
    // then searches under that root whether or not addView ran.
    View root = inflater.inflate(R.layout.activity_answer_deatlis_scrollview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerDeatlisScrollviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commentLayout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.entityLayout;
      LinearLayout entityLayout = ViewBindings.findChildViewById(rootView, id);
      if (entityLayout == null) {
        break missingId;
      }

      id = R.id.likeText;
      TextView likeText = ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
        break missingId;
      }

      id = R.id.moreIcom;
      ImageView moreIcom = ViewBindings.findChildViewById(rootView, id);
      if (moreIcom == null) {
        break missingId;
      }

      // The root is taken as scrollView without a search, so this step can never break out; the
      // cast requires the layout's top element to be an ObservableScrollView.
      ObservableScrollView scrollView = (ObservableScrollView) rootView;

      // Lookups resume after the root step; id keeps the latest searched id, so a missing tsText
      // is reported by its own name.
      id = R.id.tsText;
      TextView tsText = ViewBindings.findChildViewById(rootView, id);
      if (tsText == null) {
        break missingId;
      }

      id = R.id.userHead;
      // The declared CircleImageView type works as an unchecked cast; a different widget class
      // under userHead throws ClassCastException here.
      CircleImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vTag;
      ImageView vTag = ViewBindings.findChildViewById(rootView, id);
      if (vTag == null) {
        break missingId;
      }

      id = R.id.vTitleText;
      TextView vTitleText = ViewBindings.findChildViewById(rootView, id);
      if (vTitleText == null) {
        break missingId;
      }

      return new ActivityAnswerDeatlisScrollviewBinding((ObservableScrollView) rootView,
          commentLayout, entityLayout, likeText, moreIcom, scrollView, tsText, userHead, userName,
          vTag, vTitleText);
    }
    // Converts the last searched id into its resource name for the exception text, so a missing
    // vTag yields a message ending in id/vTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
