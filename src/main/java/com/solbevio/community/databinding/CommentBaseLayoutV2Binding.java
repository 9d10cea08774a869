/*
 * Binds the comment_base_layout_v2 views: a LinearLayout root, four inner LinearLayouts and three
 * TextViews. The layout shares the article_bottom_comment_ll, find_web_collect and find_web_lick
 * IDs with comment_base_layout. In place of that layout's comment and propagate texts it has
 * input_txt_tv, collect_ll, dianzan_ll and to_fast_encourage_tv. inflate builds the tree and hands
 * it to bind, which checks each required child in order and throws on the first one missing, and
 * the root doubles as likeCommentCountParent.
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

public final class CommentBaseLayoutV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout articleBottomCommentLl;

  @NonNull
  public final LinearLayout collectLl;

  @NonNull
  public final LinearLayout dianzanLl;

  @NonNull
  public final TextView findWebCollect;

  @NonNull
  public final TextView findWebLick;

  @NonNull
  public final TextView inputTxtTv;

  @NonNull
  public final LinearLayout likeCommentCountParent;

  /**
   * Typed as LinearLayout; the lookup result is assigned to that type, so a different view class
   * at this ID fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout toFastEncourageTv;

  /**
   * Private; bind is the only caller and passes the root twice, as rootView and as
   * likeCommentCountParent.
   */
  private CommentBaseLayoutV2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout articleBottomCommentLl, @NonNull LinearLayout collectLl,
      @NonNull LinearLayout dianzanLl, @NonNull TextView findWebCollect,
      @NonNull TextView findWebLick, @NonNull TextView inputTxtTv,
      @NonNull LinearLayout likeCommentCountParent, @NonNull LinearLayout toFastEncourageTv) {
    this.rootView = rootView;
    this.articleBottomCommentLl = articleBottomCommentLl;
    this.collectLl = collectLl;
    this.dianzanLl = dianzanLl;
    this.findWebCollect = findWebCollect;
    this.findWebLick = findWebLick;
    this.inputTxtTv = inputTxtTv;
    this.likeCommentCountParent = likeCommentCountParent;
    this.toFastEncourageTv = toFastEncourageTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentBaseLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, and its XML layout params apply only once the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentBaseLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root; attaching is done separately below.
    View root = inflater.inflate(R.layout.comment_base_layout_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static CommentBaseLayoutV2Binding bind(@NonNull View rootView) {
    // The last ID assigned before a break is the one reported.
    int id;
    missingId: {
      id = R.id.article_bottom_comment_ll;
      LinearLayout articleBottomCommentLl = ViewBindings.findChildViewById(rootView, id);
      if (articleBottomCommentLl == null) {
        break missingId;
      }

      id = R.id.collect_ll;
      LinearLayout collectLl = ViewBindings.findChildViewById(rootView, id);
      if (collectLl == null) {
        break missingId;
      }

      id = R.id.dianzan_ll;
      LinearLayout dianzanLl = ViewBindings.findChildViewById(rootView, id);
      if (dianzanLl == null) {
        break missingId;
      }

      id = R.id.find_web_collect;
      TextView findWebCollect = ViewBindings.findChildViewById(rootView, id);
      if (findWebCollect == null) {
        break missingId;
      }

      id = R.id.find_web_lick;
      TextView findWebLick = ViewBindings.findChildViewById(rootView, id);
      if (findWebLick == null) {
        break missingId;
      }

      id = R.id.input_txt_tv;
      TextView inputTxtTv = ViewBindings.findChildViewById(rootView, id);
      if (inputTxtTv == null) {
        break missingId;
      }

      // The root fills this field directly; id still holds R.id.input_txt_tv here, but no break
      // can follow from this step.
      LinearLayout likeCommentCountParent = (LinearLayout) rootView;

      id = R.id.to_fast_encourage_tv;
      LinearLayout toFastEncourageTv = ViewBindings.findChildViewById(rootView, id);
      if (toFastEncourageTv == null) {
        break missingId;
      }

      // Reached only when all seven child lookups succeeded.
      return new CommentBaseLayoutV2Binding((LinearLayout) rootView, articleBottomCommentLl,
          collectLl, dianzanLl, findWebCollect, findWebLick, inputTxtTv, likeCommentCountParent,
          toFastEncourageTv);
    }
    // Turns the failing ID into its resource name; a missing dianzan_ll, for example, is named in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
