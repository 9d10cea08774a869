/*
 * Abstract data-binding holder for one family list row, exposing its divider, avatar, name and
 * edit-info views. FamilyListItemBindingImpl supplies those views through the protected
 * constructor. Callers use the static inflate and bind overloads, which pass layout id
 * family_list_item to ViewDataBinding and cast the result back to this type. Overloads without a
 * component argument delegate with DataBindingUtil's default component.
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
import com.solbevio.code.view.CircleImageView;

public abstract class FamilyListItemBinding extends ViewDataBinding {
    @NonNull
    public final View itemLine;

    @NonNull
    public final TextView toChangeInfo;

    @NonNull
    public final CircleImageView userLogoCiv;

    @NonNull
    public final TextView userName;

    /**
     * Subclasses must pass views in this parameter order, which differs from the slot order
     * FamilyListItemBindingImpl uses for the same views.
     */
    protected FamilyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View itemLine, TextView toChangeInfo, CircleImageView userLogoCiv, TextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLine = itemLine;
        this.toChangeInfo = toChangeInfo;
        this.userLogoCiv = userLogoCiv;
        this.userName = userName;
    }

    @NonNull
    public static FamilyListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the list container with attachToRoot false lets the row take layout params from
        // that container without being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FamilyListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object component) {
        // inflateInternal inflates family_list_item and attaches it to root only when attachToRoot
        // is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.family_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static FamilyListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FamilyListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // With a null root and no attach, the row is returned detached and has no parent layout
        // params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.family_list_item, null, false, component);
    }

    public static FamilyListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FamilyListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding.bind which binding to build for view; the result is
        // cast to this type.
        return (FamilyListItemBinding)bind(component, view, R.layout.family_list_item);
    }
}
