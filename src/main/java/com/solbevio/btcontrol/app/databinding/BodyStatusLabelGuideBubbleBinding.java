/*
 * Binds body_status_label_guide_bubble, a LinearLayout bubble with one tips TextView inside. bind
 * takes the root itself as bodyStatusEditGuideHintBooble and finds tips_tv among its descendants;
 * if it cannot find it, bind throws a NullPointerException naming tips_tv.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class BodyStatusLabelGuideBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final LinearLayout bodyStatusEditGuideHintBooble;

  @NonNull
  public final TextView tipsTv;

  private BodyStatusLabelGuideBubbleBinding(@NonNull LinearLayout rootView,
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
  public static BodyStatusLabelGuideBubbleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyStatusLabelGuideBubbleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.body_status_label_guide_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyStatusLabelGuideBubbleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before the tips lookup, so a root of the wrong type fails with
      // ClassCastException even when tips_tv exists.
      LinearLayout bodyStatusEditGuideHintBooble = (LinearLayout) rootView;

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      return new BodyStatusLabelGuideBubbleBinding((LinearLayout) rootView,
          bodyStatusEditGuideHintBooble, tipsTv);
    }
    // Only reachable after the tips_tv lookup broke out, so id always holds that id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
