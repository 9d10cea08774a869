/*
 * Wraps the fragment_add_brand layout: a LinearLayout root containing the brandName text, the
 * common_back image, a RecyclerView and a nested titleBarLayout. bind checks the four children in
 * declaration order and passes them, with the root, to the private constructor, the only place the
 * fields are set. Both inflate overloads end in bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

/**
 * ViewBinding class for {@link R.layout#fragment_add_brand}.
 */
@SuppressWarnings("unused")
public final class FragmentAddBrandBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout. Passing a view whose root is another type therefore
   * throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final ImageView commonBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout titleBarLayout;

  private FragmentAddBrandBinding(@NonNull LinearLayout rootView, @NonNull TextView brandName,
      @NonNull ImageView commonBack, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout titleBarLayout) {
    this.rootView = rootView;
    this.brandName = brandName;
    this.commonBack = commonBack;
    this.recyclerView = recyclerView;
    this.titleBarLayout = titleBarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent shape the root's layout params, while inflate
    // still returns the layout root that bind requires.
    View root = inflater.inflate(R.layout.fragment_add_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddBrandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.brandName;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.common_back;
      ImageView commonBack = ViewBindings.findChildViewById(rootView, id);
      if (commonBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBarLayout;
      // titleBarLayout is a LinearLayout child looked up like the others. As the last check, it is
      // reported only when the other three were found.
      LinearLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      return new FragmentAddBrandBinding((LinearLayout) rootView, brandName, commonBack, recyclerView,
          titleBarLayout);
    }
    // Throws NullPointerException instead of returning null, so callers never receive a partly
    // filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
