/*
 * Binds the seven-day weight calendar card layout to typed fields. These are a LinearLayout root
 * that doubles as cardRoot, a background image, a to_weight_scale_bt text view, and, for each of
 * seven days, a bar image plus time, label and value text views. Either inflate overload inflates
 * the layout and hands the root to bind. bind looks up thirty child views by id in a fixed order
 * and either builds the binding or throws, naming the first absent id.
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

/**
 * Instances are immutable: every field is final and set once by the private constructor.
 */
public final class WidgetWeightCalendarWeekCardVipLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by id in bind. It is the first lookup, so a layout lacking it fails before anything
     * else is checked.
     */
    @NonNull
    public final ImageView bgImg;

    /**
     * Not looked up by id: bind assigns the root view itself, so cardRoot and getRoot() return the
     * same LinearLayout object.
     */
    @NonNull
    public final LinearLayout cardRoot;

    /**
     * Declared as a TextView, so the layout's view with this id must be a TextView or a subclass
     * of it.
     */
    @NonNull
    public final TextView toWeightScaleBt;

    /**
     * The twenty-eight weekDay fields form seven groups of four, numbered 1 to 7. Each group holds
     * a bar image and time, label and value texts, and bind resolves them day by day in that same
     * order.
     */
    @NonNull
    public final ImageView weekDay1Bar;

    @NonNull
    public final TextView weekDay1TimeTv;

    @NonNull
    public final TextView weekDay1Tv;

    @NonNull
    public final TextView weekDay1ValueTv;

    /**
     * Same four-view pattern as day 1; the ImageView or TextView type for each role is identical
     * across all seven days.
     */
    @NonNull
    public final ImageView weekDay2Bar;

    @NonNull
    public final TextView weekDay2TimeTv;

    @NonNull
    public final TextView weekDay2Tv;

    @NonNull
    public final TextView weekDay2ValueTv;

    @NonNull
    public final ImageView weekDay3Bar;

    @NonNull
    public final TextView weekDay3TimeTv;

    @NonNull
    public final TextView weekDay3Tv;

    @NonNull
    public final TextView weekDay3ValueTv;

    @NonNull
    public final ImageView weekDay4Bar;

    @NonNull
    public final TextView weekDay4TimeTv;

    @NonNull
    public final TextView weekDay4Tv;

    @NonNull
    public final TextView weekDay4ValueTv;

    @NonNull
    public final ImageView weekDay5Bar;

    @NonNull
    public final TextView weekDay5TimeTv;

    @NonNull
    public final TextView weekDay5Tv;

    @NonNull
    public final TextView weekDay5ValueTv;

    @NonNull
    public final ImageView weekDay6Bar;

    @NonNull
    public final TextView weekDay6TimeTv;

    @NonNull
    public final TextView weekDay6Tv;

    @NonNull
    public final TextView weekDay6ValueTv;

    @NonNull
    public final ImageView weekDay7Bar;

    @NonNull
    public final TextView weekDay7TimeTv;

    @NonNull
    public final TextView weekDay7Tv;

    @NonNull
    public final TextView weekDay7ValueTv;

    /**
     * Argument order must match the call in bind exactly. Many neighbouring parameters share the
     * TextView type, so a swapped pair would still compile while wiring texts to the wrong fields.
     */
    private WidgetWeightCalendarWeekCardVipLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView bgImg, @NonNull LinearLayout cardRoot,
            @NonNull TextView toWeightScaleBt, @NonNull ImageView weekDay1Bar,
            @NonNull TextView weekDay1TimeTv, @NonNull TextView weekDay1Tv,
            @NonNull TextView weekDay1ValueTv, @NonNull ImageView weekDay2Bar,
            @NonNull TextView weekDay2TimeTv, @NonNull TextView weekDay2Tv,
            @NonNull TextView weekDay2ValueTv, @NonNull ImageView weekDay3Bar,
            @NonNull TextView weekDay3TimeTv, @NonNull TextView weekDay3Tv,
            @NonNull TextView weekDay3ValueTv, @NonNull ImageView weekDay4Bar,
            @NonNull TextView weekDay4TimeTv, @NonNull TextView weekDay4Tv,
            @NonNull TextView weekDay4ValueTv, @NonNull ImageView weekDay5Bar,
            @NonNull TextView weekDay5TimeTv, @NonNull TextView weekDay5Tv,
            @NonNull TextView weekDay5ValueTv, @NonNull ImageView weekDay6Bar,
            @NonNull TextView weekDay6TimeTv, @NonNull TextView weekDay6Tv,
            @NonNull TextView weekDay6ValueTv, @NonNull ImageView weekDay7Bar,
            @NonNull TextView weekDay7TimeTv, @NonNull TextView weekDay7Tv,
            @NonNull TextView weekDay7ValueTv) {
        // Plain assignment only. No view state such as text or visibility is changed, so the views
        // keep whatever the layout defined until a caller updates them.
        this.rootView = rootView;
        this.bgImg = bgImg;
        this.cardRoot = cardRoot;
        this.toWeightScaleBt = toWeightScaleBt;
        this.weekDay1Bar = weekDay1Bar;
        this.weekDay1TimeTv = weekDay1TimeTv;
        this.weekDay1Tv = weekDay1Tv;
        this.weekDay1ValueTv = weekDay1ValueTv;
        this.weekDay2Bar = weekDay2Bar;
        this.weekDay2TimeTv = weekDay2TimeTv;
        this.weekDay2Tv = weekDay2Tv;
        this.weekDay2ValueTv = weekDay2ValueTv;
        this.weekDay3Bar = weekDay3Bar;
        this.weekDay3TimeTv = weekDay3TimeTv;
        this.weekDay3Tv = weekDay3Tv;
        this.weekDay3ValueTv = weekDay3ValueTv;
        this.weekDay4Bar = weekDay4Bar;
        this.weekDay4TimeTv = weekDay4TimeTv;
        this.weekDay4Tv = weekDay4Tv;
        this.weekDay4ValueTv = weekDay4ValueTv;
        this.weekDay5Bar = weekDay5Bar;
        this.weekDay5TimeTv = weekDay5TimeTv;
        this.weekDay5Tv = weekDay5Tv;
        this.weekDay5ValueTv = weekDay5ValueTv;
        this.weekDay6Bar = weekDay6Bar;
        this.weekDay6TimeTv = weekDay6TimeTv;
        this.weekDay6Tv = weekDay6Tv;
        this.weekDay6ValueTv = weekDay6ValueTv;
        this.weekDay7Bar = weekDay7Bar;
        this.weekDay7TimeTv = weekDay7TimeTv;
        this.weekDay7Tv = weekDay7Tv;
        this.weekDay7ValueTv = weekDay7ValueTv;
    }

    /**
     * The return type is narrowed from ViewBinding's View to LinearLayout, so callers need no
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetWeightCalendarWeekCardVipLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment; the returned root carries no container
        // LayoutParams until a caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetWeightCalendarWeekCardVipLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when present, only guides LayoutParams creation. Inflation never attaches
        // here, so root is always the card's own LinearLayout and bind sees the expected type.
        View root = inflater.inflate(R.layout.widget_weight_calendar_week_card_vip_layout, parent, false);
        // Attaching requires a non-null parent; otherwise addView throws NullPointerException
        // before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetWeightCalendarWeekCardVipLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        // With thirty lookups, the order matters for diagnosis. For example, if every view up to
        // week_day_3_tv exists but week_day_3_value_tv is missing, id equals
        // R.id.week_day_3_value_tv at the break, the exception names that resource, and the
        // remaining days are never searched.
        missingId: {
            id = R.id.bg_img;
            ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
            if (bgImg == null) {
                break missingId;
            }

            // Taken from the root rather than by id. A root that is not a LinearLayout throws
            // ClassCastException here, after bg_img is found but before the other lookups run.
            LinearLayout cardRoot = (LinearLayout) rootView;

            id = R.id.to_weight_scale_bt;
            TextView toWeightScaleBt = ViewBindings.findChildViewById(rootView, id);
            if (toWeightScaleBt == null) {
                break missingId;
            }

            // Day 1 of seven identical blocks, each checked as bar, time, label, value in that
            // sequence, so a missing view in an earlier day is reported before any problem in a
            // later one.
            id = R.id.week_day_1_bar;
            ImageView weekDay1Bar = ViewBindings.findChildViewById(rootView, id);
            if (weekDay1Bar == null) {
                break missingId;
            }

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

            id = R.id.week_day_2_bar;
            ImageView weekDay2Bar = ViewBindings.findChildViewById(rootView, id);
            if (weekDay2Bar == null) {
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

            id = R.id.week_day_3_bar;
            ImageView weekDay3Bar = ViewBindings.findChildViewById(rootView, id);
            if (weekDay3Bar == null) {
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

            // Reaching this lookup means all fourteen earlier lookups succeeded: bg_img,
            // to_weight_scale_bt and twelve views for days 1 to 3.
            id = R.id.week_day_4_bar;
            ImageView weekDay4Bar = ViewBindings.findChildViewById(rootView, id);
            if (weekDay4Bar == null) {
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

            id = R.id.week_day_5_bar;
            ImageView weekDay5Bar = ViewBindings.findChildViewById(rootView, id);
            if (weekDay5Bar == null) {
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

            id = R.id.week_day_6_bar;
            ImageView weekDay6Bar = ViewBindings.findChildViewById(rootView, id);
            if (weekDay6Bar == null) {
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

            // Last day block; its four lookups are the final checks before construction.
            id = R.id.week_day_7_bar;
            ImageView weekDay7Bar = ViewBindings.findChildViewById(rootView, id);
            if (weekDay7Bar == null) {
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

            // If this final lookup fails, id still names week_day_7_value_tv, since no later
            // assignment overwrites it.
            id = R.id.week_day_7_value_tv;
            TextView weekDay7ValueTv = ViewBindings.findChildViewById(rootView, id);
            if (weekDay7ValueTv == null) {
                break missingId;
            }

            // Reached only when all thirty lookups returned non-null views. rootView is cast again
            // here, and the same object is passed a second time through cardRoot.
            return new WidgetWeightCalendarWeekCardVipLayoutBinding((LinearLayout) rootView, bgImg,
                    cardRoot, toWeightScaleBt, weekDay1Bar, weekDay1TimeTv, weekDay1Tv,
                    weekDay1ValueTv, weekDay2Bar, weekDay2TimeTv, weekDay2Tv, weekDay2ValueTv,
                    weekDay3Bar, weekDay3TimeTv, weekDay3Tv, weekDay3ValueTv, weekDay4Bar,
                    weekDay4TimeTv, weekDay4Tv, weekDay4ValueTv, weekDay5Bar, weekDay5TimeTv,
                    weekDay5Tv, weekDay5ValueTv, weekDay6Bar, weekDay6TimeTv, weekDay6Tv,
                    weekDay6ValueTv, weekDay7Bar, weekDay7TimeTv, weekDay7Tv, weekDay7ValueTv);
        }
        // getResourceName turns the numeric id into a package:type/entry name for a readable
        // message. It is only reached through a break, so id always holds one of the lookup ids.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
