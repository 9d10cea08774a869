/*
 * Binds the location_tips_dilog layout to typed fields: two LinearLayouts, cancelLl and
 * determineLl, and three TextViews, tvCancel, tvContent and tvDetermine, under a LinearLayout
 * root. Both inflate overloads end in bind, which finds the five children by id and throws on the
 * first missing one, so the constructor only ever sees non-null views.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class LocationTipsDilogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout cancelLl;

    @NonNull
    public final LinearLayout determineLl;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDetermine;

    private LocationTipsDilogBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout cancelLl, @NonNull LinearLayout determineLl,
            @NonNull TextView tvCancel, @NonNull TextView tvContent,
            @NonNull TextView tvDetermine) {
        this.rootView = rootView;
        this.cancelLl = cancelLl;
        this.determineLl = determineLl;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvDetermine = tvDetermine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LocationTipsDilogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocationTipsDilogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate hands back the layout's own root, which bind casts to
        // LinearLayout; a true attachToParent with a null parent fails in addView.
        View root = inflater.inflate(R.layout.location_tips_dilog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocationTipsDilogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups go in field order, cancel_ll first and tv_determine last; each assignment to
            // id comes before its search so the error path can name whichever failed.
            id = R.id.cancel_ll;
            LinearLayout cancelLl = ViewBindings.findChildViewById(rootView, id);
            if (cancelLl == null) {
                break missingId;
            }

            id = R.id.determine_ll;
            LinearLayout determineLl = ViewBindings.findChildViewById(rootView, id);
            if (determineLl == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_determine;
            TextView tvDetermine = ViewBindings.findChildViewById(rootView, id);
            if (tvDetermine == null) {
                break missingId;
            }

            // The root is cast here, after all children are found, so a wrong root class surfaces
            // as ClassCastException rather than a missing-id error.
            return new LocationTipsDilogBinding((LinearLayout) rootView, cancelLl, determineLl,
                    tvCancel, tvContent, tvDetermine);
        }
        // For instance, if tv_content and tv_determine are both absent, id still holds
        // R.id.tv_content because the block exits at the first failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
