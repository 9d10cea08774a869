/*
 * Binds the two required children of the activity_food_record_image_item layout, whose root is a
 * RelativeLayout, to final fields. inflate builds the tree and passes its root to bind. bind finds
 * empty_cover_ll and then image, then either constructs the binding or throws naming the first
 * absent ID.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityFoodRecordImageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyCoverLl;

  @NonNull
  public final ImageView image;

  private ActivityFoodRecordImageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyCoverLl, @NonNull ImageView image) {
    this.rootView = rootView;
    this.emptyCoverLl = emptyCoverLl;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodRecordImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodRecordImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added manually, so the returned root is the item itself. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_food_record_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodRecordImageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_cover_ll;
      LinearLayout emptyCoverLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyCoverLl == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast succeeds only if the root is a RelativeLayout; otherwise ClassCastException
      // follows after both lookups pass.
      return new ActivityFoodRecordImageItemBinding((RelativeLayout) rootView, emptyCoverLl, image);
    }
    // For example, if only image is absent, id still holds R.id.image here, and that ID is the one
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
