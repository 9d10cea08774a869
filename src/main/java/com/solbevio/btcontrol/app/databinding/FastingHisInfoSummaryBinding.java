/*
 * Wraps a summary section holding four summary cards, each an included layout reached through its
 * own FastingHisSummaryCardBinding. bind finds the card containers in a fixed order: max hours,
 * month total, total times, then week total. It binds each card as soon as it is found and builds
 * this object only when all four exist. The first missing container is reported by resource name
 * in a NullPointerException. FastingHisShareBinding reaches this class through its his_info_sumary
 * child.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class FastingHisInfoSummaryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FastingHisSummaryCardBinding maxHours;

    @NonNull
    public final FastingHisSummaryCardBinding monthTotalHours;

    @NonNull
    public final FastingHisSummaryCardBinding totalTimes;

    @NonNull
    public final FastingHisSummaryCardBinding weekTotalHours;

    private FastingHisInfoSummaryBinding(@NonNull LinearLayout rootView,
            @NonNull FastingHisSummaryCardBinding maxHours,
            @NonNull FastingHisSummaryCardBinding monthTotalHours,
            @NonNull FastingHisSummaryCardBinding totalTimes,
            @NonNull FastingHisSummaryCardBinding weekTotalHours) {
        this.rootView = rootView;
        this.maxHours = maxHours;
        this.monthTotalHours = monthTotalHours;
        this.totalTimes = totalTimes;
        this.weekTotalHours = weekTotalHours;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FastingHisInfoSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FastingHisInfoSummaryBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; with attachToParent true, a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.fasting_his_info_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FastingHisInfoSummaryBinding bind(@NonNull View rootView) {
        int id;
        // Every step writes its id to id before the lookup, and any break jumps past the return to
        // the throw. That way the message always names the id that was being checked.
        missingId: {
            id = R.id.max_hours;
            View maxHours = ViewBindings.findChildViewById(rootView, id);
            if (maxHours == null) {
                break missingId;
            }
            // The card is bound right after it is found, so a problem inside
            // FastingHisSummaryCardBinding.bind surfaces before the later ids here are checked.
            FastingHisSummaryCardBinding binding_maxHours = FastingHisSummaryCardBinding.bind(maxHours);

            id = R.id.month_total_hours;
            View monthTotalHours = ViewBindings.findChildViewById(rootView, id);
            if (monthTotalHours == null) {
                break missingId;
            }
            // If month_total_hours is missing, max_hours has already been found and bound. The
            // break leaves id at R.id.month_total_hours, the message names that resource, and the
            // bound max-hours card is dropped.
            FastingHisSummaryCardBinding binding_monthTotalHours = FastingHisSummaryCardBinding.bind(monthTotalHours);

            id = R.id.total_times;
            View totalTimes = ViewBindings.findChildViewById(rootView, id);
            if (totalTimes == null) {
                break missingId;
            }
            FastingHisSummaryCardBinding binding_totalTimes = FastingHisSummaryCardBinding.bind(totalTimes);

            id = R.id.week_total_hours;
            View weekTotalHours = ViewBindings.findChildViewById(rootView, id);
            if (weekTotalHours == null) {
                break missingId;
            }
            FastingHisSummaryCardBinding binding_weekTotalHours = FastingHisSummaryCardBinding.bind(weekTotalHours);

            // The root must be a LinearLayout for this cast; the four nested bindings are stored
            // as they are.
            return new FastingHisInfoSummaryBinding((LinearLayout) rootView, binding_maxHours,
                binding_monthTotalHours, binding_totalTimes, binding_weekTotalHours);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
