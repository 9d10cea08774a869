/*
 * Binds the activity_mu_welcome layout, a LinearLayout root holding three TextViews, to final
 * fields. bind checks the three ids in order and throws on the first one absent, so a returned
 * binding always has all three views.
 */
package com.solbevio.mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.mutual.R;

public final class ActivityMuWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView circuseeBto;

  @NonNull
  public final TextView openBto;

  @NonNull
  public final TextView welcomeTitle;

  /**
   * Private; instances come only from bind, after each argument has passed its null check.
   */
  private ActivityMuWelcomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView circuseeBto, @NonNull TextView openBto, @NonNull TextView welcomeTitle) {
    this.rootView = rootView;
    this.circuseeBto = circuseeBto;
    this.openBto = openBto;
    this.welcomeTitle = welcomeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMuWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMuWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; attachment happens below and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mu_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMuWelcomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.circuseeBto;
      TextView circuseeBto = ViewBindings.findChildViewById(rootView, id);
      if (circuseeBto == null) {
        break missingId;
      }

      id = R.id.openBto;
      TextView openBto = ViewBindings.findChildViewById(rootView, id);
      if (openBto == null) {
        break missingId;
      }

      id = R.id.welcomeTitle;
      TextView welcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout, even when
      // all three children are present.
      return new ActivityMuWelcomeBinding((LinearLayout) rootView, circuseeBto, openBto,
          welcomeTitle);
    }
    // Example: if circuseeBto is missing, id still holds R.id.circuseeBto and openBto and
    // welcomeTitle are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
