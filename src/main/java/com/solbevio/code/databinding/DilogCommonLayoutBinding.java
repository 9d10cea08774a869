/*
 * Gives typed access to the four text views of the dilog_common_layout layout through inflate or
 * bind. inflate creates the tree and forwards its root to bind. bind resolves canle_dilog_tv,
 * content_dilog_tv, content_tv and sure_dilog_tv by ID and either constructs the binding with all
 * of them or throws. DilogCommonConfirmLayoutBinding uses the same IDs, so changing an ID name
 * affects both classes.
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

public final class DilogCommonLayoutBinding implements ViewBinding {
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

  private DilogCommonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView canleDilogTv, @NonNull TextView contentDilogTv,
      @NonNull TextView contentTv, @NonNull TextView sureDilogTv) {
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
  public static DilogCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DilogCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps parent-derived layout params without adding the view.
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dilog_common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DilogCommonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check skips construction and falls to the throw, with id set to the lookup
    // that just failed.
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

      // The cast happens only after all four children are found, so a root that is not a
      // LinearLayout is reported as ClassCastException rather than a missing view.
      return new DilogCommonLayoutBinding((LinearLayout) rootView, canleDilogTv, contentDilogTv,
          contentTv, sureDilogTv);
    }
    // Example: if content_dilog_tv is absent, the loop stops there even when later IDs are also
    // missing, and only R.id.content_dilog_tv is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
