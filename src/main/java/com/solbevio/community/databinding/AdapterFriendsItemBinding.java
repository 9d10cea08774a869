/*
 * Gives typed access to the four views of the friends row (status text, circular avatar, message
 * text and name text) and provides the ways to create this binding. Each inflate overload without
 * a component passes DataBindingUtil's default component to its deprecated twin, which inflates
 * adapter_friends_item through inflateInternal. The two bind overloads attach to a view that has
 * already been inflated, in the same way. The view fields are final and are set once in the
 * constructor.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.code.view.CircleImageView;
import com.solbevio.community.R;

public abstract class AdapterFriendsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView statusTv;

  @NonNull
  public final CircleImageView userLogoCiv;

  @NonNull
  public final TextView userMsgTv;

  @NonNull
  public final TextView userNameTv;

  /**
   * Takes the views the subclass has already looked up. _localFieldCount is the number of
   * observable fields to watch, and the subclass passes 0.
   */
  protected AdapterFriendsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView statusTv, CircleImageView userLogoCiv, TextView userMsgTv, TextView userNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusTv = statusTv;
    this.userLogoCiv = userLogoCiv;
    this.userMsgTv = userMsgTv;
    this.userNameTv = userNameTv;
  }

  @NonNull
  public static AdapterFriendsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_friends_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AdapterFriendsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFriendsItemBinding>inflateInternal(inflater, R.layout.adapter_friends_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFriendsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFriendsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the row's layout_ attributes are not
    // resolved against any container, and the caller must add the root view itself.
    return ViewDataBinding.<AdapterFriendsItemBinding>inflateInternal(inflater, R.layout.adapter_friends_item, null, false, component);
  }

  public static AdapterFriendsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFriendsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterFriendsItemBinding)bind(component, view, R.layout.adapter_friends_item);
  }
}
