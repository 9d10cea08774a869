/*
 * Declares the data-binding class for style_img_select_view_managr_layout, exposing its
 * RecyclerView as styleImgList. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. When no binding
 * component is given, the overloads use DataBindingUtil.getDefaultComponent. The class is
 * abstract, so the instance comes from those ViewDataBinding calls, and the casts assume it is of
 * this type.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;

@SuppressWarnings("unused")
public abstract class StyleImgSelectViewManagrLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView styleImgList;

    /**
     * Passes the component, root and count of observed local fields to ViewDataBinding, then
     * stores the list view.
     */
    protected StyleImgSelectViewManagrLayoutBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final RecyclerView styleImgList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.styleImgList = styleImgList;
    }

    @NonNull
    public static StyleImgSelectViewManagrLayoutBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Uses the default binding component, so callers need not supply one.
        return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StyleImgSelectViewManagrLayoutBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup parent, final boolean attachToParent, @Nullable final Object bindingComponent) {
        // attachToParent is passed through to inflateInternal instead of being handled in this
        // method.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.style_img_select_view_managr_layout, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static StyleImgSelectViewManagrLayoutBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StyleImgSelectViewManagrLayoutBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object bindingComponent) {
        // No parent and no attachment: the root is inflated on its own.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.style_img_select_view_managr_layout, null, false, bindingComponent);
    }

    @NonNull
    public static StyleImgSelectViewManagrLayoutBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StyleImgSelectViewManagrLayoutBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // Calls ViewDataBinding's static bind with the layout id. The cast throws
        // ClassCastException if the returned binding is not of this type.
        return (StyleImgSelectViewManagrLayoutBinding) bind(bindingComponent, view, R.layout.style_img_select_view_managr_layout);
    }
}
