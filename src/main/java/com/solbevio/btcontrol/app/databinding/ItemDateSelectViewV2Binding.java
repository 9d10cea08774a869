/*
 * Holds typed references to the views of the item_date_select_view_v2 layout: a LinearLayout root
 * with a close image, an OK text view and three WheelView columns for day, month and year. inflate
 * builds the layout and passes it to bind. bind finds the five children by id, throws on the first
 * missing one, and otherwise builds the instance through the private constructor.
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
import com.solbevio.code.view.wheel.WheelView;

public final class ItemDateSelectViewV2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeBt;

    @NonNull
    public final WheelView dateSelectWheelViewDay;

    @NonNull
    public final WheelView dateSelectWheelViewMonth;

    @NonNull
    public final WheelView dateSelectWheelViewYear;

    @NonNull
    public final TextView okBt;

    private ItemDateSelectViewV2Binding(@NonNull LinearLayout rootView, @NonNull ImageView closeBt,
            @NonNull WheelView dateSelectWheelViewDay, @NonNull WheelView dateSelectWheelViewMonth,
            @NonNull WheelView dateSelectWheelViewYear, @NonNull TextView okBt) {
        this.rootView = rootView;
        this.closeBt = closeBt;
        this.dateSelectWheelViewDay = dateSelectWheelViewDay;
        this.dateSelectWheelViewMonth = dateSelectWheelViewMonth;
        this.dateSelectWheelViewYear = dateSelectWheelViewYear;
        this.okBt = okBt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDateSelectViewV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes from XML stay unresolved until the
        // view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDateSelectViewV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. The parent, if given, only shapes the
        // root's layout parameters.
        View root = inflater.inflate(R.layout.item_date_select_view_v2, parent, false);
        // Requires a non-null parent when the flag is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDateSelectViewV2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Assigning id before each lookup means that after a break, id names the absent view. With
        // lookups in the order close, day, month, year, ok, the earliest missing one in that order
        // is what gets reported.
        missingId: {
            id = R.id.close_bt;
            ImageView closeBt = ViewBindings.findChildViewById(rootView, id);
            if (closeBt == null) {
                break missingId;
            }

            id = R.id.date_select_wheel_view_day;
            WheelView dateSelectWheelViewDay = ViewBindings.findChildViewById(rootView, id);
            if (dateSelectWheelViewDay == null) {
                break missingId;
            }

            id = R.id.date_select_wheel_view_month;
            WheelView dateSelectWheelViewMonth = ViewBindings.findChildViewById(rootView, id);
            if (dateSelectWheelViewMonth == null) {
                break missingId;
            }

            id = R.id.date_select_wheel_view_year;
            WheelView dateSelectWheelViewYear = ViewBindings.findChildViewById(rootView, id);
            if (dateSelectWheelViewYear == null) {
                break missingId;
            }

            id = R.id.ok_bt;
            TextView okBt = ViewBindings.findChildViewById(rootView, id);
            if (okBt == null) {
                break missingId;
            }

            // The root is cast without a check, so a root of any other type than LinearLayout
            // throws ClassCastException.
            return new ItemDateSelectViewV2Binding((LinearLayout) rootView, closeBt,
                    dateSelectWheelViewDay, dateSelectWheelViewMonth, dateSelectWheelViewYear, okBt);
        }
        // Turns the failing id into its package:type/name resource name, then throws
        // NullPointerException instead of returning a binding with a null field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
