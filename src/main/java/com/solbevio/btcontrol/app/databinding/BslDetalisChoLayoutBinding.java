/*
 * Wraps a bsl_detalis_cho_layout view whose root is also its only bound view, so choLayout and
 * getRoot() return the same LinearLayout. Both inflate overloads end in bind, which makes no child
 * lookups.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class BslDetalisChoLayoutBinding implements ViewBinding
{
  private final LinearLayout rootView;

  public final LinearLayout choLayout;

  private BslDetalisChoLayoutBinding(LinearLayout rootView, LinearLayout choLayout)
  {
    this.rootView = rootView;
    this.choLayout = choLayout;
  }

  @Override
  public LinearLayout getRoot()
  {
    return rootView;
  }

  public static BslDetalisChoLayoutBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }

  public static BslDetalisChoLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent)
  {
    View root = inflater.inflate(R.layout.bsl_detalis_cho_layout, parent, false);
    if (attachToParent)
    {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BslDetalisChoLayoutBinding bind(View rootView)
  {
    // Casting null would succeed and leave both fields null, so this check is the only thing that
    // rejects a null view.
    if (rootView == null)
    {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as choLayout, so no id search is made; a root of any other class
    // throws ClassCastException.
    LinearLayout choLayout = (LinearLayout) rootView;

    return new BslDetalisChoLayoutBinding((LinearLayout) rootView, choLayout);
  }
}
