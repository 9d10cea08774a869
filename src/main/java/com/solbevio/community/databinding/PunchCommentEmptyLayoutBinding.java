/*
 * Binds the layout shown when a comment list is empty: a LinearLayout root, reused as
 * emptyCommentLayout, holding a tip TextView and a second TextView with id to_guli_tv. inflate
 * creates the tree and bind resolves the two children once, throwing when either is absent, so
 * callers get fixed non-null references. PunchDetalisScrollviewLayoutBindingImpl calls this bind
 * on one of its included views.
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

public final class PunchCommentEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyCommentLayout;

  @NonNull
  public final TextView emptyTipText;

  @NonNull
  public final TextView toGuliTv;

  private PunchCommentEmptyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyCommentLayout, @NonNull TextView emptyTipText,
      @NonNull TextView toGuliTv) {
    this.rootView = rootView;
    this.emptyCommentLayout = emptyCommentLayout;
    this.emptyTipText = emptyTipText;
    this.toGuliTv = toGuliTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PunchCommentEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PunchCommentEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the view is added afterwards when attachToParent
    // is true, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.punch_comment_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PunchCommentEmptyLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // emptyCommentLayout is the root itself, so getRoot and this field return the same view.
      LinearLayout emptyCommentLayout = (LinearLayout) rootView;

      // emptyTipText is checked before to_guli_tv; if both are missing, the exception names only
      // emptyTipText.
      id = R.id.emptyTipText;
      TextView emptyTipText = ViewBindings.findChildViewById(rootView, id);
      if (emptyTipText == null) {
        break missingId;
      }

      id = R.id.to_guli_tv;
      TextView toGuliTv = ViewBindings.findChildViewById(rootView, id);
      if (toGuliTv == null) {
        break missingId;
      }

      return new PunchCommentEmptyLayoutBinding((LinearLayout) rootView, emptyCommentLayout,
          emptyTipText, toGuliTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
