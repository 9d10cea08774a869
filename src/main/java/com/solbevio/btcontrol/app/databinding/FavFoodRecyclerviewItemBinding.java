/*
 * Binds one row of the fav_food_recyclerview_item layout, whose root is a RelativeLayout holding a
 * check image, a favourite icon and name and unit texts. bind looks up the four children by id in
 * order and uses the root itself as itemLayout. inflate creates the row and hands it to bind. If
 * any child is missing, bind throws a NullPointerException that names the first absent id.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class FavFoodRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final ImageView favIcon;

  /**
   * The same object as rootView, not a separate child, because bind fills it from the root by a
   * cast.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView unitText;

  private FavFoodRecyclerviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkImg, @NonNull ImageView favIcon,
      @NonNull RelativeLayout itemLayout, @NonNull TextView nameText, @NonNull TextView unitText) {
    this.rootView = rootView;
    this.checkImg = checkImg;
    this.favIcon = favIcon;
    this.itemLayout = itemLayout;
    this.nameText = nameText;
    this.unitText = unitText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavFoodRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavFoodRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the row gets its layout parameters, but it is attached only by the
    // addView below. A RecyclerView adapter would call this with attachToParent false.
    View root = inflater.inflate(R.layout.fav_food_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavFoodRecyclerviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkImg;
      ImageView checkImg = ViewBindings.findChildViewById(rootView, id);
      if (checkImg == null) {
        break missingId;
      }

      id = R.id.favIcon;
      ImageView favIcon = ViewBindings.findChildViewById(rootView, id);
      if (favIcon == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the root is not a RelativeLayout, even though
      // checkImg and favIcon were already found.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.unitText;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      return new FavFoodRecyclerviewItemBinding((RelativeLayout) rootView, checkImg, favIcon,
          itemLayout, nameText, unitText);
    }
    // Only reached by a break. id then still holds the last lookup that returned null, and its
    // resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
