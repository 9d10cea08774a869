/*
 * Wraps the bite_recycler_item layout, whose root is a RelativeLayout, in a holder with two
 * images, two texts and the root itself as itemLayout. inflate creates the tree and delegates to
 * bind. bind finds checkImg, coverImg, nameText and unitText by id, stops at the first one absent,
 * and builds the holder only when all four are present.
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

public final class BiteRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final ImageView coverImg;

  /**
   * Same object as the root: bind fills it by a cast rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView unitText;

  private BiteRecyclerItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkImg,
      @NonNull ImageView coverImg, @NonNull RelativeLayout itemLayout, @NonNull TextView nameText,
      @NonNull TextView unitText) {
    this.rootView = rootView;
    this.checkImg = checkImg;
    this.coverImg = coverImg;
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
  public static BiteRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiteRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the item's own root is returned. It is added to parent below
    // only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bite_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiteRecyclerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If checkImg is found but coverImg is not, id still holds coverImg's id when the block
      // exits, so that name goes into the exception.
      id = R.id.checkImg;
      ImageView checkImg = ViewBindings.findChildViewById(rootView, id);
      if (checkImg == null) {
        break missingId;
      }

      id = R.id.coverImg;
      ImageView coverImg = ViewBindings.findChildViewById(rootView, id);
      if (coverImg == null) {
        break missingId;
      }

      // This cast comes after the two image lookups. A root that is not a RelativeLayout throws
      // ClassCastException here.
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

      return new BiteRecyclerItemBinding((RelativeLayout) rootView, checkImg, coverImg, itemLayout,
          nameText, unitText);
    }
    // Resolves the failed id to its resource name so the message shows a readable name rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
