/*
 * Binds the gutter_tip_dialog layout, which exposes no child views, so the binding holds only its
 * LinearLayout root.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class GutterTipDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GutterTipDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GutterTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GutterTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gutter_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GutterTipDialogBinding bind(@NonNull View rootView) {
    // The non-null annotation is not enforced at run time, so this check turns a null argument
    // into a NullPointerException with the message rootView before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up, so any content inside the layout is accepted; only the root's
    // type is checked, by this cast.
    return new GutterTipDialogBinding((LinearLayout) rootView);
  }
}
