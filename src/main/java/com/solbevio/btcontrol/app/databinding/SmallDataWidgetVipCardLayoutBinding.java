/*
 * Binds small_data_widget_vip_card_layout to typed references. inflate builds the tree and passes
 * its root to bind. bind fetches six child views by ID and casts the root for one more field, then
 * returns them together or throws naming the first ID not found. The binding holds only these
 * references and keeps no other state.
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

public final class SmallDataWidgetVipCardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout infoView;

  @NonNull
  public final ImageView roleImg;

  /**
   * Filled by casting the root, so it is the same LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootCard;

  @NonNull
  public final TextView summaryTv;

  @NonNull
  public final TextView typeLabel;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final TextView valueTv;

  private SmallDataWidgetVipCardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout infoView, @NonNull ImageView roleImg, @NonNull LinearLayout rootCard,
      @NonNull TextView summaryTv, @NonNull TextView typeLabel, @NonNull TextView unitTv,
      @NonNull TextView valueTv) {
    this.rootView = rootView;
    this.infoView = infoView;
    this.roleImg = roleImg;
    this.rootCard = rootCard;
    this.summaryTv = summaryTv;
    this.typeLabel = typeLabel;
    this.unitTv = unitTv;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallDataWidgetVipCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallDataWidgetVipCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; the view is attached below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.small_data_widget_vip_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallDataWidgetVipCardLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view that was not found.
      id = R.id.info_view;
      LinearLayout infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      // If this lookup fails, the block exits with id equal to R.id.role_img, and summary_tv and
      // the later views are never looked up.
      id = R.id.role_img;
      ImageView roleImg = ViewBindings.findChildViewById(rootView, id);
      if (roleImg == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a LinearLayout fails here with
      // ClassCastException, and only after info_view and role_img were found.
      LinearLayout rootCard = (LinearLayout) rootView;

      id = R.id.summary_tv;
      TextView summaryTv = ViewBindings.findChildViewById(rootView, id);
      if (summaryTv == null) {
        break missingId;
      }

      id = R.id.type_label;
      TextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      id = R.id.value_tv;
      TextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      return new SmallDataWidgetVipCardLayoutBinding((LinearLayout) rootView, infoView, roleImg,
          rootCard, summaryTv, typeLabel, unitTv, valueTv);
    }
    // Reached only through a break; the numeric ID becomes its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
