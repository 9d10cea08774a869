/*
 * Gives typed access to the ten child views of the report_body_list_item3 layout: text fields, two
 * ImageViews and a ReportTrendView, all under a LinearLayout root. inflate creates the tree and
 * hands it to bind, which searches each ID in field order. bind stops with a NullPointerException
 * naming the first ID it cannot find, so a returned binding never holds a null view.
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

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.ReportTrendView;

public final class ReportBodyListItem3Binding implements ViewBinding {
    /**
     * The exact View passed to bind, cast to LinearLayout and exposed only via getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView change2;

    @NonNull
    public final ImageView icon1;

    @NonNull
    public final ImageView icon2;

    @NonNull
    public final TextView littleTip;

    @NonNull
    public final TextView time1;

    @NonNull
    public final TextView time2;

    @NonNull
    public final TextView tipText;

    /**
     * This view must be a ReportTrendView, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ReportTrendView trendView;

    @NonNull
    public final TextView value1;

    @NonNull
    public final TextView value2;

    /**
     * Private and reached only from bind after all lookups succeeded. It copies the views into the
     * final fields without checks.
     */
    private ReportBodyListItem3Binding(@NonNull LinearLayout rootView, @NonNull TextView change2,
            @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull TextView littleTip,
            @NonNull TextView time1, @NonNull TextView time2, @NonNull TextView tipText,
            @NonNull ReportTrendView trendView, @NonNull TextView value1, @NonNull TextView value2) {
        this.rootView = rootView;
        this.change2 = change2;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.littleTip = littleTip;
        this.time1 = time1;
        this.time2 = time2;
        this.tipText = tipText;
        this.trendView = trendView;
        this.value1 = value1;
        this.value2 = value2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReportBodyListItem3Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the result has no container yet.
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is kept false so the inflated root is returned for binding. With attachToParent
     * true, parent must be non-null for the manual addView.
     */
    @NonNull
    public static ReportBodyListItem3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.report_body_list_item3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout, and its subtree must hold all ten IDs with the declared
     * view types.
     */
    @NonNull
    public static ReportBodyListItem3Binding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out of this block. id is assigned before each lookup, so it names
        // the failing view.
        missingId: {
            // Example: if time2 were missing, the first five lookups succeed, the sixth breaks
            // out, and tipText through value2 are not searched.
            id = R.id.change2;
            TextView change2 = rootView.findViewById(id);
            if (change2 == null) {
                break missingId;
            }

            id = R.id.icon1;
            ImageView icon1 = rootView.findViewById(id);
            if (icon1 == null) {
                break missingId;
            }

            id = R.id.icon2;
            ImageView icon2 = rootView.findViewById(id);
            if (icon2 == null) {
                break missingId;
            }

            id = R.id.littleTip;
            TextView littleTip = rootView.findViewById(id);
            if (littleTip == null) {
                break missingId;
            }

            id = R.id.time1;
            TextView time1 = rootView.findViewById(id);
            if (time1 == null) {
                break missingId;
            }

            id = R.id.time2;
            TextView time2 = rootView.findViewById(id);
            if (time2 == null) {
                break missingId;
            }

            id = R.id.tipText;
            TextView tipText = rootView.findViewById(id);
            if (tipText == null) {
                break missingId;
            }

            id = R.id.trendView;
            ReportTrendView trendView = rootView.findViewById(id);
            if (trendView == null) {
                break missingId;
            }

            id = R.id.value1;
            TextView value1 = rootView.findViewById(id);
            if (value1 == null) {
                break missingId;
            }

            id = R.id.value2;
            TextView value2 = rootView.findViewById(id);
            if (value2 == null) {
                break missingId;
            }

            // Runs only after every lookup succeeded. A non-LinearLayout root throws
            // ClassCastException here.
            return new ReportBodyListItem3Binding((LinearLayout) rootView, change2, icon1, icon2,
                    littleTip, time1, time2, tipText, trendView, value1, value2);
        }
        // Converts the ID into its package:type/entry resource name, ending for example in
        // id/time2, for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
