/*
 * Binds the header row of the history list, whose root LinearLayout is exposed both as the private
 * root and as headLayout. bind takes headLayout straight from the root by casting. It then
 * resolves headText, the header_tag view and the isexpen_state_iv image, throwing a
 * NullPointerException naming the first one not found.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class HistoryItemHeadviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; both fields refer to the layout root.
   */
  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final TextView headText;

  /**
   * Typed as plain View, so any view class under header_tag passes bind.
   */
  @NonNull
  public final View headerTag;

  @NonNull
  public final ImageView isexpenStateIv;

  private HistoryItemHeadviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headLayout, @NonNull TextView headText, @NonNull View headerTag,
      @NonNull ImageView isexpenStateIv) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.headText = headText;
    this.headerTag = headerTag;
    this.isexpenStateIv = isexpenStateIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryItemHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryItemHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.history_item_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryItemHeadviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before the missing-view check can report anything.
      LinearLayout headLayout = (LinearLayout) rootView;

      id = R.id.headText;
      TextView headText = ViewBindings.findChildViewById(rootView, id);
      if (headText == null) {
        break missingId;
      }

      id = R.id.header_tag;
      View headerTag = ViewBindings.findChildViewById(rootView, id);
      if (headerTag == null) {
        break missingId;
      }

      id = R.id.isexpen_state_iv;
      ImageView isexpenStateIv = ViewBindings.findChildViewById(rootView, id);
      if (isexpenStateIv == null) {
        break missingId;
      }

      return new HistoryItemHeadviewBinding((LinearLayout) rootView, headLayout, headText,
          headerTag, isexpenStateIv);
    }
    // Only reached after a break. The message names whichever of headText, header_tag or
    // isexpen_state_iv was the first not found, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
