/*
 * Binds the layout that has a close image, nickname row, role image, confirm text and a
 * FrameLayout content area. inflate inflates R.layout.activity_hand_add and passes the root to
 * bind. bind looks up six children by ID and returns a binding only if all are present. The root
 * must be a LinearLayout, and the first missing child ends binding with an exception naming its
 * ID.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;

public final class ActivityHandAddBinding implements ViewBinding {
    public final ImageView closeImg;
    public final LinearLayout nickLayout;
    public final TextView nickName;
    public final FrameLayout realtabcontent;
    public final CircleImageView roleImage;
    /**
     * Private and exposed through getRoot. bind casts the root to LinearLayout only at
     * construction, so a root of another type fails there with ClassCastException.
     */
    private final LinearLayout rootView;
    public final TextView sureText;

    private ActivityHandAddBinding(LinearLayout rootView, ImageView closeImg, LinearLayout nickLayout, TextView nickName, FrameLayout realtabcontent, CircleImageView roleImage, TextView sureText) {
        this.rootView = rootView;
        this.closeImg = closeImg;
        this.nickLayout = nickLayout;
        this.nickName = nickName;
        this.realtabcontent = realtabcontent;
        this.roleImage = roleImage;
        this.sureText = sureText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityHandAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityHandAddBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; adding happens in the branch below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_hand_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityHandAddBinding bind(View rootView) {
        // id is reassigned before each lookup, so the throw names the first missing view in this
        // order.
        int id = R.id.closeImg;
        ImageView closeImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (closeImg != null) {
            id = R.id.nickLayout;
            LinearLayout nickLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (nickLayout != null) {
                id = R.id.nickName;
                TextView nickName = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (nickName != null) {
                    id = R.id.realtabcontent;
                    FrameLayout realtabcontent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (realtabcontent != null) {
                        id = R.id.roleImage;
                        CircleImageView roleImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
                        if (roleImage != null) {
                            id = R.id.sureText;
                            TextView sureText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (sureText != null) {
                                // Reached only when all six lookups returned non-null.
                                return new ActivityHandAddBinding((LinearLayout) rootView, closeImg, nickLayout, nickName, realtabcontent, roleImage, sureText);
                            }
                        }
                    }
                }
            }
        }
        // For example, if closeImg and nickLayout are found but nickName is missing, id holds
        // R.id.nickName, and getResourceName gives its package:id/nickName name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
