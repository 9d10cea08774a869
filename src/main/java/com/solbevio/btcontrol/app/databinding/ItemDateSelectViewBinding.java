/*
 * Holds typed references to the views of the item_date_select_view layout: a LinearLayout root
 * with a close image, a confirm button, a title and three NumberPickerView wheels for year, month
 * and day. inflate builds the layout and hands it to bind. bind looks up the six children by id,
 * throws on the first one it cannot find, and otherwise passes them with the cast root to the
 * private constructor.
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

public final class ItemDateSelectViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeBt;

    @NonNull
    public final NumberPickerView dayPicker;

    @NonNull
    public final NumberPickerView monthPicker;

    @NonNull
    public final ThemedButtonSmall sureIv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final NumberPickerView yearPicker;

    private ItemDateSelectViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBt,
            @NonNull NumberPickerView dayPicker, @NonNull NumberPickerView monthPicker,
            @NonNull ThemedButtonSmall sureIv, @NonNull TextView titleTv,
            @NonNull NumberPickerView yearPicker) {
        this.rootView = rootView;
        this.closeBt = closeBt;
        this.dayPicker = dayPicker;
        this.monthPicker = monthPicker;
        this.sureIv = sureIv;
        this.titleTv = titleTv;
        this.yearPicker = yearPicker;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDateSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not applied until the caller
        // places the view in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDateSelectViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater. The parent only supplies layout parameters, and
        // the addView below does the attach.
        View root = inflater.inflate(R.layout.item_date_select_view, parent, false);
        // A true flag with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDateSelectViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each lookup, so after a break it holds the id of the view that was not
        // found. The order close, day, month, sure, title, year decides which view is reported
        // when several are missing.
        missingId: {
            id = R.id.close_bt;
            ImageView closeBt = ViewBindings.findChildViewById(rootView, id);
            if (closeBt == null) {
                break missingId;
            }

            id = R.id.day_picker;
            NumberPickerView dayPicker = ViewBindings.findChildViewById(rootView, id);
            if (dayPicker == null) {
                break missingId;
            }

            id = R.id.month_picker;
            NumberPickerView monthPicker = ViewBindings.findChildViewById(rootView, id);
            if (monthPicker == null) {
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

            id = R.id.year_picker;
            NumberPickerView yearPicker = ViewBindings.findChildViewById(rootView, id);
            if (yearPicker == null) {
                break missingId;
            }

            // The unchecked cast throws ClassCastException if the root is not a LinearLayout.
            return new ItemDateSelectViewBinding((LinearLayout) rootView, closeBt, dayPicker, monthPicker,
                    sureIv, titleTv, yearPicker);
        }
        // Only reached by a break. getResourceName gives the readable package:type/name form of
        // the missing id for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
