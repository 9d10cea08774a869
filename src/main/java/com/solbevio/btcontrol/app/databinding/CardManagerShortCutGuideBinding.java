/*
 * Data-binding view holder for the card manager shortcut guide layout, exposing a name text view
 * and the layout's linear container. The overloads without a component use the default component
 * from DataBindingUtil and forward to the ones that take it. Those ask ViewDataBinding to inflate
 * or bind the layout and produce the generated implementation. The view references are final and
 * set once by the subclass constructor.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;

public abstract class CardManagerShortCutGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout waterShortCutGuide;

  /**
   * Receives the views already located by the subclass; _localFieldCount goes to the superclass
   * for observable tracking.
   */
  protected CardManagerShortCutGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameTv, LinearLayout waterShortCutGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTv = nameTv;
    this.waterShortCutGuide = waterShortCutGuide;
  }

  @NonNull
  public static CardManagerShortCutGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardManagerShortCutGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates card_manager_short_cut_guide; the view is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<CardManagerShortCutGuideBinding>inflateInternal(inflater, R.layout.card_manager_short_cut_guide, root, attachToRoot, component);
  }

  @NonNull
  public static CardManagerShortCutGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardManagerShortCutGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned binding's root is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<CardManagerShortCutGuideBinding>inflateInternal(inflater, R.layout.card_manager_short_cut_guide, null, false, component);
  }

  @NonNull
  public static CardManagerShortCutGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardManagerShortCutGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, and the cast holds as long as the view was inflated
    // from this layout.
    return (CardManagerShortCutGuideBinding)bind(component, view, R.layout.card_manager_short_cut_guide);
  }
}
