/*
 * Binds the network_error_layout layout: one TextView found under the root, plus the LinearLayout
 * root itself exposed as errorLayout. inflate builds the tree and calls bind. bind throws
 * NullPointerException naming errorBto when that view is absent.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.R;

public final class NetworkErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorBto;

  /**
   * Filled by casting the root, so it is the same object getRoot returns.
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
    // Inflated detached so bind receives the layout root; attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.network_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkErrorLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The child lookup runs before the root cast, so a missing errorBto is reported even when the
    // root is not a LinearLayout. A ClassCastException can only follow a successful lookup.
    missingId: {
      id = R.id.errorBto;
      TextView errorBto = ViewBindings.findChildViewById(rootView, id);
      if (errorBto == null) {
        break missingId;
      }

      LinearLayout errorLayout = (LinearLayout) rootView;

      return new NetworkErrorLayoutBinding((LinearLayout) rootView, errorBto, errorLayout);
    }
    // id can only be R.id.errorBto here, the one lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
