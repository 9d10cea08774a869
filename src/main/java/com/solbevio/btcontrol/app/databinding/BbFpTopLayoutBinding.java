/*
 * Binds the bb_fp_top_layout layout, whose root is a RelativeLayout holding three TextViews.
 * inflate builds the tree and passes it to bind. bind resolves each child by id and creates the
 * holder only when all three exist.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class BbFpTopLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView beiBto;

  @NonNull
  public final TextView calendarBto;

  @NonNull
  public final TextView jiBto;

  /**
   * Only reachable from bind, after every child reference has been checked non-null.
   */
  private BbFpTopLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView beiBto,
      @NonNull TextView calendarBto, @NonNull TextView jiBto) {
    this.rootView = rootView;
    this.beiBto = beiBto;
    this.calendarBto = calendarBto;
    this.jiBto = jiBto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbFpTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbFpTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's layout params are applied, but the view is not attached here, so the returned
    // root is always the layout's top view.
    View root = inflater.inflate(R.layout.bb_fp_top_layout, parent, false);
    if (attachToParent) {
      // Attaching is done by hand; when attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbFpTopLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The three lookups run in order beiBto, calendarBto, jiBto. If calendarBto is absent, jiBto
    // is not searched for and the message names calendarBto.
    missingId: {
      id = R.id.beiBto;
      TextView beiBto = ViewBindings.findChildViewById(rootView, id);
      if (beiBto == null) {
        break missingId;
      }

      id = R.id.calendarBto;
      TextView calendarBto = ViewBindings.findChildViewById(rootView, id);
      if (calendarBto == null) {
        break missingId;
      }

      id = R.id.jiBto;
      TextView jiBto = ViewBindings.findChildViewById(rootView, id);
      if (jiBto == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout, or this cast throws.
      return new BbFpTopLayoutBinding((RelativeLayout) rootView, beiBto, calendarBto, jiBto);
    }
    // Builds a readable package:type/entry name from the failed id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
