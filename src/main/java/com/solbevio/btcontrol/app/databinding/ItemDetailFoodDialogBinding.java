/*
 * Holds typed references to the views of the item_detail_food_dialog layout: a FrameLayout root
 * with a pie chart, a ListView, a more image, a cancel image, and text views for a name and for
 * goal, intake and overplus values with their units. A caller either calls inflate, which builds
 * the layout and passes it to bind, or calls bind on a view tree it already has. bind finds eleven
 * children by id and reuses the root itself for a twelfth field. It throws at the first child that
 * is absent. All fields are final and are filled once by the private constructor.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.chart.CustomPieChart;
import com.solbevio.code.view.text.CustomTextView;

public final class ItemDetailFoodDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object that bind also stores in itemDetailDialogLl.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView detailDialogListMore;

    @NonNull
    public final ImageView itemDetailDialogCancel;

    @NonNull
    public final CustomPieChart itemDetailDialogChart;

    @NonNull
    public final CustomTextView itemDetailDialogGoal;

    @NonNull
    public final CustomTextView itemDetailDialogGoalUnit;

    @NonNull
    public final CustomTextView itemDetailDialogIntake;

    @NonNull
    public final CustomTextView itemDetailDialogIntakeUnit;

    @NonNull
    public final ListView itemDetailDialogList;

    /**
     * Not a separate child: bind fills this with the root view, so it always refers to the same
     * object as rootView.
     */
    @NonNull
    public final FrameLayout itemDetailDialogLl;

    @NonNull
    public final CustomTextView itemDetailDialogName;

    @NonNull
    public final CustomTextView itemDetailDialogOverplus;

    @NonNull
    public final CustomTextView itemDetailDialogOverplusUnit;

    /**
     * Private so that the only way to get an instance is bind, after each child reference has been
     * checked for null.
     */
    private ItemDetailFoodDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView detailDialogListMore,
            @NonNull ImageView itemDetailDialogCancel, @NonNull CustomPieChart itemDetailDialogChart,
            @NonNull CustomTextView itemDetailDialogGoal, @NonNull CustomTextView itemDetailDialogGoalUnit,
            @NonNull CustomTextView itemDetailDialogIntake, @NonNull CustomTextView itemDetailDialogIntakeUnit,
            @NonNull ListView itemDetailDialogList, @NonNull FrameLayout itemDetailDialogLl,
            @NonNull CustomTextView itemDetailDialogName, @NonNull CustomTextView itemDetailDialogOverplus,
            @NonNull CustomTextView itemDetailDialogOverplusUnit) {
        this.rootView = rootView;
        this.detailDialogListMore = detailDialogListMore;
        this.itemDetailDialogCancel = itemDetailDialogCancel;
        this.itemDetailDialogChart = itemDetailDialogChart;
        this.itemDetailDialogGoal = itemDetailDialogGoal;
        this.itemDetailDialogGoalUnit = itemDetailDialogGoalUnit;
        this.itemDetailDialogIntake = itemDetailDialogIntake;
        this.itemDetailDialogIntakeUnit = itemDetailDialogIntakeUnit;
        this.itemDetailDialogList = itemDetailDialogList;
        this.itemDetailDialogLl = itemDetailDialogLl;
        this.itemDetailDialogName = itemDetailDialogName;
        this.itemDetailDialogOverplus = itemDetailDialogOverplus;
        this.itemDetailDialogOverplusUnit = itemDetailDialogOverplusUnit;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDetailFoodDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not applied until the
        // caller adds the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDetailFoodDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach even when attaching is wanted, so the parent only
        // supplies layout parameters for the root.
        View root = inflater.inflate(R.layout.item_detail_food_dialog, parent, false);
        // With attachToParent true, a null parent throws NullPointerException here, before any
        // lookup.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDetailFoodDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step writes its id before the lookup, so a break leaves id naming the view that was
        // missing. Lookups follow field order, so only the first absent view is reported.
        missingId: {
            id = R.id.detail_dialog_list_more;
            // findChildViewById looks only below rootView, so the root's own id would never match
            // through this call.
            ImageView detailDialogListMore = ViewBindings.findChildViewById(rootView, id);
            if (detailDialogListMore == null) {
                break missingId;
            }

            id = R.id.item_detail_dialog_cancel;
            ImageView itemDetailDialogCancel = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailDialogCancel == null) {
                break missingId;
            }

            id = R.id.item_detail_dialog_chart;
            CustomPieChart itemDetailDialogChart = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailDialogChart == null) {
                break missingId;
            }

            id = R.id.item_detail_dialog_goal;
            CustomTextView itemDetailDialogGoal = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailDialogGoal == null) {
                break missingId;
            }

            id = R.id.item_detail_dialog_goal_unit;
            CustomTextView itemDetailDialogGoalUnit = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailDialogGoalUnit == null) {
                break missingId;
            }

            id = R.id.item_detail_dialog_intake;
            CustomTextView itemDetailDialogIntake = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailDialogIntake == null) {
                break missingId;
            }

            id = R.id.item_detail_dialog_intake_unit;
            CustomTextView itemDetailDialogIntakeUnit = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailDialogIntakeUnit == null) {
                break missingId;
            }

            id = R.id.item_detail_dialog_list;
            ListView itemDetailDialogList = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailDialogList == null) {
                break missingId;
            }

            // Taken from the root by cast rather than by lookup, because the child search above
            // never tests the root itself. A root that is not a FrameLayout throws
            // ClassCastException here, before the remaining lookups run.
            FrameLayout itemDetailDialogLl = (FrameLayout) rootView;

            id = R.id.item_detail_dialog_name;
            CustomTextView itemDetailDialogName = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailDialogName == null) {
                break missingId;
            }

            id = R.id.item_detail_dialog_overplus;
            CustomTextView itemDetailDialogOverplus = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailDialogOverplus == null) {
                break missingId;
            }

            id = R.id.item_detail_dialog_overplus_unit;
            CustomTextView itemDetailDialogOverplusUnit = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailDialogOverplusUnit == null) {
                break missingId;
            }

            // The root is cast to FrameLayout again here. This object is passed twice, once as the
            // root and once as itemDetailDialogLl.
            return new ItemDetailFoodDialogBinding((FrameLayout) rootView, detailDialogListMore,
                    itemDetailDialogCancel, itemDetailDialogChart, itemDetailDialogGoal, itemDetailDialogGoalUnit,
                    itemDetailDialogIntake, itemDetailDialogIntakeUnit, itemDetailDialogList, itemDetailDialogLl,
                    itemDetailDialogName, itemDetailDialogOverplus, itemDetailDialogOverplusUnit);
        }
        // Reached only through a break. It converts the failing id into its package:type/name
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means no binding with a null field is ever handed back.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
