/*
 * Binds the water_temp_rang_set_layout views, a text view and a DoubleSlideSeekBar, plus the root
 * LinearLayout. bind looks up the two children in order and throws a NullPointerException with the
 * resource name of the first missing one. Otherwise it stores both children with the root.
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
import com.solbevio.btcontrol.watermanger.view.DoubleSlideSeekBar;

public final class WaterTempRangSetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView curTempWaringTipsTv;

  @NonNull
  public final DoubleSlideSeekBar doubleslideWithrule;

  /**
   * bind assigns the root view itself here, so this is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLl;

  private WaterTempRangSetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView curTempWaringTipsTv, @NonNull DoubleSlideSeekBar doubleslideWithrule,
      @NonNull LinearLayout rootLl) {
    this.rootView = rootView;
    this.curTempWaringTipsTv = curTempWaringTipsTv;
    this.doubleslideWithrule = doubleslideWithrule;
    this.rootLl = rootLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterTempRangSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterTempRangSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView attaches the view when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.water_temp_rang_set_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterTempRangSetLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cur_temp_waring_tips_tv;
      TextView curTempWaringTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (curTempWaringTipsTv == null) {
        break missingId;
      }

      id = R.id.doubleslide_withrule;
      DoubleSlideSeekBar doubleslideWithrule = ViewBindings.findChildViewById(rootView, id);
      if (doubleslideWithrule == null) {
        break missingId;
      }

      // No lookup is needed since this is the root; a root of any other type fails this cast with
      // ClassCastException.
      LinearLayout rootLl = (LinearLayout) rootView;

      return new WaterTempRangSetLayoutBinding((LinearLayout) rootView, curTempWaringTipsTv,
          doubleslideWithrule, rootLl);
    }
    // id holds whichever of the two ids was last tried, for example doubleslide_withrule if only
    // the seek bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
