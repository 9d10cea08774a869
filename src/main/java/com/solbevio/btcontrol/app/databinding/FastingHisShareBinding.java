/*
 * Wraps a share layout under a FrameLayout root and exposes its QR image, background, calendar,
 * summary cards, record list, scroll view, header view, time stamp, and user icon and name. The
 * inflate overloads build the tree from fasting_his_share and pass it to bind. bind checks twelve
 * ids in a fixed order and wraps three of them in nested bindings: the calendar, the info summary
 * and the records container. Each nested bind runs as soon as its view is found, so its failures
 * surface before later ids are checked. A missing id ends in a NullPointerException that names it.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.databinding.CommonMonthCalendarViewBinding;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.MTextView;

public final class FastingHisShareBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView appQrcodeImg;

    @NonNull
    public final FrameLayout bgContainer;

    @NonNull
    public final CommonMonthCalendarViewBinding calendarView;

    @NonNull
    public final LinearLayout cardContainer;

    @NonNull
    public final FastingHisInfoSummaryBinding hisInfoSumary;

    @NonNull
    public final FastingHisRecordContainerBinding records;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final View skinTopView;

    @NonNull
    public final MTextView timeStampTv;

    @NonNull
    public final CircleImageView userIcon;

    @NonNull
    public final RelativeLayout userIconView;

    @NonNull
    public final MTextView userNameTv;

    private FastingHisShareBinding(@NonNull FrameLayout rootView, @NonNull ImageView appQrcodeImg,
            @NonNull FrameLayout bgContainer, @NonNull CommonMonthCalendarViewBinding calendarView,
            @NonNull LinearLayout cardContainer, @NonNull FastingHisInfoSummaryBinding hisInfoSumary,
            @NonNull FastingHisRecordContainerBinding records, @NonNull ScrollView scrollView,
            @NonNull View skinTopView, @NonNull MTextView timeStampTv,
            @NonNull CircleImageView userIcon, @NonNull RelativeLayout userIconView,
            @NonNull MTextView userNameTv) {
        this.rootView = rootView;
        this.appQrcodeImg = appQrcodeImg;
        this.bgContainer = bgContainer;
        this.calendarView = calendarView;
        this.cardContainer = cardContainer;
        this.hisInfoSumary = hisInfoSumary;
        this.records = records;
        this.scrollView = scrollView;
        this.skinTopView = skinTopView;
        this.timeStampTv = timeStampTv;
        this.userIcon = userIcon;
        this.userIconView = userIconView;
        this.userNameTv = userNameTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FastingHisShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FastingHisShareBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens below, and attachToParent true
        // with a null parent throws from addView.
        View root = inflater.inflate(R.layout.fasting_his_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FastingHisShareBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id first, and a break skips the return and reaches the throw. For
        // example, if scroll_view is absent, the six earlier ids have been found and their nested
        // bindings built. id then holds R.id.scroll_view, and the message ends with that resource
        // name.
        missingId: {
            id = R.id.app_qrcode_img;
            // findChildViewById searches rootView's descendants and skips rootView itself, so the
            // root's own id never matches here.
            ImageView appQrcodeImg = ViewBindings.findChildViewById(rootView, id);
            if (appQrcodeImg == null) {
                break missingId;
            }

            id = R.id.bg_container;
            FrameLayout bgContainer = ViewBindings.findChildViewById(rootView, id);
            if (bgContainer == null) {
                break missingId;
            }

            id = R.id.calendar_view;
            // The calendar is looked up as a plain View because only the nested binding built from
            // it is kept.
            View calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }
            // calendarView uses a binding class from the com.solbevio.code module. Its bind checks
            // that layout's own required children and can throw as well.
            CommonMonthCalendarViewBinding binding_calendarView = CommonMonthCalendarViewBinding.bind(calendarView);

            id = R.id.card_container;
            LinearLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardContainer == null) {
                break missingId;
            }

            id = R.id.his_info_sumary;
            // his_info_sumary is used as spelled, both as the resource id and as the field name.
            View hisInfoSumary = ViewBindings.findChildViewById(rootView, id);
            if (hisInfoSumary == null) {
                break missingId;
            }
            // This nested bind runs four more card lookups and binds, so a missing card inside
            // throws with that card's id rather than an id from this layout.
            FastingHisInfoSummaryBinding binding_hisInfoSumary = FastingHisInfoSummaryBinding.bind(hisInfoSumary);

            id = R.id.records;
            View records = ViewBindings.findChildViewById(rootView, id);
            if (records == null) {
                break missingId;
            }
            // The records bind does no lookups; it only needs this view to be a LinearLayout.
            FastingHisRecordContainerBinding binding_records = FastingHisRecordContainerBinding.bind(records);

            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.skin_top_view;
            View skinTopView = ViewBindings.findChildViewById(rootView, id);
            if (skinTopView == null) {
                break missingId;
            }

            id = R.id.time_stamp_tv;
            MTextView timeStampTv = ViewBindings.findChildViewById(rootView, id);
            if (timeStampTv == null) {
                break missingId;
            }

            id = R.id.user_icon;
            CircleImageView userIcon = ViewBindings.findChildViewById(rootView, id);
            if (userIcon == null) {
                break missingId;
            }

            id = R.id.user_icon_view;
            RelativeLayout userIconView = ViewBindings.findChildViewById(rootView, id);
            if (userIconView == null) {
                break missingId;
            }

            id = R.id.user_name_tv;
            MTextView userNameTv = ViewBindings.findChildViewById(rootView, id);
            if (userNameTv == null) {
                break missingId;
            }

            // The root must be a FrameLayout for this cast; the binding stores references to the
            // views and nested bindings found above.
            return new FastingHisShareBinding((FrameLayout) rootView, appQrcodeImg, bgContainer,
                binding_calendarView, cardContainer, binding_hisInfoSumary, binding_records,
                scrollView, skinTopView, timeStampTv, userIcon, userIconView, userNameTv);
        }
        // getResourceName returns the full package:type/name form, so the message identifies
        // exactly which id was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
