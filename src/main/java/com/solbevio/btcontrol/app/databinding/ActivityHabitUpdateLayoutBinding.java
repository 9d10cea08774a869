/*
 * Binds the habit edit layout. inflate inflates R.layout.activity_habit_update_layout and always
 * sends the root through bind. bind checks eighteen child views by ID in a fixed order and
 * constructs the binding only when every one is present. The root FrameLayout serves as both
 * rootView and containerLayout. Input views keep their concrete types: name_et is an EditText,
 * remind_switch is a platform Switch and icon_rl is an androidx CardView. A missing child ends
 * binding with an exception naming its resource ID. A child of another type ends it with a
 * ClassCastException.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityHabitUpdateLayoutBinding implements ViewBinding {
    public final ImageView backImg;
    /**
     * Same FrameLayout object as rootView, since bind assigns the cast root to both.
     */
    public final FrameLayout containerLayout;
    public final TextView emptyTv;
    public final ImageView iconIv;
    public final CardView iconRl;
    /**
     * Typed as EditText, so callers can read and change its text without casting.
     */
    public final EditText nameEt;
    public final LinearLayout periodLl;
    public final TextView periodTv;
    public final TextView recommnedTv;
    /**
     * Typed as the platform android.widget.Switch, so the view in the layout must be that class or
     * a subclass, or the cast in bind fails.
     */
    public final Switch remindSwitch;
    public final LinearLayout remindTimeLl;
    public final TextView remindTv;
    private final FrameLayout rootView;
    /**
     * Declared as a TextView, so any TextView subclass in the layout passes the cast in bind.
     */
    public final TextView sureBtn;
    public final LinearLayout targetLl;
    public final TextView targetTv;
    public final TextView textIcon;
    public final LinearLayout themeLl;
    public final TextView titleTv;
    public final FrameLayout topLl;

    /**
     * Private, so a binding exists only after bind has confirmed that every child is non-null.
     * Many parameters share a type, so argument order in bind must match this list exactly.
     */
    private ActivityHabitUpdateLayoutBinding(FrameLayout rootView, ImageView backImg, FrameLayout containerLayout, TextView emptyTv, ImageView iconIv, CardView iconRl, EditText nameEt, LinearLayout periodLl, TextView periodTv, TextView recommnedTv, Switch remindSwitch, LinearLayout remindTimeLl, TextView remindTv, TextView sureBtn, LinearLayout targetLl, TextView targetTv, TextView textIcon, LinearLayout themeLl, TextView titleTv, FrameLayout topLl) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.containerLayout = containerLayout;
        this.emptyTv = emptyTv;
        this.iconIv = iconIv;
        this.iconRl = iconRl;
        this.nameEt = nameEt;
        this.periodLl = periodLl;
        this.periodTv = periodTv;
        this.recommnedTv = recommnedTv;
        this.remindSwitch = remindSwitch;
        this.remindTimeLl = remindTimeLl;
        this.remindTv = remindTv;
        this.sureBtn = sureBtn;
        this.targetLl = targetLl;
        this.targetTv = targetTv;
        this.textIcon = textIcon;
        this.themeLl = themeLl;
        this.titleTv = titleTv;
        this.topLl = topLl;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityHabitUpdateLayoutBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attaching. The returned root is detached and has not had
        // parent-dependent layout attributes applied.
        return inflate(inflater, null, false);
    }

    public static ActivityHabitUpdateLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflate never attaches here, so the view is added at most once, by the addView branch
        // below. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_habit_update_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityHabitUpdateLayoutBinding bind(View rootView) {
        // id is updated before each lookup, which lets the final throw report the first missing
        // view in this order.
        int id = R.id.backImg;
        ImageView backImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (backImg != null) {
            // Casting the root, instead of searching for a child, means a non-FrameLayout root
            // fails here with ClassCastException once backImg has been found.
            FrameLayout container_layout = (FrameLayout) rootView;
            id = R.id.empty_tv;
            TextView empty_tv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (empty_tv != null) {
                id = R.id.icon_iv;
                ImageView icon_iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (icon_iv != null) {
                    id = R.id.icon_rl;
                    // Cast to androidx CardView, so the layout must use that class or a subclass
                    // for icon_rl.
                    CardView icon_rl = (CardView) ViewBindings.findChildViewById(rootView, id);
                    if (icon_rl != null) {
                        id = R.id.name_et;
                        EditText name_et = (EditText) ViewBindings.findChildViewById(rootView, id);
                        if (name_et != null) {
                            id = R.id.period_ll;
                            LinearLayout period_ll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (period_ll != null) {
                                id = R.id.period_tv;
                                TextView period_tv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (period_tv != null) {
                                    id = R.id.recommned_tv;
                                    TextView recommned_tv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (recommned_tv != null) {
                                        id = R.id.remind_switch;
                                        // A lookup that finds a view of another class fails at
                                        // this cast, not at the null check below.
                                        Switch remind_switch = (Switch) ViewBindings.findChildViewById(rootView, id);
                                        if (remind_switch != null) {
                                            id = R.id.remind_time_ll;
                                            LinearLayout remind_time_ll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (remind_time_ll != null) {
                                                id = R.id.remind_tv;
                                                TextView remind_tv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (remind_tv != null) {
                                                    id = R.id.sure_btn;
                                                    TextView sure_btn = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (sure_btn != null) {
                                                        id = R.id.target_ll;
                                                        LinearLayout target_ll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (target_ll != null) {
                                                            id = R.id.target_tv;
                                                            TextView target_tv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (target_tv != null) {
                                                                id = R.id.text_icon;
                                                                TextView text_icon = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (text_icon != null) {
                                                                    id = R.id.theme_ll;
                                                                    LinearLayout theme_ll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (theme_ll != null) {
                                                                        id = R.id.title_tv;
                                                                        TextView title_tv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (title_tv != null) {
                                                                            id = R.id.top_ll;
                                                                            FrameLayout top_ll = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (top_ll != null) {
                                                                                // Reached only when all eighteen lookups succeeded.
                                                                                // container_layout appears twice, as the root and as
                                                                                // containerLayout.
                                                                                return new ActivityHabitUpdateLayoutBinding(container_layout, backImg, container_layout, empty_tv, icon_iv, icon_rl, name_et, period_ll, period_tv, recommned_tv, remind_switch, remind_time_ll, remind_tv, sure_btn, target_ll, target_tv, text_icon, theme_ll, title_tv, top_ll);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Each null branch ends here. For example, if backImg through remind_switch are found but
        // remind_time_ll is missing, id still holds R.id.remind_time_ll. The message then carries
        // its package:id/remind_time_ll name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
