/*
 * Binds the collect_qa_reclerview_item layout: a LinearLayout root with five TextViews and a
 * CircleImageView, all required. Callers inflate a fresh root or pass an existing one to bind.
 * bind resolves the six ids in order and returns the binding only when every lookup succeeds. The
 * first failed lookup ends in a NullPointerException carrying that view's resource name.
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
import com.solbevio.community.R;

public final class CollectQaReclerviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView canText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CircleImageView userHead;

  @NonNull
  public final TextView userName;

  /**
   * Private constructor whose only caller is bind, so each argument has already been checked for
   * null.
   */
  private CollectQaReclerviewItemBinding(@NonNull LinearLayout rootView, @NonNull TextView canText,
      @NonNull TextView contentText, @NonNull TextView timeText, @NonNull TextView titleText,
      @NonNull CircleImageView userHead, @NonNull TextView userName) {
    this.rootView = rootView;
    this.canText = canText;
    this.contentText = contentText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.userHead = userHead;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectQaReclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, nothing attached, and no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectQaReclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the root gets layout parameters suited to that
    // parent. addView then attaches it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.collect_qa_reclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectQaReclerviewItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id set to that view's id.
    int id;
    // The order of lookups decides the reported id: if canText and userHead are both absent, the
    // message names canText because it is checked first.
    missingId: {
      id = R.id.canText;
      TextView canText = ViewBindings.findChildViewById(rootView, id);
      if (canText == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.userHead;
      CircleImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Only the root is cast here; a root that is not a LinearLayout throws ClassCastException
      // after all six lookups have passed.
      return new CollectQaReclerviewItemBinding((LinearLayout) rootView, canText, contentText,
          timeText, titleText, userHead, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
