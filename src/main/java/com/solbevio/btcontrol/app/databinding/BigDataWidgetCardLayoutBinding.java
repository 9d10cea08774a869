/*
 * Binds the big_data_widget_card_layout layout to typed fields for four groups of ids: drink,
 * foods, sport and weight. Each group has a label TextView, a value TextView, a unit TextView and
 * a LinearLayout, for sixteen lookups in all. The root LinearLayout is exposed both through
 * getRoot and as cardRoot. inflate produces the tree and hands its root to bind, which resolves
 * the ids one after another. bind throws a NullPointerException naming the first id not found, so
 * a constructed binding holds no null view.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class BigDataWidgetCardLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root instead of looking it up by id.
   */
  public final LinearLayout cardRoot;

  public final TextView drinkLabel;

  public final TextView drinkUnitTv;

  public final TextView drinkValueTv;

  public final LinearLayout drinkView;

  public final TextView foodsLabel;

  public final TextView foodsUnitTv;

  public final TextView foodsValueTv;

  public final LinearLayout foodsView;

  public final TextView sportUnitTv;

  public final TextView sportValueTv;

  public final TextView sportsLabel;

  public final LinearLayout sportsView;

  public final TextView weightLabel;

  public final TextView weightUnitTv;

  public final TextView weightValueTv;

  public final LinearLayout weightView;

  private BigDataWidgetCardLayoutBinding(LinearLayout rootView, LinearLayout cardRoot,
      TextView drinkLabel, TextView drinkUnitTv, TextView drinkValueTv, LinearLayout drinkView,
      TextView foodsLabel, TextView foodsUnitTv, TextView foodsValueTv, LinearLayout foodsView,
      TextView sportUnitTv, TextView sportValueTv, TextView sportsLabel, LinearLayout sportsView,
      TextView weightLabel, TextView weightUnitTv, TextView weightValueTv, LinearLayout weightView) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.drinkLabel = drinkLabel;
    this.drinkUnitTv = drinkUnitTv;
    this.drinkValueTv = drinkValueTv;
    this.drinkView = drinkView;
    this.foodsLabel = foodsLabel;
    this.foodsUnitTv = foodsUnitTv;
    this.foodsValueTv = foodsValueTv;
    this.foodsView = foodsView;
    this.sportUnitTv = sportUnitTv;
    this.sportValueTv = sportValueTv;
    this.sportsLabel = sportsLabel;
    this.sportsView = sportsView;
    this.weightLabel = weightLabel;
    this.weightUnitTv = weightUnitTv;
    this.weightValueTv = weightValueTv;
    this.weightView = weightView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BigDataWidgetCardLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BigDataWidgetCardLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.big_data_widget_card_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. Inflation itself never attaches,
      // so bind always receives the layout's own root.
      parent.addView(root);
    }
    return bind(root);
  }

  public static BigDataWidgetCardLayoutBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws a
      // ClassCastException before any missing child can be reported.
      LinearLayout cardRoot = (LinearLayout) rootView;

      // The order of these checks decides which id the exception names when several are missing.
      // For example, if both sport_value_tv and weight_label are absent, the error names
      // sport_value_tv, because its check comes first and breaks out.
      id = R.id.drink_label;
      TextView drinkLabel = ViewBindings.findChildViewById(rootView, id);
      if (drinkLabel == null) {
        break missingId;
      }

      id = R.id.drink_unit_tv;
      TextView drinkUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (drinkUnitTv == null) {
        break missingId;
      }

      id = R.id.drink_value_tv;
      TextView drinkValueTv = ViewBindings.findChildViewById(rootView, id);
      if (drinkValueTv == null) {
        break missingId;
      }

      id = R.id.drink_view;
      // The LinearLayout groups are found the same way as the text views. A view under this id of
      // another type fails with a ClassCastException at the assignment instead of breaking out.
      LinearLayout drinkView = ViewBindings.findChildViewById(rootView, id);
      if (drinkView == null) {
        break missingId;
      }

      id = R.id.foods_label;
      TextView foodsLabel = ViewBindings.findChildViewById(rootView, id);
      if (foodsLabel == null) {
        break missingId;
      }

      id = R.id.foods_unit_tv;
      TextView foodsUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (foodsUnitTv == null) {
        break missingId;
      }

      id = R.id.foods_value_tv;
      TextView foodsValueTv = ViewBindings.findChildViewById(rootView, id);
      if (foodsValueTv == null) {
        break missingId;
      }

      id = R.id.foods_view;
      LinearLayout foodsView = ViewBindings.findChildViewById(rootView, id);
      if (foodsView == null) {
        break missingId;
      }

      id = R.id.sport_unit_tv;
      TextView sportUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (sportUnitTv == null) {
        break missingId;
      }

      id = R.id.sport_value_tv;
      TextView sportValueTv = ViewBindings.findChildViewById(rootView, id);
      if (sportValueTv == null) {
        break missingId;
      }

      id = R.id.sports_label;
      TextView sportsLabel = ViewBindings.findChildViewById(rootView, id);
      if (sportsLabel == null) {
        break missingId;
      }

      id = R.id.sports_view;
      LinearLayout sportsView = ViewBindings.findChildViewById(rootView, id);
      if (sportsView == null) {
        break missingId;
      }

      id = R.id.weight_label;
      TextView weightLabel = ViewBindings.findChildViewById(rootView, id);
      if (weightLabel == null) {
        break missingId;
      }

      id = R.id.weight_unit_tv;
      TextView weightUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (weightUnitTv == null) {
        break missingId;
      }

      id = R.id.weight_value_tv;
      TextView weightValueTv = ViewBindings.findChildViewById(rootView, id);
      if (weightValueTv == null) {
        break missingId;
      }

      id = R.id.weight_view;
      LinearLayout weightView = ViewBindings.findChildViewById(rootView, id);
      if (weightView == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; rootView is passed twice, once as the root
      // and once as cardRoot.
      return new BigDataWidgetCardLayoutBinding((LinearLayout) rootView, cardRoot, drinkLabel,
          drinkUnitTv, drinkValueTv, drinkView, foodsLabel, foodsUnitTv, foodsValueTv, foodsView,
          sportUnitTv, sportValueTv, sportsLabel, sportsView, weightLabel, weightUnitTv,
          weightValueTv, weightView);
    }
    // id holds the lookup that ran last, which is the one that came back null. getResourceName
    // turns it into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
