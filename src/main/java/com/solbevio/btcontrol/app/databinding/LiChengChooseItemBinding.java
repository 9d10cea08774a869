/*
 * Gives typed access to a layout made of one TextView: inflate builds it from
 * R.layout.li_cheng_choose_item, and bind checks the root and casts it.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class LiChengChooseItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView contentText;

    private LiChengChooseItemBinding(@NonNull TextView rootView,
            @NonNull TextView contentText) {
        this.rootView = rootView;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LiChengChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiChengChooseItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the new TextView rather than parent, while a non-null
        // parent still supplies its layout params; attaching is then done by hand, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.li_cheng_choose_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiChengChooseItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the only view, so contentText and getRoot() return the same object; a root
        // of another class fails here with ClassCastException.
        TextView contentText = (TextView) rootView;

        return new LiChengChooseItemBinding((TextView) rootView, contentText);
    }
}
