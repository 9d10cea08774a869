/*
 * Wraps the sport_ranking_type_change_dilog tree, a LinearLayout root with four TextViews,
 * exposing each as a final field along with rootLayout. The inflate overloads create the tree and
 * call bind. bind looks up the four text views in order, throws naming the first missing id, and
 * otherwise builds the binding. rootLayout is the root view itself, so it and getRoot() return the
 * same object.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.R;

public final class SportRankingTypeChangeDilogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cycingTv;

  @NonNull
  public final TextView jumpTv;

  /**
   * Holds the same object as rootView, filled in bind by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView runTv;

  @NonNull
  public final TextView walkingTv;

  private SportRankingTypeChangeDilogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cycingTv, @NonNull TextView jumpTv, @NonNull LinearLayout rootLayout,
      @NonNull TextView runTv, @NonNull TextView walkingTv) {
    this.rootView = rootView;
    this.cycingTv = cycingTv;
    this.jumpTv = jumpTv;
    this.rootLayout = rootLayout;
    this.runTv = runTv;
    this.walkingTv = walkingTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportRankingTypeChangeDilogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportRankingTypeChangeDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView needs it non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.sport_ranking_type_change_dilog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportRankingTypeChangeDilogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cycing_tv;
      TextView cycingTv = ViewBindings.findChildViewById(rootView, id);
      if (cycingTv == null) {
        break missingId;
      }

      id = R.id.jump_tv;
      TextView jumpTv = ViewBindings.findChildViewById(rootView, id);
      if (jumpTv == null) {
        break missingId;
      }

      // This cast is placed between the lookups and needs no null check, because the root was
      // passed in. If the root is not a LinearLayout, ClassCastException is thrown before run_tv
      // and walking_tv are looked up.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.run_tv;
      TextView runTv = ViewBindings.findChildViewById(rootView, id);
      if (runTv == null) {
        break missingId;
      }

      id = R.id.walking_tv;
      TextView walkingTv = ViewBindings.findChildViewById(rootView, id);
      if (walkingTv == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rootLayout.
      return new SportRankingTypeChangeDilogBinding((LinearLayout) rootView, cycingTv, jumpTv,
          rootLayout, runTv, walkingTv);
    }
    // Example: if cycing_tv and jump_tv are found but run_tv is not, id holds R.id.run_tv when the
    // break happens, and the message names run_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
