/*
 * Holds typed references to the topic-details layout: a RelativeLayout root with an empty-state
 * container and its tip text, a TextView used as a button, and an LRecyclerView. inflate produces
 * the root and hands it to bind, which resolves four ids in order and throws on the first one
 * missing.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.community.R;

public final class ActivityTopicDetalisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The binding sets no visibility on the empty-state views; it only exposes them.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTipText;

  @NonNull
  public final TextView partBto;

  @NonNull
  public final LRecyclerView recyclerView;

  private ActivityTopicDetalisBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull TextView emptyTipText, @NonNull TextView partBto,
      @NonNull LRecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.emptyTipText = emptyTipText;
    this.partBto = partBto;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicDetalisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicDetalisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_topic_detalis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicDetalisBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // Order matters only for reporting: with several views absent, the earliest here, starting
      // with emptyLayout, is named.
      id = R.id.emptyLayout;
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.emptyTipText;
      TextView emptyTipText = rootView.findViewById(id);
      if (emptyTipText == null) {
        break missingId;
      }

      id = R.id.partBto;
      TextView partBto = rootView.findViewById(id);
      if (partBto == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      LRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout, or the cast throws ClassCastException.
      return new ActivityTopicDetalisBinding((RelativeLayout) rootView, emptyLayout, emptyTipText,
          partBto, recyclerView);
    }
    // id is whichever lookup broke out, e.g. R.id.partBto when only the button is missing, giving
    // a message ending in :id/partBto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
