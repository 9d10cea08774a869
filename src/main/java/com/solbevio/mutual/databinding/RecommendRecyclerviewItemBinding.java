/*
 * Binds the recommend_recyclerview_item layout: a LinearLayout root with a CircleImageView head
 * and four TextViews, namely the curr, goal, invite and nike texts. bind finds the five children
 * by id and builds the instance, and the inflate overloads create the tree first and then call
 * bind.
 */
package com.solbevio.mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.CircleImageView;
import com.solbevio.mutual.R;

public final class RecommendRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currText;

  @NonNull
  public final TextView goalText;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final TextView inviteText;

  @NonNull
  public final TextView nikeText;

  /**
   * Private, so each instance is made by bind with five views already checked for null.
   */
  private RecommendRecyclerviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currText, @NonNull TextView goalText,
      @NonNull CircleImageView headImg, @NonNull TextView inviteText,
      @NonNull TextView nikeText) {
    this.rootView = rootView;
    this.currText = currText;
    this.goalText = goalText;
    this.headImg = headImg;
    this.inviteText = inviteText;
    this.nikeText = nikeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from XML are not built and nothing is
   * attached.
   */
  @NonNull
  public static RecommendRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added with addView only when attachToParent is true; parent
   * must then be non-null.
   */
  @NonNull
  public static RecommendRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recommend_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind follows addView, a missing child throws after the root has already joined
    // parent.
    return bind(root);
  }

  /**
   * Looks up the five ids below rootView in field order and reports the first one missing. For
   * example, if headImg is absent, id stays R.id.headImg, and inviteText and nikeText are not
   * checked.
   */
  @NonNull
  public static RecommendRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.currText;
      TextView currText = ViewBindings.findChildViewById(rootView, id);
      if (currText == null) {
        break missingId;
      }

      id = R.id.goalText;
      TextView goalText = ViewBindings.findChildViewById(rootView, id);
      if (goalText == null) {
        break missingId;
      }

      id = R.id.headImg;
      CircleImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.inviteText;
      TextView inviteText = ViewBindings.findChildViewById(rootView, id);
      if (inviteText == null) {
        break missingId;
      }

      id = R.id.nikeText;
      TextView nikeText = ViewBindings.findChildViewById(rootView, id);
      if (nikeText == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all five lookups succeed, and it throws
      // ClassCastException for any other root type.
      return new RecommendRecyclerviewItemBinding((LinearLayout) rootView, currText, goalText,
          headImg, inviteText, nikeText);
    }
    // getResourceName gives the readable resource name for the failing id, or throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
