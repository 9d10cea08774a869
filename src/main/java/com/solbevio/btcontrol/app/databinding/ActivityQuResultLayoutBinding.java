/*
 * Binds the question-result layout, whose root is a ScrollView, to typed references for its back
 * image, result background and two result text views. inflate hands the inflated root to bind.
 * bind looks up four children by id and throws with the name of the first one missing, while the
 * root itself is used directly for resultBgSlv.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

/**
 * A view binding class for the following layout(s):
 *     {@link R.layout#activity_qu_result_layout}
 */
public final class ActivityQuResultLayoutBinding implements ViewBinding {

    /**
     * The same object as resultBgSlv; getRoot returns it.
     */
    private final ScrollView rootView;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final LinearLayout htResultBg;

    @NonNull
    public final TextView htResultJxTv;

    @NonNull
    public final TextView htResultTv;

    /**
     * Refers to the root view, not a child, so it is always present once bind has been given a
     * ScrollView.
     */
    @NonNull
    public final ScrollView resultBgSlv;

    private ActivityQuResultLayoutBinding(ScrollView rootView, ImageView backIv,
                LinearLayout htResultBg, TextView htResultJxTv, TextView htResultTv,
                ScrollView resultBgSlv) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.htResultBg = htResultBg;
        this.htResultJxTv = htResultJxTv;
        this.htResultTv = htResultTv;
        this.resultBgSlv = resultBgSlv;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses parent only for layout params here; the root is attached only through addView, and
        // only when asked.
        View root = inflater.inflate(R.layout.activity_qu_result_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuResultLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing id is reported.
        int id;
        missingId: {
            // Setting id before the lookup lets the code after the block name this view if it
            // turns out to be missing.
            id = R.id.back_iv;
            ImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.ht_result_bg;
            LinearLayout htResultBg = ViewBindings.findChildViewById(rootView, id);
            if (htResultBg == null) {
                break missingId;
            }

            id = R.id.ht_result_jx_tv;
            TextView htResultJxTv = ViewBindings.findChildViewById(rootView, id);
            if (htResultJxTv == null) {
                break missingId;
            }

            id = R.id.ht_result_tv;
            TextView htResultTv = ViewBindings.findChildViewById(rootView, id);
            if (htResultTv == null) {
                break missingId;
            }

            // The root doubles as resultBgSlv, so there is no lookup or null check for it, and id
            // keeps the value R.id.ht_result_tv.
            ScrollView resultBgSlv = (ScrollView) rootView;

            return new ActivityQuResultLayoutBinding((ScrollView) rootView, backIv, htResultBg,
                    htResultJxTv, htResultTv, resultBgSlv);
        }
        // Example: if ht_result_jx_tv is absent, the first two lookups pass, the third breaks out,
        // and the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
