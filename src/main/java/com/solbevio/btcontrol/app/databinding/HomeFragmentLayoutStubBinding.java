/*
 * Binds the placeholder home layout: a FrameLayout root holding a single ProgressBar. inflate
 * creates the tree and hands it to bind. bind confirms the ProgressBar is present before building
 * the binding, and otherwise throws with the missing id's name.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class HomeFragmentLayoutStubBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar stubLoadingView;

  private HomeFragmentLayoutStubBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar stubLoadingView) {
    this.rootView = rootView;
    this.stubLoadingView = stubLoadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentLayoutStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentLayoutStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the FrameLayout itself. addView attaches it
    // only when attachToParent is set.
    View root = inflater.inflate(R.layout.home_fragment_layout_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentLayoutStubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.stub_loading_view;
      ProgressBar stubLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (stubLoadingView == null) {
        break missingId;
      }

      // Built only when stub_loading_view was found. The cast requires the root to be a
      // FrameLayout.
      return new HomeFragmentLayoutStubBinding((FrameLayout) rootView, stubLoadingView);
    }
    // Only stub_loading_view can be missing here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
