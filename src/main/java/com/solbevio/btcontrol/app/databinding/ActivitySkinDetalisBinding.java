/*
 * Gives typed access to the views of the activity_skin_detalis layout, whose root is a
 * RelativeLayout. Callers either inflate the layout, which builds the tree and passes its root to
 * bind, or call bind on a tree they already have. bind looks up each required child by id, stops
 * at the first one absent, and builds the object only when all are found. getRoot hands back the
 * root so an activity can show it, and the public fields are direct handles to its layouts, text
 * views and ViewPager.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solbevio.btcontrol.app.R;

public final class ActivitySkinDetalisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout barLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout pointLayout;

  /**
   * Not a separate child: bind sets it by casting the root, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView userBto;

  @NonNull
  public final ViewPager viewPage;

  /**
   * Private, so bind is the only way in and every field holds a view that was actually found.
   */
  private ActivitySkinDetalisBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout barLayout, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout pointLayout, @NonNull RelativeLayout rootLayout,
      @NonNull TextView titleTv, @NonNull TextView userBto, @NonNull ViewPager viewPage) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.bottomLayout = bottomLayout;
    this.pointLayout = pointLayout;
    this.rootLayout = rootLayout;
    this.titleTv = titleTv;
    this.userBto = userBto;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkinDetalisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkinDetalisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only lends layout params to the root, and attaching
    // is done by hand below. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_skin_detalis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkinDetalisBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the absent view; the only
    // normal exit is the return inside the block.
    missingId: {
      id = R.id.barLayout;
      LinearLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.pointLayout;
      LinearLayout pointLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.userBto;
      TextView userBto = ViewBindings.findChildViewById(rootView, id);
      if (userBto == null) {
        break missingId;
      }

      id = R.id.viewPage;
      ViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      return new ActivitySkinDetalisBinding((RelativeLayout) rootView, barLayout, bottomLayout,
          pointLayout, rootLayout, titleTv, userBto, viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
