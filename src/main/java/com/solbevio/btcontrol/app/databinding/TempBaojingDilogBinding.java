package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

/**
 * A view binding for {@link android.widget.LinearLayout} root layout
 * of layout file at {@code temp_baojing_dilog.xml}.
 */
public final class TempBaojingDilogBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  private final LinearLayout rootView;

  /**
   * The view to be bound in this binding.
   */
  public final TextView curTempTv;

  /**
   * The view to be bound in this binding.
   */
  public final TextView mindTimeTv;

  /**
   * The view to be bound in this binding.
   */
  public final TextView sureTv;

  /**
   * The view to be bound in this binding.
   */
  public final TextView tempTipsTv;

  /**
   * The view to be bound in this binding.
   */
  public final TextView unitTv;

  /**
   * Only bind calls this, and only once all five views are found, so the fields are never null.
   */
  private TempBaojingDilogBinding(LinearLayout rootView, TextView curTempTv, TextView mindTimeTv,
      TextView sureTv, TextView tempTipsTv, TextView unitTv) {
    this.rootView = rootView;
    this.curTempTv = curTempTv;
    this.mindTimeTv = mindTimeTv;
    this.sureTv = sureTv;
    this.tempTipsTv = tempTipsTv;
    this.unitTv = unitTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throw
   * {@link NullPointerException} if {@code parent} is {@code null}.
   * @param inflater The LayoutInflater used to inflate the resource.
   * @param parent Optional view to be the parent of the generated hierarchy.
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   *     parent parameter.
   * @return A new TempBaojingDilogBinding instance.
   */
  public static TempBaojingDilogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that bind gets the root and not the parent; the attach, if asked for,
    // happens below.
    View root = inflater.inflate(R.layout.temp_baojing_dilog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   * @param inflater The LayoutInflater used to inflate the resource.
   * @return A new TempBaojingDilogBinding instance.
   */
  public static TempBaojingDilogBinding inflate(LayoutInflater inflater) {
    // Without a parent, the root's layout attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Bind existing view hierarchy to a new instance of {@link TempBaojingDilogBinding}.
   * @param rootView The root view of the hierarchy.
   * @return A new TempBaojingDilogBinding instance.
   * @throws NullPointerException if one or more views required to provide
   *     the binding are not present.
   */
  public static TempBaojingDilogBinding bind(View rootView) {
    // Assigned before each lookup, so after a break it holds the id of the first view not found.
    int id;
    missingId: {
      id = R.id.cur_temp_tv;
      TextView curTempTv = ViewBindings.findChildViewById(rootView, id);
      if (curTempTv == null) {
        break missingId;
      }

      id = R.id.mind_time_tv;
      TextView mindTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mindTimeTv == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      TextView sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.temp_tips_tv;
      TextView tempTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tempTipsTv == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      // Cast after all five lookups; a root that is not a LinearLayout throws ClassCastException
      // here.
      return new TempBaojingDilogBinding((LinearLayout) rootView, curTempTv, mindTimeTv, sureTv,
          tempTipsTv, unitTv);
    }
    // Reached only by a break; getResourceName turns the id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
