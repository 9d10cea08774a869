/*
 * Binds the cak_xh_fx_layout layout: a LinearLayout root with a closeFl FrameLayout, a tipsTv
 * TextView and a topView kept as a plain View. inflate delegates to bind, which resolves close_fl,
 * tips_tv and top_view in that order. bind throws a NullPointerException naming the first ID not
 * found; otherwise it stores the three references through the private constructor.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class CakXhFxLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout closeFl;

  @NonNull
  public final TextView tipsTv;

  /**
   * Typed as a plain View, so the element with the top_view ID may be of any view class; bind
   * checks only that it is present.
   */
  @NonNull
  public final View topView;

  private CakXhFxLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout closeFl,
      @NonNull TextView tipsTv, @NonNull View topView) {
    this.rootView = rootView;
    this.closeFl = closeFl;
    this.tipsTv = tipsTv;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CakXhFxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CakXhFxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is this layout's LinearLayout; if
    // attachToParent is true, the next line attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.cak_xh_fx_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CakXhFxLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_fl;
      FrameLayout closeFl = rootView.findViewById(id);
      if (closeFl == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = rootView.findViewById(id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all three lookups succeed.
      return new CakXhFxLayoutBinding((LinearLayout) rootView, closeFl, tipsTv, topView);
    }
    // Example: a missing tips_tv leaves R.id.tips_tv in id and the message ends in id/tips_tv;
    // top_view is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
