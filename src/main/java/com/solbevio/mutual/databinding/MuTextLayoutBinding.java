/*
 * Wraps the mu_text_layout layout, whose LinearLayout root has no child views bound here, so the
 * binding carries only that root. inflate builds the tree, adds it to a parent when asked, and
 * hands it to bind.
 */
package com.solbevio.mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.mutual.R;

public final class MuTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MuTextLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MuTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MuTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; attaching is done explicitly
    // below.
    View root = inflater.inflate(R.layout.mu_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MuTextLayoutBinding bind(@NonNull View rootView) {
    // With no child ids to look up, the only checks are this null test and the LinearLayout cast
    // below, which throws ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MuTextLayoutBinding((LinearLayout) rootView);
  }
}
