/*
 * Turns the activity_water_remind_layout resource into an object holding typed references to its
 * root ScrollView and sixteen child views with ids. Callers either inflate through one of the two
 * inflate overloads, which both end in bind, or call bind directly on a view tree they already
 * have. bind looks up every required id in a fixed order and then either builds the instance
 * through the private constructor or throws. A constructed binding therefore never holds a null
 * field, and since every field is final, the references stay fixed for the life of the binding.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityWaterRemindLayoutBinding implements ViewBinding {
    /**
     * Private root of the tree, handed out only through getRoot, which returns it typed as a
     * ScrollView rather than a plain View.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView addTimeTv;

    @NonNull
    public final LinearLayout duarationLl;

    @NonNull
    public final FrameLayout durationRemindTitleFl;

    @NonNull
    public final Switch durationSwitch;

    @NonNull
    public final TextView durationTimeTv;

    @NonNull
    public final TextView endTimeTv;

    @NonNull
    public final FrameLayout highRemindTitleFl;

    @NonNull
    public final Switch highSwitch;

    @NonNull
    public final LinearLayout porintLl;

    @NonNull
    public final FrameLayout porintRemindTitleFl;

    @NonNull
    public final Switch porintSwitch;

    @NonNull
    public final TextView statrtTimeTv;

    @NonNull
    public final LinearLayout timeListTv;

    @NonNull
    public final TextView tipsTv;

    @NonNull
    public final FrameLayout titpsRemindTitleFl;

    @NonNull
    public final TextView voiceTv;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The argument order must match the call in bind: many parameters share a type, and a
     * swapped pair would still compile.
     */
    private ActivityWaterRemindLayoutBinding(@NonNull ScrollView rootView,
            @NonNull TextView addTimeTv, @NonNull LinearLayout duarationLl,
            @NonNull FrameLayout durationRemindTitleFl, @NonNull Switch durationSwitch,
            @NonNull TextView durationTimeTv, @NonNull TextView endTimeTv,
            @NonNull FrameLayout highRemindTitleFl, @NonNull Switch highSwitch,
            @NonNull LinearLayout porintLl, @NonNull FrameLayout porintRemindTitleFl,
            @NonNull Switch porintSwitch, @NonNull TextView statrtTimeTv,
            @NonNull LinearLayout timeListTv, @NonNull TextView tipsTv,
            @NonNull FrameLayout titpsRemindTitleFl, @NonNull TextView voiceTv) {
        this.rootView = rootView;
        this.addTimeTv = addTimeTv;
        this.duarationLl = duarationLl;
        this.durationRemindTitleFl = durationRemindTitleFl;
        this.durationSwitch = durationSwitch;
        this.durationTimeTv = durationTimeTv;
        this.endTimeTv = endTimeTv;
        this.highRemindTitleFl = highRemindTitleFl;
        this.highSwitch = highSwitch;
        this.porintLl = porintLl;
        this.porintRemindTitleFl = porintRemindTitleFl;
        this.porintSwitch = porintSwitch;
        this.statrtTimeTv = statrtTimeTv;
        this.timeListTv = timeListTv;
        this.tipsTv = tipsTv;
        this.titpsRemindTitleFl = titpsRemindTitleFl;
        this.voiceTv = voiceTv;
    }

    /**
     * Overrides ViewBinding.getRoot with a narrower return type, so callers can use ScrollView
     * methods without casting.
     */
    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so the inflater derives no layout params from a
     * parent and the root is left unattached.
     */
    @NonNull
    public static ActivityWaterRemindLayoutBinding inflate( @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityWaterRemindLayoutBinding inflate( @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns this layout's own root rather than the
        // parent, which is what bind expects. The parent, when given, is used only to build
        // matching layout params.
        View root = inflater.inflate(R.layout.activity_water_remind_layout, parent, false);
        // Attaching is done by hand here. If attachToParent is true, parent must be non-null or
        // addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Going through bind means an inflated tree that lacks an id fails in exactly the same way
        // as a tree passed to bind directly.
        return bind(root);
    }

    /**
     * Looks up each id under rootView and returns a binding only if all sixteen are found.
     */
    @NonNull
    public static ActivityWaterRemindLayoutBinding bind(@NonNull View rootView) {

        // id is assigned before each lookup, so after a break it still holds the id that was not
        // found and the throw below can name it.
        int id;
        // The labeled block is the single exit for every failed lookup: any break skips the return
        // and falls through to the throw.
        missingId: {
            id = R.id.add_time_tv;
            TextView addTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (addTimeTv == null) {
                break missingId;
            }

            id = R.id.duaration_ll;
            LinearLayout duarationLl = ViewBindings.findChildViewById(rootView, id);
            if (duarationLl == null) {
                break missingId;
            }

            id = R.id.duration_remind_title_fl;
            FrameLayout durationRemindTitleFl = ViewBindings.findChildViewById(rootView, id);
            if (durationRemindTitleFl == null) {
                break missingId;
            }

            // Example: if the layout lacks duration_switch, the first three lookups succeed, id
            // becomes R.id.duration_switch, the lookup returns null and the break makes the
            // exception name that resource. The later ids are not checked, so only the first
            // missing one is reported.
            id = R.id.duration_switch;
            Switch durationSwitch = ViewBindings.findChildViewById(rootView, id);
            if (durationSwitch == null) {
                break missingId;
            }

            id = R.id.duration_time_tv;
            TextView durationTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (durationTimeTv == null) {
                break missingId;
            }

            id = R.id.end_time_tv;
            TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (endTimeTv == null) {
                break missingId;
            }

            id = R.id.high_remind_title_fl;
            FrameLayout highRemindTitleFl = ViewBindings.findChildViewById(rootView, id);
            if (highRemindTitleFl == null) {
                break missingId;
            }

            id = R.id.high_switch;
            Switch highSwitch = ViewBindings.findChildViewById(rootView, id);
            if (highSwitch == null) {
                break missingId;
            }

            id = R.id.porint_ll;
            LinearLayout porintLl = ViewBindings.findChildViewById(rootView, id);
            if (porintLl == null) {
                break missingId;
            }

            id = R.id.porint_remind_title_fl;
            FrameLayout porintRemindTitleFl = ViewBindings.findChildViewById(rootView, id);
            if (porintRemindTitleFl == null) {
                break missingId;
            }

            id = R.id.porint_switch;
            Switch porintSwitch = ViewBindings.findChildViewById(rootView, id);
            if (porintSwitch == null) {
                break missingId;
            }

            id = R.id.statrt_time_tv;
            TextView statrtTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (statrtTimeTv == null) {
                break missingId;
            }

            id = R.id.time_list_tv;
            LinearLayout timeListTv = ViewBindings.findChildViewById(rootView, id);
            if (timeListTv == null) {
                break missingId;
            }

            id = R.id.tips_tv;
            TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
            if (tipsTv == null) {
                break missingId;
            }

            id = R.id.titps_remind_title_fl;
            FrameLayout titpsRemindTitleFl = ViewBindings.findChildViewById(rootView, id);
            if (titpsRemindTitleFl == null) {
                break missingId;
            }

            id = R.id.voice_tv;
            TextView voiceTv = ViewBindings.findChildViewById(rootView, id);
            if (voiceTv == null) {
                break missingId;
            }

            // The cast requires the root to be a ScrollView. A root of any other type passed to
            // bind throws ClassCastException here, after all lookups have already succeeded.
            return new ActivityWaterRemindLayoutBinding((ScrollView) rootView, addTimeTv, duarationLl,
                    durationRemindTitleFl, durationSwitch, durationTimeTv, endTimeTv,
                    highRemindTitleFl, highSwitch, porintLl, porintRemindTitleFl, porintSwitch,
                    statrtTimeTv, timeListTv, tipsTv, titpsRemindTitleFl, voiceTv);
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
