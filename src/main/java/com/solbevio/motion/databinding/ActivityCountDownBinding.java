/*
 * View binding for the countdown layout: inflate builds the view tree and passes it to bind, which
 * finds the two required text views by ID and keeps them with the FrameLayout root. Lookups run in
 * a fixed order, and the first view that is missing aborts with a NullPointerException naming its
 * resource.
 */
package com.solbevio.motion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.motion.R;

public final class ActivityCountDownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView goCtv;

  @NonNull
  public final CustomTextView time;

  private ActivityCountDownBinding(@NonNull FrameLayout rootView, @NonNull CustomTextView goCtv,
      @NonNull CustomTextView time) {
    this.rootView = rootView;
    this.goCtv = goCtv;
    this.time = time;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards, so bind receives the same root either way;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountDownBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the ID that was not found,
    // which the code after the block turns into a resource name.
    missingId: {
      id = R.id.go_ctv;
      CustomTextView goCtv = ViewBindings.findChildViewById(rootView, id);
      if (goCtv == null) {
        break missingId;
      }

      id = R.id.time;
      CustomTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ActivityCountDownBinding((FrameLayout) rootView, goCtv, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
