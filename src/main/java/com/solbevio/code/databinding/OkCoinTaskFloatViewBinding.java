/*
 * Binds the ok_coin_task_float_view layout, exposing its LinearLayout root both through getRoot
 * and as okCoinTaskFloatRootView, plus a TextView found beneath it. inflate builds the tree and
 * passes its root to bind. bind fails with NullPointerException naming tip_tv if that view is
 * absent.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.R;

public final class OkCoinTaskFloatViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not searched for: bind casts the root into this field, so it and rootView are one object.
   */
  @NonNull
  public final LinearLayout okCoinTaskFloatRootView;

  @NonNull
  public final TextView tipTv;

  private OkCoinTaskFloatViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout okCoinTaskFloatRootView, @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.okCoinTaskFloatRootView = okCoinTaskFloatRootView;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OkCoinTaskFloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OkCoinTaskFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies LayoutParams only. A requested attach is done by addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ok_coin_task_float_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OkCoinTaskFloatViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast precedes the lookup, so a root of the wrong class throws ClassCastException
      // before tip_tv is searched.
      LinearLayout okCoinTaskFloatRootView = (LinearLayout) rootView;

      // tip_tv must be a descendant of the root, since the root itself is not checked.
      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      return new OkCoinTaskFloatViewBinding((LinearLayout) rootView, okCoinTaskFloatRootView,
          tipTv);
    }
    // Builds the message from the resource name of tip_tv, the only id that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
