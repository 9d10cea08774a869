/*
 * Binds the bb_fragment_trend layout: a LinearLayout root with a RadioGroup, three
 * AnimaRadioButtons and a NoScrollViewPager. inflate builds the tree, and bind looks up each of
 * the five children by id into final fields. No instance exists unless all five were found. A
 * failure raises a NullPointerException carrying the failed id's resource name.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.NoScrollViewPager;
import com.solbevio.community.view.AnimaRadioButton;

public final class BbFragmentTrendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnimaRadioButton headSizeRb;

  @NonNull
  public final AnimaRadioButton heightRb;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final AnimaRadioButton weightRb;

  /**
   * Private constructor; bind is the only caller, and it passes references it has already checked
   * for null.
   */
  private BbFragmentTrendBinding(@NonNull LinearLayout rootView,
      @NonNull AnimaRadioButton headSizeRb, @NonNull AnimaRadioButton heightRb,
      @NonNull RadioGroup rg, @NonNull NoScrollViewPager viewPager,
      @NonNull AnimaRadioButton weightRb) {
    this.rootView = rootView;
    this.headSizeRb = headSizeRb;
    this.heightRb = heightRb;
    this.rg = rg;
    this.viewPager = viewPager;
    this.weightRb = weightRb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbFragmentTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbFragmentTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind expects;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.bb_fragment_trend, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbFragmentTrendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups search the views below rootView, so the radio buttons are found wherever they sit in
    // the tree. The order is headSizeRb, heightRb, rg, viewPager, weightRb, and the first null
    // stops the rest. With only rg and weightRb absent, the message names rg.
    missingId: {
      id = R.id.headSizeRb;
      AnimaRadioButton headSizeRb = ViewBindings.findChildViewById(rootView, id);
      if (headSizeRb == null) {
        break missingId;
      }

      id = R.id.heightRb;
      AnimaRadioButton heightRb = ViewBindings.findChildViewById(rootView, id);
      if (heightRb == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The declared type must match the view with this id; ViewBindings casts the found view to
      // it.
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.weightRb;
      AnimaRadioButton weightRb = ViewBindings.findChildViewById(rootView, id);
      if (weightRb == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different top view type throws here.
      return new BbFragmentTrendBinding((LinearLayout) rootView, headSizeRb, heightRb, rg,
          viewPager, weightRb);
    }
    // Reached only through a break, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
