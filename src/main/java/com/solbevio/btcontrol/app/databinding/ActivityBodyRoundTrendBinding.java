/*
 * Exposes typed references into activity_body_round_trend, a TwoRatioLayout root with a back
 * image, a content LinearLayout and a title TextView. inflate inflates the layout detached, adds
 * it when attachToParent is set, and delegates to bind. bind resolves backImg, contentLayout and
 * title_tv in order and either builds the binding or throws a NullPointerException naming the
 * first id not found. It uses the same three ids as ActivityBodyRoundBinding but has no trend_tv
 * lookup.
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
import com.solbevio.code.view.ratioLayout.TwoRatioLayout;

public final class ActivityBodyRoundTrendBinding implements ViewBinding {
    @NonNull
    private final TwoRatioLayout rootView;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleTv;

    private ActivityBodyRoundTrendBinding(@NonNull TwoRatioLayout rootView,
            @NonNull ImageView backImg, @NonNull LinearLayout contentLayout,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.contentLayout = contentLayout;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public TwoRatioLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBodyRoundTrendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBodyRoundTrendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Any parent only shapes the root's LayoutParams at this point; the root is attached on
        // the next line or not at all.
        View root = inflater.inflate(R.layout.activity_body_round_trend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBodyRoundTrendBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in "id".
        int id;
        missingId: {
            id = R.id.backImg;
            ImageView backImg = rootView.findViewById(id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            return new ActivityBodyRoundTrendBinding((TwoRatioLayout) rootView, backImg,
                    contentLayout, titleTv);
        }
        // Because each lookup sets id before its null test, this names exactly the view that was
        // missing, for example title_tv when only the title is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
