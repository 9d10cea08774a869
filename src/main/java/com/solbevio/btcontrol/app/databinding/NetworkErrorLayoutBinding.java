/*
 * Binds the network_error_layout tree: inflate builds it from the layout resource, and bind checks
 * for its single required child, a TextView, before wrapping both views in an immutable holder.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class NetworkErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorBto;

  /**
   * Not a separate child: bind sets this to the root view itself, so errorLayout and getRoot()
   * refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout errorLayout;

  private NetworkErrorLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView errorBto,
      @NonNull LinearLayout errorLayout) {
    this.rootView = rootView;
    this.errorBto = errorBto;
    this.errorLayout = errorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so that bind gets the layout root, not the parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.network_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkErrorLayoutBinding bind(@NonNull View rootView) {
    // Only errorBto is looked up, so whenever the throw is reached, id equals R.id.errorBto.
    int id;
    missingId: {
      id = R.id.errorBto;
      TextView errorBto = ViewBindings.findChildViewById(rootView, id);
      if (errorBto == null) {
        break missingId;
      }

      // Uses the same cast as the root. A root that is not a LinearLayout therefore fails here
      // with a ClassCastException before the constructor runs.
      LinearLayout errorLayout = (LinearLayout) rootView;

      return new NetworkErrorLayoutBinding((LinearLayout) rootView, errorBto, errorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
