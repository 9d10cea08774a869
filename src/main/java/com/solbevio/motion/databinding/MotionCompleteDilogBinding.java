/*
 * Binds motion_complete_dilog, a LinearLayout with two LinearLayout children reached through endLl
 * and goOnRunningLl. inflate creates the tree and passes its root to bind. bind resolves end_ll
 * first and then go_on_running_ll. If either is absent, it throws a NullPointerException carrying
 * that view's resource name instead of returning a partly filled binding.
 */
package com.solbevio.motion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.motion.R;

@SuppressWarnings("unused")
public final class MotionCompleteDilogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout endLl;

  @NonNull
  public final LinearLayout goOnRunningLl;

  private MotionCompleteDilogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout endLl,
      @NonNull LinearLayout goOnRunningLl) {
    this.rootView = rootView;
    this.endLl = endLl;
    this.goOnRunningLl = goOnRunningLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotionCompleteDilogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotionCompleteDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, so bind receives what it expects. A null
    // parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.motion_complete_dilog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotionCompleteDilogBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the id that was not found.
    int id;
    // Each null lookup breaks here with id still naming the absent view. If end_ll is found but
    // go_on_running_ll is not, the message names go_on_running_ll.
    missingId: {
      id = R.id.end_ll;
      LinearLayout endLl = ViewBindings.findChildViewById(rootView, id);
      if (endLl == null) {
        break missingId;
      }

      id = R.id.go_on_running_ll;
      LinearLayout goOnRunningLl = ViewBindings.findChildViewById(rootView, id);
      if (goOnRunningLl == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, otherwise ClassCastException is thrown.
      return new MotionCompleteDilogBinding((LinearLayout) rootView, endLl, goOnRunningLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
