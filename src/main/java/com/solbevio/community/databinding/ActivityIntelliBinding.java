/*
 * Binds the intelli layout, a TwoRatioLayout root holding an LRecyclerView and a CustomTextView
 * title, to final fields. inflate builds the hierarchy and hands its root to bind, which resolves
 * the two ids in turn and throws if either is absent.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.code.view.ratioLayout.TwoRatioLayout;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.community.R;

public final class ActivityIntelliBinding implements ViewBinding {
  @NonNull
  private final TwoRatioLayout rootView;

  @NonNull
  public final LRecyclerView recyclerView;

  @NonNull
  public final CustomTextView titleName;

  private ActivityIntelliBinding(@NonNull TwoRatioLayout rootView,
      @NonNull LRecyclerView recyclerView, @NonNull CustomTextView titleName) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public TwoRatioLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntelliBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntelliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_intelli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntelliBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // The list is checked first, so when both views are absent the error names recyclerView.
      id = R.id.recyclerView;
      LRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleName;
      CustomTextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      // Casting requires the root to be a TwoRatioLayout.
      return new ActivityIntelliBinding((TwoRatioLayout) rootView, recyclerView, titleName);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing title yields
    // a message ending in :id/titleName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
