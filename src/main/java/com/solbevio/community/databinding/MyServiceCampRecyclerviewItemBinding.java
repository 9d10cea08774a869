/*
 * Binds the my_service_camp_recyclerview_item layout. That layout has four text labels, an image
 * and the RelativeLayout that holds it, under a LinearLayout root. inflate produces the tree and
 * routes it through bind. bind resolves six children one after another and only constructs the
 * holder when all of them exist. The first missing id is raised as a NullPointerException that
 * carries its resource name.
 */
package com.solbevio.community.databinding;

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

import com.solbevio.community.R;

public final class MyServiceCampRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView campName;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout imgLayout;

  @NonNull
  public final TextView stateText;

  /**
   * The private constructor lets only bind build instances, which keeps every annotated field
   * non-null.
   */
  private MyServiceCampRecyclerviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView campName, @NonNull TextView createTimeText, @NonNull TextView dateText,
      @NonNull ImageView img, @NonNull RelativeLayout imgLayout, @NonNull TextView stateText) {
    this.rootView = rootView;
    this.campName = campName;
    this.createTimeText = createTimeText;
    this.dateText = dateText;
    this.img = img;
    this.imgLayout = imgLayout;
    this.stateText = stateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyServiceCampRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyServiceCampRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the given parent, while attachment is left to the addView branch.
    // attachToParent set to true with a null parent throws.
    View root = inflater.inflate(R.layout.my_service_camp_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyServiceCampRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // If both campName and img are missing, the error names campName, because the lookups run in
    // this order and stop at the first failure.
    missingId: {
      id = R.id.campName;
      TextView campName = ViewBindings.findChildViewById(rootView, id);
      if (campName == null) {
        break missingId;
      }

      id = R.id.createTimeText;
      TextView createTimeText = ViewBindings.findChildViewById(rootView, id);
      if (createTimeText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgLayout;
      // The imgLayout lookup is typed as RelativeLayout. A view of another type under this id
      // would throw ClassCastException instead of the missing-view error.
      RelativeLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.stateText;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      // Six successful lookups lead here. The root cast assumes the layout's top element is a
      // LinearLayout.
      return new MyServiceCampRecyclerviewItemBinding((LinearLayout) rootView, campName,
          createTimeText, dateText, img, imgLayout, stateText);
    }
    // Reached only via a break, when id holds the failed lookup's id. getResourceName expands it
    // to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
