/*
 * Abstract data-binding holder for layout family_list that exposes six public child views.
 * Subclasses such as FamilyListBindingImpl find those views and pass them through the protected
 * constructor. The static inflate and bind overloads route through ViewDataBinding, which inflates
 * family_list or binds an existing view and returns the binding cast to this type. Overloads
 * without a component argument use DataBindingUtil's default component; the deprecated ones take
 * the component explicitly.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;

public abstract class FamilyListBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout mainMsgRl;

    @NonNull
    public final CircleImageView mainUserLogoCiv;

    @NonNull
    public final TextView mainUserName;

    @NonNull
    public final TextView maxMemberTips;

    @NonNull
    public final TextView toChangeMainInfo;

    @NonNull
    public final RecyclerView userList;

    /**
     * _localFieldCount goes to ViewDataBinding to size its tracking of observable fields;
     * FamilyListBindingImpl passes 0.
     */
    protected FamilyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout mainMsgRl, CircleImageView mainUserLogoCiv, TextView mainUserName,
            TextView maxMemberTips, TextView toChangeMainInfo, RecyclerView userList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainMsgRl = mainMsgRl;
        this.mainUserLogoCiv = mainUserLogoCiv;
        this.mainUserName = mainUserName;
        this.maxMemberTips = maxMemberTips;
        this.toChangeMainInfo = toChangeMainInfo;
        this.userList = userList;
    }

    @NonNull
    public static FamilyListBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates, so the deprecated overload below does the
        // actual inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FamilyListBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot,
                                            @Nullable Object component) {
        // inflateInternal inflates family_list with root as the container and attaches it only
        // when attachToRoot is true. It then returns the binding object for that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.family_list, root, attachToRoot, component);
    }

    @NonNull
    public static FamilyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FamilyListBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object component) {
        // A null root and a false attach flag leave the inflated tree detached, with no layout
        // params from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.family_list, null, false, component);
    }

    public static FamilyListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FamilyListBinding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind gets the family_list layout id so it builds the binding
        // for that layout; the result is cast to this abstract type.
        return (FamilyListBinding)bind(component, view, R.layout.family_list);
    }
}
