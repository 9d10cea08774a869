/*
 * Holds direct references to the four child views of the QR layout, found once by id so callers
 * need not search for them again. Both inflate overloads lead into bind, which checks each child
 * in a fixed order. The private constructor runs only once all four are found.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

/**
 * A view binding class for the following layout(s):
 *     {@link R.layout#activity_qr_layout}
 */
public final class ActivityQrLayoutBinding implements ViewBinding {

    /**
     * The layout's root, returned by getRoot; bind casts the view it receives to LinearLayout, so
     * the layout's root must be one.
     */
    private final LinearLayout rootView;

    @NonNull
    public final TextView deviceMacTv;

    @NonNull
    public final ImageView deviceQrIv;

    @NonNull
    public final TextView lodinQrTv;

    @NonNull
    public final TextView outTimeTv;

    private ActivityQrLayoutBinding(LinearLayout rootView, TextView deviceMacTv,
                ImageView deviceQrIv, TextView lodinQrTv, TextView outTimeTv) {
        this.rootView = rootView;
        this.deviceMacTv = deviceMacTv;
        this.deviceQrIv = deviceQrIv;
        this.lodinQrTv = lodinQrTv;
        this.outTimeTv = outTimeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQrLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView afterwards keeps attaching optional. It still
        // lets the inflater use parent to build the root's layout params.
        View root = inflater.inflate(R.layout.activity_qr_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQrLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing id is reported.
        int id;
        missingId: {
            // id is set before each lookup so that, when the block is left early, it still names
            // the view that failed. For example, if device_qr_iv is absent, id holds
            // R.id.device_qr_iv when the exception is built.
            id = R.id.device_mac_tv;
            TextView deviceMacTv = ViewBindings.findChildViewById(rootView, id);
            if (deviceMacTv == null) {
                break missingId;
            }

            id = R.id.device_qr_iv;
            ImageView deviceQrIv = ViewBindings.findChildViewById(rootView, id);
            if (deviceQrIv == null) {
                break missingId;
            }

            id = R.id.lodin_qr_tv;
            TextView lodinQrTv = ViewBindings.findChildViewById(rootView, id);
            if (lodinQrTv == null) {
                break missingId;
            }

            id = R.id.out_time_tv;
            TextView outTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (outTimeTv == null) {
                break missingId;
            }

            return new ActivityQrLayoutBinding((LinearLayout) rootView, deviceMacTv, deviceQrIv,
                    lodinQrTv, outTimeTv);
        }
        // getResourceName gives the id in the full package:type/entry form, and the exception
        // message reports that form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
