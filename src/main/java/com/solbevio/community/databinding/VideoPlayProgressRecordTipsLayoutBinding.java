/*
 * Wraps the video_play_progress_record_tips_layout layout: a LinearLayout root holding a TextView
 * and a TriangleView. The inflate overloads build the tree detached and pass its root to bind.
 * bind resolves tips_tv and then triangle, and throws, naming the first absent id, before any
 * binding is built.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.TriangleView;
import com.solbevio.community.R;

public final class VideoPlayProgressRecordTipsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TriangleView triangle;

  private VideoPlayProgressRecordTipsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tipsTv, @NonNull TriangleView triangle) {
    this.rootView = rootView;
    this.tipsTv = tipsTv;
    this.triangle = triangle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayProgressRecordTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayProgressRecordTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. Inflating attached would return
    // parent, and bind would then search and cast the parent instead of the layout root.
    View root = inflater.inflate(R.layout.video_play_progress_record_tips_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayProgressRecordTipsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.triangle;
      // A view with the triangle id that is not a TriangleView fails here with ClassCastException.
      TriangleView triangle = ViewBindings.findChildViewById(rootView, id);
      if (triangle == null) {
        break missingId;
      }

      return new VideoPlayProgressRecordTipsLayoutBinding((LinearLayout) rootView, tipsTv,
          triangle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
