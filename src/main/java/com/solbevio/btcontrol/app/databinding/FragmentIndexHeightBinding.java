/*
 * Binds the ten required views of the fragment_index_height layout to typed, final fields. Both
 * inflate paths end in bind, which finds each id in turn under the root, stops at the first one
 * missing, and throws with that id's resource name. Otherwise it builds the object with a
 * ScrollView root that getRoot exposes. This layout has no report, tip or comparison views.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

/**
 * Instances come only from bind through the private constructor, so each field holds a non-null
 * view that was found under the root.
 */
public final class FragmentIndexHeightBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView detailTitleTv;

    @NonNull
    public final RelativeLayout itemExplain;

    @NonNull
    public final ImageView itemIcon;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final ImageView mBgPicture;

    @NonNull
    public final TextView mDetail;

    @NonNull
    public final TextView mLevelText;

    @NonNull
    public final TextView mLevelTextUnit;

    @NonNull
    public final TextView suggestionTv;

    @NonNull
    public final TextView timeStampTv;

    /**
     * The ten view arguments must stay in field order, because several share the TextView type and
     * a swap would still compile.
     */
    private FragmentIndexHeightBinding(@NonNull ScrollView rootView, @NonNull TextView detailTitleTv,
            @NonNull RelativeLayout itemExplain, @NonNull ImageView itemIcon, @NonNull TextView itemName,
            @NonNull ImageView mBgPicture, @NonNull TextView mDetail, @NonNull TextView mLevelText,
            @NonNull TextView mLevelTextUnit, @NonNull TextView suggestionTv,
            @NonNull TextView timeStampTv) {
        this.rootView = rootView;
        this.detailTitleTv = detailTitleTv;
        this.itemExplain = itemExplain;
        this.itemIcon = itemIcon;
        this.itemName = itemName;
        this.mBgPicture = mBgPicture;
        this.mDetail = mDetail;
        this.mLevelText = mLevelText;
        this.mLevelTextUnit = mLevelTextUnit;
        this.suggestionTv = suggestionTv;
        this.timeStampTv = timeStampTv;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIndexHeightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIndexHeightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout's own root, which bind
        // expects. Attaching by hand afterwards gives the same attached result. The parent still
        // determines the root's LayoutParams.
        View root = inflater.inflate(R.layout.fragment_index_height, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIndexHeightBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // The lookups run in this order, and a break skips straight to the exception code. If, for
        // example, both item_icon and suggestion_tv are missing, only item_icon is reported.
        missingId: {
            id = R.id.detail_title_tv;
            TextView detailTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (detailTitleTv == null) {
                break missingId;
            }

            id = R.id.item_explain;
            RelativeLayout itemExplain = ViewBindings.findChildViewById(rootView, id);
            if (itemExplain == null) {
                break missingId;
            }

            id = R.id.item_icon;
            ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemIcon == null) {
                break missingId;
            }

            id = R.id.item_name;
            TextView itemName = ViewBindings.findChildViewById(rootView, id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.mBgPicture;
            ImageView mBgPicture = ViewBindings.findChildViewById(rootView, id);
            if (mBgPicture == null) {
                break missingId;
            }

            id = R.id.mDetail;
            TextView mDetail = ViewBindings.findChildViewById(rootView, id);
            if (mDetail == null) {
                break missingId;
            }

            id = R.id.mLevelText;
            TextView mLevelText = ViewBindings.findChildViewById(rootView, id);
            if (mLevelText == null) {
                break missingId;
            }

            id = R.id.mLevelTextUnit;
            TextView mLevelTextUnit = ViewBindings.findChildViewById(rootView, id);
            if (mLevelTextUnit == null) {
                break missingId;
            }

            id = R.id.suggestion_tv;
            TextView suggestionTv = ViewBindings.findChildViewById(rootView, id);
            if (suggestionTv == null) {
                break missingId;
            }

            id = R.id.time_stamp_tv;
            TextView timeStampTv = ViewBindings.findChildViewById(rootView, id);
            if (timeStampTv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root given to bind is not a ScrollView,
            // even when all ten ids were found.
            return new FragmentIndexHeightBinding((ScrollView) rootView, detailTitleTv, itemExplain,
                    itemIcon, itemName, mBgPicture, mDetail, mLevelText, mLevelTextUnit, suggestionTv,
                    timeStampTv);
        }
        // id still holds the id of the lookup that broke the block. getResourceName turns it into
        // a readable package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
