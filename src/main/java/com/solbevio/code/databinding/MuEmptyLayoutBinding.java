/*
 * Binds the mu_empty_layout layout, exposing its LinearLayout root twice, through getRoot and as
 * emptyLayout, alongside one TextView found beneath it. bind casts the root, looks up emptyTipText
 * and throws NullPointerException naming that id when it is absent.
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

public final class MuEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTipText;

  private MuEmptyLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyLayout,
      @NonNull TextView emptyTipText) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.emptyTipText = emptyTipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MuEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MuEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. A true attachToParent requires it to be non-null.
    View root = inflater.inflate(R.layout.mu_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MuEmptyLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before the child search
      // starts.
      LinearLayout emptyLayout = (LinearLayout) rootView;

      // This is the only id checked, so it is the only name the exception below can report.
      id = R.id.emptyTipText;
      TextView emptyTipText = ViewBindings.findChildViewById(rootView, id);
      if (emptyTipText == null) {
        break missingId;
      }

      return new MuEmptyLayoutBinding((LinearLayout) rootView, emptyLayout, emptyTipText);
    }
    // Reached only when emptyTipText was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
