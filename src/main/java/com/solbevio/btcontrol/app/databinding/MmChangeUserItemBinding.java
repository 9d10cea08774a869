/*
 * Declares the data binding type for the mm_change_user_item layout, exposing two image views and
 * a TextView, one of the image views being a CircleImageView. Each static inflate and bind
 * overload forwards to ViewDataBinding with the layout id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Unlike MmChangeUserBinding, no field holds the root; the
 * constructor takes only the three child views and stores them as final fields.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;

public abstract class MmChangeUserItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mmChangeUserCheckedIv;

  @NonNull
  public final CircleImageView mmUserLogoCiv;

  @NonNull
  public final TextView mmUserNameTv;

  protected MmChangeUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mmChangeUserCheckedIv, CircleImageView mmUserLogoCiv, TextView mmUserNameTv) {
    // A _localFieldCount of 0 from the subclass means the base class tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.mmChangeUserCheckedIv = mmChangeUserCheckedIv;
    this.mmUserLogoCiv = mmUserLogoCiv;
    this.mmUserNameTv = mmUserNameTv;
  }

  @NonNull
  public static MmChangeUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root supplies layout params and is attached to only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MmChangeUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MmChangeUserItemBinding>inflateInternal(inflater, R.layout.mm_change_user_item, root, attachToRoot, component);
  }

  @NonNull
  public static MmChangeUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MmChangeUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<MmChangeUserItemBinding>inflateInternal(inflater, R.layout.mm_change_user_item, null, false, component);
  }

  public static MmChangeUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MmChangeUserItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an mm_change_user_item layout, because bind receives that
    // layout id and the result is cast to this type.
    return (MmChangeUserItemBinding)bind(component, view, R.layout.mm_change_user_item);
  }
}
