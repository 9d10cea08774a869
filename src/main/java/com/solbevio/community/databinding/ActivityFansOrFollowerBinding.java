/*
 * Binds the activity_fans_or_follower layout, whose root is a TwoRatioLayout, to three typed
 * fields: an ImageView, an LRecyclerView list and a title TextView. Both inflate overloads end in
 * bind, which looks up the children by id in the order detail_bt, recyclerView, titleName and
 * throws on the first one not found. The instance keeps the root for getRoot and the children as
 * final fields.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.code.view.ratioLayout.TwoRatioLayout;
import com.solbevio.community.R;

public final class ActivityFansOrFollowerBinding implements ViewBinding {
  @NonNull
  private final TwoRatioLayout rootView;

  /**
   * Found in bind under the resource id detail_bt.
   */
  @NonNull
  public final ImageView detailBt;

  /**
   * Typed as LRecyclerView, not the plain RecyclerView used by other layouts, so the view with id
   * recyclerView in this layout has to be that class.
   */
  @NonNull
  public final LRecyclerView recyclerView;

  @NonNull
  public final TextView titleName;

  private ActivityFansOrFollowerBinding(@NonNull TwoRatioLayout rootView,
      @NonNull ImageView detailBt, @NonNull LRecyclerView recyclerView,
      @NonNull TextView titleName) {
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
  public static ActivityFansOrFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFansOrFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; it is attached below only when
    // attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.activity_fans_or_follower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFansOrFollowerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.detail_bt;
      ImageView detailBt = ViewBindings.findChildViewById(rootView, id);
      if (detailBt == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      LRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // The root is cast to TwoRatioLayout; a layout whose top view is any other class throws
      // ClassCastException here even though all children were found.
      return new ActivityFansOrFollowerBinding((TwoRatioLayout) rootView, detailBt, recyclerView,
          titleName);
    }
    // id holds the id of the lookup that failed; for example, if detail_bt was found but the list
    // was not, it is R.id.recyclerView and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
