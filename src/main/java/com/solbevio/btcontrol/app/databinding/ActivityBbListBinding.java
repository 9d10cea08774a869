/*
 * Exposes the activity_bb_list layout as final fields: a back button, the bar, a RecyclerView, a
 * title text and a help icon under a RelativeLayout root. inflate builds the tree from the
 * resource and forwards it to bind. bind resolves the five children by id in field order and
 * returns the holder only if all of them exist; otherwise it throws with the name of the first
 * missing id.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityBbListBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBto;

  @NonNull
  public final LinearLayout barLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView topHelp;

  private ActivityBbListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBto,
                                @NonNull LinearLayout barLayout, @NonNull RecyclerView recyclerView,
                                @NonNull TextView titleTv, @NonNull ImageView topHelp) {
    this.rootView = rootView;
    this.backBto = backBto;
    this.barLayout = barLayout;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
    this.topHelp = topHelp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBbListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bb_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the single place where ids are resolved, so inflate and direct callers of bind fail
    // the same way on a layout that lacks a view.
    return bind(root);
  }

  @NonNull
  public static ActivityBbListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.backBto;
      ImageView backBto = ViewBindings.findChildViewById(rootView, id);
      if (backBto == null) {
        break missingId;
      }

      id = R.id.barLayout;
      LinearLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topHelp;
      ImageView topHelp = ViewBindings.findChildViewById(rootView, id);
      if (topHelp == null) {
        break missingId;
      }

      // The cast is the last check: a root that is not a RelativeLayout throws ClassCastException
      // here even though every child was found.
      return new ActivityBbListBinding((RelativeLayout) rootView, backBto, barLayout, recyclerView,
          titleTv, topHelp);
    }
    // Example: with backBto and barLayout present but recyclerView absent, the block is left at
    // the third lookup with id holding R.id.recyclerView, so the message names recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
