/*
 * Wraps a bsl_detalis_ua_layout view whose LinearLayout root doubles as uaLayout, so that field
 * and getRoot() return one object. Each inflate overload inflates the view detached, adds it to a
 * parent only on request, and hands it to bind.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class BslDetalisUaLayoutBinding implements ViewBinding
{
  private final LinearLayout rootView;

  public final LinearLayout uaLayout;

  private BslDetalisUaLayoutBinding(LinearLayout rootView, LinearLayout uaLayout)
  {
    this.rootView = rootView;
    this.uaLayout = uaLayout;
  }

  @Override
  public LinearLayout getRoot()
  {
    return rootView;
  }

  public static BslDetalisUaLayoutBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }

  public static BslDetalisUaLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent)
  {
    View root = inflater.inflate(R.layout.bsl_detalis_ua_layout, parent, false);
    if (attachToParent)
    {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BslDetalisUaLayoutBinding bind(View rootView)
  {
    // A null view would pass the cast without error, so rejecting it here keeps both fields
    // non-null.
    if (rootView == null)
    {
      throw new NullPointerException("rootView");
    }

    // The root is the bound view itself, so no id search runs; a root that is not a LinearLayout
    // throws ClassCastException.
    LinearLayout uaLayout = (LinearLayout) rootView;

    return new BslDetalisUaLayoutBinding((LinearLayout) rootView, uaLayout);
  }
}
