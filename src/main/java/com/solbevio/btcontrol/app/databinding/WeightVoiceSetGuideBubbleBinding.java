/*
 * Binds the weight_voice_set_guide_bubble layout, whose LinearLayout root is itself exposed as
 * bodyStatusEditGuideHintBooble alongside the tipsTv child. inflate always ends in bind, which
 * reuses the root for that field and looks up only tipsTv, throwing a NullPointerException with
 * its resource name if it is missing.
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

public final class WeightVoiceSetGuideBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root for both arguments.
   */
  @NonNull
  public final LinearLayout bodyStatusEditGuideHintBooble;

  @NonNull
  public final TextView tipsTv;

  private WeightVoiceSetGuideBubbleBinding(@NonNull LinearLayout rootView,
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
  public static WeightVoiceSetGuideBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightVoiceSetGuideBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.weight_voice_set_guide_bubble, parent, false);
    // attachToParent true needs a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightVoiceSetGuideBubbleBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before tipsTv is checked.
    LinearLayout bodyStatusEditGuideHintBooble = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      return new WeightVoiceSetGuideBubbleBinding((LinearLayout) rootView,
          bodyStatusEditGuideHintBooble, tipsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
