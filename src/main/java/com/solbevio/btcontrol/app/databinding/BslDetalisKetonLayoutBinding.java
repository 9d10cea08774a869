/*
 * Wraps a bsl_detalis_keton_layout view whose FrameLayout root is the one bound view, so
 * ketonLayout and getRoot() are the same object. The inflate overloads inflate the view detached,
 * optionally add it to a parent, and then pass it to bind.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class BslDetalisKetonLayoutBinding implements ViewBinding
{
  private final FrameLayout rootView;

  public final FrameLayout ketonLayout;

  private BslDetalisKetonLayoutBinding(FrameLayout rootView, FrameLayout ketonLayout)
  {
    this.rootView = rootView;
    this.ketonLayout = ketonLayout;
  }

  @Override
  public FrameLayout getRoot()
  {
    return rootView;
  }

  public static BslDetalisKetonLayoutBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }

  public static BslDetalisKetonLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent)
  {
    View root = inflater.inflate(R.layout.bsl_detalis_keton_layout, parent, false);
    if (attachToParent)
    {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BslDetalisKetonLayoutBinding bind(View rootView)
  {
    // Without this check a null view would pass the cast and produce a binding with null fields.
    if (rootView == null)
    {
      throw new NullPointerException("rootView");
    }

    // No lookup by id is needed, because the root is the bound view; the cast throws
    // ClassCastException if the root is not a FrameLayout.
    FrameLayout ketonLayout = (FrameLayout) rootView;

    return new BslDetalisKetonLayoutBinding((FrameLayout) rootView, ketonLayout);
  }
}
