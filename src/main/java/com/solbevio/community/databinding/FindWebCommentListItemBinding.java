/*
 * Holds typed references to the four views of R.layout.find_web_comment_list_item through view
 * binding. Three are CustomTextView and one is CircleImageView, both from com.solbevio.code.view,
 * under a LinearLayout root. The inflate overloads create the tree, attach it by addView only on
 * request, and then call bind. bind resolves the content, image, name and time views in that order
 * and returns a holder only when all four are found; otherwise it throws a NullPointerException
 * naming the first missing id. Field names are camelCase while the layout ids are snake_case, such
 * as find_web_comment_content.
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

import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.community.R;

public final class FindWebCommentListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView findWebCommentContent;

  @NonNull
  public final CircleImageView findWebCommentImg;

  @NonNull
  public final CustomTextView findWebCommentName;

  @NonNull
  public final CustomTextView findWebCommentTime;

  private FindWebCommentListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView findWebCommentContent, @NonNull CircleImageView findWebCommentImg,
      @NonNull CustomTextView findWebCommentName, @NonNull CustomTextView findWebCommentTime) {
    this.rootView = rootView;
    this.findWebCommentContent = findWebCommentContent;
    this.findWebCommentImg = findWebCommentImg;
    this.findWebCommentName = findWebCommentName;
    this.findWebCommentTime = findWebCommentTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindWebCommentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindWebCommentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false uses parent only for layout params; addView attaches afterwards
    // and throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.find_web_comment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindWebCommentListItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.find_web_comment_content;
      // The lookup result is cast to CustomTextView on assignment, so a plain TextView under this
      // id throws ClassCastException instead of taking the missing-view path.
      CustomTextView findWebCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (findWebCommentContent == null) {
        break missingId;
      }

      id = R.id.find_web_comment_img;
      // If the image view is absent, id holds R.id.find_web_comment_img at the break, and the
      // message names that id even when name and time are also missing.
      CircleImageView findWebCommentImg = ViewBindings.findChildViewById(rootView, id);
      if (findWebCommentImg == null) {
        break missingId;
      }

      id = R.id.find_web_comment_name;
      CustomTextView findWebCommentName = ViewBindings.findChildViewById(rootView, id);
      if (findWebCommentName == null) {
        break missingId;
      }

      id = R.id.find_web_comment_time;
      CustomTextView findWebCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (findWebCommentTime == null) {
        break missingId;
      }

      // All four views exist at this point; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new FindWebCommentListItemBinding((LinearLayout) rootView, findWebCommentContent,
          findWebCommentImg, findWebCommentName, findWebCommentTime);
    }
    // Reached only via a break. getResourceName turns the failing id into its package:type/entry
    // form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
