/*
 * Binds a small layout whose LinearLayout root is itself exposed as llLoadMore and which contains
 * one required text view, tv_load_status. inflate builds the tree, and bind casts the root and
 * finds that child. If the child is absent, bind throws a NullPointerException with its resource
 * name.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class LayoutLoadMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLoadMore;

  @NonNull
  public final TextView tvLoadStatus;

  private LayoutLoadMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLoadMore,
      @NonNull TextView tvLoadStatus) {
    this.rootView = rootView;
    this.llLoadMore = llLoadMore;
    this.tvLoadStatus = tvLoadStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadMoreBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the first missing view can be reported below.
    int id;
    missingId: {
      // The root is the llLoadMore view, so it is cast rather than searched; this cast runs before
      // id is first assigned, and a wrong root type throws ClassCastException instead of reaching
      // the report below.
      LinearLayout llLoadMore = (LinearLayout) rootView;

      id = R.id.tv_load_status;
      TextView tvLoadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadStatus == null) {
        break missingId;
      }

      // rootView and llLoadMore are passed the same object.
      return new LayoutLoadMoreBinding((LinearLayout) rootView, llLoadMore, tvLoadStatus);
    }
    // id here always holds tv_load_status's ID, the only lookup that can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
