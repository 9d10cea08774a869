/*
 * View binding for the main motion layout. inflate always inflates detached, attaches to the
 * parent if asked, then calls bind. Bind looks up the view pager, title views and radio buttons by
 * ID in a fixed order and throws a NullPointerException naming the first ID it cannot find. The
 * root LinearLayout is stored twice, as rootView for getRoot and as rootLl, because the root
 * itself is one of the bound views.
 */
package com.solbevio.motion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.motion.R;
import com.solbevio.motion.widget.CustomViewPager;

public final class ActivityMotionMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomViewPager connectVp;

  @NonNull
  public final ImageButton mainBackIb;

  @NonNull
  public final LinearLayout mainTitleLl;

  @NonNull
  public final ImageButton rankingIb;

  @NonNull
  public final RadioButton ridingRb;

  /**
   * Same object as rootView: bind assigns the cast root to both, so this is never a separate child
   * view.
   */
  @NonNull
  public final LinearLayout rootLl;

  @NonNull
  public final RadioButton ropeRb;

  @NonNull
  public final RadioButton runRb;

  @NonNull
  public final RadioButton walkingRb;

  private ActivityMotionMainBinding(@NonNull LinearLayout rootView,
      @NonNull CustomViewPager connectVp, @NonNull ImageButton mainBackIb,
      @NonNull LinearLayout mainTitleLl, @NonNull ImageButton rankingIb,
      @NonNull RadioButton ridingRb, @NonNull LinearLayout rootLl, @NonNull RadioButton ropeRb,
      @NonNull RadioButton runRb, @NonNull RadioButton walkingRb) {
    this.rootView = rootView;
    this.connectVp = connectVp;
    this.mainBackIb = mainBackIb;
    this.mainTitleLl = mainTitleLl;
    this.rankingIb = rankingIb;
    this.ridingRb = ridingRb;
    this.rootLl = rootLl;
    this.ropeRb = ropeRb;
    this.runRb = runRb;
    this.walkingRb = walkingRb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMotionMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMotionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards gives bind the same root in both cases;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_motion_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMotionMainBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block leaves id holding the lookup that failed, e.g. R.id.ranking_ib when
    // that button is absent, and the views already found are dropped.
    missingId: {
      id = R.id.connect_vp;
      CustomViewPager connectVp = ViewBindings.findChildViewById(rootView, id);
      if (connectVp == null) {
        break missingId;
      }

      id = R.id.main_back_ib;
      ImageButton mainBackIb = ViewBindings.findChildViewById(rootView, id);
      if (mainBackIb == null) {
        break missingId;
      }

      id = R.id.main_title_ll;
      LinearLayout mainTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLl == null) {
        break missingId;
      }

      id = R.id.ranking_ib;
      ImageButton rankingIb = ViewBindings.findChildViewById(rootView, id);
      if (rankingIb == null) {
        break missingId;
      }

      id = R.id.riding_rb;
      RadioButton ridingRb = ViewBindings.findChildViewById(rootView, id);
      if (ridingRb == null) {
        break missingId;
      }

      // Taken from the root directly instead of by ID, because findChildViewById searches only the
      // root's descendants. A root that is not a LinearLayout throws ClassCastException here,
      // before the remaining lookups run.
      LinearLayout rootLl = (LinearLayout) rootView;

      id = R.id.rope_rb;
      RadioButton ropeRb = ViewBindings.findChildViewById(rootView, id);
      if (ropeRb == null) {
        break missingId;
      }

      id = R.id.run_rb;
      RadioButton runRb = ViewBindings.findChildViewById(rootView, id);
      if (runRb == null) {
        break missingId;
      }

      id = R.id.walking_rb;
      RadioButton walkingRb = ViewBindings.findChildViewById(rootView, id);
      if (walkingRb == null) {
        break missingId;
      }

      // rootLl fills both the rootView slot and the rootLl slot, which is why they hold the same
      // object.
      return new ActivityMotionMainBinding(rootLl, connectVp, mainBackIb, mainTitleLl, rankingIb,
          ridingRb, rootLl, ropeRb, runRb, walkingRb);
    }
    // The message names the first missing view only; later IDs in the chain were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
