/*
 * Inflates or attaches the empty-state layout, whose LinearLayout root is also exposed as
 * emptyLayout, together with its tip text. bind casts the root and requires one child, throwing a
 * NullPointerException that names emptyTipText if it is missing.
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

public final class CommunityEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * emptyLayout is the root view itself, not a child found by id, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTipText;

  private CommunityEmptyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull TextView emptyTipText) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.emptyTipText = emptyTipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityEmptyLayoutBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root that is not a LinearLayout fails with a ClassCastException
    // before the child lookup.
    LinearLayout emptyLayout = (LinearLayout) rootView;

    // With a single required child there is nothing to break out of, so the failure is handled
    // inline and the message carries emptyTipText's full resource name.
    int id = R.id.emptyTipText;
    TextView emptyTipText = ViewBindings.findChildViewById(rootView, id);
    if (emptyTipText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CommunityEmptyLayoutBinding((LinearLayout) rootView, emptyLayout, emptyTipText);
  }
}
