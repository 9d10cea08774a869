/*
 * Binds the blood history bottom layout to typed fields: a LinearLayout container and three
 * CustomTextView range and chart labels under the root LinearLayout. inflate builds the tree from
 * R.layout.blood_histroy_bottom_layout and passes it to bind; bind looks up the four ids in order
 * and only constructs the binding when all are found. A missing id ends in NullPointerException
 * naming it, and a root that is not a LinearLayout fails the cast at the return.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.community.R;

public final class BloodHistroyBottomLayoutBinding implements ViewBinding {
    /**
     * Only getRoot exposes the root; no public field refers to it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout heightFanweiLl;

    /**
     * CustomTextView fields; a view of another class under one of these ids makes bind fail with
     * ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final CustomTextView heightRangeCtv;

    @NonNull
    public final CustomTextView lowRangeCtv;

    @NonNull
    public final CustomTextView maxCharCtv;

    private BloodHistroyBottomLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout heightFanweiLl, @NonNull CustomTextView heightRangeCtv,
            @NonNull CustomTextView lowRangeCtv, @NonNull CustomTextView maxCharCtv) {
        this.rootView = rootView;
        this.heightFanweiLl = heightFanweiLl;
        this.heightRangeCtv = heightRangeCtv;
        this.lowRangeCtv = lowRangeCtv;
        this.maxCharCtv = maxCharCtv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BloodHistroyBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BloodHistroyBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false gives the root matching layout params; the addView
        // below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.blood_histroy_bottom_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BloodHistroyBottomLayoutBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds the id whose view was absent.
        int id;
        // Every lookup breaks to the single throw below on null; height_fanwei_ll is checked
        // first, so it is the one reported when several ids are missing together.
        missingId: {
            id = R.id.height_fanwei_ll;
            LinearLayout heightFanweiLl = ViewBindings.findChildViewById(rootView, id);
            if (heightFanweiLl == null) {
                break missingId;
            }

            id = R.id.height_range_ctv;
            CustomTextView heightRangeCtv = ViewBindings.findChildViewById(rootView, id);
            if (heightRangeCtv == null) {
                break missingId;
            }

            id = R.id.low_range_ctv;
            CustomTextView lowRangeCtv = ViewBindings.findChildViewById(rootView, id);
            if (lowRangeCtv == null) {
                break missingId;
            }

            id = R.id.max_char_ctv;
            CustomTextView maxCharCtv = ViewBindings.findChildViewById(rootView, id);
            if (maxCharCtv == null) {
                break missingId;
            }

            // The root is cast only here, after all four lookups succeed, so a missing child is
            // reported before a wrong root class.
            return new BloodHistroyBottomLayoutBinding((LinearLayout) rootView, heightFanweiLl, heightRangeCtv,
                    lowRangeCtv, maxCharCtv);
        }
        // getResourceName expands the failed id into its full package:type/entry name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
