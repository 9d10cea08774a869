/*
 * Binds a dialog layout whose FrameLayout root holds a cancel view, a FrameLayout named
 * scrollLayout and a ViewPager. bind checks the three IDs in that order and throws a
 * NullPointerException naming the first one missing. Otherwise it builds the binding through the
 * private constructor. The inflate overloads inflate the layout and hand its root to bind.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solbevio.btcontrol.app.R;

public final class BodyroundDetailDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A plain View type, so whatever view class the layout uses under cancelView is accepted.
   */
  @NonNull
  public final View cancelView;

  @NonNull
  public final FrameLayout scrollLayout;

  @NonNull
  public final ViewPager viewPage;

  private BodyroundDetailDialogBinding(@NonNull FrameLayout rootView, @NonNull View cancelView,
      @NonNull FrameLayout scrollLayout, @NonNull ViewPager viewPage) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.scrollLayout = scrollLayout;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyroundDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyroundDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here; attaching happens by hand below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bodyround_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyroundDetailDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress. If viewPage is absent, both earlier checks have
    // passed and id is left at R.id.viewPage for the message.
    missingId: {
      id = R.id.cancelView;
      View cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      FrameLayout scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.viewPage;
      ViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; any other root type throws ClassCastException here.
      return new BodyroundDetailDialogBinding((FrameLayout) rootView, cancelView, scrollLayout,
          viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
