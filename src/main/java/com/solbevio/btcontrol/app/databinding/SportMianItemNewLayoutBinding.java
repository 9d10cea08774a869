/*
 * Wraps one inflated sport_mian_item_new_layout view tree and exposes its child views as final
 * fields, so callers look each view up only once. The inflate overloads build the tree through a
 * LayoutInflater and pass it to bind. bind finds each required child by id and throws if one is
 * absent, and the private constructor only stores what bind found. The root LinearLayout is held
 * twice, as rootView and as itemLayoutRl, so both fields point at the same object.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

/**
 * A view Binding object class for the layout file sport_mian_item_new_layout.xml.
 */
public final class SportMianItemNewLayoutBinding implements ViewBinding {
    /**
     * Same object as itemLayoutRl; this is what getRoot returns.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addTv;

    @NonNull
    public final TextView collectValue;

    @NonNull
    public final LinearLayout connectLl;

    /**
     * Not looked up by id: bind casts the root view itself to LinearLayout and stores it here.
     */
    @NonNull
    public final LinearLayout itemLayoutRl;

    @NonNull
    public final FrameLayout topFl;

    /**
     * Declared as a plain View, so callers get only View methods without a cast.
     */
    @NonNull
    public final View topView;

    @NonNull
    public final TextView typeDuration;

    @NonNull
    public final TextView typeName;

    private SportMianItemNewLayoutBinding(@NonNull final LinearLayout rootView, @NonNull final TextView addTv, @NonNull final TextView collectValue, @NonNull final LinearLayout connectLl, @NonNull final LinearLayout itemLayoutRl, @NonNull final FrameLayout topFl, @NonNull final View topView, @NonNull final TextView typeDuration, @NonNull final TextView typeName) {
        this.rootView = rootView;
        this.addTv = addTv;
        this.collectValue = collectValue;
        this.connectLl = connectLl;
        this.itemLayoutRl = itemLayoutRl;
        this.topFl = topFl;
        this.topView = topView;
        this.typeDuration = typeDuration;
        this.typeName = typeName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SportMianItemNewLayoutBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SportMianItemNewLayoutBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false here, so the inflater uses parent only to build layout params for
        // the root, and attaching is done separately below. When attachToParent is true, parent
        // must not be null, or addView throws NullPointerException.
        final View view = layoutInflater.inflate(R.layout.sport_mian_item_new_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static SportMianItemNewLayoutBinding bind(@NonNull final View view) {
        // viewId holds the id of the lookup just made, so the exception below names whichever
        // lookup returned null. For example, if add_tv is found but collectValue is not, viewId is
        // R.id.collectValue when the chain falls through.
        int viewId = R.id.add_tv;
        final TextView addTv = ViewBindings.findChildViewById(view, viewId);
        if (addTv != null) {
            viewId = R.id.collectValue;
            final TextView collectValue = ViewBindings.findChildViewById(view, viewId);
            if (collectValue != null) {
                viewId = R.id.connect_ll;
                final LinearLayout connectLl = ViewBindings.findChildViewById(view, viewId);
                if (connectLl != null) {
                    // Throws ClassCastException if the layout root is not a LinearLayout.
                    final LinearLayout itemLayoutRl = (LinearLayout) view;
                    viewId = R.id.top_fl;
                    final FrameLayout topFl = ViewBindings.findChildViewById(view, viewId);
                    if (topFl != null) {
                        viewId = R.id.top_view;
                        final View topView = ViewBindings.findChildViewById(view, viewId);
                        if (topView != null) {
                            viewId = R.id.type_duration;
                            final TextView typeDuration = ViewBindings.findChildViewById(view, viewId);
                            if (typeDuration != null) {
                                viewId = R.id.typeName;
                                final TextView typeName = ViewBindings.findChildViewById(view, viewId);
                                if (typeName != null) {
                                    // The root is passed twice, filling both rootView and
                                    // itemLayoutRl.
                                    return new SportMianItemNewLayoutBinding(itemLayoutRl, addTv, collectValue, connectLl, itemLayoutRl, topFl, topView, typeDuration, typeName);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
