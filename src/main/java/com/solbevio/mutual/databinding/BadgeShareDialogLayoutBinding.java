/*
 * Binds the badge_share_dialog_layout layout: a LinearLayout root, an ImageView, a TextView and a
 * nested ShareGridViewBinding built from the view with id share_gridview. inflate builds the tree
 * and hands it to bind. bind resolves the children in order and throws, naming the first id it
 * cannot find.
 */
package com.solbevio.mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.mutual.R;

public final class BadgeShareDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the root view itself to this field, so it and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout itemShareButtomView;

  @NonNull
  public final ImageView shareCloseIv;

  /**
   * Nested binding for the grid view; that view's own children are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final ShareGridViewBinding shareGridview;

  @NonNull
  public final TextView shareTitleTv;

  private BadgeShareDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemShareButtomView, @NonNull ImageView shareCloseIv,
      @NonNull ShareGridViewBinding shareGridview, @NonNull TextView shareTitleTv) {
    this.rootView = rootView;
    this.itemShareButtomView = itemShareButtomView;
    this.shareCloseIv = shareCloseIv;
    this.shareGridview = shareGridview;
    this.shareTitleTv = shareTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeShareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeShareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.badge_share_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeShareDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used directly with no lookup and no change to id, so it is never reported as
      // missing; a root that is not a LinearLayout fails here with ClassCastException before any
      // id is checked.
      LinearLayout itemShareButtomView = (LinearLayout) rootView;

      id = R.id.share_close_iv;
      ImageView shareCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (shareCloseIv == null) {
        break missingId;
      }

      id = R.id.share_gridview;
      // Looked up as a plain View and wrapped by ShareGridViewBinding.bind only once it is known
      // to exist.
      View shareGridview = ViewBindings.findChildViewById(rootView, id);
      if (shareGridview == null) {
        break missingId;
      }
      // The wrap runs before share_title_tv is checked, so the nested binding is built even when
      // the title lookup fails afterwards.
      ShareGridViewBinding binding_shareGridview = ShareGridViewBinding.bind(shareGridview);

      id = R.id.share_title_tv;
      TextView shareTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTitleTv == null) {
        break missingId;
      }

      return new BadgeShareDialogLayoutBinding((LinearLayout) rootView, itemShareButtomView,
          shareCloseIv, binding_shareGridview, shareTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
