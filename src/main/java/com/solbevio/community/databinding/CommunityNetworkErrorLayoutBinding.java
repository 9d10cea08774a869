/*
 * Declares the data-binding wrapper for the network error layout: an abstract ViewDataBinding with
 * typed fields for the empty icon, message text and error layout. Its static inflate and bind
 * methods delegate to ViewDataBinding with this layout's resource id. The overloads that are not
 * deprecated supply DataBindingUtil's default component. CommunityNetworkErrorLayoutBindingImpl in
 * this package is the concrete subclass that fills the fields.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.community.R;

public abstract class CommunityNetworkErrorLayoutBinding extends ViewDataBinding {

    public final ImageView emptyIcon;

    public final TextView emptyMsg;

    public final LinearLayout errorLayout;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the implementation
     * passes 0.
     */
    protected CommunityNetworkErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView emptyIcon, TextView emptyMsg, LinearLayout errorLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyIcon = emptyIcon;
        this.emptyMsg = emptyMsg;
        this.errorLayout = errorLayout;
    }
    @Deprecated
    public static CommunityNetworkErrorLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Unlike the ViewBinding classes in this package, attachToRoot is passed straight through
        // to the data-binding inflate.
        return (CommunityNetworkErrorLayoutBinding)ViewDataBinding.<CommunityNetworkErrorLayoutBinding>inflateInternal(inflater, R.layout.community_network_error_layout, root, attachToRoot, component);
    }
    public static CommunityNetworkErrorLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the component set through DataBindingUtil.setDefaultComponent, which is null if
        // none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommunityNetworkErrorLayoutBinding inflate(LayoutInflater inflater, Object component) {
        return (CommunityNetworkErrorLayoutBinding)ViewDataBinding.<CommunityNetworkErrorLayoutBinding>inflateInternal(inflater, R.layout.community_network_error_layout, null, false, component);
    }
    public static CommunityNetworkErrorLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommunityNetworkErrorLayoutBinding bind(View view, Object component) {
        // bind(component, view, id) resolves to the inherited static ViewDataBinding.bind, not to
        // this class's bind(View, Object), because its argument types are in a different order.
        return (CommunityNetworkErrorLayoutBinding)bind(component, view, R.layout.community_network_error_layout);
    }
    public static CommunityNetworkErrorLayoutBinding bind(View view) {
        // Same as the deprecated overload, with the default component filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
