/*
 * Binds small_data_widget_card_layout to typed references for a card whose root is a LinearLayout.
 * inflate creates the tree and forwards the root to bind. bind fetches eight child views by ID in
 * a fixed order and either returns a binding holding all of them or throws at the first one that
 * is absent. The root appears twice in the result, as rootView and as cardRoot.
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

public final class SmallDataWidgetCardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout cardRoot;

  @NonNull
  public final LinearLayout dataTitleView;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView summaryTv;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final TextView typeLabel;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final TextView valueTv;

  @NonNull
  public final LinearLayout valueView;

  private SmallDataWidgetCardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardRoot, @NonNull LinearLayout dataTitleView,
      @NonNull ImageView moreIcon, @NonNull TextView summaryTv, @NonNull ImageView typeIcon,
      @NonNull TextView typeLabel, @NonNull TextView unitTv, @NonNull TextView valueTv,
      @NonNull LinearLayout valueView) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.dataTitleView = dataTitleView;
    this.moreIcon = moreIcon;
    this.summaryTv = summaryTv;
    this.typeIcon = typeIcon;
    this.typeLabel = typeLabel;
    this.unitTv = unitTv;
    this.valueTv = valueTv;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallDataWidgetCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallDataWidgetCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to derive layout params; attachment is done separately below,
    // only when attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.small_data_widget_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallDataWidgetCardLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any ID is checked.
      LinearLayout cardRoot = (LinearLayout) rootView;

      // Each step stores the ID in id before the lookup, so a break leaves id naming the missing
      // view; if data_title_view and more_icon exist but summary_tv does not, id still holds
      // R.id.summary_tv at the throw.
      id = R.id.data_title_view;
      LinearLayout dataTitleView = ViewBindings.findChildViewById(rootView, id);
      if (dataTitleView == null) {
        break missingId;
      }

      id = R.id.more_icon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.summary_tv;
      TextView summaryTv = ViewBindings.findChildViewById(rootView, id);
      if (summaryTv == null) {
        break missingId;
      }

      id = R.id.type_icon;
      ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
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

      id = R.id.value_view;
      LinearLayout valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      return new SmallDataWidgetCardLayoutBinding((LinearLayout) rootView, cardRoot, dataTitleView,
          moreIcon, summaryTv, typeIcon, typeLabel, unitTv, valueTv, valueView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable; it runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
