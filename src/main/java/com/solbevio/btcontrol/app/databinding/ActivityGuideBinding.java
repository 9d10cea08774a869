/*
 * Binds the activity_guide layout, whose root must be a FrameLayout, together with one TextView
 * with ID synchText found beneath it. The root appears twice: as the private value returned by
 * getRoot and as the public rootLayout field.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView synchText;

  private ActivityGuideBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootLayout,
      @NonNull TextView synchText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.synchText = synchText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below as soon as a required view is missing.
    int id;
    // Only synchText can be reported as missing, because it is the only view found by ID.
    missingId: {
      // rootLayout is the root itself, not a looked-up child, so it needs no null check. A root of
      // another type makes this cast throw ClassCastException.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.synchText;
      TextView synchText = rootView.findViewById(id);
      if (synchText == null) {
        break missingId;
      }

      return new ActivityGuideBinding((FrameLayout) rootView, rootLayout, synchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
