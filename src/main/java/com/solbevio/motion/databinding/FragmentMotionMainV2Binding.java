/*
 * Gives typed access to sixteen views of the fragment_motion_main_v2 layout, whose root must be a
 * LinearLayout. These are a banner ViewPager, a TextureMapView, a location permission block, two
 * title rows with label and value texts, and setting, start and target buttons. The inflate
 * methods create the tree and hand it to bind. bind resolves each id in alphabetical order of the
 * id names, throws a NullPointerException naming the first one that is missing, and then builds
 * the binding. Nothing is set on the views, and the root object is stored twice, as rootView and
 * as baseFl.
 */
package com.solbevio.motion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.TextureMapView;
import com.solbevio.motion.R;

public final class FragmentMotionMainV2Binding implements ViewBinding {
    /**
     * The layout root returned by getRoot.
     */
    private final LinearLayout rootView;
    public final ViewPager bannerPager;
    /**
     * Not a separate view: bind passes the same root LinearLayout here as for rootView.
     */
    public final LinearLayout baseFl;
    public final TextView label1;
    public final TextView label2;
    public final ImageView labelArrow2;
    public final TextView locationPermDesc;
    public final TextView locationPermTitle;
    public final RelativeLayout locationPermView;
    /**
     * Only a reference; nothing in this binding calls any of the map view's methods.
     */
    public final TextureMapView mapView;
    public final ImageView settingBt;
    public final TextView startBt;
    public final ImageView targetSetBt;
    public final RelativeLayout title1;
    public final RelativeLayout title2;
    public final TextView value1;
    public final TextView value2;

    private FragmentMotionMainV2Binding(
            @NonNull LinearLayout rootView,
            ViewPager bannerPager,
            LinearLayout baseFl,
            TextView label1,
            TextView label2,
            ImageView labelArrow2,
            TextView locationPermDesc,
            TextView locationPermTitle,
            RelativeLayout locationPermView,
            TextureMapView mapView,
            ImageView settingBt,
            TextView startBt,
            ImageView targetSetBt,
            RelativeLayout title1,
            RelativeLayout title2,
            TextView value1,
            TextView value2
    ) {
        this.rootView = rootView;
        this.bannerPager = bannerPager;
        this.baseFl = baseFl;
        this.label1 = label1;
        this.label2 = label2;
        this.labelArrow2 = labelArrow2;
        this.locationPermDesc = locationPermDesc;
        this.locationPermTitle = locationPermTitle;
        this.locationPermView = locationPermView;
        this.mapView = mapView;
        this.settingBt = settingBt;
        this.startBt = startBt;
        this.targetSetBt = targetSetBt;
        this.title1 = title1;
        this.title2 = title2;
        this.value1 = value1;
        this.value2 = value2;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMotionMainV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes produce no layout params and
        // the view stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMotionMainV2Binding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attach set to false returns the layout root itself; a non-null parent is
        // used only for layout params. Attaching is done below, after inflation.
        View view = inflater.inflate(R.layout.fragment_motion_main_v2, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and the parent must then be non-null, or
            // addView throws a NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentMotionMainV2Binding bind(@NonNull View view) {
        // The id variable is overwritten before each lookup, so the exception always names the id
        // that failed. The first missing id stops bind, and later ids are not checked.
        int id = R.id.banner_pager;
        // The generic return is cast unchecked, so if banner_pager is not a ViewPager, this
        // assignment throws a ClassCastException rather than returning null.
        ViewPager bannerPager = ViewBindings.findChildViewById(view, id);
        if (bannerPager == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The cast comes after the first lookup. A root of any other class throws a
        // ClassCastException here, before the remaining ids are checked.
        LinearLayout root = (LinearLayout) view;

        id = R.id.label_1;
        TextView label1 = ViewBindings.findChildViewById(view, id);
        if (label1 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.label_2;
        TextView label2 = ViewBindings.findChildViewById(view, id);
        if (label2 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.label_arrow_2;
        ImageView labelArrow2 = ViewBindings.findChildViewById(view, id);
        if (labelArrow2 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.location_perm_desc;
        TextView locationPermDesc = ViewBindings.findChildViewById(view, id);
        if (locationPermDesc == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.location_perm_title;
        TextView locationPermTitle = ViewBindings.findChildViewById(view, id);
        if (locationPermTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.location_perm_view;
        // Found by searching the whole tree under the root, like every other lookup.
        // locationPermTitle and locationPermDesc are resolved separately from the root, not from
        // inside this RelativeLayout.
        RelativeLayout locationPermView = ViewBindings.findChildViewById(view, id);
        if (locationPermView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.map_view;
        // The assignment's declared type fixes the generic type, so the view under map_view must
        // be a TextureMapView or a subclass of it.
        TextureMapView mapView = ViewBindings.findChildViewById(view, id);
        if (mapView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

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

        // The id names in this method do not follow the field types. For example, target_set_bt is
        // read as an ImageView while start_bt is a TextView, so changing a widget class in the
        // layout means changing the matching type here.
        id = R.id.target_set_bt;
        ImageView targetSetBt = ViewBindings.findChildViewById(view, id);
        if (targetSetBt == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.title_1;
        RelativeLayout title1 = ViewBindings.findChildViewById(view, id);
        if (title1 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.title_2;
        RelativeLayout title2 = ViewBindings.findChildViewById(view, id);
        if (title2 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.value_1;
        TextView value1 = ViewBindings.findChildViewById(view, id);
        if (value1 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.value_2;
        TextView value2 = ViewBindings.findChildViewById(view, id);
        if (value2 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // root is passed twice, filling both rootView and baseFl.
        return new FragmentMotionMainV2Binding(
                root,
                bannerPager,
                root,
                label1,
                label2,
                labelArrow2,
                locationPermDesc,
                locationPermTitle,
                locationPermView,
                mapView,
                settingBt,
                startBt,
                targetSetBt,
                title1,
                title2,
                value1,
                value2
        );
    }
}
