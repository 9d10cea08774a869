/*
 * Binds the fragment_lovef_weight_trend layout: a LinearLayout root with two time arrow images, a
 * time label and two included trend items. The inflate overloads create the tree and delegate to
 * bind. bind resolves the five children by ID and wraps axungeItem and weightItem each in its own
 * LovefTrendItemBinding. Only a fully resolved tree reaches the private constructor, so every
 * public field is set and final.
 */
package com.solbevio.community.databinding;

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

import com.solbevio.community.R;

public final class FragmentLovefWeightTrendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included view with ID axungeItem; weightItem below uses the same
   * binding type over a separate included view, so the two expose the same field names but
   * different views.
   */
  @NonNull
  public final LovefTrendItemBinding axungeItem;

  @NonNull
  public final ImageView leftTimeBto;

  @NonNull
  public final ImageView rightTimeBto;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LovefTrendItemBinding weightItem;

  private FragmentLovefWeightTrendBinding(@NonNull LinearLayout rootView,
      @NonNull LovefTrendItemBinding axungeItem, @NonNull ImageView leftTimeBto,
      @NonNull ImageView rightTimeBto, @NonNull TextView timeText,
      @NonNull LovefTrendItemBinding weightItem) {
    this.rootView = rootView;
    this.axungeItem = axungeItem;
    this.leftTimeBto = leftTimeBto;
    this.rightTimeBto = rightTimeBto;
    this.timeText = timeText;
    this.weightItem = weightItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLovefWeightTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLovefWeightTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so any parent only provides layout params;
    // addView then attaches when asked, which fails if parent is null.
    View root = inflater.inflate(R.layout.fragment_lovef_weight_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLovefWeightTrendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Lookups run in the order written, so if both axungeItem and weightItem are absent the
    // message names R.id.axungeItem, the first one checked.
    missingId: {
      id = R.id.axungeItem;
      View axungeItem = ViewBindings.findChildViewById(rootView, id);
      if (axungeItem == null) {
        break missingId;
      }
      // If this nested bind throws, the exception passes straight out and leftTimeBto and the
      // later lookups never run.
      LovefTrendItemBinding binding_axungeItem = LovefTrendItemBinding.bind(axungeItem);

      id = R.id.leftTimeBto;
      ImageView leftTimeBto = ViewBindings.findChildViewById(rootView, id);
      if (leftTimeBto == null) {
        break missingId;
      }

      id = R.id.rightTimeBto;
      ImageView rightTimeBto = ViewBindings.findChildViewById(rootView, id);
      if (rightTimeBto == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.weightItem;
      View weightItem = ViewBindings.findChildViewById(rootView, id);
      if (weightItem == null) {
        break missingId;
      }
      LovefTrendItemBinding binding_weightItem = LovefTrendItemBinding.bind(weightItem);

      // The root cast requires a LinearLayout; any other root type throws ClassCastException here.
      return new FragmentLovefWeightTrendBinding((LinearLayout) rootView, binding_axungeItem,
          leftTimeBto, rightTimeBto, timeText, binding_weightItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
