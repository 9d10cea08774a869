/*
 * Binds the library list item layout, whose RelativeLayout root holds an image and two text views,
 * to typed fields. The inflate overloads load the layout and hand its root to bind. bind looks up
 * each child by id in a fixed order and builds the binding only when every one is found; otherwise
 * it throws, naming the first absent id.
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

public final class McLibraryRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView remarkText;

  private McLibraryRecyclerviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView image, @NonNull TextView nameText, @NonNull TextView remarkText) {
    this.rootView = rootView;
    this.image = image;
    this.nameText = nameText;
    this.remarkText = remarkText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McLibraryRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McLibraryRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the return value the layout root, not the parent. The parent
    // still supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.mc_library_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McLibraryRecyclerviewItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor. The first
    // missing id wins, so if image and nameText are both absent, only image is reported.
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

      id = R.id.remarkText;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another root type throws ClassCastException here even
      // though all three children were found.
      return new McLibraryRecyclerviewItemBinding((RelativeLayout) rootView, image, nameText,
          remarkText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
