/*
 * Binds the four required children of dilog_add_water_layout and its LinearLayout root, reached
 * through inflate or bind like the other bindings here. Bind fails fast with the name of the first
 * missing ID, so a constructed instance always holds non-null views.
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
import com.solbevio.btcontrol.sportandfoot.update.view.RulerView;

public final class DilogAddWaterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView jiaIv;

  @NonNull
  public final ImageView jianIv;

  /**
   * Shares the RulerView type and value_ruler ID with the cup type binding, so both layouts must
   * use that class under that ID.
   */
  @NonNull
  public final RulerView valueRuler;

  @NonNull
  public final TextView valueTv;

  private DilogAddWaterLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView jiaIv,
      @NonNull ImageView jianIv, @NonNull RulerView valueRuler, @NonNull TextView valueTv) {
    this.rootView = rootView;
    this.jiaIv = jiaIv;
    this.jianIv = jianIv;
    this.valueRuler = valueRuler;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DilogAddWaterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DilogAddWaterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with parent only to get its LayoutParams; it joins parent solely through
    // addView below, when attachToParent is true.
    View root = inflater.inflate(R.layout.dilog_add_water_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DilogAddWaterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order jia_iv, jian_iv, value_ruler, value_tv, and the first null ends
      // the block with id naming that view.
      id = R.id.jia_iv;
      ImageView jiaIv = ViewBindings.findChildViewById(rootView, id);
      if (jiaIv == null) {
        break missingId;
      }

      id = R.id.jian_iv;
      ImageView jianIv = ViewBindings.findChildViewById(rootView, id);
      if (jianIv == null) {
        break missingId;
      }

      id = R.id.value_ruler;
      RulerView valueRuler = ViewBindings.findChildViewById(rootView, id);
      if (valueRuler == null) {
        break missingId;
      }

      id = R.id.value_tv;
      TextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type is only noticed after all four children are
      // found.
      return new DilogAddWaterLayoutBinding((LinearLayout) rootView, jiaIv, jianIv, valueRuler,
          valueTv);
    }
    // Builds the message from the resource name of the failed ID rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
