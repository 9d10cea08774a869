/*
 * View binding for share_grid_view, holding its LinearLayout root and the RecyclerView
 * shareCommonRv. Both inflate overloads inflate the layout unattached, add it to the parent only
 * on request, and then hand the root to bind. bind looks up the one required child by id and
 * throws if it is absent.
 */
package com.solbevio.mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.mutual.R;

public final class ShareGridViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView shareCommonRv;

  private ShareGridViewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView shareCommonRv) {
    this.rootView = rootView;
    this.shareCommonRv = shareCommonRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the root view's layout params come from parent
    // without the view being added yet.
    View root = inflater.inflate(R.layout.share_grid_view, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareGridViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets a missing view break out to the shared error path while id still
    // holds the id that failed.
    missingId: {
      id = R.id.share_common_rv;
      RecyclerView shareCommonRv = ViewBindings.findChildViewById(rootView, id);
      if (shareCommonRv == null) {
        break missingId;
      }

      // The cast assumes the root of share_grid_view is a LinearLayout. Another root type throws
      // ClassCastException.
      return new ShareGridViewBinding((LinearLayout) rootView, shareCommonRv);
    }
    // Resolves the id to its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
