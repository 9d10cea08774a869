/*
 * Declares the data-binding class for single_list_selection_dialog, with a close view, a
 * RecyclerView of options and an MTextView title as final fields. The class is abstract, so each
 * inflate or bind call returns a subclass instance made by ViewDataBinding. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take a
 * component explicitly, and those call ViewDataBinding with this layout id.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.R;
import com.solbevio.code.view.MTextView;

public abstract class SingleListSelectionDialogBinding extends ViewDataBinding {
  @NonNull
  public final View closeIcon;

  @NonNull
  public final RecyclerView optionsList;

  @NonNull
  public final MTextView titleTv;

  /**
   * The protected constructor passes the binding component, root and count of observed local
   * fields to ViewDataBinding. The three views come in already resolved, so no lookup or
   * missing-id check happens here.
   */
  protected SingleListSelectionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull View closeIcon, @NonNull RecyclerView optionsList,
      @NonNull MTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.optionsList = optionsList;
    this.titleTv = titleTv;
  }

  @NonNull
  public static SingleListSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component. A null root with attachToRoot set to true is
    // handled inside inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleListSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SingleListSelectionDialogBinding>inflateInternal(inflater, R.layout.single_list_selection_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SingleListSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleListSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching, so the caller adds the root itself.
    return ViewDataBinding.<SingleListSelectionDialogBinding>inflateInternal(inflater, R.layout.single_list_selection_dialog, null, false, component);
  }

  @NonNull
  public static SingleListSelectionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleListSelectionDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses ViewDataBinding's static bind with this layout id. The cast assumes that it returns a
    // binding for single_list_selection_dialog.
    return (SingleListSelectionDialogBinding)bind(component, view, R.layout.single_list_selection_dialog);
  }
}
