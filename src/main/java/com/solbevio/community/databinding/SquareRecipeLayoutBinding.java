/*
 * Binds a square_recipe_layout tree whose root is a MyHorizontalScrollView holding one required
 * LinearLayout child, reached through the layout field. inflate creates the tree and passes it to
 * bind, which looks the child up once and builds the binding only if it is found; getRoot returns
 * the scroll view for adding to a hierarchy.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.MyHorizontalScrollView;
import com.solbevio.community.R;

public final class SquareRecipeLayoutBinding implements ViewBinding {
  @NonNull
  private final MyHorizontalScrollView rootView;

  @NonNull
  public final LinearLayout layout;

  private SquareRecipeLayoutBinding(@NonNull MyHorizontalScrollView rootView,
      @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public MyHorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareRecipeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareRecipeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.square_recipe_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareRecipeLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.layout;
      // The lookup is made under rootView, so the LinearLayout with id layout must sit inside the
      // scroll view.
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      return new SquareRecipeLayoutBinding((MyHorizontalScrollView) rootView, layout);
    }
    // Only reached when the single lookup fails, so id always holds R.id.layout here and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
