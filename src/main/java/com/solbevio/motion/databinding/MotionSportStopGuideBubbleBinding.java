/*
 * Wraps the motion_sport_stop_guide_bubble layout, a LinearLayout root with one looked-up child
 * text view. inflate builds the tree and hands it to bind. bind exposes the root both through
 * getRoot and through a second public field, then resolves tips_tv.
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

public final class MotionSportStopGuideBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns both from the one root view.
   */
  @NonNull
  public final LinearLayout bodyStatusEditGuideHintBooble;

  @NonNull
  public final TextView tipsTv;

  private MotionSportStopGuideBubbleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bodyStatusEditGuideHintBooble, @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.bodyStatusEditGuideHintBooble = bodyStatusEditGuideHintBooble;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotionSportStopGuideBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotionSportStopGuideBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.motion_sport_stop_guide_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotionSportStopGuideBubbleBinding bind(@NonNull View rootView) {
    // This cast runs before the labeled block, so a root that is not a LinearLayout fails with
    // ClassCastException rather than the missing-view message.
    LinearLayout bodyStatusEditGuideHintBooble = (LinearLayout) rootView;

    // There is only one lookup, so a break here always means tips_tv was absent.
    int id;
    missingId: {
      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      return new MotionSportStopGuideBubbleBinding((LinearLayout) rootView,
          bodyStatusEditGuideHintBooble, tipsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
