/*
 * Binds the mu_pkl_null layout, whose root is a RelativeLayout, exposing one TextView found by ID
 * and the root itself again as nullLayout. Inflation and binding follow the same path as the other
 * bindings: inflate creates the tree, and bind checks the single child before building the
 * instance.
 */
package com.solbevio.mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.mutual.R;

public final class MuPklNullBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView findFriendBto;

  /**
   * Same object as rootView; bind assigns it by casting the root, since findChildViewById does not
   * match the view it starts from.
   */
  @NonNull
  public final RelativeLayout nullLayout;

  private MuPklNullBinding(@NonNull RelativeLayout rootView, @NonNull TextView findFriendBto,
      @NonNull RelativeLayout nullLayout) {
    this.rootView = rootView;
    this.findFriendBto = findFriendBto;
    this.nullLayout = nullLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MuPklNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MuPklNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mu_pkl_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MuPklNullBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.findFriendBto;
      TextView findFriendBto = ViewBindings.findChildViewById(rootView, id);
      if (findFriendBto == null) {
        break missingId;
      }

      // Reached only after findFriendBto was found; a root that is not a RelativeLayout fails here
      // with ClassCastException.
      RelativeLayout nullLayout = (RelativeLayout) rootView;

      return new MuPklNullBinding((RelativeLayout) rootView, findFriendBto, nullLayout);
    }
    // The only ID that can reach this point is R.id.findFriendBto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
