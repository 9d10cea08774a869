/*
 * Wraps a FrameLayout root that holds an ImageView and a TempSuitLines view. inflate builds the
 * layout without attaching it and then adds it to the parent only if asked. bind looks up both
 * children by id and throws if either one is absent, so a binding never holds a null view.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.temperature.view.TempSuitLines;

public final class FragmentTempHorLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dataOutputIv;

  @NonNull
  public final TempSuitLines horTempSl;

  private FragmentTempHorLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView dataOutputIv, @NonNull TempSuitLines horTempSl) {
    this.rootView = rootView;
    this.dataOutputIv = dataOutputIv;
    this.horTempSl = horTempSl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTempHorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTempHorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than the parent, and attaching is
    // then done by hand. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_temp_hor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTempHorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break it names the view that was missing. When
    // several views are missing, only the first in lookup order is reported.
    missingId: {
      id = R.id.data_output_iv;
      ImageView dataOutputIv = ViewBindings.findChildViewById(rootView, id);
      if (dataOutputIv == null) {
        break missingId;
      }

      id = R.id.hor_temp_sl;
      TempSuitLines horTempSl = ViewBindings.findChildViewById(rootView, id);
      if (horTempSl == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentTempHorLayoutBinding((FrameLayout) rootView, dataOutputIv, horTempSl);
    }
    // getResourceName turns the numeric id into its resource name, so the exception names the view
    // rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
