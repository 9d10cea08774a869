/*
 * Declares the typed handle for the rope_devoce_mode_select_layout resource. It exposes two
 * LinearLayouts, targetMode1 and targetMode2, and two TextViews, all set once by the protected
 * constructor. The static factories either inflate the layout or attach to a view already inflated
 * from it. Overloads without a component take DataBindingUtil's default and forward to the
 * Object-component overloads, which pass the layout id to ViewDataBinding's inflateInternal or
 * bind.
 */
package com.solbevio.motion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.motion.R;

public abstract class RopeDevoceModeSelectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView mode1Title;

  @NonNull
  public final LinearLayout targetMode1;

  @NonNull
  public final LinearLayout targetMode2;

  @NonNull
  public final TextView titleTv;

  /**
   * Stores the views the subclass located. The subclass passes binding slots 3, 2, 4 and 1 in this
   * parameter order, so reordering parameters here requires matching changes there.
   */
  protected RopeDevoceModeSelectLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mode1Title, LinearLayout targetMode1,
      LinearLayout targetMode2, TextView titleTv) {
    // Must run first; ViewDataBinding needs the root and component before any field is used.
    super(_bindingComponent, _root, _localFieldCount);
    this.mode1Title = mode1Title;
    this.targetMode1 = targetMode1;
    this.targetMode2 = targetMode2;
    this.titleTv = titleTv;
  }

  @NonNull
  public static RopeDevoceModeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.rope_devoce_mode_select_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RopeDevoceModeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RopeDevoceModeSelectLayoutBinding>inflateInternal(inflater, R.layout.rope_devoce_mode_select_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RopeDevoceModeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.rope_devoce_mode_select_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RopeDevoceModeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root gets no layout params from a container, and the
    // caller has to place it in a view hierarchy.
    return ViewDataBinding.<RopeDevoceModeSelectLayoutBinding>inflateInternal(inflater, R.layout.rope_devoce_mode_select_layout, null, false, component);
  }

  public static RopeDevoceModeSelectLayoutBinding bind(@NonNull View view) {
    // Uses the default component, for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RopeDevoceModeSelectLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by this layout's id and casts the result to this class.
    return (RopeDevoceModeSelectLayoutBinding)bind(component, view, R.layout.rope_devoce_mode_select_layout);
  }
}
