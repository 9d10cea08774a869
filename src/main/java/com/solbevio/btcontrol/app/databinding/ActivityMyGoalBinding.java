/*
 * Holds typed references to the 33 child views of the activity_my_goal layout, which has a
 * RelativeLayout root, so callers need no repeated lookups. A caller either uses inflate, which
 * inflates the layout detached and then optionally adds it to the parent, or passes an existing
 * view to bind. Both routes end in bind. It looks up each required view in a fixed order and stops
 * at the first one not found, throwing a NullPointerException that names that ID. Otherwise it
 * passes every view to the private constructor, and every field is final and set once.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.MyGoalProgressView;
import com.solbevio.code.view.NoScollSeekBar;

/**
 * Implements ViewBinding so callers can reach the layout's top view through getRoot. Instances
 * come only from bind, because the constructor is private.
 */
public final class ActivityMyGoalBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot with its concrete
   * RelativeLayout type, which bind enforces by casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final LinearLayout barLayout;

  @NonNull
  public final TextView bodyType;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView changeValue;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout currLayout;

  @NonNull
  public final TextView currValue;

  @NonNull
  public final ImageView goalIcon;

  @NonNull
  public final LinearLayout goalLayout;

  @NonNull
  public final TextView goalValue;

  @NonNull
  public final ImageView greenIcon;

  @NonNull
  public final TextView heightText;

  @NonNull
  public final LinearLayout helpLayout;

  @NonNull
  public final ImageView initIcon;

  @NonNull
  public final LinearLayout initLayout;

  @NonNull
  public final TextView initValue;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView orangeIcon;

  /**
   * Typed as the app's own MyGoalProgressView, so the layout must declare that exact class under
   * progressView, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final MyGoalProgressView progressView;

  @NonNull
  public final TextView scoreText;

  /**
   * Likewise typed as NoScollSeekBar rather than a platform class, so the layout's seekBar view
   * must be of that class.
   */
  @NonNull
  public final NoScollSeekBar seekBar;

  @NonNull
  public final LinearLayout seekBarLayout;

  @NonNull
  public final TextView setBto;

  @NonNull
  public final TextView setInitBto;

  @NonNull
  public final TextView slimDayCount;

  @NonNull
  public final TextView slimEndTime;

  @NonNull
  public final TextView slimStartTime;

  @NonNull
  public final TextView standardTipText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final LinearLayout xiaoouLayout;

  @NonNull
  public final TextView xiaoouText;

  /**
   * Stores views that bind has already checked for null. The parameter order must match the
   * argument order in bind's return statement, because many parameters share the TextView type and
   * a swap would still compile.
   */
  private ActivityMyGoalBinding(@NonNull RelativeLayout rootView, @NonNull TextView ageText,
      @NonNull LinearLayout barLayout, @NonNull TextView bodyType, @NonNull TextView changeText,
      @NonNull TextView changeValue, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout currLayout, @NonNull TextView currValue, @NonNull ImageView goalIcon,
      @NonNull LinearLayout goalLayout, @NonNull TextView goalValue, @NonNull ImageView greenIcon,
      @NonNull TextView heightText, @NonNull LinearLayout helpLayout, @NonNull ImageView initIcon,
      @NonNull LinearLayout initLayout, @NonNull TextView initValue, @NonNull TextView nameText,
      @NonNull ImageView orangeIcon, @NonNull MyGoalProgressView progressView,
      @NonNull TextView scoreText, @NonNull NoScollSeekBar seekBar,
      @NonNull LinearLayout seekBarLayout, @NonNull TextView setBto, @NonNull TextView setInitBto,
      @NonNull TextView slimDayCount, @NonNull TextView slimEndTime,
      @NonNull TextView slimStartTime, @NonNull TextView standardTipText, @NonNull TextView tipText,
      @NonNull TextView unitText, @NonNull LinearLayout xiaoouLayout,
      @NonNull TextView xiaoouText) {
    this.rootView = rootView;
    this.ageText = ageText;
    this.barLayout = barLayout;
    this.bodyType = bodyType;
    this.changeText = changeText;
    this.changeValue = changeValue;
    this.contentLayout = contentLayout;
    this.currLayout = currLayout;
    this.currValue = currValue;
    this.goalIcon = goalIcon;
    this.goalLayout = goalLayout;
    this.goalValue = goalValue;
    this.greenIcon = greenIcon;
    this.heightText = heightText;
    this.helpLayout = helpLayout;
    this.initIcon = initIcon;
    this.initLayout = initLayout;
    this.initValue = initValue;
    this.nameText = nameText;
    this.orangeIcon = orangeIcon;
    this.progressView = progressView;
    this.scoreText = scoreText;
    this.seekBar = seekBar;
    this.seekBarLayout = seekBarLayout;
    this.setBto = setBto;
    this.setInitBto = setInitBto;
    this.slimDayCount = slimDayCount;
    this.slimEndTime = slimEndTime;
    this.slimStartTime = slimStartTime;
    this.standardTipText = standardTipText;
    this.tipText = tipText;
    this.unitText = unitText;
    this.xiaoouLayout = xiaoouLayout;
    this.xiaoouText = xiaoouText;
  }

  /**
   * Returns the same root that was passed to bind, so adding it to a window or parent brings every
   * referenced child along with it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no container to build
   * LayoutParams from; this suits setContentView.
   */
  @NonNull
  public static ActivityMyGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, because the true branch calls
   * addView on it.
   */
  @NonNull
  public static ActivityMyGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so inflate returns the layout's own root
    // rather than the parent, while the parent is still used to build the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_my_goal, parent, false);
    // Attaching by hand afterwards gives the same tree as inflating with attach set, while root
    // keeps pointing at the inflated view that bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required IDs, such as one inflated elsewhere;
   * findViewById also matches the root itself.
   */
  @NonNull
  public static ActivityMyGoalBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Labeled block: every failed lookup jumps past the return to the shared error path below,
    // which avoids a separate throw for each of the 33 views.
    missingId: {
      // Lookups run in declaration order, and when several views are missing only the first in
      // this order is reported. For example, if ageText exists but barLayout and bodyType do not,
      // the message names barLayout.
      id = R.id.ageText;
      TextView ageText = rootView.findViewById(id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.barLayout;
      LinearLayout barLayout = rootView.findViewById(id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.bodyType;
      TextView bodyType = rootView.findViewById(id);
      if (bodyType == null) {
        break missingId;
      }

      id = R.id.changeText;
      TextView changeText = rootView.findViewById(id);
      if (changeText == null) {
        break missingId;
      }

      id = R.id.changeValue;
      TextView changeValue = rootView.findViewById(id);
      if (changeValue == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.currLayout;
      LinearLayout currLayout = rootView.findViewById(id);
      if (currLayout == null) {
        break missingId;
      }

      id = R.id.currValue;
      TextView currValue = rootView.findViewById(id);
      if (currValue == null) {
        break missingId;
      }

      id = R.id.goalIcon;
      ImageView goalIcon = rootView.findViewById(id);
      if (goalIcon == null) {
        break missingId;
      }

      id = R.id.goalLayout;
      LinearLayout goalLayout = rootView.findViewById(id);
      if (goalLayout == null) {
        break missingId;
      }

      id = R.id.goalValue;
      TextView goalValue = rootView.findViewById(id);
      if (goalValue == null) {
        break missingId;
      }

      id = R.id.greenIcon;
      ImageView greenIcon = rootView.findViewById(id);
      if (greenIcon == null) {
        break missingId;
      }

      id = R.id.heightText;
      TextView heightText = rootView.findViewById(id);
      if (heightText == null) {
        break missingId;
      }

      id = R.id.helpLayout;
      LinearLayout helpLayout = rootView.findViewById(id);
      if (helpLayout == null) {
        break missingId;
      }

      id = R.id.initIcon;
      ImageView initIcon = rootView.findViewById(id);
      if (initIcon == null) {
        break missingId;
      }

      id = R.id.initLayout;
      LinearLayout initLayout = rootView.findViewById(id);
      if (initLayout == null) {
        break missingId;
      }

      id = R.id.initValue;
      TextView initValue = rootView.findViewById(id);
      if (initValue == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.orangeIcon;
      ImageView orangeIcon = rootView.findViewById(id);
      if (orangeIcon == null) {
        break missingId;
      }

      // findViewById is generic, so a view with this ID but of another class fails here with a
      // ClassCastException rather than the missing-view message.
      id = R.id.progressView;
      MyGoalProgressView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.scoreText;
      TextView scoreText = rootView.findViewById(id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.seekBar;
      NoScollSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seekBarLayout;
      LinearLayout seekBarLayout = rootView.findViewById(id);
      if (seekBarLayout == null) {
        break missingId;
      }

      id = R.id.setBto;
      TextView setBto = rootView.findViewById(id);
      if (setBto == null) {
        break missingId;
      }

      id = R.id.setInitBto;
      TextView setInitBto = rootView.findViewById(id);
      if (setInitBto == null) {
        break missingId;
      }

      id = R.id.slimDayCount;
      TextView slimDayCount = rootView.findViewById(id);
      if (slimDayCount == null) {
        break missingId;
      }

      id = R.id.slimEndTime;
      TextView slimEndTime = rootView.findViewById(id);
      if (slimEndTime == null) {
        break missingId;
      }

      id = R.id.slimStartTime;
      TextView slimStartTime = rootView.findViewById(id);
      if (slimStartTime == null) {
        break missingId;
      }

      id = R.id.standardTipText;
      TextView standardTipText = rootView.findViewById(id);
      if (standardTipText == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.unitText;
      TextView unitText = rootView.findViewById(id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.xiaoouLayout;
      LinearLayout xiaoouLayout = rootView.findViewById(id);
      if (xiaoouLayout == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means all 33 views were found.
      id = R.id.xiaoouText;
      TextView xiaoouText = rootView.findViewById(id);
      if (xiaoouText == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout, so passing a root of another type to bind
      // throws a ClassCastException here.
      return new ActivityMyGoalBinding((RelativeLayout) rootView, ageText, barLayout, bodyType,
          changeText, changeValue, contentLayout, currLayout, currValue, goalIcon, goalLayout,
          goalValue, greenIcon, heightText, helpLayout, initIcon, initLayout, initValue, nameText,
          orangeIcon, progressView, scoreText, seekBar, seekBarLayout, setBto, setInitBto,
          slimDayCount, slimEndTime, slimStartTime, standardTipText, tipText, unitText, xiaoouLayout,
          xiaoouText);
    }
    // getResourceName yields the package:type/entry form, so a missing barLayout appears as
    // <package>:id/barLayout in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that lacks a required view breaks at bind time instead of later,
    // when a field is dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
