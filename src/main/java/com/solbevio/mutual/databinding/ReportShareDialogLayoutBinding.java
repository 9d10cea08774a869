/*
 * Binds the report_share_dialog_layout layout, whose LinearLayout root is also exposed as
 * itemShareButtomView. It holds two ImageViews, a title TextView, and a share_gridview child that
 * is wrapped in its own ShareCommonViewBinding. bind fills three of these by id lookup, takes the
 * nested one from ShareCommonViewBinding.bind, and uses the root itself for itemShareButtomView.
 * Both inflate overloads end in bind.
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

public final class ReportShareDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, so changes to its children or attributes show up through
   * getRoot too.
   */
  @NonNull
  public final LinearLayout itemShareButtomView;

  @NonNull
  public final ImageView reportPreveiwImg;

  @NonNull
  public final ImageView shareCloseIv;

  /**
   * A nested binding rather than a view; reach the share_gridview view itself through its getRoot.
   */
  @NonNull
  public final ShareCommonViewBinding shareGridview;

  @NonNull
  public final TextView shareTitleTv;

  /**
   * Only bind calls this, passing the root twice, once as rootView and once as
   * itemShareButtomView.
   */
  private ReportShareDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemShareButtomView, @NonNull ImageView reportPreveiwImg,
      @NonNull ImageView shareCloseIv, @NonNull ShareCommonViewBinding shareGridview,
      @NonNull TextView shareTitleTv) {
    this.rootView = rootView;
    this.itemShareButtomView = itemShareButtomView;
    this.reportPreveiwImg = reportPreveiwImg;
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
  public static ReportShareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root with addView when attachToParent is true, in which case
   * parent must not be null.
   */
  @NonNull
  public static ReportShareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.report_share_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportShareDialogLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // No id lookup happens here: the root itself is cast, so a root that is not a LinearLayout
      // throws ClassCastException before any child is checked.
      LinearLayout itemShareButtomView = (LinearLayout) rootView;

      id = R.id.report_preveiw_img;
      ImageView reportPreveiwImg = ViewBindings.findChildViewById(rootView, id);
      if (reportPreveiwImg == null) {
        break missingId;
      }

      id = R.id.share_close_iv;
      ImageView shareCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (shareCloseIv == null) {
        break missingId;
      }

      id = R.id.share_gridview;
      // Found as a plain View because only ShareCommonViewBinding.bind needs it.
      View shareGridview = ViewBindings.findChildViewById(rootView, id);
      if (shareGridview == null) {
        break missingId;
      }
      // The nested bind runs before share_title_tv is looked up, so whatever it throws comes
      // before any missing title is reported.
      ShareCommonViewBinding binding_shareGridview = ShareCommonViewBinding.bind(shareGridview);

      id = R.id.share_title_tv;
      TextView shareTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTitleTv == null) {
        break missingId;
      }

      return new ReportShareDialogLayoutBinding((LinearLayout) rootView, itemShareButtomView,
          reportPreveiwImg, shareCloseIv, binding_shareGridview, shareTitleTv);
    }
    // Turns the failing id into its resource name, or throws Resources.NotFoundException if the id
    // is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
