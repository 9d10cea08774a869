/*
 * Binds the bb_fragment_trend_child layout, a LinearLayout root around a single BabyTrendView.
 * inflate creates the tree and passes it to bind, which returns a holder only if the trend view is
 * found.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.BabyTrendView;

public final class BbFragmentTrendChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BabyTrendView trendView;

  /**
   * Stores the root and its one child; both are final.
   */
  private BbFragmentTrendChildBinding(@NonNull LinearLayout rootView,
      @NonNull BabyTrendView trendView) {
    this.rootView = rootView;
    this.trendView = trendView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbFragmentTrendChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root stays detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbFragmentTrendChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that it, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.bb_fragment_trend_child, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbFragmentTrendChildBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, breaking out always reports trendView.
    missingId: {
      id = R.id.trendView;
      BabyTrendView trendView = ViewBindings.findChildViewById(rootView, id);
      if (trendView == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a LinearLayout.
      return new BbFragmentTrendChildBinding((LinearLayout) rootView, trendView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
