/*
 * Gives typed access to the four text views of the dilog_common_confirm_layout layout. inflate
 * builds the tree and passes its root to bind. bind finds canle_dilog_tv, content_dilog_tv,
 * content_tv and sure_dilog_tv in that order and returns only once all four exist; otherwise it
 * throws with the first missing ID. DilogCommonLayoutBinding binds the same four IDs, so the two
 * classes differ only in the layout they inflate.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.R;

public final class DilogCommonConfirmLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView canleDilogTv;

  @NonNull
  public final TextView contentDilogTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView sureDilogTv;

  private DilogCommonConfirmLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView canleDilogTv, @NonNull TextView contentDilogTv, @NonNull TextView contentTv,
      @NonNull TextView sureDilogTv) {
    this.rootView = rootView;
    this.canleDilogTv = canleDilogTv;
    this.contentDilogTv = contentDilogTv;
    this.contentTv = contentTv;
    this.sureDilogTv = sureDilogTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DilogCommonConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DilogCommonConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The explicit addView below performs any attaching and
    // fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.dilog_common_confirm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DilogCommonConfirmLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so exiting this block by break carries the failed ID to the
    // message built below.
    missingId: {
      id = R.id.canle_dilog_tv;
      TextView canleDilogTv = ViewBindings.findChildViewById(rootView, id);
      if (canleDilogTv == null) {
        break missingId;
      }

      id = R.id.content_dilog_tv;
      TextView contentDilogTv = ViewBindings.findChildViewById(rootView, id);
      if (contentDilogTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.sure_dilog_tv;
      TextView sureDilogTv = ViewBindings.findChildViewById(rootView, id);
      if (sureDilogTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child is found. A root of another
      // type fails with ClassCastException at this point.
      return new DilogCommonConfirmLayoutBinding((LinearLayout) rootView, canleDilogTv,
          contentDilogTv, contentTv, sureDilogTv);
    }
    // Example: a layout lacking only sure_dilog_tv passes the first three checks, breaks at the
    // fourth, and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
