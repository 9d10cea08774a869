/*
 * Binds the commodity_recycler_item layout, a RelativeLayout root with a nameText TextView. bind
 * reuses the root as itemLayout without a lookup, then finds nameText and throws a
 * NullPointerException naming it if it is absent. Both inflate overloads end in bind.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class CommodityRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root, so itemLayout and getRoot are interchangeable.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView nameText;

  private CommodityRecyclerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommodityRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommodityRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is this layout's RelativeLayout and not the
    // parent; if attachToParent is true, the next line attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.commodity_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommodityRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before the lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before nameText is searched for.
      RelativeLayout itemLayout = (RelativeLayout) rootView;
      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      return new CommodityRecyclerItemBinding((RelativeLayout) rootView, itemLayout, nameText);
    }
    // Only nameText can be missing, so when this line runs the message always ends in id/nameText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
