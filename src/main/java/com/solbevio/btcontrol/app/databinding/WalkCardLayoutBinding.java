/*
 * Binds three views of the walk_card_layout layout, two TextViews and a LinearLayout, to final
 * fields of a view binding. inflate inflates without attaching, optionally calls addView, and then
 * uses bind. bind checks walk_cal_tv, walk_ll and walk_tv in that order, and the first id that
 * cannot be found stops the search and is reported in a NullPointerException.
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

public final class WalkCardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView walkCalTv;

  @NonNull
  public final LinearLayout walkLl;

  @NonNull
  public final TextView walkTv;

  private WalkCardLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView walkCalTv, @NonNull LinearLayout walkLl, @NonNull TextView walkTv) {
    this.rootView = rootView;
    this.walkCalTv = walkCalTv;
    this.walkLl = walkLl;
    this.walkTv = walkTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalkCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalkCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. When attachToParent is true with a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.walk_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalkCardLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.walk_cal_tv;
      TextView walkCalTv = ViewBindings.findChildViewById(rootView, id);
      if (walkCalTv == null) {
        break missingId;
      }

      id = R.id.walk_ll;
      // walk_ll is assigned to a LinearLayout, so a view of another class under that id throws
      // ClassCastException here.
      LinearLayout walkLl = ViewBindings.findChildViewById(rootView, id);
      if (walkLl == null) {
        break missingId;
      }

      id = R.id.walk_tv;
      TextView walkTv = ViewBindings.findChildViewById(rootView, id);
      if (walkTv == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new WalkCardLayoutBinding((LinearLayout) rootView, walkCalTv, walkLl, walkTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
