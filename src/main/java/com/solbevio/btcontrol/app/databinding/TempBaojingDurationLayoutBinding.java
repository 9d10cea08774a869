package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.temperature.view.TempWheelView;

/**
 * A view binding for {@link android.widget.LinearLayout} root layout
 * of layout file at {@code temp_baojing_duration_layout.xml}.
 */
public final class TempBaojingDurationLayoutBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  private final LinearLayout rootView;

  /**
   * The view to be bound in this binding.
   */
  public final TextView determineTv;

  /**
   * The view to be bound in this binding.
   */
  public final View heightCancleView;

  /**
   * The view to be bound in this binding.
   */
  public final TempWheelView tempDurationWheelView;

  /**
   * Private, reached only from bind after all three views are found, so no field is null.
   */
  private TempBaojingDurationLayoutBinding(LinearLayout rootView, TextView determineTv,
      View heightCancleView, TempWheelView tempDurationWheelView) {
    this.rootView = rootView;
    this.determineTv = determineTv;
    this.heightCancleView = heightCancleView;
    this.tempDurationWheelView = tempDurationWheelView;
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
   * @return A new TempBaojingDurationLayoutBinding instance.
   */
  public static TempBaojingDurationLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams; attaching is done below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.temp_baojing_duration_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   * @param inflater The LayoutInflater used to inflate the resource.
   * @return A new TempBaojingDurationLayoutBinding instance.
   */
  public static TempBaojingDurationLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Bind existing view hierarchy to a new instance of
   * {@link TempBaojingDurationLayoutBinding}.
   * @param rootView The root view of the hierarchy.
   * @return A new TempBaojingDurationLayoutBinding instance.
   * @throws NullPointerException if one or more views required to provide
   *     the binding are not present.
   */
  public static TempBaojingDurationLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.determine_tv;
      TextView determineTv = ViewBindings.findChildViewById(rootView, id);
      if (determineTv == null) {
        break missingId;
      }

      id = R.id.height_cancleView;
      // Typed as plain View, so any view class with this id satisfies the lookup.
      View heightCancleView = ViewBindings.findChildViewById(rootView, id);
      if (heightCancleView == null) {
        break missingId;
      }

      id = R.id.temp_duration_WheelView;
      // A view with this id that is not a TempWheelView throws ClassCastException at this
      // assignment rather than being reported as missing.
      TempWheelView tempDurationWheelView = ViewBindings.findChildViewById(rootView, id);
      if (tempDurationWheelView == null) {
        break missingId;
      }

      // Cast only after every lookup passes; a root of another type throws ClassCastException
      // here.
      return new TempBaojingDurationLayoutBinding((LinearLayout) rootView, determineTv,
          heightCancleView, tempDurationWheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
