/*
 * Wraps the item_setting layout so callers get its root LinearLayout and six child views as typed
 * final fields instead of looking each one up by ID. Both inflate overloads end in bind, which
 * looks up every child under the given root in a fixed order and builds the object only when all
 * six are found; otherwise it throws NullPointerException naming the first ID it could not find.
 * The object holds view references only, so one instance per inflated row is enough.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

/**
 * A view Binding object class for the layout file R.layout.item_setting.
 *
 * Provides direct and type-safe access to the views in that layout.
 */
@SuppressWarnings("unused")
public final class ItemSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given, so the layout's root must
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView itemSettingArrow;

  @NonNull
  public final TextView itemSummaryTv;

  @NonNull
  public final RelativeLayout rightLl;

  @NonNull
  public final Switch switchBt;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemSettingBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView itemName, @NonNull ImageView itemSettingArrow,
      @NonNull TextView itemSummaryTv, @NonNull RelativeLayout rightLl, @NonNull Switch switchBt) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemName = itemName;
    this.itemSettingArrow = itemSettingArrow;
    this.itemSummaryTv = itemSummaryTv;
    this.rightLl = rightLl;
    this.switchBt = switchBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build the root's layout parameters from, so
    // the root's own layout_ attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; the parent, if given, only supplies layout parameters, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.item_setting, parent, false);
    if (attachToParent) {
      // The parent is nullable in the signature but is dereferenced here, so attachToParent true
      // requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so that, after a break out of the labelled block, the
    // error below can name the exact view that was not found.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_setting_arrow;
      ImageView itemSettingArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingArrow == null) {
        break missingId;
      }

      id = R.id.item_summary_tv;
      TextView itemSummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSummaryTv == null) {
        break missingId;
      }

      id = R.id.right_ll;
      RelativeLayout rightLl = ViewBindings.findChildViewById(rootView, id);
      if (rightLl == null) {
        break missingId;
      }

      id = R.id.switch_bt;
      Switch switchBt = ViewBindings.findChildViewById(rootView, id);
      if (switchBt == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed; a root of another type fails here with
      // ClassCastException.
      return new ItemSettingBinding((LinearLayout) rootView, divider, itemName, itemSettingArrow,
          itemSummaryTv, rightLl, switchBt);
    }
    // getResourceName turns the numeric ID into its readable resource name, so a layout without
    // switch_bt yields a message ending in "id/switch_bt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
