/*
 * Gives typed access to the image view and two text views of the home_more_pop_recycler_item
 * layout. inflate creates the tree and forwards its root to bind. bind resolves the three children
 * by ID in order. It either returns a binding over a LinearLayout root or throws with the resource
 * name of the first missing view.
 */
package com.solbevio.code.databinding;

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

import com.solbevio.code.R;

public final class HomeMorePopRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImge;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView text;

  private HomeMorePopRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconImge, @NonNull TextView stateTv, @NonNull TextView text) {
    this.rootView = rootView;
    this.iconImge = iconImge;
    this.stateTv = stateTv;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container. A caller that needs those
   * parameters should use the three-argument form instead.
   */
  @NonNull
  public static HomeMorePopRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMorePopRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_more_pop_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMorePopRecyclerItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is reported below.
    int id;
    // id is updated before each lookup, so after a break it holds the first ID that failed. A root
    // that has all three children but is not a LinearLayout passes these checks and then fails
    // with ClassCastException at the cast below.
    missingId: {
      id = R.id.iconImge;
      ImageView iconImge = ViewBindings.findChildViewById(rootView, id);
      if (iconImge == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new HomeMorePopRecyclerItemBinding((LinearLayout) rootView, iconImge, stateTv, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
