/*
 * Gives typed access to the views of the activity_slim_transform layout, whose root is a
 * LinearLayout. inflate creates the tree and passes its root to bind. bind then finds the close
 * image, two text views, an LRecyclerView and a plain top view by id, in a fixed order. The first
 * lookup that returns null ends binding with an exception naming that id. getRoot returns the root
 * for the caller to show.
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
import com.solbevio.code.view.complexlistview.LRecyclerView;

public final class ActivitySlimTransformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView moreEat;

  /**
   * Declared as LRecyclerView, so the view with this id must be that class or a subclass.
   */
  @NonNull
  public final LRecyclerView recyclerView;

  @NonNull
  public final TextView sureBto;

  /**
   * Plain View, so any view class in the layout satisfies this lookup.
   */
  @NonNull
  public final View topViews;

  /**
   * Private; bind calls it only after all five lookups have returned views.
   */
  private ActivitySlimTransformBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImg, @NonNull TextView moreEat, @NonNull LRecyclerView recyclerView,
      @NonNull TextView sureBto, @NonNull View topViews) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.moreEat = moreEat;
    this.recyclerView = recyclerView;
    this.sureBto = sureBto;
    this.topViews = topViews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySlimTransformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySlimTransformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent only gives the root its layout params, and adding
    // happens next if asked. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_slim_transform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySlimTransformBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // id is written before each lookup so that, after a break, it still names the view that was
    // absent; success returns from inside the block.
    missingId: {
      id = R.id.closeImg;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.moreEat;
      TextView moreEat = ViewBindings.findChildViewById(rootView, id);
      if (moreEat == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      LRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sureBto;
      TextView sureBto = ViewBindings.findChildViewById(rootView, id);
      if (sureBto == null) {
        break missingId;
      }

      id = R.id.top_views;
      View topViews = ViewBindings.findChildViewById(rootView, id);
      if (topViews == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivitySlimTransformBinding((LinearLayout) rootView, closeImg, moreEat,
          recyclerView, sureBto, topViews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
