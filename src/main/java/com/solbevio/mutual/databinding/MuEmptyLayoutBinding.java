/*
 * Binds the mu_empty_layout layout. The LinearLayout root is exposed both as rootView and as
 * emptyLayout, and bind finds its two TextView children, emptyTipText and emptyTipText1. A missing
 * child makes bind throw a NullPointerException naming its id.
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

public final class MuEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up: bind assigns the root itself here, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTipText;

  @NonNull
  public final TextView emptyTipText1;

  private MuEmptyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull TextView emptyTipText,
      @NonNull TextView emptyTipText1) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.emptyTipText = emptyTipText;
    this.emptyTipText1 = emptyTipText1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MuEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MuEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mu_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MuEmptyLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view message.
      LinearLayout emptyLayout = (LinearLayout) rootView;

      // emptyTipText is checked before emptyTipText1; if both are missing, only emptyTipText is
      // named.
      id = R.id.emptyTipText;
      TextView emptyTipText = ViewBindings.findChildViewById(rootView, id);
      if (emptyTipText == null) {
        break missingId;
      }

      id = R.id.emptyTipText1;
      TextView emptyTipText1 = ViewBindings.findChildViewById(rootView, id);
      if (emptyTipText1 == null) {
        break missingId;
      }

      return new MuEmptyLayoutBinding((LinearLayout) rootView, emptyLayout, emptyTipText,
          emptyTipText1);
    }
    // id is the one whose lookup returned null, because it is assigned right before each check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
