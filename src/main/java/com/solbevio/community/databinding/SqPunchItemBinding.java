/*
 * Binds sq_punch_item, a LinearLayout row whose thirteen required children are seven TextViews,
 * two LinearLayouts, two ImageViews, a CircleImageView and a RecyclerView, all exposed as public
 * fields. Both inflate overloads end in bind, which can also be used alone on an already inflated
 * tree. bind resolves each child once and either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find. The binding only holds view
 * references; it sets no text, images, listeners or adapters itself.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.CircleImageView;
import com.solbevio.community.R;

public final class SqPunchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView hiddenText;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final ImageView moreImg;

  @NonNull
  public final LinearLayout oneImageLayout;

  @NonNull
  public final RecyclerView threeImageRecyclerView;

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

  private SqPunchItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout commentLayout,
      @NonNull TextView commentText, @NonNull TextView contentText, @NonNull TextView hiddenText,
      @NonNull TextView likeText, @NonNull ImageView moreImg, @NonNull LinearLayout oneImageLayout,
      @NonNull RecyclerView threeImageRecyclerView, @NonNull TextView tsText,
      @NonNull CircleImageView userHead, @NonNull TextView userName, @NonNull ImageView vTag,
      @NonNull TextView vTitleText) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.commentText = commentText;
    this.contentText = contentText;
    this.hiddenText = hiddenText;
    this.likeText = likeText;
    this.moreImg = moreImg;
    this.oneImageLayout = oneImageLayout;
    this.threeImageRecyclerView = threeImageRecyclerView;
    this.tsText = tsText;
    this.userHead = userHead;
    this.userName = userName;
    this.vTag = vTag;
    this.vTitleText = vTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqPunchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqPunchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so the returned view is always the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.sq_punch_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, so attaching requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqPunchItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go in declaration order, commentLayout first and vTitleText last; the first null
      // breaks out with id still set to that child, so if hiddenText and userName were both
      // missing the error would name hiddenText.
      id = R.id.commentLayout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.commentText;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.hiddenText;
      TextView hiddenText = ViewBindings.findChildViewById(rootView, id);
      if (hiddenText == null) {
        break missingId;
      }

      id = R.id.likeText;
      TextView likeText = ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
        break missingId;
      }

      id = R.id.moreImg;
      ImageView moreImg = ViewBindings.findChildViewById(rootView, id);
      if (moreImg == null) {
        break missingId;
      }

      id = R.id.oneImageLayout;
      LinearLayout oneImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneImageLayout == null) {
        break missingId;
      }

      id = R.id.threeImageRecyclerView;
      // The RecyclerView is only found here; no adapter or layout manager is set by this binding.
      RecyclerView threeImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (threeImageRecyclerView == null) {
        break missingId;
      }

      id = R.id.tsText;
      TextView tsText = ViewBindings.findChildViewById(rootView, id);
      if (tsText == null) {
        break missingId;
      }

      id = R.id.userHead;
      // The assignment casts the found view to CircleImageView, so a view of another class under
      // this id throws ClassCastException instead of reaching the error path.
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

      // Only reached when all thirteen lookups succeeded; the root cast requires a LinearLayout.
      return new SqPunchItemBinding((LinearLayout) rootView, commentLayout, commentText, contentText,
          hiddenText, likeText, moreImg, oneImageLayout, threeImageRecyclerView, tsText, userHead,
          userName, vTag, vTitleText);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
