/*
 * Gives typed, non-null access to the views of the my_growup_top layout so callers skip repeated
 * findViewById calls. Both inflate overloads end in bind, which looks up fifteen child views by ID
 * in a fixed order and throws on the first one that is absent. As a result, any instance that gets
 * built holds every view. The constructor is private, so instances come only from bind, either
 * directly or through inflate.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.text.CustomTextView;

public final class MyGrowupTopBinding implements ViewBinding {
    /**
     * This is the View that bind received, cast to LinearLayout. It is private and reachable only
     * through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field is final and set once by the private constructor. bind reaches that
     * constructor only after each lookup returned non-null, so no field is null in a built
     * instance.
     */
    @NonNull
    public final TextView biText;

    @NonNull
    public final TextView currLevelText;

    @NonNull
    public final TextView dayText;

    @NonNull
    public final RelativeLayout fiveLayout;

    @NonNull
    public final LinearLayout funBoxLl;

    @NonNull
    public final CustomTextView growupValue;

    @NonNull
    public final TextView help1;

    @NonNull
    public final TextView help2;

    @NonNull
    public final TextView help3;

    @NonNull
    public final ImageView levelIcon;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView signRecyclerView;

    @NonNull
    public final RelativeLayout tenLayout;

    @NonNull
    public final RelativeLayout threeLayout;

    @NonNull
    public final TextView toLookTv;

    /**
     * Only bind calls this, with views it has already checked. The views are stored without
     * further checks, so the argument order must match this parameter list, which mirrors the
     * field order.
     */
    private MyGrowupTopBinding(@NonNull LinearLayout rootView, @NonNull TextView biText,
            @NonNull TextView currLevelText, @NonNull TextView dayText,
            @NonNull RelativeLayout fiveLayout, @NonNull LinearLayout funBoxLl,
            @NonNull CustomTextView growupValue, @NonNull TextView help1, @NonNull TextView help2,
            @NonNull TextView help3, @NonNull ImageView levelIcon, @NonNull ProgressBar progress,
            @NonNull RecyclerView signRecyclerView, @NonNull RelativeLayout tenLayout,
            @NonNull RelativeLayout threeLayout, @NonNull TextView toLookTv) {
        this.rootView = rootView;
        this.biText = biText;
        this.currLevelText = currLevelText;
        this.dayText = dayText;
        this.fiveLayout = fiveLayout;
        this.funBoxLl = funBoxLl;
        this.growupValue = growupValue;
        this.help1 = help1;
        this.help2 = help2;
        this.help3 = help3;
        this.levelIcon = levelIcon;
        this.progress = progress;
        this.signRecyclerView = signRecyclerView;
        this.tenLayout = tenLayout;
        this.threeLayout = threeLayout;
        this.toLookTv = toLookTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout parameters from a
     * container until the caller adds it somewhere.
     */
    @NonNull
    public static MyGrowupTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * LayoutInflater is always told not to attach, so it returns the inflated root itself, which
     * bind needs. The parent still supplies the root's layout parameters. When attachToParent is
     * true, the view is added by hand, so parent must then be non-null.
     */
    @NonNull
    public static MyGrowupTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_growup_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if bind throws for a missing view, the root is already
        // inside parent.
        return bind(root);
    }

    /**
     * findViewById searches the root and its whole subtree. The root must be a LinearLayout or the
     * final cast throws ClassCastException. Each found view must also be its declared type,
     * because the generic findViewById result is cast on assignment.
     */
    @NonNull
    public static MyGrowupTopBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup leaves this labelled block and jumps to the shared error path below. id
        // is set before each lookup, so after the jump it still names the view that was not found.
        missingId: {
            // Lookups follow field order, and only the first missing ID is reported. If help1 and
            // help2 were both absent, the walk stops at help1, the seventh lookup, and help2 is
            // never searched.
            id = R.id.biText;
            TextView biText = rootView.findViewById(id);
            if (biText == null) {
                break missingId;
            }

            id = R.id.currLevelText;
            TextView currLevelText = rootView.findViewById(id);
            if (currLevelText == null) {
                break missingId;
            }

            id = R.id.dayText;
            TextView dayText = rootView.findViewById(id);
            if (dayText == null) {
                break missingId;
            }

            id = R.id.fiveLayout;
            RelativeLayout fiveLayout = rootView.findViewById(id);
            if (fiveLayout == null) {
                break missingId;
            }

            id = R.id.fun_box_ll;
            LinearLayout funBoxLl = rootView.findViewById(id);
            if (funBoxLl == null) {
                break missingId;
            }

            id = R.id.growupValue;
            CustomTextView growupValue = rootView.findViewById(id);
            if (growupValue == null) {
                break missingId;
            }

            id = R.id.help1;
            TextView help1 = rootView.findViewById(id);
            if (help1 == null) {
                break missingId;
            }

            id = R.id.help2;
            TextView help2 = rootView.findViewById(id);
            if (help2 == null) {
                break missingId;
            }

            id = R.id.help3;
            TextView help3 = rootView.findViewById(id);
            if (help3 == null) {
                break missingId;
            }

            id = R.id.levelIcon;
            ImageView levelIcon = rootView.findViewById(id);
            if (levelIcon == null) {
                break missingId;
            }

            // The progress ID is also used by ReportBodyListItem2Binding. Each bind searches only
            // its own root's subtree, so the shared name causes no mix-up.
            id = R.id.progress;
            ProgressBar progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.signRecyclerView;
            RecyclerView signRecyclerView = rootView.findViewById(id);
            if (signRecyclerView == null) {
                break missingId;
            }

            id = R.id.tenLayout;
            RelativeLayout tenLayout = rootView.findViewById(id);
            if (tenLayout == null) {
                break missingId;
            }

            id = R.id.threeLayout;
            RelativeLayout threeLayout = rootView.findViewById(id);
            if (threeLayout == null) {
                break missingId;
            }

            id = R.id.to_look_tv;
            TextView toLookTv = rootView.findViewById(id);
            if (toLookTv == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded.
            return new MyGrowupTopBinding((LinearLayout) rootView, biText, currLevelText, dayText,
                    fiveLayout, funBoxLl, growupValue, help1, help2, help3, levelIcon, progress,
                    signRecyclerView, tenLayout, threeLayout, toLookTv);
        }
        // getResourceName returns the package:type/entry form, so the message ends in something
        // like id/help1. This String reuses the label's name, which Java allows because labels and
        // variables are in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning null, keeps the @NonNull promise on bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
