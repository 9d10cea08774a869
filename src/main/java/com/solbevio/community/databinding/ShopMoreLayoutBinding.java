/*
 * Binds shop_more_layout, whose whole tree is a single TextView, so the root and the moreText
 * field refer to the same object. inflate creates that view and hands it to bind, which does no
 * child lookups.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.community.R;

public final class ShopMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView moreText;

  private ShopMoreLayoutBinding(@NonNull TextView rootView, @NonNull TextView moreText) {
    this.rootView = rootView;
    this.moreText = moreText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopMoreLayoutBinding bind(@NonNull View rootView) {
    // There is no id search that could fail, so the only check is for a null root, reported with
    // the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the text view; a root of any other class throws ClassCastException here.
    TextView moreText = (TextView) rootView;

    // Both constructor arguments are the same view, so getRoot() and moreText can be used
    // interchangeably.
    return new ShopMoreLayoutBinding((TextView) rootView, moreText);
  }
}
