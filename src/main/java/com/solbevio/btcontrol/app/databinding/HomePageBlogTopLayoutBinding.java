/*
 * Binds the top bar of the home blog page: a FrameLayout root holding one TextView. inflate builds
 * the tree and passes it to bind. bind checks for that TextView before constructing the binding
 * and throws with the id's name if it is absent.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class HomePageBlogTopLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView shoppingRb;

  private HomePageBlogTopLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView shoppingRb) {
    this.rootView = rootView;
    this.shoppingRb = shoppingRb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageBlogTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageBlogTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the FrameLayout itself comes back with layout parameters taken from
    // the parent. addView then attaches it only when requested.
    View root = inflater.inflate(R.layout.home_page_blog_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageBlogTopLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shoppingRb;
      TextView shoppingRb = ViewBindings.findChildViewById(rootView, id);
      if (shoppingRb == null) {
        break missingId;
      }

      // Built only when the shoppingRb view was found. The root must be a FrameLayout or the cast
      // throws.
      return new HomePageBlogTopLayoutBinding((FrameLayout) rootView, shoppingRb);
    }
    // The only lookup is shoppingRb, so a failure here always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
