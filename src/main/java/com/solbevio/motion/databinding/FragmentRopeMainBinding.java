/*
 * Gives typed access to the fragment_rope_main layout, whose root must be a FrameLayout. It holds
 * a banner ViewPager, setting and start buttons, and two card sections wrapped in their own
 * bindings. The inflate methods create the tree and hand it to bind. bind looks up each id and
 * throws a NullPointerException naming the first one that is missing. For operate_ll and
 * statis_ll, it passes the found view on to RopeOperateCardBinding.bind and
 * RopeStatisCardBinding.bind and stores what they return.
 */
package com.solbevio.motion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solbevio.motion.R;

public final class FragmentRopeMainBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ViewPager bannerPager;
    /**
     * The same FrameLayout as rootView; bind passes root for both.
     */
    public final FrameLayout baseFl;
    /**
     * A nested binding built from the operate_ll view, not the view itself.
     */
    public final RopeOperateCardBinding operateLl;
    public final ImageView settingBt;
    public final TextView startBt;
    public final RopeStatisCardBinding statisLl;

    private FragmentRopeMainBinding(
            @NonNull FrameLayout rootView,
            ViewPager bannerPager,
            FrameLayout baseFl,
            RopeOperateCardBinding operateLl,
            ImageView settingBt,
            TextView startBt,
            RopeStatisCardBinding statisLl
    ) {
        this.rootView = rootView;
        this.bannerPager = bannerPager;
        this.baseFl = baseFl;
        this.operateLl = operateLl;
        this.settingBt = settingBt;
        this.startBt = startBt;
        this.statisLl = statisLl;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRopeMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from its XML layout_
        // attributes and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRopeMainBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attach set to false returns the layout root; when attachToParent is true,
        // the view is added below, which needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_rope_main, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentRopeMainBinding bind(@NonNull View view) {
        int id = R.id.banner_pager;
        ViewPager bannerPager = ViewBindings.findChildViewById(view, id);
        if (bannerPager == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // Cast after the banner lookup; a root that is not a FrameLayout throws a
        // ClassCastException here.
        FrameLayout root = (FrameLayout) view;

        id = R.id.operate_ll;
        // Kept as a plain View because it is only handed to the nested bind. Anything that method
        // throws propagates out of this bind.
        View operateView = ViewBindings.findChildViewById(view, id);
        if (operateView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        RopeOperateCardBinding operateLl = RopeOperateCardBinding.bind(operateView);

        id = R.id.setting_bt;
        ImageView settingBt = ViewBindings.findChildViewById(view, id);
        if (settingBt == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.start_bt;
        TextView startBt = ViewBindings.findChildViewById(view, id);
        if (startBt == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.statis_ll;
        View statisView = ViewBindings.findChildViewById(view, id);
        if (statisView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // Same pattern as operate_ll: the located statis_ll view goes to
        // RopeStatisCardBinding.bind, and that result is what the field holds.
        RopeStatisCardBinding statisLl = RopeStatisCardBinding.bind(statisView);

        // root fills both the rootView and baseFl parameters.
        return new FragmentRopeMainBinding(
                root,
                bannerPager,
                root,
                operateLl,
                settingBt,
                startBt,
                statisLl
        );
    }
}
