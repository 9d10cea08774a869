/*
 * Binds the views of the habit detail share layout. inflate inflates
 * R.layout.activity_habit_detail_share_layout and always passes the root to bind. bind looks up
 * each required child by ID and null-checks them one at a time, then hands the results to a
 * private constructor that stores them in final fields. The root must be a ScrollView, and the
 * calendar card is kept as a nested binding rather than a plain view. The first child that cannot
 * be found stops binding with an exception that names its resource ID.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.RoundCornerLayout;

public final class ActivityHabitDetailShareLayoutBinding implements ViewBinding {
    /**
     * Holds the nested binding object built from the card view, not the card view itself.
     */
    public final HabitDetailCalendarCardBinding habitDetailCalendarCard;
    public final TextView habitNameTv;
    public final ImageView icon;
    public final RoundCornerLayout iconCard;
    public final ImageView okokQrcodeImg;
    /**
     * Refers to the same ScrollView object as rootView, because bind casts the root for this field
     * instead of searching for a child.
     */
    public final ScrollView parentScrollview;
    private final ScrollView rootView;
    public final TextView textIcon;
    public final TextView titleCompeleteDaysTv;
    public final TextView titleCompeleteDaysUnitTv;
    public final CircleImageView userIcon;
    public final TextView userNameTv;
    public final TextView userTipsTv;

    /**
     * Private, so instances come only from bind, and only after every required lookup has returned
     * non-null.
     */
    private ActivityHabitDetailShareLayoutBinding(ScrollView rootView, HabitDetailCalendarCardBinding habitDetailCalendarCard, TextView habitNameTv, ImageView icon, RoundCornerLayout iconCard, ImageView okokQrcodeImg, ScrollView parentScrollview, TextView textIcon, TextView titleCompeleteDaysTv, TextView titleCompeleteDaysUnitTv, CircleImageView userIcon, TextView userNameTv, TextView userTipsTv) {
        this.rootView = rootView;
        this.habitDetailCalendarCard = habitDetailCalendarCard;
        this.habitNameTv = habitNameTv;
        this.icon = icon;
        this.iconCard = iconCard;
        this.okokQrcodeImg = okokQrcodeImg;
        this.parentScrollview = parentScrollview;
        this.textIcon = textIcon;
        this.titleCompeleteDaysTv = titleCompeleteDaysTv;
        this.titleCompeleteDaysUnitTv = titleCompeleteDaysUnitTv;
        this.userIcon = userIcon;
        this.userNameTv = userNameTv;
        this.userTipsTv = userTipsTv;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ScrollView getRoot() {
        return this.rootView;
    }

    public static ActivityHabitDetailShareLayoutBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the layout's root attributes that need a parent to resolve
        // against are not applied.
        return inflate(inflater, null, false);
    }

    public static ActivityHabitDetailShareLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes parent for layout params but never lets inflate attach. attachToParent alone
        // decides whether addView runs, and a true value needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_habit_detail_share_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityHabitDetailShareLayoutBinding bind(View rootView) {
        // id is reassigned before each lookup, so when one returns null the throw at the end
        // reports the first missing view in this order.
        int id = R.id.habit_detail_calendar_card;
        View habit_detail_calendar_card = ViewBindings.findChildViewById(rootView, id);
        if (habit_detail_calendar_card != null) {
            // The nested binding is built right away, so anything it throws happens before the
            // remaining lookups run.
            HabitDetailCalendarCardBinding habitDetailCalendarCardBinding = HabitDetailCalendarCardBinding.bind(habit_detail_calendar_card);
            id = R.id.habit_name_tv;
            TextView habit_name_tv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (habit_name_tv != null) {
                id = R.id.icon;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (icon != null) {
                    id = R.id.icon_card;
                    RoundCornerLayout icon_card = (RoundCornerLayout) ViewBindings.findChildViewById(rootView, id);
                    if (icon_card != null) {
                        id = R.id.okok_qrcode_img;
                        ImageView okok_qrcode_img = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (okok_qrcode_img != null) {
                            // Casts the root instead of looking up a child, so a root that is not
                            // a ScrollView fails here with ClassCastException even though the
                            // first four checks passed.
                            ScrollView parent_scrollview = (ScrollView) rootView;
                            id = R.id.text_icon;
                            TextView text_icon = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (text_icon != null) {
                                id = R.id.title_compelete_days_tv;
                                TextView title_compelete_days_tv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (title_compelete_days_tv != null) {
                                    id = R.id.title_compelete_days_unit_tv;
                                    TextView title_compelete_days_unit_tv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (title_compelete_days_unit_tv != null) {
                                        id = R.id.user_icon;
                                        CircleImageView user_icon = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (user_icon != null) {
                                            id = R.id.user_name_tv;
                                            TextView user_name_tv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (user_name_tv != null) {
                                                id = R.id.user_tips_tv;
                                                TextView user_tips_tv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (user_tips_tv != null) {
                                                    // Reached only when every lookup returned non-null.
                                                    // The root is cast again for the private rootView
                                                    // field.
                                                    return new ActivityHabitDetailShareLayoutBinding((ScrollView) rootView, habitDetailCalendarCardBinding, habit_name_tv, icon, icon_card, okok_qrcode_img, parent_scrollview, text_icon, title_compelete_days_tv, title_compelete_days_unit_tv, user_icon, user_name_tv, user_tips_tv);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every null branch falls through to this line. For example, if habit_name_tv is absent,
        // id still holds R.id.habit_name_tv, and getResourceName returns it in
        // package:id/habit_name_tv form, so the message names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
