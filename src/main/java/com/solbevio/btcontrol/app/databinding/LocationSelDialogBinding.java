/*
 * Binds the location_sel_dialog layout to typed fields: citySp, provinceSp and saveAdreeTv
 * TextViews and a RelativeLayout headerCloseIcon, under a LinearLayout root. The inflate overloads
 * create the views and defer to bind. bind resolves the four children by id in the order citySp,
 * headerCloseIcon, provinceSp, saveAdreeTv and throws on the first one absent, so a returned
 * binding has every field non-null.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class LocationSelDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView citySp;

    @NonNull
    public final RelativeLayout headerCloseIcon;

    @NonNull
    public final TextView provinceSp;

    @NonNull
    public final TextView saveAdreeTv;

    private LocationSelDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView citySp,
            @NonNull RelativeLayout headerCloseIcon, @NonNull TextView provinceSp,
            @NonNull TextView saveAdreeTv) {
        this.rootView = rootView;
        this.citySp = citySp;
        this.headerCloseIcon = headerCloseIcon;
        this.provinceSp = provinceSp;
        this.saveAdreeTv = saveAdreeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LocationSelDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocationSelDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is this layout's root for bind; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.location_sel_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocationSelDialogBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the constructor call and lands on the error
        // path, with id set to the lookup that failed.
        missingId: {
            id = R.id.city_sp;
            TextView citySp = ViewBindings.findChildViewById(rootView, id);
            if (citySp == null) {
                break missingId;
            }

            id = R.id.header_close_icon;
            // headerCloseIcon is typed as a RelativeLayout; a view with this id of another class
            // throws ClassCastException here.
            RelativeLayout headerCloseIcon = ViewBindings.findChildViewById(rootView, id);
            if (headerCloseIcon == null) {
                break missingId;
            }

            id = R.id.province_sp;
            TextView provinceSp = ViewBindings.findChildViewById(rootView, id);
            if (provinceSp == null) {
                break missingId;
            }

            id = R.id.save_adree_tv;
            TextView saveAdreeTv = ViewBindings.findChildViewById(rootView, id);
            if (saveAdreeTv == null) {
                break missingId;
            }

            return new LocationSelDialogBinding((LinearLayout) rootView, citySp, headerCloseIcon,
                    provinceSp, saveAdreeTv);
        }
        // Example: if city_sp is present but header_close_icon is missing, the second break fires
        // and the message names header_close_icon's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
