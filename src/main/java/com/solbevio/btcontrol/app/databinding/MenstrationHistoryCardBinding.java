/*
 * Binds the menstration_history_card layout, a LinearLayout root with one required TextView,
 * allCycleCount. inflate delegates to bind, which throws when that view is absent; the main
 * activity layout binding reuses bind for its history_layout view.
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

public final class MenstrationHistoryCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allCycleCount;

  private MenstrationHistoryCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allCycleCount) {
    this.rootView = rootView;
    this.allCycleCount = allCycleCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenstrationHistoryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenstrationHistoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the card root itself; the parent only supplies
    // LayoutParams, and addView below attaches it when asked.
    View root = inflater.inflate(R.layout.menstration_history_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenstrationHistoryCardBinding bind(@NonNull View rootView) {
    // With a single required view no labelled block is needed: either the lookup fails and throws,
    // or the constructor runs.
    int id = R.id.all_cycle_count;
    TextView allCycleCount = ViewBindings.findChildViewById(rootView, id);
    if (allCycleCount == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new MenstrationHistoryCardBinding((LinearLayout) rootView, allCycleCount);
  }
}
