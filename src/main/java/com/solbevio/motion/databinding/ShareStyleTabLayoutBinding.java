/*
 * Binds share_style_tab_layout, a LinearLayout root with four TextViews stored as cardTv, depTv,
 * mapTv and trajectoryTv. inflate creates the tree and passes it to bind. bind looks up card_tv,
 * dep_tv, map_tv and trajectory_tv in that order. It either returns a new binding holding all four
 * or throws with the resource name of the first id it cannot find.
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

public final class ShareStyleTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardTv;

  @NonNull
  public final TextView depTv;

  @NonNull
  public final TextView mapTv;

  @NonNull
  public final TextView trajectoryTv;

  private ShareStyleTabLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cardTv,
      @NonNull TextView depTv, @NonNull TextView mapTv, @NonNull TextView trajectoryTv) {
    this.rootView = rootView;
    this.cardTv = cardTv;
    this.depTv = depTv;
    this.mapTv = mapTv;
    this.trajectoryTv = trajectoryTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareStyleTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareStyleTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    // Otherwise parent only supplies layout params.
    View root = inflater.inflate(R.layout.share_style_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareStyleTabLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.card_tv;
      TextView cardTv = ViewBindings.findChildViewById(rootView, id);
      if (cardTv == null) {
        break missingId;
      }

      id = R.id.dep_tv;
      TextView depTv = ViewBindings.findChildViewById(rootView, id);
      if (depTv == null) {
        break missingId;
      }

      id = R.id.map_tv;
      TextView mapTv = ViewBindings.findChildViewById(rootView, id);
      if (mapTv == null) {
        break missingId;
      }

      id = R.id.trajectory_tv;
      TextView trajectoryTv = ViewBindings.findChildViewById(rootView, id);
      if (trajectoryTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new ShareStyleTabLayoutBinding((LinearLayout) rootView, cardTv, depTv, mapTv,
          trajectoryTv);
    }
    // If card_tv exists but dep_tv and map_tv do not, only dep_tv is reported, since the first
    // break stops further lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
