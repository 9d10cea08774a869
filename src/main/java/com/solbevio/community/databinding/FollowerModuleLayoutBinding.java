/*
 * Wraps the follower_module_layout view tree in an object whose final fields point straight at its
 * children. Both inflate overloads build the tree and pass its root to bind. bind looks up each
 * child by id in a fixed order and constructs the binding only once every lookup has succeeded.
 * The root has to be a LinearLayout, and it is also the object stored in layout_2.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;

public final class FollowerModuleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView colseImage;

  @NonNull
  public final GridView gridView;

  /**
   * layout_2 is not looked up by id: bind stores the root view itself here, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView nicname;

  @NonNull
  public final HorizontalScrollView scrollview;

  private FollowerModuleLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView colseImage,
      @NonNull GridView gridView, @NonNull LinearLayout layout_2, @NonNull TextView nicname,
      @NonNull HorizontalScrollView scrollview) {
    this.rootView = rootView;
    this.colseImage = colseImage;
    this.gridView = gridView;
    this.layout_2 = layout_2;
    this.nicname = nicname;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowerModuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so the root's layout_
    // attributes are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowerModuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the parent supply layout params, while the
    // returned view stays the layout root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.follower_module_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowerModuleLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss reports its resource name.
    int id;
    // The order of checks is colseImage, gridView, nicname, scrollview. The first null breaks out
    // of the block, so only that id is reported and the ids after it are never searched.
    missingId: {
      id = R.id.colseImage;
      ImageView colseImage = ViewBindings.findChildViewById(rootView, id);
      if (colseImage == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      // This line does no null check; if the root is not a LinearLayout, a ClassCastException is
      // thrown here instead of the missing-view error.
      LinearLayout layout_2 = (LinearLayout) rootView;

      id = R.id.nicname;
      TextView nicname = ViewBindings.findChildViewById(rootView, id);
      if (nicname == null) {
        break missingId;
      }

      id = R.id.scrollview;
      HorizontalScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      return new FollowerModuleLayoutBinding((LinearLayout) rootView, colseImage, gridView, layout_2,
          nicname, scrollview);
    }
    // This code runs only after a break, when id still holds the lookup that failed; for example,
    // a missing gridView produces a message that ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
