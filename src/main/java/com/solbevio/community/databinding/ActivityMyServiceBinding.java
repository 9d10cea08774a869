/*
 * Binds the activity_my_service layout, whose root is a TwoRatioLayout, to five children: two
 * TextViews, two ImageViews and an LRecyclerView. inflate inflates the tree and optionally
 * attaches it, then bind looks up the children in field order and passes them to the private
 * constructor. Any absent id stops bind with a NullPointerException naming that id.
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

public final class ActivityMyServiceBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the children, it is never looked up by id.
   */
  @NonNull
  private final TwoRatioLayout rootView;

  @NonNull
  public final TextView barTitleText;

  @NonNull
  public final ImageView more;

  @NonNull
  public final LRecyclerView recyclerView;

  @NonNull
  public final ImageView remindImg;

  @NonNull
  public final TextView remindText;

  private ActivityMyServiceBinding(@NonNull TwoRatioLayout rootView,
      @NonNull TextView barTitleText, @NonNull ImageView more,
      @NonNull LRecyclerView recyclerView, @NonNull ImageView remindImg,
      @NonNull TextView remindText) {
    this.rootView = rootView;
    this.barTitleText = barTitleText;
    this.more = more;
    this.recyclerView = recyclerView;
    this.remindImg = remindImg;
    this.remindText = remindText;
  }

  @Override
  @NonNull
  public TwoRatioLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the manual addView below attaches it, so the
    // returned view is always the inflated root.
    View root = inflater.inflate(R.layout.activity_my_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyServiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.barTitleText;
      TextView barTitleText = ViewBindings.findChildViewById(rootView, id);
      if (barTitleText == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Other layouts use the same id name, but the lookup only searches this root's descendants,
      // so a recyclerView elsewhere is never picked up.
      LRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remindImg;
      ImageView remindImg = ViewBindings.findChildViewById(rootView, id);
      if (remindImg == null) {
        break missingId;
      }

      id = R.id.remindText;
      TextView remindText = ViewBindings.findChildViewById(rootView, id);
      if (remindText == null) {
        break missingId;
      }

      // Reached once all five lookups succeed. The root cast throws ClassCastException if the root
      // is not a TwoRatioLayout.
      return new ActivityMyServiceBinding((TwoRatioLayout) rootView, barTitleText, more,
          recyclerView, remindImg, remindText);
    }
    // For example, with barTitleText and more present but the recycler absent, three lookups run
    // and the message names R.id.recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
