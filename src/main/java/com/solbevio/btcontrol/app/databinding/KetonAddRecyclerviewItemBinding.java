/*
 * Binds a layout whose LinearLayout root holds an image, a RelativeLayout and a text view. inflate
 * creates the tree, and bind looks up checkImage, itemLayout and nameText in that order. If one is
 * absent, bind throws a NullPointerException naming the first that is missing.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class KetonAddRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView nameText;

  private KetonAddRecyclerviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkImage, @NonNull RelativeLayout itemLayout,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.checkImage = checkImage;
    this.itemLayout = itemLayout;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KetonAddRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KetonAddRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root take layout parameters from it without being
    // added; adding happens only through the flag below.
    View root = inflater.inflate(R.layout.keton_add_recyclerview_item, parent, false);
    // A true flag requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All three children must be found below the root. Only after every lookup passes is the root
   * cast to LinearLayout, so a root of another type throws ClassCastException at the end rather
   * than before the lookups.
   */
  @NonNull
  public static KetonAddRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.checkImage;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new KetonAddRecyclerviewItemBinding((LinearLayout) rootView, checkImage, itemLayout,
          nameText);
    }
    // Reached only through a break, with id holding the ID of checkImage, itemLayout or nameText,
    // whichever was first absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
