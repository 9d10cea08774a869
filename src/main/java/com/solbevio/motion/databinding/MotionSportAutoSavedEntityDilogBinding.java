/*
 * Binds motion_sport_auto_saved_entity_dilog, a LinearLayout root with LinearLayout children
 * reached through endLl and goOnRunningLl plus a TextView msgTv. inflate builds the tree and
 * passes its root to bind. bind resolves the three children in fixed order. The first one missing
 * raises a NullPointerException that names its resource, so a returned instance has all three
 * fields set.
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
public final class MotionSportAutoSavedEntityDilogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout endLl;

  @NonNull
  public final LinearLayout goOnRunningLl;

  @NonNull
  public final TextView msgTv;

  private MotionSportAutoSavedEntityDilogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout endLl, @NonNull LinearLayout goOnRunningLl, @NonNull TextView msgTv) {
    this.rootView = rootView;
    this.endLl = endLl;
    this.goOnRunningLl = goOnRunningLl;
    this.msgTv = msgTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotionSportAutoSavedEntityDilogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotionSportAutoSavedEntityDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout's own root. The parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.motion_sport_auto_saved_entity_dilog, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotionSportAutoSavedEntityDilogBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the id that was not found.
    int id;
    // On a null lookup, the break skips the constructor with id still naming the absent view. If
    // only msg_tv is absent, the first two lookups pass and id equals R.id.msg_tv.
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

      id = R.id.msg_tv;
      TextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new MotionSportAutoSavedEntityDilogBinding((LinearLayout) rootView, endLl,
          goOnRunningLl, msgTv);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
