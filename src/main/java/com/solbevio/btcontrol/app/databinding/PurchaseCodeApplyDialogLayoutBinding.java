/*
 * Declares typed fields for four views of purchase_code_apply_dialog_layout on top of the
 * data-binding base class, while a subclass does the concrete setup. Every static inflate and bind
 * method funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 * When no component is given, they use DataBindingUtil's default component. Fields are final and
 * set once through the protected constructor.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;

public abstract class PurchaseCodeApplyDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final EditText purchaseCodeValueEt;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final TextView titleTv;

  /**
   * _localFieldCount is forwarded to the base class unchanged. The views are stored as given and
   * are not checked for null here.
   */
  protected PurchaseCodeApplyDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIcon, EditText purchaseCodeValueEt, TextView sureTv,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.purchaseCodeValueEt = purchaseCodeValueEt;
    this.sureTv = sureTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static PurchaseCodeApplyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so these no-component overloads behave like the deprecated ones
    // called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchaseCodeApplyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PurchaseCodeApplyDialogLayoutBinding>inflateInternal(inflater, R.layout.purchase_code_apply_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PurchaseCodeApplyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchaseCodeApplyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PurchaseCodeApplyDialogLayoutBinding>inflateInternal(inflater, R.layout.purchase_code_apply_dialog_layout, null, false, component);
  }

  public static PurchaseCodeApplyDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PurchaseCodeApplyDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind, keyed on the layout id, returns a general ViewDataBinding, hence the cast to
    // this type.
    return (PurchaseCodeApplyDialogLayoutBinding)bind(component, view, R.layout.purchase_code_apply_dialog_layout);
  }
}
