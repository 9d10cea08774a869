/*
 * Connects the activity_do_task layout to typed fields. inflate builds the view tree and passes
 * its root to bind. bind looks up five required child views by id and returns one instance that
 * holds them, or throws if any is absent. Callers keep the instance and reach the views through
 * its final fields, with getRoot giving the FrameLayout to display.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityDoTaskBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which returns it typed as a FrameLayout instead of
     * a plain View.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RelativeLayout backIcon;

    @NonNull
    public final RecyclerView groupList;

    @NonNull
    public final TextView startBt;

    @NonNull
    public final TextView taskNameTv;

    @NonNull
    public final TextView titleTv;

    private ActivityDoTaskBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout backIcon,
            @NonNull RecyclerView groupList, @NonNull TextView startBt, @NonNull TextView taskNameTv,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.groupList = groupList;
        this.startBt = startBt;
        this.taskNameTv = taskNameTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDoTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDoTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, yet a non-null parent still shapes the root's layout
        // params. Attaching happens by hand below, so bind gets the inflated root itself and not
        // the parent.
        View root = inflater.inflate(R.layout.activity_do_task, parent, false);
        // If attachToParent is true while parent is null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDoTaskBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id naming the first
        // missing view and skips the later ones. For example, if back_icon and title_tv are both
        // absent, the error names only back_icon.
        missingId: {
            id = R.id.back_icon;
            RelativeLayout backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.group_list;
            RecyclerView groupList = ViewBindings.findChildViewById(rootView, id);
            if (groupList == null) {
                break missingId;
            }

            id = R.id.start_bt;
            TextView startBt = ViewBindings.findChildViewById(rootView, id);
            if (startBt == null) {
                break missingId;
            }

            id = R.id.task_name_Tv;
            TextView taskNameTv = ViewBindings.findChildViewById(rootView, id);
            if (taskNameTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the given root is not a FrameLayout, even if
            // all five children were found.
            return new ActivityDoTaskBinding((FrameLayout) rootView, backIcon, groupList, startBt,
                    taskNameTv, titleTv);
        }
        // getResourceName turns the int id into a readable name of the form package:id/start_bt
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
