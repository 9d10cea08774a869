/*
 * Declares the fields and factory methods for the myquestion_detali_huida_item data binding. It
 * exposes three TextViews and a RecyclerView as final fields, set by a subclass constructor. Each
 * inflate and bind overload ends in a ViewDataBinding static helper called with this layout's id.
 * The forms without a component pass DataBindingUtil's default component. The helper returns the
 * concrete binding for the layout, and this class types or casts it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;

public abstract class MyquestionDetaliHuidaItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView adminTag;

  @NonNull
  public final TextView huifuContentTv;

  @NonNull
  public final TextView huifuTimeTv;

  @NonNull
  public final RecyclerView itemThreeImageRecyclerView;

  /**
   * The constructor is protected, so only subclasses instantiate it. It stores the four views
   * after ViewDataBinding's setup with the given component, root and field count.
   */
  protected MyquestionDetaliHuidaItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView adminTag, TextView huifuContentTv, TextView huifuTimeTv, RecyclerView itemThreeImageRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adminTag = adminTag;
    this.huifuContentTv = huifuContentTv;
    this.huifuTimeTv = huifuTimeTv;
    this.itemThreeImageRecyclerView = itemThreeImageRecyclerView;
  }

  @NonNull
  public static MyquestionDetaliHuidaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.myquestion_detali_huida_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MyquestionDetaliHuidaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates myquestion_detali_huida_item and binds it. It attaches to root only
    // when attachToRoot is true, so a false value suits lists that add item views themselves.
    return ViewDataBinding.<MyquestionDetaliHuidaItemBinding>inflateInternal(inflater, R.layout.myquestion_detali_huida_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyquestionDetaliHuidaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This chains to the two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyquestionDetaliHuidaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false returns a detached tree with no container layout params.
    return ViewDataBinding.<MyquestionDetaliHuidaItemBinding>inflateInternal(inflater, R.layout.myquestion_detali_huida_item, null, false, component);
  }

  public static MyquestionDetaliHuidaItemBinding bind(@NonNull View view) {
    // The default component is forwarded unchanged, even when it is null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyquestionDetaliHuidaItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library match the view. The cast assumes the view was inflated from
    // myquestion_detali_huida_item.
    return (MyquestionDetaliHuidaItemBinding)bind(component, view, R.layout.myquestion_detali_huida_item);
  }
}
