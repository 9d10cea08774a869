/*
 * Wraps an empty-state card whose LinearLayout root also serves as fastingRecordEmptyView and
 * holds one required MTextView label. inflate builds the tree from fasting_empty_card and calls
 * bind. bind reuses the root for the container field, looks up label_tv, and throws naming that id
 * if the label is absent.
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
import com.solbevio.code.view.MTextView;

public final class FastingEmptyCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout fastingRecordEmptyView;

    @NonNull
    public final MTextView labelTv;

    private FastingEmptyCardBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout fastingRecordEmptyView, @NonNull MTextView labelTv) {
        this.rootView = rootView;
        this.fastingRecordEmptyView = fastingRecordEmptyView;
        this.labelTv = labelTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FastingEmptyCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FastingEmptyCardBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching happens below, and attachToParent
        // true with a null parent throws from addView.
        View root = inflater.inflate(R.layout.fasting_empty_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FastingEmptyCardBinding bind(@NonNull View rootView) {
        // The root itself is used as fastingRecordEmptyView, so both fields refer to the same
        // LinearLayout and no lookup is needed. A root of any other type throws ClassCastException
        // here.
        LinearLayout fastingRecordEmptyView = (LinearLayout) rootView;

        int id;
        missingId: {
            // label_tv is the only required child; if it is missing, id still holds it, so the
            // message names label_tv.
            id = R.id.label_tv;
            MTextView labelTv = ViewBindings.findChildViewById(rootView, id);
            if (labelTv == null) {
                break missingId;
            }

            return new FastingEmptyCardBinding((LinearLayout) rootView, fastingRecordEmptyView, labelTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
