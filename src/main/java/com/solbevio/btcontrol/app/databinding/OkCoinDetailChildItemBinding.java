/*
 * Binds a LinearLayout-rooted item layout to its three TextViews for content, point and time.
 * inflate creates the view tree and hands its root to bind. bind checks contentText, pointText and
 * timeText in that order and stops at the first missing one with a NullPointerException that names
 * it.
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

public final class OkCoinDetailChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView pointText;

  @NonNull
  public final TextView timeText;

  /**
   * Private; every argument comes from a lookup in bind that has already been checked against
   * null.
   */
  private OkCoinDetailChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentText, @NonNull TextView pointText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.pointText = pointText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OkCoinDetailChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OkCoinDetailChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ok_coin_detail_child_item, parent, false);
    // parent must be non-null when attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OkCoinDetailChildItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.pointText;
      TextView pointText = ViewBindings.findChildViewById(rootView, id);
      if (pointText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with a different root type fails here with
      // ClassCastException.
      return new OkCoinDetailChildItemBinding((LinearLayout) rootView, contentText, pointText,
          timeText);
    }
    // Only reached through a break. For example, if contentText and pointText resolve but timeText
    // does not, the message carries the resource name of R.id.timeText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
