/*
 * Binds the two text views of the mu_pk_top layout to final fields. The inflate overloads create
 * the tree and pass its root to bind. bind looks up topTipText and then topTitleText, and throws
 * if either is absent.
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

public final class MuPkTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView topTipText;

  @NonNull
  public final TextView topTitleText;

  private MuPkTopBinding(@NonNull LinearLayout rootView, @NonNull TextView topTipText,
      @NonNull TextView topTitleText) {
    this.rootView = rootView;
    this.topTipText = topTipText;
    this.topTitleText = topTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MuPkTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MuPkTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the new root. Attachment happens
    // through addView only when attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.mu_pk_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MuPkTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.topTipText;
      TextView topTipText = ViewBindings.findChildViewById(rootView, id);
      if (topTipText == null) {
        break missingId;
      }

      id = R.id.topTitleText;
      TextView topTitleText = ViewBindings.findChildViewById(rootView, id);
      if (topTitleText == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a missing child is reported before a wrong root
      // type would be.
      return new MuPkTopBinding((LinearLayout) rootView, topTipText, topTitleText);
    }
    // id still holds the ID whose lookup failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
