/*
 * Binds the item_sport_detail layout: a LinearLayout root holding a name TextView, a CircleView
 * point and a value TextView, exposed as typed final fields. Both inflate overloads route to bind,
 * which finds the three children in order and constructs the object only if none is missing,
 * otherwise it throws NullPointerException with the first missing ID's resource name.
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
import com.solbevio.code.view.CircleView;

/**
 * A view Binding object class for the layout file R.layout.item_sport_detail.
 *
 * Provides direct and type-safe access to the views in that layout.
 */
@SuppressWarnings("unused")
public final class ItemSportDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the incoming view to LinearLayout only after all three
   * children are found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSportDetailName;

  @NonNull
  public final CircleView itemSportDetailPoint;

  @NonNull
  public final TextView itemSportDetailValue;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ItemSportDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemSportDetailName, @NonNull CircleView itemSportDetailPoint,
      @NonNull TextView itemSportDetailValue) {
    this.rootView = rootView;
    this.itemSportDetailName = itemSportDetailName;
    this.itemSportDetailPoint = itemSportDetailPoint;
    this.itemSportDetailValue = itemSportDetailValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout parameters from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then attaches by hand when asked; a null parent with attachToParent
    // true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_sport_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportDetailBinding bind(@NonNull View rootView) {
    // Keeps the current lookup's ID so the message after the labelled block names the view that
    // was absent.
    int id;
    missingId: {
      id = R.id.item_sport_detail_name;
      TextView itemSportDetailName = ViewBindings.findChildViewById(rootView, id);
      if (itemSportDetailName == null) {
        break missingId;
      }

      id = R.id.item_sport_detail_point;
      // The lookup is generic, so the view found under this ID is cast to CircleView on
      // assignment; a different view type under that ID throws ClassCastException.
      CircleView itemSportDetailPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemSportDetailPoint == null) {
        break missingId;
      }

      id = R.id.item_sport_detail_value;
      TextView itemSportDetailValue = ViewBindings.findChildViewById(rootView, id);
      if (itemSportDetailValue == null) {
        break missingId;
      }

      return new ItemSportDetailBinding((LinearLayout) rootView, itemSportDetailName,
          itemSportDetailPoint, itemSportDetailValue);
    }
    // Converts the stored ID to its resource name, e.g. a missing value view gives a message
    // ending in "id/item_sport_detail_value".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
