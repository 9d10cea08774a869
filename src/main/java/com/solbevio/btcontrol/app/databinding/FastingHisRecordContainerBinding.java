/*
 * Wraps a layout whose LinearLayout root is itself the record list, so there are no child lookups.
 * inflate builds the tree from fasting_his_record_container and calls bind. bind checks the root
 * for null, casts it, and stores it in both fields.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class FastingHisRecordContainerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout recordList;

    private FastingHisRecordContainerBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout recordList) {
        this.rootView = rootView;
        this.recordList = recordList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FastingHisRecordContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FastingHisRecordContainerBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is done separately and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fasting_his_record_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FastingHisRecordContainerBinding bind(@NonNull View rootView) {
        // Without this check, a null root would pass both casts and produce a binding holding
        // null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // recordList and rootView are the same object; a root that is not a LinearLayout throws
        // ClassCastException.
        LinearLayout recordList = (LinearLayout) rootView;

        return new FastingHisRecordContainerBinding((LinearLayout) rootView, recordList);
    }
}
