/*
 * Binds the sticker-detail layout, rooted in a TwoRatioLayout, exposing a comment list, a comment
 * input area, a delete button and a title. inflate creates the views and calls bind, which checks
 * six ids in order and builds the holder only when all are found; otherwise it throws naming the
 * first missing id.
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

import com.solbevio.code.view.ratioLayout.TwoRatioLayout;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.community.R;

public final class ActivityStickerDetailBinding implements ViewBinding {
  @NonNull
  private final TwoRatioLayout rootView;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final RecyclerView commentRecyclerView;

  @NonNull
  public final ImageView deleteBto;

  /**
   * Typed as TextView, so any TextView subclass in the layout, such as an EditText, satisfies the
   * lookup, but callers see only TextView methods.
   */
  @NonNull
  public final TextView findWebCommentEdit;

  @NonNull
  public final TextView findWebCommentSumb;

  @NonNull
  public final CustomTextView titleName;

  /**
   * Private, so every instance comes from bind after all six references have been checked for
   * null.
   */
  private ActivityStickerDetailBinding(@NonNull TwoRatioLayout rootView,
      @NonNull LinearLayout commentLayout, @NonNull RecyclerView commentRecyclerView,
      @NonNull ImageView deleteBto, @NonNull TextView findWebCommentEdit,
      @NonNull TextView findWebCommentSumb, @NonNull CustomTextView titleName) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.commentRecyclerView = commentRecyclerView;
    this.deleteBto = deleteBto;
    this.findWebCommentEdit = findWebCommentEdit;
    this.findWebCommentSumb = findWebCommentSumb;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public TwoRatioLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStickerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the returned view is its own root; attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sticker_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStickerDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.commentLayout;
      LinearLayout commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }

      // This lookup and the two comment-input lookups use underscored resource ids such as
      // comment_recycler_view, and errors report those names rather than the camel-case field
      // names.
      id = R.id.comment_recycler_view;
      RecyclerView commentRecyclerView = rootView.findViewById(id);
      if (commentRecyclerView == null) {
        break missingId;
      }

      id = R.id.deleteBto;
      ImageView deleteBto = rootView.findViewById(id);
      if (deleteBto == null) {
        break missingId;
      }

      id = R.id.find_web_comment_edit;
      TextView findWebCommentEdit = rootView.findViewById(id);
      if (findWebCommentEdit == null) {
        break missingId;
      }

      id = R.id.find_web_comment_sumb;
      TextView findWebCommentSumb = rootView.findViewById(id);
      if (findWebCommentSumb == null) {
        break missingId;
      }

      id = R.id.titleName;
      CustomTextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      // The cast requires the root to be a TwoRatioLayout; otherwise ClassCastException is thrown
      // even though all six children were found.
      return new ActivityStickerDetailBinding((TwoRatioLayout) rootView, commentLayout,
          commentRecyclerView, deleteBto, findWebCommentEdit, findWebCommentSumb, titleName);
    }
    // If only the title is missing, five lookups succeed first and the message ends in
    // :id/titleName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
