/*
 * Binds the action_location_layout layout, which has a ScrollView root and one LinearLayout child
 * with id list_location_rcy. inflate creates the tree and hands its root to bind, which looks up
 * that child. If the child is absent, bind throws a NullPointerException naming the id; otherwise
 * it casts the root to ScrollView and builds the binding.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActionLocationLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout listLocationRcy;

  /**
   * Private; only bind calls this, after the single lookup succeeds.
   */
  private ActionLocationLayoutBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout listLocationRcy) {
    this.rootView = rootView;
    this.listLocationRcy = listLocationRcy;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout's own root. The parent only
    // supplies layout params, and attaching, which needs a non-null parent, happens in the branch
    // below.
    View root = inflater.inflate(R.layout.action_location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionLocationLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of missingId, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.list_location_rcy;
      LinearLayout listLocationRcy = ViewBindings.findChildViewById(rootView, id);
      if (listLocationRcy == null) {
        break missingId;
      }

      return new ActionLocationLayoutBinding((ScrollView) rootView, listLocationRcy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
