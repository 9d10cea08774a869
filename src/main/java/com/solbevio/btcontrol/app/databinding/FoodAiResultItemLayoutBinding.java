/*
 * Maps the food_ai_result_item_layout tree to four typed children, two TextViews and two
 * ImageViews, under a LinearLayout root. Instances come from inflate, which creates the tree and
 * passes it to bind, or from bind called on an existing tree. bind returns a binding only when all
 * four children resolve; otherwise it throws with the name of the first id not found.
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

public final class FoodAiResultItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calTv;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView selTag;

  private FoodAiResultItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView calTv,
      @NonNull ImageView icon, @NonNull TextView nameTv, @NonNull ImageView selTag) {
    this.rootView = rootView;
    this.calTv = calTv;
    this.icon = icon;
    this.nameTv = nameTv;
    this.selTag = selTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodAiResultItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodAiResultItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.food_ai_result_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodAiResultItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in the order cal_tv, icon, name_tv, sel_tag and stop at the first miss. If icon
    // and sel_tag were both absent, the exception would name icon only.
    missingId: {
      id = R.id.cal_tv;
      TextView calTv = ViewBindings.findChildViewById(rootView, id);
      if (calTv == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.sel_tag;
      ImageView selTag = ViewBindings.findChildViewById(rootView, id);
      if (selTag == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it fails with ClassCastException.
      return new FoodAiResultItemLayoutBinding((LinearLayout) rootView, calTv, icon, nameTv,
          selTag);
    }
    // id was last set to the id whose lookup returned null, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
