/*
 * Binds the brand_bite_recycler_item layout: two ImageViews and a TextView found by id, plus the
 * LinearLayout root exposed a second time as itemLayout. inflate creates the tree and defers to
 * bind. bind checks the children in order and throws with the first missing id, so every field is
 * set on a returned instance.
 */
package com.solbevio.btcontrol.app.databinding;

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

import com.solbevio.btcontrol.app.R;

public final class BrandBiteRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView brandImg;

  @NonNull
  public final ImageView checkImg;

  /**
   * The same object as rootView. It is taken from the root, not looked up as a child.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView nameText;

  private BrandBiteRecyclerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView brandImg,
      @NonNull ImageView checkImg, @NonNull LinearLayout itemLayout, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.brandImg = brandImg;
    this.checkImg = checkImg;
    this.itemLayout = itemLayout;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandBiteRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandBiteRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by hand only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.brand_bite_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandBiteRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.brandImg;
      ImageView brandImg = ViewBindings.findChildViewById(rootView, id);
      if (brandImg == null) {
        break missingId;
      }

      id = R.id.checkImg;
      ImageView checkImg = ViewBindings.findChildViewById(rootView, id);
      if (checkImg == null) {
        break missingId;
      }

      // id is not updated before this cast, because the root cannot be missing. If the root is not
      // a LinearLayout, the result is a ClassCastException, not the missing-id message.
      LinearLayout itemLayout = (LinearLayout) rootView;

      // This lookup runs after the root cast. A missing nameText is reported only once both image
      // lookups have passed.
      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new BrandBiteRecyclerItemBinding((LinearLayout) rootView, brandImg, checkImg,
          itemLayout, nameText);
    }
    // Example: if checkImg is absent, the break leaves id set to R.id.checkImg. The exception then
    // names checkImg even if nameText is absent as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
