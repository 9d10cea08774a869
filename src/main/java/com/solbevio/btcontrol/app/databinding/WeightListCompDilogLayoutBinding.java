/*
 * Binds weight_list_comp_dilog_layout, a LinearLayout with left and right groups of weight and
 * time or date texts, two no-select texts, a duration text, and two action texts, canleCompareTv
 * and sureTv. inflate builds the tree, attaches it to a parent only when asked and passes it to
 * bind. bind checks eleven child ids in a fixed order and takes rootLayoutListComp from the root
 * itself. Only bind reaches the private constructor, so each instance holds twelve non-null views
 * besides the root, and rootLayoutListComp is the same object that getRoot returns.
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

public final class WeightListCompDilogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView canleCompareTv;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final TextView leftNoSelectTv;

  @NonNull
  public final TextView leftTimeTv;

  /**
   * leftValueLl and rightValueLl are LinearLayout containers looked up by id; a view of another
   * class under left_value_ll or right_value_ll throws ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout leftValueLl;

  @NonNull
  public final TextView leftWeightTv;

  @NonNull
  public final TextView rightDateTv;

  @NonNull
  public final TextView rightNoSelectTv;

  @NonNull
  public final LinearLayout rightValueLl;

  @NonNull
  public final TextView rightWeightTv;

  /**
   * Not looked up by id: bind casts the root to LinearLayout for it, so it always equals the
   * private rootView and can never be reported missing.
   */
  @NonNull
  public final LinearLayout rootLayoutListComp;

  @NonNull
  public final TextView sureTv;

  private WeightListCompDilogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView canleCompareTv, @NonNull TextView durationTv,
      @NonNull TextView leftNoSelectTv, @NonNull TextView leftTimeTv,
      @NonNull LinearLayout leftValueLl, @NonNull TextView leftWeightTv,
      @NonNull TextView rightDateTv, @NonNull TextView rightNoSelectTv,
      @NonNull LinearLayout rightValueLl, @NonNull TextView rightWeightTv,
      @NonNull LinearLayout rootLayoutListComp, @NonNull TextView sureTv) {
    this.rootView = rootView;
    this.canleCompareTv = canleCompareTv;
    this.durationTv = durationTv;
    this.leftNoSelectTv = leftNoSelectTv;
    this.leftTimeTv = leftTimeTv;
    this.leftValueLl = leftValueLl;
    this.leftWeightTv = leftWeightTv;
    this.rightDateTv = rightDateTv;
    this.rightNoSelectTv = rightNoSelectTv;
    this.rightValueLl = rightValueLl;
    this.rightWeightTv = rightWeightTv;
    this.rootLayoutListComp = rootLayoutListComp;
    this.sureTv = sureTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightListCompDilogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightListCompDilogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can give the root layout params; attaching is done by
    // addView below, and a true attachToParent with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.weight_list_comp_dilog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightListCompDilogLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.canle_compare_tv;
      TextView canleCompareTv = ViewBindings.findChildViewById(rootView, id);
      if (canleCompareTv == null) {
        break missingId;
      }

      id = R.id.duration_tv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.left_no_select_tv;
      TextView leftNoSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (leftNoSelectTv == null) {
        break missingId;
      }

      id = R.id.left_time_tv;
      TextView leftTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTimeTv == null) {
        break missingId;
      }

      id = R.id.left_value_ll;
      LinearLayout leftValueLl = ViewBindings.findChildViewById(rootView, id);
      if (leftValueLl == null) {
        break missingId;
      }

      id = R.id.left_weight_tv;
      TextView leftWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (leftWeightTv == null) {
        break missingId;
      }

      id = R.id.right_date_tv;
      TextView rightDateTv = ViewBindings.findChildViewById(rootView, id);
      if (rightDateTv == null) {
        break missingId;
      }

      id = R.id.right_no_select_tv;
      TextView rightNoSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (rightNoSelectTv == null) {
        break missingId;
      }

      id = R.id.right_value_ll;
      LinearLayout rightValueLl = ViewBindings.findChildViewById(rootView, id);
      if (rightValueLl == null) {
        break missingId;
      }

      id = R.id.right_weight_tv;
      TextView rightWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightWeightTv == null) {
        break missingId;
      }

      // The cast sits between the right_weight_tv and sure_tv lookups, so a non-LinearLayout root
      // throws ClassCastException before sure_tv is checked, even if sure_tv is also missing.
      LinearLayout rootLayoutListComp = (LinearLayout) rootView;

      id = R.id.sure_tv;
      TextView sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      return new WeightListCompDilogLayoutBinding((LinearLayout) rootView, canleCompareTv,
          durationTv, leftNoSelectTv, leftTimeTv, leftValueLl, leftWeightTv, rightDateTv,
          rightNoSelectTv, rightValueLl, rightWeightTv, rootLayoutListComp, sureTv);
    }
    // Example: if left_time_tv and sure_tv are both absent, the fourth step breaks out with id set
    // to left_time_tv, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
