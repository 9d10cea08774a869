/*
 * Gives typed access to the CustomEditText and CustomTextView of the item_comments_dialog layout,
 * plus its LinearLayout root. inflate builds the tree and passes the root to bind. bind looks up
 * the two children by ID and builds the binding, or throws, naming the first one it cannot find.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.R;
import com.solbevio.code.view.edit.CustomEditText;
import com.solbevio.code.view.text.CustomTextView;

public final class ItemCommentsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditText findWebCommentEdit;

  @NonNull
  public final CustomTextView findWebCommentSumb;

  /**
   * Not found by ID: bind sets it to the root itself, so it and getRoot() are the same object.
   */
  @NonNull
  public final LinearLayout inputDilogRootView;

  private ItemCommentsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText findWebCommentEdit, @NonNull CustomTextView findWebCommentSumb,
      @NonNull LinearLayout inputDilogRootView) {
    this.rootView = rootView;
    this.findWebCommentEdit = findWebCommentEdit;
    this.findWebCommentSumb = findWebCommentSumb;
    this.inputDilogRootView = inputDilogRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static ItemCommentsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comments_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentsDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is reported below.
    int id;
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

      // The root is cast only after both lookups succeed. A missing child is therefore always
      // reported before a wrong root type could surface as ClassCastException.
      LinearLayout inputDilogRootView = (LinearLayout) rootView;

      return new ItemCommentsDialogBinding((LinearLayout) rootView, findWebCommentEdit,
          findWebCommentSumb, inputDilogRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
