/*
 * Binds the activity_like_list layout, whose root is a TwoRatioLayout holding an ImageView, a
 * RecyclerView and a CustomTextView, to typed fields. inflate builds the tree and calls bind. bind
 * finds the three children by id in order and throws a NullPointerException naming the first one
 * that is missing.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.ratioLayout.TwoRatioLayout;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.community.R;

public final class ActivityLikeListBinding implements ViewBinding {
  /**
   * Typed as TwoRatioLayout, matching the cast in bind, so the layout's root element must be a
   * TwoRatioLayout.
   */
  @NonNull
  private final TwoRatioLayout rootView;

  /**
   * The field is named detailBt, but its resource id is detail_bt; the two naming styles differ.
   */
  @NonNull
  public final ImageView detailBt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView titleName;

  /**
   * Private, so instances come only through bind, after all three lookups have succeeded.
   */
  private ActivityLikeListBinding(@NonNull TwoRatioLayout rootView, @NonNull ImageView detailBt,
      @NonNull RecyclerView recyclerView, @NonNull CustomTextView titleName) {
    this.rootView = rootView;
    this.detailBt = detailBt;
    this.recyclerView = recyclerView;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public TwoRatioLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so its return value is always the layout's own root.
    // Attaching happens only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_like_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLikeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Three lookups run in order: detail_bt, recyclerView, titleName. id holds the current one, so
    // whichever is missing first is the one named in the exception.
    missingId: {
      id = R.id.detail_bt;
      ImageView detailBt = ViewBindings.findChildViewById(rootView, id);
      if (detailBt == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleName;
      CustomTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // The cast to TwoRatioLayout runs last and throws a ClassCastException if the root is
      // another type.
      return new ActivityLikeListBinding((TwoRatioLayout) rootView, detailBt, recyclerView,
          titleName);
    }
    // e.g. "com.solbevio.community:id/detail_bt" when the back button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
