/*
 * Declares typed handles to the six views of the dialog_add_goods_layout resource on top of the
 * data binding base class, which does the inflation and view lookup. Every inflate and bind
 * overload ends in the library's inflateInternal or static bind with this layout id, supplying
 * DataBindingUtil's default component when the caller passes none, and casts the result to this
 * type. The class is abstract, so callers obtain instances only through those factory methods.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.R;

@SuppressWarnings("deprecation")
public abstract class DialogAddGoodsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final EditText nameTv;

  @NonNull
  public final TextView searchBtn;

  /**
   * _localFieldCount goes to the base class, which sizes its tracking of observable fields from
   * it; the view arguments are stored as given.
   */
  protected DialogAddGoodsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, ImageView deleteIv, LinearLayout emptyLl, RecyclerView goodsList,
      EditText nameTv, TextView searchBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.deleteIv = deleteIv;
    this.emptyLl = emptyLl;
    this.goodsList = goodsList;
    this.nameTv = nameTv;
    this.searchBtn = searchBtn;
  }

  @NonNull
  public static DialogAddGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument form with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view binding holders in this package, attachToRoot is forwarded to the library,
    // which performs any attachment itself.
    return ViewDataBinding.<DialogAddGoodsLayoutBinding>inflateInternal(inflater, R.layout.dialog_add_goods_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAddGoodsLayoutBinding>inflateInternal(inflater, R.layout.dialog_add_goods_layout, null, false, component);
  }

  public static DialogAddGoodsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddGoodsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding the library creates for dialog_add_goods_layout is a subclass
    // of this type.
    return (DialogAddGoodsLayoutBinding)bind(component, view, R.layout.dialog_add_goods_layout);
  }
}
