/*
 * Wraps the new_home_pageview_layout layout, whose root element is itself the ViewPager, so bind
 * does no child lookup. The stored root and the viewPager field refer to one object.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solbevio.btcontrol.app.R;

import java.util.Objects;

public final class NewHomePageviewLayoutBinding implements ViewBinding {
    @NonNull
    private final ViewPager rootView;

    @NonNull
    public final ViewPager viewPager;

    private NewHomePageviewLayoutBinding(@NonNull ViewPager rootView, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ViewPager getRoot() {
        return rootView;
    }

    @NonNull
    public static NewHomePageviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewHomePageviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.new_home_pageview_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewHomePageviewLayoutBinding bind(@NonNull View rootView) {
        // A null argument fails here with a NullPointerException whose message is rootView, before
        // any cast.
        Objects.requireNonNull(rootView, "rootView");

        // A root of any other type throws ClassCastException. No findViewById is needed because
        // the pager is the root itself.
        ViewPager viewPager = (ViewPager) rootView;

        // The same reference is passed twice, so getRoot() and viewPager return the same object.
        return new NewHomePageviewLayoutBinding((ViewPager) rootView, viewPager);
    }
}
