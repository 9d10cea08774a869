/*
 * Binds the class_ranking_recyclerview_item layout: a LinearLayout root with a CircleImageView, a
 * plain TextView and three CustomTextView children, all required. inflate builds the root and
 * delegates to bind, which resolves the five ids in order. bind constructs the binding only when
 * every id is found; otherwise it throws a NullPointerException carrying the resource name of the
 * first missing id.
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

import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.community.R;

public final class ClassRankingRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView headImg;

  /**
   * Declared as CustomTextView, so a plain TextView carrying this id in the layout would make the
   * typed assignment in bind fail with ClassCastException. The same holds for loseWeight and
   * rankText.
   */
  @NonNull
  public final CustomTextView loseAxunge;

  @NonNull
  public final CustomTextView loseWeight;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final CustomTextView rankText;

  private ClassRankingRecyclerviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView headImg, @NonNull CustomTextView loseAxunge,
      @NonNull CustomTextView loseWeight, @NonNull TextView nickName,
      @NonNull CustomTextView rankText) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.loseAxunge = loseAxunge;
    this.loseWeight = loseWeight;
    this.nickName = nickName;
    this.rankText = rankText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassRankingRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is not attached and gets no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassRankingRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent to get matching layout parameters, and attached only by addView;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.class_ranking_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassRankingRecyclerviewItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id set to that view's id.
    int id;
    missingId: {
      id = R.id.headImg;
      CircleImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.loseAxunge;
      CustomTextView loseAxunge = ViewBindings.findChildViewById(rootView, id);
      if (loseAxunge == null) {
        break missingId;
      }

      id = R.id.loseWeight;
      CustomTextView loseWeight = ViewBindings.findChildViewById(rootView, id);
      if (loseWeight == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.rankText;
      CustomTextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      return new ClassRankingRecyclerviewItemBinding((LinearLayout) rootView, headImg, loseAxunge,
          loseWeight, nickName, rankText);
    }
    // Turns the id into its resource name, for example one ending in id/headImg when the first
    // lookup failed. An id unknown to the resources makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
