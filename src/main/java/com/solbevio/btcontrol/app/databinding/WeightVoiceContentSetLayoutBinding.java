/*
 * Declares the data-binding base for the weight_voice_content_set_layout layout: four public final
 * view fields plus static inflate and bind entry points. The class is abstract with a protected
 * constructor, so instances come from the data binding library through inflateInternal or bind
 * with this layout id, and the Impl subclass in this package supplies the views. Each
 * non-deprecated overload fills in DataBindingUtil.getDefaultComponent() and delegates to the
 * deprecated one that takes an explicit component.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;

public abstract class WeightVoiceContentSetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View closeBt;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView weightAndCompareTv;

  @NonNull
  public final TextView weightOnlyTv;

  /**
   * _localFieldCount is passed on to ViewDataBinding; the views are stored exactly as given, with
   * no null checks here.
   */
  protected WeightVoiceContentSetLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View closeBt, TextView titleTv, TextView weightAndCompareTv,
      TextView weightOnlyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBt = closeBt;
    this.titleTv = titleTv;
    this.weightAndCompareTv = weightAndCompareTv;
    this.weightOnlyTv = weightOnlyTv;
  }

  @NonNull
  public static WeightVoiceContentSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded to the inflater itself, so unlike the ViewBinding classes no
    // explicit addView happens in this class.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeightVoiceContentSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WeightVoiceContentSetLayoutBinding>inflateInternal(inflater, R.layout.weight_voice_content_set_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WeightVoiceContentSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeightVoiceContentSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<WeightVoiceContentSetLayoutBinding>inflateInternal(inflater, R.layout.weight_voice_content_set_layout, null, false, component);
  }

  public static WeightVoiceContentSetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeightVoiceContentSetLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding for the given layout id; the cast
    // narrows it to this type.
    return (WeightVoiceContentSetLayoutBinding)bind(component, view, R.layout.weight_voice_content_set_layout);
  }
}
