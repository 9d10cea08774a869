/*
 * View binding for the history-trajectory layout: inflate creates the view tree detached, attaches
 * it if asked, and passes it to bind. Bind resolves the radio group, its radio buttons and the
 * ViewPager by ID and stores them with the LinearLayout root. Lookups run in alphabetical order of
 * ID. The first one that fails ends the chain with a NullPointerException naming that ID, so a
 * partly filled binding is never returned.
 */
package com.solbevio.motion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solbevio.motion.R;

public final class ActivityHistoryTrajectoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton allRb;

  @NonNull
  public final RadioGroup allRg;

  @NonNull
  public final ViewPager historyListTabVp;

  @NonNull
  public final RadioButton jumpPropRb;

  @NonNull
  public final RadioButton otherRb;

  @NonNull
  public final RadioButton ridRb;

  @NonNull
  public final RadioButton runRb;

  @NonNull
  public final RadioButton stepRb;

  @NonNull
  public final RadioButton walkRb;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityHistoryTrajectoryBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton allRb, @NonNull RadioGroup allRg,
      @NonNull ViewPager historyListTabVp, @NonNull RadioButton jumpPropRb,
      @NonNull RadioButton otherRb, @NonNull RadioButton ridRb, @NonNull RadioButton runRb,
      @NonNull RadioButton stepRb, @NonNull RadioButton walkRb) {
    this.rootView = rootView;
    this.allRb = allRb;
    this.allRg = allRg;
    this.historyListTabVp = historyListTabVp;
    this.jumpPropRb = jumpPropRb;
    this.otherRb = otherRb;
    this.ridRb = ridRb;
    this.runRb = runRb;
    this.stepRb = stepRb;
    this.walkRb = walkRb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryTrajectoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container; callers that need them
    // should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryTrajectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards keeps inflation the same in both cases;
    // with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_history_trajectory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryTrajectoryBinding bind(@NonNull View rootView) {
    int id;
    // Label target: a break lands after the block with id set to the ID that failed. For example,
    // if other_rb is absent, id equals R.id.other_rb and the views already found are discarded.
    missingId: {
      id = R.id.all_rb;
      // findChildViewById searches below the root, so these views may sit at any depth inside the
      // LinearLayout.
      RadioButton allRb = ViewBindings.findChildViewById(rootView, id);
      if (allRb == null) {
        break missingId;
      }

      id = R.id.all_rg;
      RadioGroup allRg = ViewBindings.findChildViewById(rootView, id);
      if (allRg == null) {
        break missingId;
      }

      id = R.id.history_list_tab_vp;
      ViewPager historyListTabVp = ViewBindings.findChildViewById(rootView, id);
      if (historyListTabVp == null) {
        break missingId;
      }

      id = R.id.jump_prop_rb;
      RadioButton jumpPropRb = ViewBindings.findChildViewById(rootView, id);
      if (jumpPropRb == null) {
        break missingId;
      }

      id = R.id.other_rb;
      RadioButton otherRb = ViewBindings.findChildViewById(rootView, id);
      if (otherRb == null) {
        break missingId;
      }

      id = R.id.rid_rb;
      RadioButton ridRb = ViewBindings.findChildViewById(rootView, id);
      if (ridRb == null) {
        break missingId;
      }

      id = R.id.run_rb;
      RadioButton runRb = ViewBindings.findChildViewById(rootView, id);
      if (runRb == null) {
        break missingId;
      }

      id = R.id.step_rb;
      RadioButton stepRb = ViewBindings.findChildViewById(rootView, id);
      if (stepRb == null) {
        break missingId;
      }

      id = R.id.walk_rb;
      RadioButton walkRb = ViewBindings.findChildViewById(rootView, id);
      if (walkRb == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityHistoryTrajectoryBinding((LinearLayout) rootView, allRb, allRg,
          historyListTabVp, jumpPropRb, otherRb, ridRb, runRb, stepRb, walkRb);
    }
    // getResourceName turns the numeric ID into a readable name for the message, and it throws
    // Resources.NotFoundException if no resource has that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
