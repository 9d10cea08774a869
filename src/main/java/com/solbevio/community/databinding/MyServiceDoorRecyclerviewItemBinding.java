/*
 * Binds the my_service_door_recyclerview_item layout: three text labels and an image under a
 * LinearLayout root. The two inflate overloads build the tree, and the one taking a parent can add
 * it to that parent. Both finish in bind, which resolves the four children in order and throws on
 * the first one that is absent.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;

public final class MyServiceDoorRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView doorNameText;

  @NonNull
  public final TextView doorText;

  @NonNull
  public final ImageView img;

  /**
   * Only bind calls this, so every field is known to be non-null.
   */
  private MyServiceDoorRecyclerviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView createTimeText, @NonNull TextView doorNameText, @NonNull TextView doorText,
      @NonNull ImageView img) {
    this.rootView = rootView;
    this.createTimeText = createTimeText;
    this.doorNameText = doorNameText;
    this.doorText = doorText;
    this.img = img;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyServiceDoorRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyServiceDoorRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The addView branch attaches instead, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.my_service_door_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyServiceDoorRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Lookups run createTimeText, doorNameText, doorText, img. The first null breaks out with id
    // still naming that view.
    missingId: {
      id = R.id.createTimeText;
      TextView createTimeText = ViewBindings.findChildViewById(rootView, id);
      if (createTimeText == null) {
        break missingId;
      }

      id = R.id.doorNameText;
      TextView doorNameText = ViewBindings.findChildViewById(rootView, id);
      if (doorNameText == null) {
        break missingId;
      }

      id = R.id.doorText;
      TextView doorText = ViewBindings.findChildViewById(rootView, id);
      if (doorText == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Only reached when all four views were found. The root is cast without a type check.
      return new MyServiceDoorRecyclerviewItemBinding((LinearLayout) rootView, createTimeText,
          doorNameText, doorText, img);
    }
    // For example, if doorText is absent while the views checked before it exist, the message ends
    // with doorText's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
