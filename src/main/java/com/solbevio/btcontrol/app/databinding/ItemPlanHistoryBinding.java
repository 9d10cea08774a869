/*
 * Binds the item_plan_history layout to typed fields so a caller can fill one history row without
 * repeated view searches. Both inflate overloads build the view tree from that layout and pass it
 * to bind. bind looks up ten child views in a fixed order and either builds an instance holding
 * all of them or throws, naming the first id it could not find. An instance holds only these final
 * references, so each inflated row needs its own binding.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ItemPlanHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView curWeightNoIv;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView globalWeightTv;

  @NonNull
  public final TextView globalWeightUnitTv;

  @NonNull
  public final TextView initWeightTv;

  @NonNull
  public final TextView initWeightUnitTv;

  @NonNull
  public final ImageView itemResultFinishStateIv;

  @NonNull
  public final TextView itemStateTv;

  @NonNull
  public final TextView keepDayTv;

  @NonNull
  public final TextView startTimeTv;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found in the tree.
   */
  private ItemPlanHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView curWeightNoIv,
      @NonNull TextView endTimeTv, @NonNull TextView globalWeightTv,
      @NonNull TextView globalWeightUnitTv, @NonNull TextView initWeightTv,
      @NonNull TextView initWeightUnitTv, @NonNull ImageView itemResultFinishStateIv,
      @NonNull TextView itemStateTv, @NonNull TextView keepDayTv, @NonNull TextView startTimeTv) {
    this.rootView = rootView;
    this.curWeightNoIv = curWeightNoIv;
    this.endTimeTv = endTimeTv;
    this.globalWeightTv = globalWeightTv;
    this.globalWeightUnitTv = globalWeightUnitTv;
    this.initWeightTv = initWeightTv;
    this.initWeightUnitTv = initWeightUnitTv;
    this.itemResultFinishStateIv = itemResultFinishStateIv;
    this.itemStateTv = itemStateTv;
    this.keepDayTv = keepDayTv;
    this.startTimeTv = startTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so here the parent only supplies layout params
    // and the addView below does the attaching. A true attachToParent with a null parent therefore
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_plan_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this block with id still holding the lookup that failed. For example, if
    // end_time_tv is absent, id equals R.id.end_time_tv when the throw below runs, even though
    // cur_weight_no_iv was found first.
    missingId: {
      id = R.id.cur_weight_no_iv;
      ImageView curWeightNoIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (curWeightNoIv == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      TextView endTimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.global_weight_tv;
      TextView globalWeightTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (globalWeightTv == null) {
        break missingId;
      }

      id = R.id.global_weight_unit_tv;
      TextView globalWeightUnitTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (globalWeightUnitTv == null) {
        break missingId;
      }

      id = R.id.init_weight_tv;
      TextView initWeightTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (initWeightTv == null) {
        break missingId;
      }

      id = R.id.init_weight_unit_tv;
      TextView initWeightUnitTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (initWeightUnitTv == null) {
        break missingId;
      }

      id = R.id.item_result_finish_state_iv;
      ImageView itemResultFinishStateIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemResultFinishStateIv == null) {
        break missingId;
      }

      id = R.id.item_state_tv;
      TextView itemStateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemStateTv == null) {
        break missingId;
      }

      id = R.id.keep_day_tv;
      TextView keepDayTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (keepDayTv == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      return new ItemPlanHistoryBinding((LinearLayout) rootView, curWeightNoIv, endTimeTv,
          globalWeightTv, globalWeightUnitTv, initWeightTv, initWeightUnitTv,
          itemResultFinishStateIv, itemStateTv, keepDayTv, startTimeTv);
    }
    // getResourceName returns the full package:type/entry form, so the message names the package
    // as well as the id entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
