/*
 * Binds the fourteen TextView children of the item_plan_comm_finish_state layout to final fields
 * under a LinearLayout root. The inflate overloads create that tree and pass its root to bind.
 * bind looks up each view by id in the order the fields are declared, from cur_weight_tv to
 * tips_tv, and builds the binding only when every one is found. A single missing view makes bind
 * throw a NullPointerException naming it. Nothing is returned in that case, so callers never see a
 * partly filled binding.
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

/**
 * Each field is typed TextView, so any TextView subclass in the layout fits. A view of an
 * unrelated class under one of these ids throws ClassCastException during bind.
 */
public final class ItemPlanCommFinishStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView curWeightTv;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView finishTimeTv;

  @NonNull
  public final TextView globalTv;

  @NonNull
  public final TextView globalUnitTv;

  @NonNull
  public final TextView initWeightTv;

  @NonNull
  public final TextView itemTipsTv;

  @NonNull
  public final TextView itemWeightTv;

  @NonNull
  public final TextView itemWeightUnitTv;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final TextView tipsSmallSuccessTv;

  @NonNull
  public final TextView tipsSmallTv;

  @NonNull
  public final TextView tipsTv;

  private ItemPlanCommFinishStateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView curWeightTv, @NonNull TextView dayTv, @NonNull TextView endTimeTv,
      @NonNull TextView finishTimeTv, @NonNull TextView globalTv, @NonNull TextView globalUnitTv,
      @NonNull TextView initWeightTv, @NonNull TextView itemTipsTv, @NonNull TextView itemWeightTv,
      @NonNull TextView itemWeightUnitTv, @NonNull TextView startTimeTv,
      @NonNull TextView tipsSmallSuccessTv, @NonNull TextView tipsSmallTv, @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.curWeightTv = curWeightTv;
    this.dayTv = dayTv;
    this.endTimeTv = endTimeTv;
    this.finishTimeTv = finishTimeTv;
    this.globalTv = globalTv;
    this.globalUnitTv = globalUnitTv;
    this.initWeightTv = initWeightTv;
    this.itemTipsTv = itemTipsTv;
    this.itemWeightTv = itemWeightTv;
    this.itemWeightUnitTv = itemWeightUnitTv;
    this.startTimeTv = startTimeTv;
    this.tipsSmallSuccessTv = tipsSmallSuccessTv;
    this.tipsSmallTv = tipsSmallTv;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching. The root therefore has no
   * layout params until it is added somewhere.
   */
  @NonNull
  public static ItemPlanCommFinishStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanCommFinishStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only so the root's layout params are built for it. The step below
    // does the attaching instead, and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_plan_comm_finish_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanCommFinishStateBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    // Each lookup walks rootView's subtree afresh, so the fourteen steps cost fourteen searches.
    // Their order only affects which id is reported when several are missing.
    missingId: {
      id = R.id.cur_weight_tv;
      TextView curWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (curWeightTv == null) {
        break missingId;
      }

      id = R.id.day_tv;
      TextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.finish_time_tv;
      TextView finishTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (finishTimeTv == null) {
        break missingId;
      }

      id = R.id.global_tv;
      TextView globalTv = ViewBindings.findChildViewById(rootView, id);
      if (globalTv == null) {
        break missingId;
      }

      id = R.id.global_unit_tv;
      TextView globalUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (globalUnitTv == null) {
        break missingId;
      }

      id = R.id.init_weight_tv;
      TextView initWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (initWeightTv == null) {
        break missingId;
      }

      id = R.id.item_tips_tv;
      TextView itemTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTipsTv == null) {
        break missingId;
      }

      id = R.id.item_weight_tv;
      TextView itemWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (itemWeightTv == null) {
        break missingId;
      }

      id = R.id.item_weight_unit_tv;
      TextView itemWeightUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (itemWeightUnitTv == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.tips_small_success_tv;
      TextView tipsSmallSuccessTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsSmallSuccessTv == null) {
        break missingId;
      }

      id = R.id.tips_small_tv;
      TextView tipsSmallTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsSmallTv == null) {
        break missingId;
      }

      // Example: if every view but tips_tv exists, the first thirteen lookups succeed, the
      // thirteen found views are dropped, and the message names tips_tv.
      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      return new ItemPlanCommFinishStateBinding((LinearLayout) rootView, curWeightTv, dayTv,
          endTimeTv, finishTimeTv, globalTv, globalUnitTv, initWeightTv, itemTipsTv, itemWeightTv,
          itemWeightUnitTv, startTimeTv, tipsSmallSuccessTv, tipsSmallTv, tipsTv);
    }
    // getResourceName gives the package-qualified name of the id, so the message points at the
    // exact id that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
