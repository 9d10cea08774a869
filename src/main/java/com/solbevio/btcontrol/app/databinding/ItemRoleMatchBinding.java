/*
 * Binds the item_role_match layout's root and four child views, one image, one GridView and two
 * CustomTextView, to typed final fields. Both inflate overloads build the tree and pass it to
 * bind. bind looks up the children in a fixed order and either returns a complete binding or
 * throws naming the first id that is absent.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.text.CustomTextView;

public final class ItemRoleMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView matchCancel;

  /**
   * Exposed as the GridView itself. Nothing here sets an adapter, so a caller must supply one
   * after bind.
   */
  @NonNull
  public final GridView matchRoleGridview;

  @NonNull
  public final CustomTextView matchValue;

  @NonNull
  public final CustomTextView matchValueUnit;

  /**
   * Private so that instances come only from bind, after all four children have been found.
   */
  private ItemRoleMatchBinding(@NonNull LinearLayout rootView, @NonNull ImageView matchCancel,
      @NonNull GridView matchRoleGridview, @NonNull CustomTextView matchValue,
      @NonNull CustomTextView matchValueUnit) {
    this.rootView = rootView;
    this.matchCancel = matchCancel;
    this.matchRoleGridview = matchRoleGridview;
    this.matchValue = matchValue;
    this.matchValueUnit = matchValueUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the XML root's layout_ attributes have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the addView below does it, and a
    // null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_role_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleMatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break exits with id holding the lookup that failed. For example, if match_value is
    // missing, id is R.id.match_value and match_value_unit is never searched.
    missingId: {
      id = R.id.match_cancel;
      ImageView matchCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (matchCancel == null) {
        break missingId;
      }

      id = R.id.match_role_gridview;
      GridView matchRoleGridview = (GridView) ViewBindings.findChildViewById(rootView, id);
      if (matchRoleGridview == null) {
        break missingId;
      }

      id = R.id.match_value;
      // Both value views must be CustomTextView in the layout. A different class at this id throws
      // ClassCastException here, not the missing-view NullPointerException.
      CustomTextView matchValue = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (matchValue == null) {
        break missingId;
      }

      id = R.id.match_value_unit;
      CustomTextView matchValueUnit = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (matchValueUnit == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds. The root is cast here, so a root of another class
      // fails with ClassCastException.
      return new ItemRoleMatchBinding((LinearLayout) rootView, matchCancel, matchRoleGridview,
          matchValue, matchValueUnit);
    }
    // The message reports the full package:type/entry name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
