/*
 * Binds a layout whose root is a VerticalSwipeRefreshLayout holding a LinearLayout with id
 * errorLayout and a YouzanBrowser with id web_view. The inflate overloads create the layout and
 * pass its root to bind. bind resolves both children and returns the binding, or it throws a
 * NullPointerException naming the missing id.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.VerticalSwipeRefreshLayout;
import com.youzan.androidsdk.basic.YouzanBrowser;

public final class YouzanWebviewLayoutBinding implements ViewBinding {
    @NonNull
    private final VerticalSwipeRefreshLayout rootView;

    @NonNull
    public final LinearLayout errorLayout;

    /**
     * Same object as rootView, because bind uses the root itself for this field instead of looking
     * it up.
     */
    @NonNull
    public final VerticalSwipeRefreshLayout swipeYouzan;

    @NonNull
    public final YouzanBrowser webView;

    private YouzanWebviewLayoutBinding(@NonNull VerticalSwipeRefreshLayout rootView,
            @NonNull LinearLayout errorLayout, @NonNull VerticalSwipeRefreshLayout swipeYouzan,
            @NonNull YouzanBrowser webView) {
        this.rootView = rootView;
        this.errorLayout = errorLayout;
        this.swipeYouzan = swipeYouzan;
        this.webView = webView;
    }

    @Override
    @NonNull
    public VerticalSwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YouzanWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YouzanWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind gets the inflated root rather than parent, and parent
        // must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.youzan_webview_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YouzanWebviewLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Looked up first, so if both children are missing the message names errorLayout.
            id = R.id.errorLayout;
            LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }

            // Unlike the two children, this field takes the root directly, so a root of another
            // type fails here with ClassCastException, after errorLayout has already been found.
            VerticalSwipeRefreshLayout swipeYouzan = (VerticalSwipeRefreshLayout) rootView;

            id = R.id.web_view;
            YouzanBrowser webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new YouzanWebviewLayoutBinding((VerticalSwipeRefreshLayout) rootView, errorLayout,
                    swipeYouzan, webView);
        }
        String message = "Missing required view with ID: ";
        throw new NullPointerException(message.concat(rootView.getResources().getResourceName(id)));
    }
}
