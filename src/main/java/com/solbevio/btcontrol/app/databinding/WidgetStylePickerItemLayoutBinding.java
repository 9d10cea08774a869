/*
 * Wraps the style picker item layout, a RelativeLayout holding three image views with the ids
 * sel_tag, style_img and vip_tag, in typed fields. The inflate overloads inflate the layout and
 * pass its root to bind. bind finds each image by id and either returns a fully populated instance
 * or throws, naming the first missing id.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class WidgetStylePickerItemLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView selTag;

    @NonNull
    public final ImageView styleImg;

    @NonNull
    public final ImageView vipTag;

    private WidgetStylePickerItemLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView selTag, @NonNull ImageView styleImg, @NonNull ImageView vipTag) {
        this.rootView = rootView;
        this.selTag = selTag;
        this.styleImg = styleImg;
        this.vipTag = vipTag;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetStylePickerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: the item root has no parent LayoutParams until a caller adds it to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetStylePickerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater derive LayoutParams from it while
        // still returning the item root. The manual addView then attaches that root, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.widget_style_picker_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetStylePickerItemLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        // Lookups run in the order sel_tag, style_img, vip_tag. If only style_img is absent, id
        // still holds R.id.style_img at the break and vip_tag is never searched.
        missingId: {
            id = R.id.sel_tag;
            ImageView selTag = ViewBindings.findChildViewById(rootView, id);
            if (selTag == null) {
                break missingId;
            }

            id = R.id.style_img;
            ImageView styleImg = ViewBindings.findChildViewById(rootView, id);
            if (styleImg == null) {
                break missingId;
            }

            id = R.id.vip_tag;
            ImageView vipTag = ViewBindings.findChildViewById(rootView, id);
            if (vipTag == null) {
                break missingId;
            }

            // Reached only when all three images were found; a root that is not a RelativeLayout
            // fails this cast with ClassCastException.
            return new WidgetStylePickerItemLayoutBinding((RelativeLayout) rootView, selTag,
                    styleImg, vipTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
