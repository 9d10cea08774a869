/*
 * Binds the fragment_camp_sport layout, a LinearLayout holding a HorizontalScrollView and a
 * RecyclerView, to typed fields. inflate builds the tree, and bind checks both children and throws
 * with the name of the first missing one.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;

public final class FragmentCampSportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView horScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; instances come only from bind, after both views have been found.
   */
  private FragmentCampSportBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView horScrollView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.horScrollView = horScrollView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent adds the root to parent afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_camp_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampSportBinding bind(@NonNull View rootView) {
    int id;
    // horScrollView is checked before recyclerView, so when both are absent the message names
    // horScrollView.
    missingId: {
      id = R.id.horScrollView;
      HorizontalScrollView horScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so a different root type throws ClassCastException
      // instead of the missing-view message.
      return new FragmentCampSportBinding((LinearLayout) rootView, horScrollView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
