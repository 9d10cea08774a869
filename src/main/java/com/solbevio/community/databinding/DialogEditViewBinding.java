/*
 * Binds dialog_edit_view, a LinearLayout holding a CustomEditText and a CustomTextView, to two
 * fields. inflate builds the view and passes it to bind. bind resolves find_web_comment_edit, then
 * find_web_comment_sumb, and throws with the resource name of the first one it cannot find.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.edit.CustomEditText;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.community.R;

public final class DialogEditViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditText findWebCommentEdit;

  @NonNull
  public final CustomTextView findWebCommentSumb;

  private DialogEditViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText findWebCommentEdit,
      @NonNull CustomTextView findWebCommentSumb) {
    this.rootView = rootView;
    this.findWebCommentEdit = findWebCommentEdit;
    this.findWebCommentSumb = findWebCommentSumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching happens on the following
    // lines, so the view passed to bind stays the dialog's own root.
    View root = inflater.inflate(R.layout.dialog_edit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditViewBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the ID that failed. For example, an absent find_web_comment_sumb
    // puts its resource name in the message, while an absent find_web_comment_edit stops the
    // search before find_web_comment_sumb is tried.
    missingId: {
      id = R.id.find_web_comment_edit;
      CustomEditText findWebCommentEdit = ViewBindings.findChildViewById(rootView, id);
      if (findWebCommentEdit == null) {
        break missingId;
      }

      id = R.id.find_web_comment_sumb;
      CustomTextView findWebCommentSumb = ViewBindings.findChildViewById(rootView, id);
      if (findWebCommentSumb == null) {
        break missingId;
      }

      return new DialogEditViewBinding((LinearLayout) rootView, findWebCommentEdit,
          findWebCommentSumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
