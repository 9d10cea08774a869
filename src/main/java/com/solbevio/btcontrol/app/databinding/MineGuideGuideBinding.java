/*
 * Gives typed access to the views of the mine_guide_guide layout, whose root is a RelativeLayout.
 * Its children are four LinearLayouts, an ImageView and three TextViews. inflate always ends in
 * bind, and bind looks up eight child ids one after another, throwing on the first one that is
 * absent. The root is reachable two ways, through getRoot() and through the public rootRl field,
 * and both return the same object because both come from the one cast of the view passed to bind.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class MineGuideGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout healthToolGuide;

  @NonNull
  public final LinearLayout healthToolItem;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView itemNameTv;

  /**
   * Refers to the same object as rootView, since bind assigns both from the view it was given.
   */
  @NonNull
  public final RelativeLayout rootRl;

  @NonNull
  public final LinearLayout settingsGuide;

  @NonNull
  public final LinearLayout settingsItem;

  @NonNull
  public final TextView skipBt;

  @NonNull
  public final TextView summaryTv;

  private MineGuideGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout healthToolGuide, @NonNull LinearLayout healthToolItem,
      @NonNull ImageView icon, @NonNull TextView itemNameTv, @NonNull RelativeLayout rootRl,
      @NonNull LinearLayout settingsGuide, @NonNull LinearLayout settingsItem,
      @NonNull TextView skipBt, @NonNull TextView summaryTv) {
    this.rootView = rootView;
    this.healthToolGuide = healthToolGuide;
    this.healthToolItem = healthToolItem;
    this.icon = icon;
    this.itemNameTv = itemNameTv;
    this.rootRl = rootRl;
    this.settingsGuide = settingsGuide;
    this.settingsItem = settingsItem;
    this.skipBt = skipBt;
    this.summaryTv = summaryTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineGuideGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineGuideGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching afterwards still lets the inflater use
    // parent's layout params. Passing true for attachToParent with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.mine_guide_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineGuideGuideBinding bind(@NonNull View rootView) {
    int id;
    // id stays visible after the block so the exception can report whichever lookup failed; the
    // checks run in the order shown, so with two ids missing only the first is reported.
    missingId: {
      id = R.id.health_tool_guide;
      LinearLayout healthToolGuide = ViewBindings.findChildViewById(rootView, id);
      if (healthToolGuide == null) {
        break missingId;
      }

      id = R.id.health_tool_item;
      LinearLayout healthToolItem = ViewBindings.findChildViewById(rootView, id);
      if (healthToolItem == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      TextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      // rootRl needs no lookup because it is the root itself. The cast runs after the first four
      // lookups, so a root that is not a RelativeLayout fails here with ClassCastException, but
      // only once those four ids were found.
      RelativeLayout rootRl = (RelativeLayout) rootView;

      id = R.id.settings_guide;
      LinearLayout settingsGuide = ViewBindings.findChildViewById(rootView, id);
      if (settingsGuide == null) {
        break missingId;
      }

      id = R.id.settings_item;
      LinearLayout settingsItem = ViewBindings.findChildViewById(rootView, id);
      if (settingsItem == null) {
        break missingId;
      }

      id = R.id.skip_bt;
      TextView skipBt = ViewBindings.findChildViewById(rootView, id);
      if (skipBt == null) {
        break missingId;
      }

      id = R.id.summary_tv;
      TextView summaryTv = ViewBindings.findChildViewById(rootView, id);
      if (summaryTv == null) {
        break missingId;
      }

      return new MineGuideGuideBinding((RelativeLayout) rootView, healthToolGuide, healthToolItem,
          icon, itemNameTv, rootRl, settingsGuide, settingsItem, skipBt, summaryTv);
    }
    // Reached only through a break; getResourceName turns the failed id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
