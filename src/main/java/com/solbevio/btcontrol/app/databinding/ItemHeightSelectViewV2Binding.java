/*
 * Holds typed references to the views of the item_height_select_view_v2 layout: a LinearLayout
 * root with a close image, a single NumberPickerView, a confirm button and a title. inflate builds
 * the layout and hands it to bind. bind finds the four children by id, throws on the first missing
 * one, and otherwise builds the instance through the private constructor.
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

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.theme.button.ThemedButtonSmall;

public final class ItemHeightSelectViewV2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeBt;

    @NonNull
    public final NumberPickerView picker;

    @NonNull
    public final ThemedButtonSmall sureIv;

    @NonNull
    public final TextView titleTv;

    private ItemHeightSelectViewV2Binding(@NonNull LinearLayout rootView, @NonNull ImageView closeBt,
            @NonNull NumberPickerView picker, @NonNull ThemedButtonSmall sureIv,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.closeBt = closeBt;
        this.picker = picker;
        this.sureIv = sureIv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHeightSelectViewV2Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied until the view is placed
        // in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHeightSelectViewV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to the inflater. The parent only supplies layout
        // parameters, and the addView below attaches the view.
        View root = inflater.inflate(R.layout.item_height_select_view_v2, parent, false);
        // Needs a non-null parent when the flag is true, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHeightSelectViewV2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Writing id before each lookup lets the code after a break report exactly which view was
        // absent. With the order close, picker, sure, title, only the first missing view is named.
        missingId: {
            id = R.id.close_bt;
            ImageView closeBt = ViewBindings.findChildViewById(rootView, id);
            if (closeBt == null) {
                break missingId;
            }

            id = R.id.picker;
            NumberPickerView picker = ViewBindings.findChildViewById(rootView, id);
            if (picker == null) {
                break missingId;
            }

            id = R.id.sure_iv;
            ThemedButtonSmall sureIv = ViewBindings.findChildViewById(rootView, id);
            if (sureIv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // The root is cast unchecked, so a root that is not a LinearLayout throws
            // ClassCastException.
            return new ItemHeightSelectViewV2Binding((LinearLayout) rootView, closeBt, picker, sureIv, titleTv);
        }
        // Converts the failing id to its package:type/name resource name, then throws
        // NullPointerException so no binding with a null field is returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
