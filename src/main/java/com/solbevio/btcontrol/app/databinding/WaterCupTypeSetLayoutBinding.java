/*
 * Holds the views of the water cup type set layout, a ScrollView root with two RecyclerViews, an
 * ImageView and a TextView, as final fields. Both inflate overloads build the view tree from the
 * layout resource and hand its root to bind. bind looks up every child by id and stops at the
 * first one that is missing. Callers can also call bind directly on a root they inflated
 * themselves. rootView and rootViewSll refer to the same ScrollView.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class WaterCupTypeSetLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView addList;

  @NonNull
  public final ImageView handIv;

  @NonNull
  public final TextView noAddTips;

  @NonNull
  public final ScrollView rootViewSll;

  @NonNull
  public final RecyclerView willAddList;

  private WaterCupTypeSetLayoutBinding(@NonNull ScrollView rootView, @NonNull RecyclerView addList,
      @NonNull ImageView handIv, @NonNull TextView noAddTips, @NonNull ScrollView rootViewSll,
      @NonNull RecyclerView willAddList) {
    this.rootView = rootView;
    this.addList = addList;
    this.handIv = handIv;
    this.noAddTips = noAddTips;
    this.rootViewSll = rootViewSll;
    this.willAddList = willAddList;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterCupTypeSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterCupTypeSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false, so a given parent only supplies layout
    // parameters. Attaching is done on the next line, and attachToParent true with a null parent
    // throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.water_cup_type_set_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterCupTypeSetLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id always holds the last id tried. A break therefore leaves
    // the missing view's id for the exception below.
    missingId: {
      id = R.id.add_list;
      RecyclerView addList = ViewBindings.findChildViewById(rootView, id);
      if (addList == null) {
        break missingId;
      }

      id = R.id.hand_iv;
      ImageView handIv = ViewBindings.findChildViewById(rootView, id);
      if (handIv == null) {
        break missingId;
      }

      id = R.id.no_add_tips;
      TextView noAddTips = ViewBindings.findChildViewById(rootView, id);
      if (noAddTips == null) {
        break missingId;
      }

      // This field is not looked up, because findChildViewById searches only below the root; it is
      // the root itself, cast. A root that is not a ScrollView throws ClassCastException here,
      // before will_add_list is checked.
      ScrollView rootViewSll = (ScrollView) rootView;

      id = R.id.will_add_list;
      RecyclerView willAddList = ViewBindings.findChildViewById(rootView, id);
      if (willAddList == null) {
        break missingId;
      }

      return new WaterCupTypeSetLayoutBinding((ScrollView) rootView, addList, handIv, noAddTips,
          rootViewSll, willAddList);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the absent
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
