/*
 * Holds direct references to the views of the activity_pk_rank layout: a RelativeLayout root, two
 * RadioButtons, a RadioGroup, two LinearLayouts, a TextView and a NoScrollViewPager. Callers can
 * inflate the layout through inflate, which hands the new root to bind, or they can pass an
 * existing root straight to bind. bind looks up each view by id once, and the fields of the
 * resulting instance are final, so callers read them instead of calling findViewById again.
 */
package com.solbevio.mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.NoScrollViewPager;
import com.solbevio.mutual.R;

public final class ActivityPkRankBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton alllRb;

  @NonNull
  public final LinearLayout barLayout;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final LinearLayout topBgLayout;

  @NonNull
  public final TextView updateTipText;

  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final RadioButton weekRb;

  private ActivityPkRankBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton alllRb,
      @NonNull LinearLayout barLayout, @NonNull RadioGroup rg, @NonNull LinearLayout topBgLayout,
      @NonNull TextView updateTipText, @NonNull NoScrollViewPager viewPager,
      @NonNull RadioButton weekRb) {
    this.rootView = rootView;
    this.alllRb = alllRb;
    this.barLayout = barLayout;
    this.rg = rg;
    this.topBgLayout = topBgLayout;
    this.updateTipText = updateTipText;
    this.viewPager = viewPager;
    this.weekRb = weekRb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPkRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPkRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, if any, still supplies layout params for
    // root, and attaching is done separately below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_pk_rank, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPkRankBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the first view
    // that was not found.
    int id;
    // Each lookup breaks out of this block on the first null, and reaching the return means every
    // required view exists; for example, if both rg and weekRb are absent, the break at rg leaves
    // id as R.id.rg and the message names rg.
    missingId: {
      id = R.id.alllRb;
      RadioButton alllRb = ViewBindings.findChildViewById(rootView, id);
      if (alllRb == null) {
        break missingId;
      }

      id = R.id.barLayout;
      LinearLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.topBgLayout;
      LinearLayout topBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBgLayout == null) {
        break missingId;
      }

      id = R.id.updateTipText;
      TextView updateTipText = ViewBindings.findChildViewById(rootView, id);
      if (updateTipText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.weekRb;
      RadioButton weekRb = ViewBindings.findChildViewById(rootView, id);
      if (weekRb == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, so bind must be
      // given a root of that type.
      return new ActivityPkRankBinding((RelativeLayout) rootView, alllRb, barLayout, rg,
          topBgLayout, updateTipText, viewPager, weekRb);
    }
    // Converts the numeric id into its package-qualified resource name, so the exception message
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
