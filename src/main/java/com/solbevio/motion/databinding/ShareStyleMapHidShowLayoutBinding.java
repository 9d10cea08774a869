/*
 * Binds share_style_map_hid_show_layout, whose LinearLayout root holds an icon ImageView and a
 * TextView. bind checks show_icon_iv and then show_txt_tv, and builds the binding only when both
 * exist. The first one missing is reported by resource name in a NullPointerException.
 */
package com.solbevio.motion.databinding;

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

import com.solbevio.motion.R;

public final class ShareStyleMapHidShowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView showIconIv;

  /**
   * Same object as getRoot(). bind assigns the root view itself here, not a looked-up child.
   */
  @NonNull
  public final LinearLayout showRootLl;

  @NonNull
  public final TextView showTxtTv;

  private ShareStyleMapHidShowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView showIconIv, @NonNull LinearLayout showRootLl,
      @NonNull TextView showTxtTv) {
    this.rootView = rootView;
    this.showIconIv = showIconIv;
    this.showRootLl = showRootLl;
    this.showTxtTv = showTxtTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareStyleMapHidShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareStyleMapHidShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.share_style_map_hid_show_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareStyleMapHidShowLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.show_icon_iv;
      ImageView showIconIv = ViewBindings.findChildViewById(rootView, id);
      if (showIconIv == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Otherwise this cast throws ClassCastException before
      // show_txt_tv is looked up.
      LinearLayout showRootLl = (LinearLayout) rootView;

      id = R.id.show_txt_tv;
      TextView showTxtTv = ViewBindings.findChildViewById(rootView, id);
      if (showTxtTv == null) {
        break missingId;
      }

      return new ShareStyleMapHidShowLayoutBinding((LinearLayout) rootView, showIconIv,
          showRootLl, showTxtTv);
    }
    // If show_icon_iv is found but show_txt_tv is not, id still holds R.id.show_txt_tv and that
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
