/*
 * Holds typed references to the views of the weight voice settings layout: a FrameLayout root, a
 * back image, a group list LinearLayout, a setting item ScrollView and a title text. Either
 * inflate overload inflates the layout and hands its root to bind, and bind can also be called on
 * a view that is already inflated. bind resolves each required child by id and either returns a
 * fully populated instance or throws.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class WeightVoiceSettingsActivityBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final LinearLayout groupList;

    @NonNull
    public final ScrollView settingItemList;

    @NonNull
    public final TextView titleTv;

    /**
     * Only bind calls this, and only after every view has been found, so each field is non-null
     * for the life of the instance.
     */
    private WeightVoiceSettingsActivityBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView backImg, @NonNull LinearLayout groupList,
            @NonNull ScrollView settingItemList, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.groupList = groupList;
        this.settingItemList = settingItemList;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WeightVoiceSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no LayoutParams from a container and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeightVoiceSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies LayoutParams here. Attaching is done separately
        // below, so bind always receives the layout's own root rather than the parent. With
        // attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.weight_voice_settings_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeightVoiceSettingsActivityBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        // For example, with backImg present and group_list absent, the second lookup breaks out,
        // the message reports the group_list resource name, and the last two lookups never run.
        missingId: {
            id = R.id.backImg;
            ImageView backImg = ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.group_list;
            LinearLayout groupList = ViewBindings.findChildViewById(rootView, id);
            if (groupList == null) {
                break missingId;
            }

            id = R.id.setting_item_list;
            ScrollView settingItemList = ViewBindings.findChildViewById(rootView, id);
            if (settingItemList == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // The cast assumes the layout root is a FrameLayout; any other root type throws
            // ClassCastException here.
            return new WeightVoiceSettingsActivityBinding((FrameLayout) rootView, backImg,
                    groupList, settingItemList, titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
