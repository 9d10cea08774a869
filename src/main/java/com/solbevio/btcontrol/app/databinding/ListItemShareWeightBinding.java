/*
 * Binds the list_item_share_weight layout, a RelativeLayout with a plain View named dot and four
 * TextView children, to final fields. inflate forwards to bind. bind resolves the five children by
 * ID in order and builds the binding only when all are present.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class ListItemShareWeightBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast.
   */
  public final View dot;

  public final TextView levelText;

  public final TextView mUnitText;

  public final TextView name;

  public final TextView valueText;

  private ListItemShareWeightBinding(RelativeLayout rootView, View dot, TextView levelText,
      TextView mUnitText, TextView name, TextView valueText) {
    this.rootView = rootView;
    this.dot = dot;
    this.levelText = levelText;
    this.mUnitText = mUnitText;
    this.name = name;
    this.valueText = valueText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ListItemShareWeightBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemShareWeightBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached against parent so parent can supply layout params. The addView below runs
    // only if attachToParent is true, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_share_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemShareWeightBinding bind(View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dot;
      View dot = rootView.findViewById(id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.levelText;
      TextView levelText = rootView.findViewById(id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.mUnitText;
      TextView mUnitText = rootView.findViewById(id);
      if (mUnitText == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, unlike LinearLayout-rooted bindings such as
      // ItemDetailFoodBinding. Any other root type throws a ClassCastException.
      return new ListItemShareWeightBinding((RelativeLayout) rootView, dot, levelText, mUnitText,
          name, valueText);
    }
    // id holds the ID of the first null lookup, in the order dot, levelText, mUnitText, name,
    // valueText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
