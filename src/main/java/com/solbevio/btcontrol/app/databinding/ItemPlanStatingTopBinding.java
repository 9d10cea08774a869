/*
 * Binds the item_plan_stating_top layout's root and twelve child views to typed final fields.
 * Three of those views are the project's CustomTextView, and the rest are platform TextView or
 * ImageView. Both inflate overloads build the tree and hand it to bind. bind resolves the children
 * in a fixed order and either returns a complete binding or throws naming the first absent id, so
 * callers never see a partially filled instance.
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
import com.solbevio.code.view.text.CustomTextView;

public final class ItemPlanStatingTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView curTimeTv;

  @NonNull
  public final ImageView curWeightNoIv;

  @NonNull
  public final TextView curWeightUnitTv;

  /**
   * Typed as CustomTextView, like globalWeightValueTv and initWeightValueTv. bind casts to that
   * class, so the layout must declare it at each of these three ids.
   */
  @NonNull
  public final CustomTextView curWeightValueTv;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView globalWeightUnitTv;

  @NonNull
  public final CustomTextView globalWeightValueTv;

  @NonNull
  public final TextView initWeightUnitTv;

  @NonNull
  public final CustomTextView initWeightValueTv;

  @NonNull
  public final TextView listTipsTv;

  @NonNull
  public final TextView listTipsValueTv;

  @NonNull
  public final TextView startTimeTv;

  /**
   * Private so that instances exist only after bind has found every child. All twelve child views
   * are stored as given.
   */
  private ItemPlanStatingTopBinding(@NonNull LinearLayout rootView, @NonNull TextView curTimeTv,
      @NonNull ImageView curWeightNoIv, @NonNull TextView curWeightUnitTv,
      @NonNull CustomTextView curWeightValueTv, @NonNull TextView endTimeTv,
      @NonNull TextView globalWeightUnitTv, @NonNull CustomTextView globalWeightValueTv,
      @NonNull TextView initWeightUnitTv, @NonNull CustomTextView initWeightValueTv,
      @NonNull TextView listTipsTv, @NonNull TextView listTipsValueTv,
      @NonNull TextView startTimeTv) {
    this.rootView = rootView;
    this.curTimeTv = curTimeTv;
    this.curWeightNoIv = curWeightNoIv;
    this.curWeightUnitTv = curWeightUnitTv;
    this.curWeightValueTv = curWeightValueTv;
    this.endTimeTv = endTimeTv;
    this.globalWeightUnitTv = globalWeightUnitTv;
    this.globalWeightValueTv = globalWeightValueTv;
    this.initWeightUnitTv = initWeightUnitTv;
    this.initWeightValueTv = initWeightValueTv;
    this.listTipsTv = listTipsTv;
    this.listTipsValueTv = listTipsValueTv;
    this.startTimeTv = startTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanStatingTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout_ attributes on the XML root have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanStatingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true. The parent is used only
    // for layout params, and the addView below attaches the view, which fails with a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_plan_stating_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanStatingTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the throw, with id set to the lookup that failed. For
    // example, if list_tips_tv is absent after the first nine lookups succeed, id is
    // R.id.list_tips_tv, and start_time_tv is never looked up.
    missingId: {
      id = R.id.cur_time_tv;
      TextView curTimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (curTimeTv == null) {
        break missingId;
      }

      id = R.id.cur_weight_no_iv;
      ImageView curWeightNoIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (curWeightNoIv == null) {
        break missingId;
      }

      id = R.id.cur_weight_unit_tv;
      TextView curWeightUnitTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (curWeightUnitTv == null) {
        break missingId;
      }

      id = R.id.cur_weight_value_tv;
      // A plain TextView at this id is found by findChildViewById but fails here with
      // ClassCastException, not with the missing-view NullPointerException below.
      CustomTextView curWeightValueTv = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (curWeightValueTv == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      TextView endTimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.global_weight_unit_tv;
      TextView globalWeightUnitTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (globalWeightUnitTv == null) {
        break missingId;
      }

      id = R.id.global_weight_value_tv;
      CustomTextView globalWeightValueTv = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (globalWeightValueTv == null) {
        break missingId;
      }

      id = R.id.init_weight_unit_tv;
      TextView initWeightUnitTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (initWeightUnitTv == null) {
        break missingId;
      }

      id = R.id.init_weight_value_tv;
      CustomTextView initWeightValueTv = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (initWeightValueTv == null) {
        break missingId;
      }

      id = R.id.list_tips_tv;
      TextView listTipsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (listTipsTv == null) {
        break missingId;
      }

      id = R.id.list_tips_value_tv;
      TextView listTipsValueTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (listTipsValueTv == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      // Every child has been found at this point. The root must still be a LinearLayout, or this
      // cast throws ClassCastException.
      return new ItemPlanStatingTopBinding((LinearLayout) rootView, curTimeTv, curWeightNoIv,
          curWeightUnitTv, curWeightValueTv, endTimeTv, globalWeightUnitTv, globalWeightValueTv,
          initWeightUnitTv, initWeightValueTv, listTipsTv, listTipsValueTv, startTimeTv);
    }
    // getResourceName gives the package:type/entry form of the id that failed, so the message
    // identifies the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
