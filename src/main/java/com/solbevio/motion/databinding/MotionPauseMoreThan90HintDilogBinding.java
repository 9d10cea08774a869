/*
 * Binds motion_pause_more_than_90_hint_dilog, a LinearLayout root holding a LinearLayout reached
 * through goOnRunningLl and a TextView msgTv. inflate builds the tree from the layout resource and
 * returns through bind. bind finds the two children in order, go_on_running_ll and then msg_tv,
 * and throws a NullPointerException naming the first absent id, so a returned binding never holds
 * a null field.
 */
package com.solbevio.motion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.motion.R;

@SuppressWarnings("unused")
public final class MotionPauseMoreThan90HintDilogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout goOnRunningLl;

  @NonNull
  public final TextView msgTv;

  private MotionPauseMoreThan90HintDilogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout goOnRunningLl, @NonNull TextView msgTv) {
    this.rootView = rootView;
    this.goOnRunningLl = goOnRunningLl;
    this.msgTv = msgTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotionPauseMoreThan90HintDilogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotionPauseMoreThan90HintDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the inflater return the layout's root, which bind needs. A given
    // parent still provides the root's layout params.
    View root = inflater.inflate(R.layout.motion_pause_more_than_90_hint_dilog, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotionPauseMoreThan90HintDilogBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the id that was not found.
    int id;
    // A break leaves id set to the child that was not found. If go_on_running_ll exists but msg_tv
    // does not, id is R.id.msg_tv when the throw runs.
    missingId: {
      id = R.id.go_on_running_ll;
      LinearLayout goOnRunningLl = ViewBindings.findChildViewById(rootView, id);
      if (goOnRunningLl == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      TextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      // Both children were found. The root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new MotionPauseMoreThan90HintDilogBinding((LinearLayout) rootView, goOnRunningLl,
          msgTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
