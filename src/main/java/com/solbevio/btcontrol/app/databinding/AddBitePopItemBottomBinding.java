/*
 * Gives typed access to a swipeable list row: a BGASwipeItemLayout root with a delete image and
 * three text views. inflate creates the row and passes it to bind, which looks up each child by id
 * and stops at the first one that is absent. The root also serves as the swipeView field, so swipe
 * handling and getRoot use the same object.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.swipeitemlayout.BGASwipeItemLayout;

import com.solbevio.btcontrol.app.R;

public final class AddBitePopItemBottomBinding implements ViewBinding {
  @NonNull
  private final BGASwipeItemLayout rootView;

  @NonNull
  public final ImageView itemSwipeDelete;

  @NonNull
  public final TextView kiloText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final BGASwipeItemLayout swipeView;

  @NonNull
  public final TextView unitText;

  private AddBitePopItemBottomBinding(@NonNull BGASwipeItemLayout rootView,
      @NonNull ImageView itemSwipeDelete, @NonNull TextView kiloText, @NonNull TextView nameText,
      @NonNull BGASwipeItemLayout swipeView, @NonNull TextView unitText) {
    this.rootView = rootView;
    this.itemSwipeDelete = itemSwipeDelete;
    this.kiloText = kiloText;
    this.nameText = nameText;
    this.swipeView = swipeView;
    this.unitText = unitText;
  }

  @Override
  @NonNull
  public BGASwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddBitePopItemBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBitePopItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters, and attaching happens separately, so bind
    // always receives the row's own root.
    View root = inflater.inflate(R.layout.add_bite_pop_item_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBitePopItemBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_swipe_delete;
      ImageView itemSwipeDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemSwipeDelete == null) {
        break missingId;
      }

      id = R.id.kiloText;
      TextView kiloText = ViewBindings.findChildViewById(rootView, id);
      if (kiloText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // No lookup happens here because swipeView is the root itself. id keeps its previous value
      // since this step cannot fail on a missing id, though a root of another type throws
      // ClassCastException here, before unitText is looked up.
      BGASwipeItemLayout swipeView = (BGASwipeItemLayout) rootView;

      id = R.id.unitText;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      // The root argument and swipeView refer to the same object, cast twice to
      // BGASwipeItemLayout.
      return new AddBitePopItemBottomBinding((BGASwipeItemLayout) rootView, itemSwipeDelete,
          kiloText, nameText, swipeView, unitText);
    }
    // Reached only through a break, with id naming the missing child, for example R.id.kiloText
    // when kiloText is absent but item_swipe_delete exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
