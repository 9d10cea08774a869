/*
 * Binds one body-circumference trend card from body_circumference_trend_item_view: a LinearLayout
 * whose children include a change indicator, the item's icon and name, a summary row, an
 * empty-state panel and a SizeSuitLines trend chart. inflate builds the tree and bind resolves
 * seven children by id before constructing the binding. The root is exposed twice, as getRoot()
 * and as weightTrendCard, so both names refer to the same LinearLayout.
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
import com.solbevio.btcontrol.view.SizeSuitLines;

public final class BodyCircumferenceTrendItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView changeIcon;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final TextView summaryTv;

  @NonNull
  public final LinearLayout summaryView;

  /**
   * trendEmptyView and trendView are separate children, so a caller can show one and hide the
   * other; nothing in this class switches between them.
   */
  @NonNull
  public final LinearLayout trendEmptyView;

  @NonNull
  public final SizeSuitLines trendView;

  /**
   * Same object as rootView; it gets no separate id lookup.
   */
  @NonNull
  public final LinearLayout weightTrendCard;

  private BodyCircumferenceTrendItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView changeIcon, @NonNull ImageView itemIcon, @NonNull TextView itemNameTv,
      @NonNull TextView summaryTv, @NonNull LinearLayout summaryView,
      @NonNull LinearLayout trendEmptyView, @NonNull SizeSuitLines trendView,
      @NonNull LinearLayout weightTrendCard) {
    this.rootView = rootView;
    this.changeIcon = changeIcon;
    this.itemIcon = itemIcon;
    this.itemNameTv = itemNameTv;
    this.summaryTv = summaryTv;
    this.summaryView = summaryView;
    this.trendEmptyView = trendEmptyView;
    this.trendView = trendView;
    this.weightTrendCard = weightTrendCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyCircumferenceTrendItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyCircumferenceTrendItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.body_circumference_trend_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyCircumferenceTrendItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from change_icon to trendView; the first null breaks out with id
    // still set to that view's resource id, so only one missing view is reported even if several
    // are absent.
    missingId: {
      id = R.id.change_icon;
      ImageView changeIcon = ViewBindings.findChildViewById(rootView, id);
      if (changeIcon == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      TextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.summary_tv;
      TextView summaryTv = ViewBindings.findChildViewById(rootView, id);
      if (summaryTv == null) {
        break missingId;
      }

      id = R.id.summary_view;
      LinearLayout summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      id = R.id.trend_empty_view;
      LinearLayout trendEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (trendEmptyView == null) {
        break missingId;
      }

      // The cast to SizeSuitLines is implicit in the generic findChildViewById call, so a view
      // with this id but of another class fails here with ClassCastException.
      id = R.id.trendView;
      SizeSuitLines trendView = ViewBindings.findChildViewById(rootView, id);
      if (trendView == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, since findChildViewById searches only
      // below the root and could not return it.
      LinearLayout weightTrendCard = (LinearLayout) rootView;

      return new BodyCircumferenceTrendItemViewBinding((LinearLayout) rootView, changeIcon, itemIcon,
          itemNameTv, summaryTv, summaryView, trendEmptyView, trendView, weightTrendCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
