/*
 * Binds one skin list row: inflate loads skin_recyclerview_item, and bind finds the image,
 * nameText and userBto views under a LinearLayout root. bind throws if any of them is absent, so
 * all three fields are non-null on a returned binding.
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

public final class SkinRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView userBto;

  private SkinRecyclerviewItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView nameText, @NonNull TextView userBto) {
    this.rootView = rootView;
    this.image = image;
    this.nameText = nameText;
    this.userBto = userBto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkinRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkinRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the row root is returned directly. With attachToParent true,
    // parent must be non-null because it receives addView.
    View root = inflater.inflate(R.layout.skin_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkinRecyclerviewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order image, nameText, userBto, and breaking out leaves id on the one
    // that failed. findChildViewById returns null when no descendant of rootView has that id.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.userBto;
      TextView userBto = ViewBindings.findChildViewById(rootView, id);
      if (userBto == null) {
        break missingId;
      }

      // Cast to LinearLayout; a root of any other type throws ClassCastException rather than the
      // missing-id error.
      return new SkinRecyclerviewItemBinding((LinearLayout) rootView, image, nameText, userBto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
