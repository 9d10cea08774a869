/*
 * Binds the login_or_register_dialog layout to typed fields: four ImageViews and two TextViews
 * under a LinearLayout root. The inflate overloads build the views and call bind, which resolves
 * the six children by id and throws on the first one absent, so a returned binding holds every
 * view non-null.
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

public final class LoginOrRegisterDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView itemRLCancle;

    @NonNull
    public final TextView itemRLLogin;

    @NonNull
    public final ImageView itemRLQq;

    @NonNull
    public final TextView itemRLRegister;

    @NonNull
    public final ImageView itemRLSina;

    @NonNull
    public final ImageView itemRLWechat;

    private LoginOrRegisterDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView itemRLCancle, @NonNull TextView itemRLLogin,
            @NonNull ImageView itemRLQq, @NonNull TextView itemRLRegister,
            @NonNull ImageView itemRLSina, @NonNull ImageView itemRLWechat) {
        this.rootView = rootView;
        this.itemRLCancle = itemRLCancle;
        this.itemRLLogin = itemRLLogin;
        this.itemRLQq = itemRLQq;
        this.itemRLRegister = itemRLRegister;
        this.itemRLSina = itemRLSina;
        this.itemRLWechat = itemRLWechat;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginOrRegisterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginOrRegisterDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate with attachToRoot false returns the new root, not parent, so bind receives this
        // layout; parent, if given, only supplies layout params until the explicit addView, which
        // needs it non-null.
        View root = inflater.inflate(R.layout.login_or_register_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginOrRegisterDialogBinding bind(@NonNull View rootView) {
        int id;
        // The six lookups run in alphabetical order of their ids, from item_r_l_cancle to
        // item_r_l_wechat, and id is set before each so the error path knows which one failed.
        missingId: {
            id = R.id.item_r_l_cancle;
            // Each result's class comes from the local it is assigned to: a view with this id that
            // is not an ImageView throws ClassCastException here rather than returning null.
            ImageView itemRLCancle = ViewBindings.findChildViewById(rootView, id);
            if (itemRLCancle == null) {
                break missingId;
            }

            id = R.id.item_r_l_login;
            TextView itemRLLogin = ViewBindings.findChildViewById(rootView, id);
            if (itemRLLogin == null) {
                break missingId;
            }

            id = R.id.item_r_l_qq;
            ImageView itemRLQq = ViewBindings.findChildViewById(rootView, id);
            if (itemRLQq == null) {
                break missingId;
            }

            id = R.id.item_r_l_register;
            TextView itemRLRegister = ViewBindings.findChildViewById(rootView, id);
            if (itemRLRegister == null) {
                break missingId;
            }

            id = R.id.item_r_l_sina;
            ImageView itemRLSina = ViewBindings.findChildViewById(rootView, id);
            if (itemRLSina == null) {
                break missingId;
            }

            id = R.id.item_r_l_wechat;
            ImageView itemRLWechat = ViewBindings.findChildViewById(rootView, id);
            if (itemRLWechat == null) {
                break missingId;
            }

            // All six were found; the LinearLayout cast on the root is the last check and throws
            // ClassCastException for any other root class.
            return new LoginOrRegisterDialogBinding((LinearLayout) rootView, itemRLCancle, itemRLLogin,
                    itemRLQq, itemRLRegister, itemRLSina, itemRLWechat);
        }
        // Example: with the cancle, login and qq views present but register missing, the fourth
        // break fires, id is R.id.item_r_l_register, and its resource name is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
