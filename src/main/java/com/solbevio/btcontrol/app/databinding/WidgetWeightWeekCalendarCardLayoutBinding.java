/*
 * Binds the views of a weekly weight calendar card whose root is a LinearLayout. The layout holds
 * three TextViews for the recent entry, a TextView with id to_weight_scale_bt, and seven groups of
 * three TextViews numbered weekDay1 to weekDay7. The inflate overloads create the layout and pass
 * its root to bind, and bind can also be called on a view inflated elsewhere. bind resolves all
 * twenty-five children by id in field declaration order. It then either returns a binding with
 * every field set or throws a NullPointerException naming the first id it could not resolve.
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

public final class WidgetWeightWeekCalendarCardLayoutBinding implements ViewBinding {
    /**
     * Kept private for getRoot, and it and cardRoot refer to the same LinearLayout, since bind
     * passes the root for both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout cardRoot;

    @NonNull
    public final TextView recentTimeStampTv;

    @NonNull
    public final TextView recentUnitTv;

    @NonNull
    public final TextView recentValutTv;

    /**
     * A TextView in this layout, and bind casts the found view to that type.
     */
    @NonNull
    public final TextView toWeightScaleBt;

    /**
     * Each day number has three fields, a TimeTv, a plain Tv and a ValueTv, and the digit in each
     * name matches the digit in its resource id, week_day_1 through week_day_7.
     */
    @NonNull
    public final TextView weekDay1TimeTv;

    @NonNull
    public final TextView weekDay1Tv;

    @NonNull
    public final TextView weekDay1ValueTv;

    @NonNull
    public final TextView weekDay2TimeTv;

    @NonNull
    public final TextView weekDay2Tv;

    @NonNull
    public final TextView weekDay2ValueTv;

    @NonNull
    public final TextView weekDay3TimeTv;

    @NonNull
    public final TextView weekDay3Tv;

    @NonNull
    public final TextView weekDay3ValueTv;

    @NonNull
    public final TextView weekDay4TimeTv;

    @NonNull
    public final TextView weekDay4Tv;

    @NonNull
    public final TextView weekDay4ValueTv;

    @NonNull
    public final TextView weekDay5TimeTv;

    @NonNull
    public final TextView weekDay5Tv;

    @NonNull
    public final TextView weekDay5ValueTv;

    @NonNull
    public final TextView weekDay6TimeTv;

    @NonNull
    public final TextView weekDay6Tv;

    @NonNull
    public final TextView weekDay6ValueTv;

    @NonNull
    public final TextView weekDay7TimeTv;

    @NonNull
    public final TextView weekDay7Tv;

    @NonNull
    public final TextView weekDay7ValueTv;

    /**
     * Called only from bind, with arguments in the same order as the lookups; all twenty-seven
     * parameters share two view types, so swapping two arguments of the same type would still
     * compile and silently wire the wrong view to a field.
     */
    private WidgetWeightWeekCalendarCardLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout cardRoot, @NonNull TextView recentTimeStampTv,
            @NonNull TextView recentUnitTv, @NonNull TextView recentValutTv,
            @NonNull TextView toWeightScaleBt, @NonNull TextView weekDay1TimeTv,
            @NonNull TextView weekDay1Tv, @NonNull TextView weekDay1ValueTv,
            @NonNull TextView weekDay2TimeTv, @NonNull TextView weekDay2Tv,
            @NonNull TextView weekDay2ValueTv, @NonNull TextView weekDay3TimeTv,
            @NonNull TextView weekDay3Tv, @NonNull TextView weekDay3ValueTv,
            @NonNull TextView weekDay4TimeTv, @NonNull TextView weekDay4Tv,
            @NonNull TextView weekDay4ValueTv, @NonNull TextView weekDay5TimeTv,
            @NonNull TextView weekDay5Tv, @NonNull TextView weekDay5ValueTv,
            @NonNull TextView weekDay6TimeTv, @NonNull TextView weekDay6Tv,
            @NonNull TextView weekDay6ValueTv, @NonNull TextView weekDay7TimeTv,
            @NonNull TextView weekDay7Tv, @NonNull TextView weekDay7ValueTv) {
        this.rootView = rootView;
        this.cardRoot = cardRoot;
        this.recentTimeStampTv = recentTimeStampTv;
        this.recentUnitTv = recentUnitTv;
        this.recentValutTv = recentValutTv;
        this.toWeightScaleBt = toWeightScaleBt;
        this.weekDay1TimeTv = weekDay1TimeTv;
        this.weekDay1Tv = weekDay1Tv;
        this.weekDay1ValueTv = weekDay1ValueTv;
        this.weekDay2TimeTv = weekDay2TimeTv;
        this.weekDay2Tv = weekDay2Tv;
        this.weekDay2ValueTv = weekDay2ValueTv;
        this.weekDay3TimeTv = weekDay3TimeTv;
        this.weekDay3Tv = weekDay3Tv;
        this.weekDay3ValueTv = weekDay3ValueTv;
        this.weekDay4TimeTv = weekDay4TimeTv;
        this.weekDay4Tv = weekDay4Tv;
        this.weekDay4ValueTv = weekDay4ValueTv;
        this.weekDay5TimeTv = weekDay5TimeTv;
        this.weekDay5Tv = weekDay5Tv;
        this.weekDay5ValueTv = weekDay5ValueTv;
        this.weekDay6TimeTv = weekDay6TimeTv;
        this.weekDay6Tv = weekDay6Tv;
        this.weekDay6ValueTv = weekDay6ValueTv;
        this.weekDay7TimeTv = weekDay7TimeTv;
        this.weekDay7Tv = weekDay7Tv;
        this.weekDay7ValueTv = weekDay7ValueTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetWeightWeekCalendarCardLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so root layout attributes that need a container are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetWeightWeekCalendarCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the layout's own root, which bind
        // requires; with a parent given, its layout params are still generated, and attaching is
        // done by addView below.
        View root = inflater.inflate(R.layout.widget_weight_week_calendar_card_layout, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetWeightWeekCalendarCardLayoutBinding bind(@NonNull View rootView) {
        // A root that is not a LinearLayout throws ClassCastException here, before any child
        // lookup.
        LinearLayout cardRoot = (LinearLayout) rootView;
        int id;
        // A null from any lookup breaks out of this block, and id then holds the id that failed,
        // because each step assigns id before searching; if week_day_3_tv and week_day_6_value_tv
        // are both absent, the exception names week_day_3_tv, since it is tried twelfth and the
        // block is left at once.
        missingId: {
            id = R.id.recent_time_stamp_tv;
            // The lookup walks the root's descendants, and the root's own id is not considered.
            TextView recentTimeStampTv = ViewBindings.findChildViewById(rootView, id);
            if (recentTimeStampTv == null) {
                break missingId;
            }

            id = R.id.recent_unit_tv;
            TextView recentUnitTv = ViewBindings.findChildViewById(rootView, id);
            if (recentUnitTv == null) {
                break missingId;
            }

            id = R.id.recent_valut_tv;
            TextView recentValutTv = ViewBindings.findChildViewById(rootView, id);
            if (recentValutTv == null) {
                break missingId;
            }

            id = R.id.to_weight_scale_bt;
            // The found view is cast to TextView on assignment, so a view of another type under
            // this id throws ClassCastException instead of reaching the missing-view path.
            TextView toWeightScaleBt = ViewBindings.findChildViewById(rootView, id);
            if (toWeightScaleBt == null) {
                break missingId;
            }

            // The seven day groups follow, each resolved as time, plain and value view before
            // moving to the next day number, so lookup order matches the constructor's parameter
            // order.
            id = R.id.week_day_1_time_tv;
            TextView weekDay1TimeTv = ViewBindings.findChildViewById(rootView, id);
            if (weekDay1TimeTv == null) {
                break missingId;
            }

            id = R.id.week_day_1_tv;
            TextView weekDay1Tv = ViewBindings.findChildViewById(rootView, id);
            if (weekDay1Tv == null) {
                break missingId;
            }

            id = R.id.week_day_1_value_tv;
            TextView weekDay1ValueTv = ViewBindings.findChildViewById(rootView, id);
            if (weekDay1ValueTv == null) {
                break missingId;
            }

            id = R.id.week_day_2_time_tv;
            TextView weekDay2TimeTv = ViewBindings.findChildViewById(rootView, id);
            if (weekDay2TimeTv == null) {
                break missingId;
            }

            id = R.id.week_day_2_tv;
            TextView weekDay2Tv = ViewBindings.findChildViewById(rootView, id);
            if (weekDay2Tv == null) {
                break missingId;
            }

            id = R.id.week_day_2_value_tv;
            TextView weekDay2ValueTv = ViewBindings.findChildViewById(rootView, id);
            if (weekDay2ValueTv == null) {
                break missingId;
            }

            id = R.id.week_day_3_time_tv;
            TextView weekDay3TimeTv = ViewBindings.findChildViewById(rootView, id);
            if (weekDay3TimeTv == null) {
                break missingId;
            }

            id = R.id.week_day_3_tv;
            TextView weekDay3Tv = ViewBindings.findChildViewById(rootView, id);
            if (weekDay3Tv == null) {
                break missingId;
            }

            id = R.id.week_day_3_value_tv;
            TextView weekDay3ValueTv = ViewBindings.findChildViewById(rootView, id);
            if (weekDay3ValueTv == null) {
                break missingId;
            }

            id = R.id.week_day_4_time_tv;
            TextView weekDay4TimeTv = ViewBindings.findChildViewById(rootView, id);
            if (weekDay4TimeTv == null) {
                break missingId;
            }

            id = R.id.week_day_4_tv;
            TextView weekDay4Tv = ViewBindings.findChildViewById(rootView, id);
            if (weekDay4Tv == null) {
                break missingId;
            }

            id = R.id.week_day_4_value_tv;
            TextView weekDay4ValueTv = ViewBindings.findChildViewById(rootView, id);
            if (weekDay4ValueTv == null) {
                break missingId;
            }

            id = R.id.week_day_5_time_tv;
            TextView weekDay5TimeTv = ViewBindings.findChildViewById(rootView, id);
            if (weekDay5TimeTv == null) {
                break missingId;
            }

            id = R.id.week_day_5_tv;
            TextView weekDay5Tv = ViewBindings.findChildViewById(rootView, id);
            if (weekDay5Tv == null) {
                break missingId;
            }

            id = R.id.week_day_5_value_tv;
            TextView weekDay5ValueTv = ViewBindings.findChildViewById(rootView, id);
            if (weekDay5ValueTv == null) {
                break missingId;
            }

            id = R.id.week_day_6_time_tv;
            TextView weekDay6TimeTv = ViewBindings.findChildViewById(rootView, id);
            if (weekDay6TimeTv == null) {
                break missingId;
            }

            id = R.id.week_day_6_tv;
            TextView weekDay6Tv = ViewBindings.findChildViewById(rootView, id);
            if (weekDay6Tv == null) {
                break missingId;
            }

            id = R.id.week_day_6_value_tv;
            TextView weekDay6ValueTv = ViewBindings.findChildViewById(rootView, id);
            if (weekDay6ValueTv == null) {
                break missingId;
            }

            id = R.id.week_day_7_time_tv;
            TextView weekDay7TimeTv = ViewBindings.findChildViewById(rootView, id);
            if (weekDay7TimeTv == null) {
                break missingId;
            }

            id = R.id.week_day_7_tv;
            TextView weekDay7Tv = ViewBindings.findChildViewById(rootView, id);
            if (weekDay7Tv == null) {
                break missingId;
            }

            id = R.id.week_day_7_value_tv;
            TextView weekDay7ValueTv = ViewBindings.findChildViewById(rootView, id);
            if (weekDay7ValueTv == null) {
                break missingId;
            }

            // All twenty-five lookups succeeded here, and the root is passed twice, once as
            // rootView and once as cardRoot.
            return new WidgetWeightWeekCalendarCardLayoutBinding((LinearLayout) rootView, cardRoot,
                    recentTimeStampTv, recentUnitTv, recentValutTv, toWeightScaleBt, weekDay1TimeTv,
                    weekDay1Tv, weekDay1ValueTv, weekDay2TimeTv, weekDay2Tv, weekDay2ValueTv,
                    weekDay3TimeTv, weekDay3Tv, weekDay3ValueTv, weekDay4TimeTv, weekDay4Tv,
                    weekDay4ValueTv, weekDay5TimeTv, weekDay5Tv, weekDay5ValueTv, weekDay6TimeTv,
                    weekDay6Tv, weekDay6ValueTv, weekDay7TimeTv, weekDay7Tv, weekDay7ValueTv);
        }
        String message = "Missing required view with ID: ";
        // getResourceName turns the failing id into its package:type/entry name for the message.
        throw new NullPointerException(message.concat(rootView.getResources().getResourceName(id)));
    }
}
