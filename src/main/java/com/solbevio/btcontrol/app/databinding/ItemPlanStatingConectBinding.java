/*
 * Binds the item_plan_stating_conect layout's LinearLayout root and four of its child views to
 * typed final fields. inflate creates the tree and delegates to bind. bind fetches the children in
 * a fixed order and throws, naming the first missing id, so a built instance never holds a null
 * reference.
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

public final class ItemPlanStatingConectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lessWeightTv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView weekTv;

  /**
   * Private so that construction goes through bind, which guarantees that all four children exist.
   */
  private ItemPlanStatingConectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lessWeightTv, @NonNull ImageView logoIv, @NonNull TextView timeTv,
      @NonNull TextView weekTv) {
    this.rootView = rootView;
    this.lessWeightTv = lessWeightTv;
    this.logoIv = logoIv;
    this.timeTv = timeTv;
    this.weekTv = weekTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanStatingConectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the XML root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanStatingConectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens only through the explicit addView below,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_plan_stating_conect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanStatingConectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break exits with id holding the failed lookup. For example, if logo_iv is missing, id is
    // R.id.logo_iv, and time_tv and week_tv are never searched.
    missingId: {
      id = R.id.less_weight_tv;
      TextView lessWeightTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lessWeightTv == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.week_tv;
      TextView weekTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (weekTv == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeed. The root is cast here, so a root
      // of another class fails with ClassCastException after the child checks have passed.
      return new ItemPlanStatingConectBinding((LinearLayout) rootView, lessWeightTv, logoIv, timeTv,
          weekTv);
    }
    // The message uses the full resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
