/*
 * Binds the big_data_widget_card_vip_layout card to a typed holder. inflate builds the view tree
 * and hands it to bind, which looks up seventeen children by id and only then passes them to the
 * private constructor, so a holder exists only when every lookup succeeded. The drink, foods,
 * sport and weight groups each expose a label, a unit text, a value text and a container
 * LinearLayout, plus one background image. The root also fills cardRoot, so getRoot() and cardRoot
 * return the same LinearLayout. Callers either inflate a fresh tree or bind a view that already
 * carries this layout.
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

/**
 * Holds only final references that are set once, so a holder stays tied to the one view tree it
 * was built from and never resolves views again.
 */
public final class BigDataWidgetCardVipLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is the same object as cardRoot because bind casts the one root view
   * for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bgImg;

  /**
   * Not found by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final LinearLayout cardRoot;

  /**
   * Each metric group repeats the same four fields, label, unit text, value text and container,
   * and bind resolves them in that order, group by group.
   */
  @NonNull
  public final TextView drinkLabel;

  @NonNull
  public final TextView drinkUnitTv;

  @NonNull
  public final TextView drinkValueTv;

  @NonNull
  public final LinearLayout drinkView;

  @NonNull
  public final TextView foodsLabel;

  @NonNull
  public final TextView foodsUnitTv;

  @NonNull
  public final TextView foodsValueTv;

  @NonNull
  public final LinearLayout foodsView;

  @NonNull
  public final TextView sportLabel;

  @NonNull
  public final TextView sportUnitTv;

  @NonNull
  public final TextView sportValueTv;

  @NonNull
  public final LinearLayout sportsView;

  @NonNull
  public final TextView weightLabel;

  @NonNull
  public final TextView weightUnitTv;

  @NonNull
  public final TextView weightValueTv;

  @NonNull
  public final LinearLayout weightView;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private BigDataWidgetCardVipLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgImg,
      @NonNull LinearLayout cardRoot, @NonNull TextView drinkLabel, @NonNull TextView drinkUnitTv,
      @NonNull TextView drinkValueTv, @NonNull LinearLayout drinkView,
      @NonNull TextView foodsLabel, @NonNull TextView foodsUnitTv, @NonNull TextView foodsValueTv,
      @NonNull LinearLayout foodsView, @NonNull TextView sportLabel, @NonNull TextView sportUnitTv,
      @NonNull TextView sportValueTv, @NonNull LinearLayout sportsView,
      @NonNull TextView weightLabel, @NonNull TextView weightUnitTv,
      @NonNull TextView weightValueTv, @NonNull LinearLayout weightView) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.cardRoot = cardRoot;
    this.drinkLabel = drinkLabel;
    this.drinkUnitTv = drinkUnitTv;
    this.drinkValueTv = drinkValueTv;
    this.drinkView = drinkView;
    this.foodsLabel = foodsLabel;
    this.foodsUnitTv = foodsUnitTv;
    this.foodsValueTv = foodsValueTv;
    this.foodsView = foodsView;
    this.sportLabel = sportLabel;
    this.sportUnitTv = sportUnitTv;
    this.sportValueTv = sportValueTv;
    this.sportsView = sportsView;
    this.weightLabel = weightLabel;
    this.weightUnitTv = weightUnitTv;
    this.weightValueTv = weightValueTv;
    this.weightView = weightView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static BigDataWidgetCardVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigDataWidgetCardVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns this layout's root rather than parent.
    // Passing parent still lets the root's layout parameters be built for that container type.
    View root = inflater.inflate(R.layout.big_data_widget_card_vip_layout, parent, false);
    // Attaching is done by hand here. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout or a cast throws ClassCastException. Each child found is also
   * cast to its field's type, so a view of another class under a matching id fails in the same
   * way.
   */
  @NonNull
  public static BigDataWidgetCardVipLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is overwritten before each lookup, so when the block breaks it holds the failed id. For
      // example, if drink_unit_tv is absent, bg_img and drink_label succeed and the exception
      // names drink_unit_tv.
      id = R.id.bg_img;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      // This cast runs after bg_img is found, so a root of the wrong type is reported only once
      // bg_img exists.
      LinearLayout cardRoot = (LinearLayout) rootView;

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

      id = R.id.sport_label;
      TextView sportLabel = ViewBindings.findChildViewById(rootView, id);
      if (sportLabel == null) {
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

      // Reached only when all seventeen lookups returned non-null views.
      return new BigDataWidgetCardVipLayoutBinding((LinearLayout) rootView, bgImg, cardRoot,
          drinkLabel, drinkUnitTv, drinkValueTv, drinkView, foodsLabel, foodsUnitTv, foodsValueTv,
          foodsView, sportLabel, sportUnitTv, sportValueTv, sportsView, weightLabel, weightUnitTv,
          weightValueTv, weightView);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so a mismatched layout fails when it is bound rather
    // than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
