/*
 * Binds the bb_fragment_fp layout: a RelativeLayout root with an ImageView, an LRecyclerView and a
 * SwipeRefreshLayout. Callers get an instance only through inflate or bind. inflate creates views
 * from the layout resource, then defers to bind for the id lookups. bind either returns a fully
 * populated holder or throws, naming the first absent child.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.complexlistview.LRecyclerView;

public final class BbFragmentFpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView punchImage;

  @NonNull
  public final LRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * The constructor trusts its arguments; bind is where their presence is enforced.
   */
  private BbFragmentFpBinding(@NonNull RelativeLayout rootView, @NonNull ImageView punchImage,
      @NonNull LRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.punchImage = punchImage;
    this.recyclerView = recyclerView;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbFragmentFpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so layout_ attributes on the root are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbFragmentFpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives correct layout params while keeping the
    // returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.bb_fragment_fp, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbFragmentFpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A lookup that returns null ends the block early. If recyclerView is absent, swipe is never
    // looked up, and the message reports recyclerView.
    missingId: {
      id = R.id.punchImage;
      ImageView punchImage = ViewBindings.findChildViewById(rootView, id);
      if (punchImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      LRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe;
      // The SwipeRefreshLayout is found the same way, by searching the views below rootView for
      // this id.
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new BbFragmentFpBinding((RelativeLayout) rootView, punchImage, recyclerView, swipe);
    }
    // id still holds the failed lookup, which getResourceName converts to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
