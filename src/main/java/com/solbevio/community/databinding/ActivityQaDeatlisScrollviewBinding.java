/*
 * Binds activity_qa_deatlis_scrollview, whose root is an ObservableScrollView, to typed fields for
 * its text, image and layout children. inflate creates the tree detached, attaches it when asked,
 * and calls bind. bind looks up seven children by id in a fixed order and throws a
 * NullPointerException that names the first one missing. The root is exposed twice: through
 * getRoot and through scrollView, which is the same object.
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

import com.solbevio.code.view.scroll.ObservableScrollView;
import com.solbevio.community.R;

public final class ActivityQaDeatlisScrollviewBinding implements ViewBinding {
  @NonNull
  private final ObservableScrollView rootView;

  @NonNull
  public final TextView answerCount1;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final ImageView deleteBto;

  @NonNull
  public final LinearLayout entityLayout;

  @NonNull
  public final TextView entityTitleText;

  /**
   * This refers to the same object as rootView; bind fills it by casting the root, not by
   * searching the children.
   */
  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final LinearLayout topicRootLl;

  @NonNull
  public final TextView tsText;

  private ActivityQaDeatlisScrollviewBinding(@NonNull ObservableScrollView rootView,
      @NonNull TextView answerCount1, @NonNull LinearLayout commentLayout,
      @NonNull ImageView deleteBto, @NonNull LinearLayout entityLayout,
      @NonNull TextView entityTitleText, @NonNull ObservableScrollView scrollView,
      @NonNull LinearLayout topicRootLl, @NonNull TextView tsText) {
    this.rootView = rootView;
    this.answerCount1 = answerCount1;
    this.commentLayout = commentLayout;
    this.deleteBto = deleteBto;
    this.entityLayout = entityLayout;
    this.entityTitleText = entityTitleText;
    this.scrollView = scrollView;
    this.topicRootLl = topicRootLl;
    this.tsText = tsText;
  }

  @Override
  @NonNull
  public ObservableScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQaDeatlisScrollviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQaDeatlisScrollviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout params; attaching happens on the
    // next lines, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qa_deatlis_scrollview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQaDeatlisScrollviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order is answerCount1, commentLayout, deleteBto, entityLayout, entityTitleText,
      // topic_root_ll, tsText; when several are missing, the earliest in this order is reported.
      id = R.id.answerCount1;
      TextView answerCount1 = ViewBindings.findChildViewById(rootView, id);
      if (answerCount1 == null) {
        break missingId;
      }

      id = R.id.commentLayout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.deleteBto;
      ImageView deleteBto = ViewBindings.findChildViewById(rootView, id);
      if (deleteBto == null) {
        break missingId;
      }

      id = R.id.entityLayout;
      LinearLayout entityLayout = ViewBindings.findChildViewById(rootView, id);
      if (entityLayout == null) {
        break missingId;
      }

      id = R.id.entityTitleText;
      TextView entityTitleText = ViewBindings.findChildViewById(rootView, id);
      if (entityTitleText == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself is used. A root of another type fails at
      // this line with a ClassCastException, after the first five children have already been
      // found.
      ObservableScrollView scrollView = (ObservableScrollView) rootView;

      // The resource id is topic_root_ll and the field is topicRootLl; a failure message uses the
      // resource form.
      id = R.id.topic_root_ll;
      LinearLayout topicRootLl = ViewBindings.findChildViewById(rootView, id);
      if (topicRootLl == null) {
        break missingId;
      }

      id = R.id.tsText;
      TextView tsText = ViewBindings.findChildViewById(rootView, id);
      if (tsText == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as scrollView, so both fields point to
      // the same view.
      return new ActivityQaDeatlisScrollviewBinding((ObservableScrollView) rootView, answerCount1,
          commentLayout, deleteBto, entityLayout, entityTitleText, scrollView, topicRootLl, tsText);
    }
    // The numeric id of the failed lookup becomes its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
