/*
 * Rooted at a RelativeLayout, this item layout's binding exposes three ImageViews and one
 * TextView. The inflate methods both end in bind, which looks up the four children by id in a
 * fixed order and throws a NullPointerException naming the first one absent.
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

/**
 * A view binding class for the layout file {@code function_recyclerview_item.xml}.
 *
 * <p>This class helps you to access the views on your layout with null-safety and type-safety
 * by using View Binding.</p>
 *
 * @see ViewBinding
 */
public final class FunctionRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final ImageView notifyRead;

  @NonNull
  public final ImageView typeImg;

  @NonNull
  public final TextView typeName;

  /**
   * Reached only from bind, so every field holds a view that was found.
   */
  private FunctionRecyclerviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView editImage, @NonNull ImageView notifyRead, @NonNull ImageView typeImg,
      @NonNull TextView typeName) {
    this.rootView = rootView;
    this.editImage = editImage;
    this.notifyRead = notifyRead;
    this.typeImg = typeImg;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunctionRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunctionRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards keeps bind working on the item
    // root rather than on the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.function_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunctionRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run in the order editImage, notifyRead, typeImg, typeName. If typeImg and
    // typeName are both absent, id is R.id.typeImg at the break and that name is reported.
    missingId: {
      id = R.id.editImage;
      ImageView editImage = ViewBindings.findChildViewById(rootView, id);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.notifyRead;
      ImageView notifyRead = ViewBindings.findChildViewById(rootView, id);
      if (notifyRead == null) {
        break missingId;
      }

      id = R.id.typeImg;
      ImageView typeImg = ViewBindings.findChildViewById(rootView, id);
      if (typeImg == null) {
        break missingId;
      }

      id = R.id.typeName;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      // The RelativeLayout cast applies to the root itself and is not checked earlier, so a
      // different root type fails here with ClassCastException.
      return new FunctionRecyclerviewItemBinding((RelativeLayout) rootView, editImage, notifyRead,
          typeImg, typeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
