/*
 * Binds the growup_level_recyclerview_item layout, whose LinearLayout root holds two TextViews,
 * levelText and valueText. bind finds both by id and builds the binding, and inflate leads into
 * it. If either view is absent, bind throws an exception naming it instead of returning a partial
 * binding.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class GrowupLevelRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView valueText;

  private GrowupLevelRecyclerviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView levelText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.levelText = levelText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrowupLevelRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowupLevelRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the inflated root, not the parent; the attach is done
    // by hand below.
    View root = inflater.inflate(R.layout.growup_level_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowupLevelRecyclerviewItemBinding bind(@NonNull View rootView) {
    int id;
    // levelText is checked before valueText; if both are missing, the message names levelText.
    missingId: {
      id = R.id.levelText;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type throws ClassCastException.
      return new GrowupLevelRecyclerviewItemBinding((LinearLayout) rootView, levelText, valueText);
    }
    // Only the id left by the failing step reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
