/*
 * Binds the follower_top_layout tree. inflate creates the views and passes the root to bind, which
 * finds followLayout and then nicname. Only after both are found does it build an instance whose
 * getRoot returns the root typed as a LinearLayout.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;

public final class FollowerTopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final TextView nicname;

  private FollowerTopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout followLayout, @NonNull TextView nicname) {
    this.rootView = rootView;
    this.followLayout = followLayout;
    this.nicname = nicname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowerTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowerTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; because attach is false the inflater returns the
    // layout root, and the optional add happens separately.
    View root = inflater.inflate(R.layout.follower_top_layout, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowerTopLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss reports its resource name.
    int id;
    // followLayout is checked first, so when both views are absent the error names only
    // followLayout.
    missingId: {
      id = R.id.followLayout;
      LinearLayout followLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.nicname;
      TextView nicname = ViewBindings.findChildViewById(rootView, id);
      if (nicname == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a LinearLayout
      // gives a ClassCastException rather than the missing-view message.
      return new FollowerTopLayoutBinding((LinearLayout) rootView, followLayout, nicname);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
