/*
 * Gives typed access to the three children of one list item layout: a SwitchButton, an icon
 * ImageView and a name TextView under a LinearLayout root. An inflate overload creates the item
 * and passes it to bind. bind looks each view up by id and either throws naming the first one
 * absent or returns a binding holding all three.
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

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.button.SwitchButton;

public final class ShortRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton switchBto;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final TextView typeName;

  private ShortRecyclerviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton switchBto, @NonNull ImageView typeIcon, @NonNull TextView typeName) {
    this.rootView = rootView;
    this.switchBto = switchBto;
    this.typeIcon = typeIcon;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the item has no parent-derived layout params until it is added somewhere.
   */
  @NonNull
  public static ShortRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the item view itself, which bind needs, even when
    // attaching is requested.
    View root = inflater.inflate(R.layout.short_recyclerview_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id the error names: with both typeIcon and typeName absent, it
   * names typeIcon. The SwitchButton and ImageView casts are unchecked, so a view of another class
   * under one of these ids throws ClassCastException.
   */
  @NonNull
  public static ShortRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.switchBto;
      SwitchButton switchBto = (SwitchButton) rootView.findViewById(id);
      if (switchBto == null) {
        break missingId;
      }

      id = R.id.typeIcon;
      ImageView typeIcon = (ImageView) rootView.findViewById(id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.typeName;
      TextView typeName = (TextView) rootView.findViewById(id);
      if (typeName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has succeeded.
      return new ShortRecyclerviewItemBinding((LinearLayout) rootView, switchBto, typeIcon,
          typeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
