/*
 * Binds the new_activity_remind tree: a FrameLayout root with a back image, two tab texts, two
 * containers and two included sub-layouts. bind looks up each child in order. For the two included
 * layouts it passes the found view to the nested binding's own bind, so the result exposes ready
 * NewWaterRemindLayoutBinding and NewWeightRemindLayoutBinding objects. A missing id at either
 * level stops construction with an exception.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class NewActivityRemindBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * Set by bind to the root itself, so this field and getRoot() return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final LinearLayout themeLl;

  @NonNull
  public final FrameLayout topLl;

  /**
   * Nested binding over the view with id water_layout; its fields reach into that included tree.
   */
  @NonNull
  public final NewWaterRemindLayoutBinding waterLayout;

  @NonNull
  public final TextView waterTabBt;

  @NonNull
  public final NewWeightRemindLayoutBinding weightLayout;

  @NonNull
  public final TextView weightTabBt;

  private NewActivityRemindBinding(@NonNull FrameLayout rootView, @NonNull ImageView backImg,
      @NonNull FrameLayout containerLayout, @NonNull LinearLayout themeLl,
      @NonNull FrameLayout topLl, @NonNull NewWaterRemindLayoutBinding waterLayout,
      @NonNull TextView waterTabBt, @NonNull NewWeightRemindLayoutBinding weightLayout,
      @NonNull TextView weightTabBt) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.containerLayout = containerLayout;
    this.themeLl = themeLl;
    this.topLl = topLl;
    this.waterLayout = waterLayout;
    this.waterTabBt = waterTabBt;
    this.weightLayout = weightLayout;
    this.weightTabBt = weightTabBt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActivityRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so that bind always sees this layout's root. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.new_activity_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityRemindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      // This cast runs before any lookup, so a root of another type throws ClassCastException even
      // if every child exists.
      FrameLayout containerLayout = (FrameLayout) rootView;

      id = R.id.theme_ll;
      LinearLayout themeLl = ViewBindings.findChildViewById(rootView, id);
      if (themeLl == null) {
        break missingId;
      }

      id = R.id.top_ll;
      FrameLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.water_layout;
      // Kept as a plain View here; its type is checked only by the nested bind, which casts it to
      // a ScrollView.
      View waterLayout = ViewBindings.findChildViewById(rootView, id);
      if (waterLayout == null) {
        break missingId;
      }
      // If the included layout lacks one of its own children, the nested bind throws with that
      // child's id. This happens before water_tab_bt and the later ids are looked up.
      NewWaterRemindLayoutBinding binding_waterLayout = NewWaterRemindLayoutBinding.bind(waterLayout);

      id = R.id.water_tab_bt;
      TextView waterTabBt = ViewBindings.findChildViewById(rootView, id);
      if (waterTabBt == null) {
        break missingId;
      }

      id = R.id.weight_layout;
      View weightLayout = ViewBindings.findChildViewById(rootView, id);
      if (weightLayout == null) {
        break missingId;
      }
      // Follows the same pattern as the water layout: a failure inside this nested bind surfaces
      // as that call's own exception, not through the label below.
      NewWeightRemindLayoutBinding binding_weightLayout = NewWeightRemindLayoutBinding.bind(weightLayout);

      id = R.id.weight_tab_bt;
      TextView weightTabBt = ViewBindings.findChildViewById(rootView, id);
      if (weightTabBt == null) {
        break missingId;
      }

      return new NewActivityRemindBinding((FrameLayout) rootView, backImg, containerLayout, themeLl,
          topLl, binding_waterLayout, waterTabBt, binding_weightLayout, weightTabBt);
    }
    // id still holds the last top-level lookup, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
