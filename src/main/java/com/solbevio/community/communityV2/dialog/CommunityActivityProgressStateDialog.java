/*
 * Shows a bottom sheet with the user's progress in a community activity and reads all its data
 * from CommunityActivityDetailViewModel. The constructor inflates the layout binding, wires the
 * views in setupViews, and then adds the root view to the dialog. setupViews builds a calendar
 * manager whose date callback stores the picked day in mCurDate and refreshes the per-day summary;
 * it then fills the header and the statistics sections. Both sections branch on the activity
 * state: the value 2 shows a completion header and per-item statistic cards, and any other value
 * shows the progress header, the to-do button, an optional weight card and a summary. Tinted
 * backgrounds keep the RGB of the activity color and set a fixed alpha.
 */
package com.solbevio.community.communityV2.dialog;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solbevio.code.code.communityactivity.model.CommunityActivityStatisticsItem;
import com.solbevio.code.code.communityactivity.model.CommunityActivityTaskType;
import com.solbevio.code.code.util.BitmapUtils;
import com.solbevio.code.code.util.ClickTimeUtil;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.dialog.BottomDialog;
import com.solbevio.community.R;
import com.solbevio.community.communityV2.activity.CommunityActivityDetailViewModel;
import com.solbevio.community.communityV2.view.CommunityActivityProgressStateCalendarViewManager;
import com.solbevio.community.databinding.CommunityActivityCompeleteStatisticsItemCardLayoutBinding;
import com.solbevio.community.databinding.CommunityActivityNotCompeleteStatisticsItemCardLayoutBinding;
import com.solbevio.community.databinding.CommunityActivityProgressStateDialogLayoutBinding;

import java.util.Date;
import java.util.List;

public class CommunityActivityProgressStateDialog extends BottomDialog {
    private static final String TAG = "CommunityActivityProgressStateDialog";

    private CommunityActivityDetailViewModel mViewModel;
    private CommunityActivityProgressStateDialogLayoutBinding binding;
    private CommunityActivityProgressStateCalendarViewManager mCalendarViewManager;
    /**
     * Holds the day whose info the progress summary shows. It starts as the moment the dialog is
     * built, is passed to the calendar manager, and is replaced on each onDateChanged callback.
     */
    private Date mCurDate = new Date();

    public CommunityActivityProgressStateDialog(Context context, CommunityActivityDetailViewModel viewModel) {
        super(context);
        this.mViewModel = viewModel;
        // The binding is inflated with no parent and not attached. setupViews returns early if the
        // binding is null, so it has to run after this line, and the root is added to the dialog
        // only after its views are wired.
        this.binding = CommunityActivityProgressStateDialogLayoutBinding.inflate(LayoutInflater.from(context),
                null, false);
        setupViews();
        addView(this.binding.getRoot());
    }

    private void setupViews() {
        if (binding == null) {
            return;
        }

        this.binding.closeBt.setOnClickListener(v -> {
            dismiss();
        });

        // The callback assigns mCurDate before calling updateCurDayInfo, so the summary is rebuilt
        // for the day that was just picked.
        mCalendarViewManager = new CommunityActivityProgressStateCalendarViewManager(binding.calendarView,
                mViewModel.getActivityColor(), mCurDate, mViewModel.getActivityStartDate(), mViewModel.getActivityEndDate(),
                mViewModel.getActivityCalendarProgressStateMap(), new CommunityActivityProgressStateCalendarViewManager.Callback() {
            @Override
            public void onDateChanged(Date date) {
                LogUtil.i(TAG, "onDateChanged date : " + date);
                mCurDate = date;
                updateCurDayInfo();
            }
        });
        // The header is filled before the statistics. For states other than 2, updateHeaderInfo
        // also fills the day summary for the starting mCurDate.
        updateHeaderInfo();
        updateStatisticsInfo();
    }

    private void updateStatisticsInfo() {
        if (binding == null || mViewModel == null) {
            return;
        }

        int activityColor = mViewModel.getActivityColor();
        // State 2 shows the completion view, with cards built from the statistics items. Every
        // other state shows the progress view instead, so only one of the two views is visible.
        if (mViewModel.getActivityState() == 2) {
            this.binding.compeleteStatisticsView.setVisibility(View.VISIBLE);
            this.binding.progressStatisticsView.setVisibility(View.GONE);
            boolean compelete = mViewModel.isUserCompelete();
            this.binding.compeleteHintTitle.setText(compelete ? R.string.activity_compelete_state_hint_2
                    : R.string.activity_not_compelete_state_hint_2);
            this.binding.compeleteHintTips.setText(compelete ? R.string.activity_compelete_state_tips
                    : R.string.activity_not_compelete_state_tips);
            updateCompeleteStatisticsCards();

        } else {
            this.binding.compeleteStatisticsView.setVisibility(View.GONE);
            this.binding.progressStatisticsView.setVisibility(View.VISIBLE);

            // The weight card appears only for weight activities, and each value goes through
            // genWeightStr, so a zero or negative value shows as "--". The change is shown as its
            // absolute value, and its sign picks the label: for example, a delta of -1.2 shows 1.2
            // with main_lastWeekCompareTip1, while a delta of 1.2 gets main_lastWeekCompareTip2.
            if (mViewModel.isWeightActivity()) {
                this.binding.weightProgressCard.setVisibility(View.VISIBLE);
                float initWeight = mViewModel.getTaskInitValue();
                float nowWeight = mViewModel.getTaskLatestValue();
                float weightDelta = mViewModel.getTaskDeltaValue();
                this.binding.weightInitTv.setText(genWeightStr(initWeight));
                this.binding.weightNowTv.setText(genWeightStr(nowWeight));
                this.binding.weightLoseTv.setText(genWeightStr(Math.abs(weightDelta)));
                this.binding.weightLoseTv.setTextColor(mViewModel.getActivityColor());
                this.binding.weightLoseLabelTv.setText(weightDelta > 0 ? R.string.main_lastWeekCompareTip2 : R.string.main_lastWeekCompareTip1);

                // Masking with 0xffffff keeps the RGB of the activity color, and the OR sets a
                // fixed alpha. With 0xFF3366CC, the 2dp border becomes 0x263366CC (alpha 38 of
                // 255) and the fill becomes 0x0F3366CC (alpha 15).
                ViewUtil.setBkDBorder(this.binding.weightProgressCard, (activityColor & 0xffffff) | 0x26000000, ViewUtil.dip2px(2));
                ViewUtil.setBkDBColor(this.binding.weightProgressCard, (activityColor & 0xffffff) | 0x0f000000);
            } else {
                this.binding.weightProgressCard.setVisibility(View.GONE);
            }

            // Recolors the summary background only if it is a GradientDrawable. The gradient runs
            // from the activity RGB at alpha 0 (fully transparent) to the same RGB at alpha 0x14.
            Drawable bkD = this.binding.progressStatisticsSummaryTv.getBackground();
            if (bkD instanceof GradientDrawable) {
                GradientDrawable gradientDrawable = (GradientDrawable) bkD;
                gradientDrawable.setColors(new int[]{(activityColor & 0xffffff), (activityColor & 0xffffff) | 0x14000000});
            }

            this.binding.progressStatisticsSummaryTv.setText(mViewModel.getActivityStatisticsProcessSummary());
        }
    }

    /**
     * Rebuilds the card row with one card per statistics item. A completed user gets the complete
     * layout with an activity-color gradient and value color; otherwise each card uses the plain
     * layout on a fixed 0xfff8f8f9 background.
     */
    private void updateCompeleteStatisticsCards() {
        if (binding == null || mViewModel == null) {
            return;
        }

        int activityColor = mViewModel.getActivityColor();
        // Old cards are removed before the empty check, so repeated calls never stack cards, and a
        // null or empty list leaves the row empty.
        this.binding.compeleteStatisticsCards.removeAllViews();
        boolean compelete = mViewModel.isUserCompelete();
        List<CommunityActivityStatisticsItem> statisticsItems = mViewModel.getActivityStatisticsItems();
        if (statisticsItems == null || statisticsItems.isEmpty()) {
            return;
        }

        int statisticsItemSize = statisticsItems.size();
        for (int i = 0; i < statisticsItemSize; i++) {
            CommunityActivityStatisticsItem item = statisticsItems.get(i);
            View statisticsView = null;
            if (compelete) {
                // Inflating against the row without attaching gives the card layout params
                // generated by the row, which the margin step below relies on. The card is added
                // explicitly at the end of the loop.
                CommunityActivityCompeleteStatisticsItemCardLayoutBinding statisticsItemCardBinding =
                        CommunityActivityCompeleteStatisticsItemCardLayoutBinding.inflate(LayoutInflater.from(binding.compeleteStatisticsCards.getContext()),
                                binding.compeleteStatisticsCards,
                                false);

                statisticsItemCardBinding.valueTv.setText(genValueWithUnitStr(item.getValue(), item.getUnit()));
                statisticsItemCardBinding.labelTv.setText(item.getName());
                // The icon is set only for a positive resource id; otherwise the layout's own
                // image stays.
                if (item.getIcon() > 0) {
                    statisticsItemCardBinding.icon.setImageResource(item.getIcon());
                }

                // Builds a top-to-bottom gradient from the activity RGB at alpha 0x19 (25) to the
                // same RGB at alpha 0x3f (63).
                int startColor = (activityColor & 0xffffff) | 0x19000000;
                int endColor = (activityColor & 0xffffff) | 0x3f000000;
                GradientDrawable cardBkD = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{startColor, endColor});
                statisticsItemCardBinding.bkFrame.setBackground(cardBkD);
                statisticsItemCardBinding.valueTv.setTextColor(activityColor);

                statisticsView = statisticsItemCardBinding.getRoot();
            } else {
                CommunityActivityNotCompeleteStatisticsItemCardLayoutBinding statisticsItemCardBinding =
                        CommunityActivityNotCompeleteStatisticsItemCardLayoutBinding.inflate(LayoutInflater.from(binding.compeleteStatisticsCards.getContext()),
                                binding.compeleteStatisticsCards, false);
                statisticsItemCardBinding.valueTv.setText(genValueWithUnitStr(item.getValue(), item.getUnit()));
                statisticsItemCardBinding.labelTv.setText(item.getName());
                statisticsItemCardBinding.bkFrame.setBackgroundColor(0xfff8f8f9);

                statisticsView = statisticsItemCardBinding.getRoot();
            }

            // Every card except the last gets a 15dp end margin, so gaps appear only between
            // cards. With three items, the first two get the margin and the third does not.
            if (i < statisticsItemSize - 1) {
                ViewGroup.LayoutParams lp = statisticsView.getLayoutParams();
                if (lp instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) lp).setMarginEnd(ViewUtil.dip2px(15));
                    statisticsView.setLayoutParams(lp);
                }
            }
            binding.compeleteStatisticsCards.addView(statisticsView);
        }
    }

    /**
     * Returns value unchanged when unit is null or empty. Otherwise it appends the unit at half
     * size; for example, "12" and "km" give "12km" with only "km" scaled to 0.5.
     */
    private CharSequence genValueWithUnitStr(String value, String unit) {
        if (!TextUtils.isEmpty(unit)) {
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(value);
            int start = ssb.length();
            ssb.append(unit);
            int end = ssb.length();
            // SPAN_INCLUSIVE_EXCLUSIVE covers exactly the unit characters appended between start
            // and end.
            ssb.setSpan(new RelativeSizeSpan(0.5f), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return ssb;
        }

        return value;
    }

    /**
     * A positive weight becomes the text from DecimalFormatUtils.getTwo followed by a half-size
     * "kg". Zero and negative weights show "--", which is also what a zero weight change shows.
     */
    private CharSequence genWeightStr(float weight) {
        if (weight > 0f) {
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(DecimalFormatUtils.getTwo(weight));
            int start = ssb.length();
            ssb.append("kg");
            int end = ssb.length();
            ssb.setSpan(new RelativeSizeSpan(0.5f), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return ssb;
        } else {
            return "--";
        }
    }

    /**
     * Fills the top area using the same state split as updateStatisticsInfo. State 2 hides the
     * plain title and the progress header and shows the activity name, date range and a completion
     * icon; other states show the progress header and the to-do button.
     */
    private void updateHeaderInfo() {
        if (this.binding == null || mViewModel == null) {
            return;
        }

        int activityState = mViewModel.getActivityState();
        int activityColor = mViewModel.getActivityColor();
        if (activityState == 2) {
            this.binding.compeleteHeaderView.setVisibility(View.VISIBLE);
            this.binding.titleTv.setVisibility(View.GONE);
            this.binding.progressHeaderView.setVisibility(View.GONE);
            String titleStr = mViewModel.getActivityName();
            Date startDate = mViewModel.getActivityStartDate();
            Date endDate = mViewModel.getActivityEndDate();
            this.binding.compeleteTitleTv.setText(titleStr);
            // The start and end dates are each formatted with the pattern MM月dd日 and joined with a
            // hyphen.
            this.binding.compeleteTimeTv.setText(TimeUtil.formatDateTime(startDate, "MM月dd日") + "-" + TimeUtil.formatDateTime(endDate, "MM月dd日"));

            // For a completed user, the decoded completion icon and the activity color are passed
            // to BitmapUtils.replaceBitmapColor and the returned bitmap is shown. Otherwise the
            // not-complete icon resource is shown as is.
            if (mViewModel.isUserCompelete()) {
                this.binding.compeleteStateIcon.setImageBitmap(BitmapUtils.replaceBitmapColor(BitmapFactory.decodeResource(context.getResources(), R.mipmap.activity_compelete_state_icon), activityColor));
            } else {
                this.binding.compeleteStateIcon.setImageResource(R.mipmap.activity_not_compelete_state_icon);
            }
        } else {
            this.binding.compeleteHeaderView.setVisibility(View.GONE);
            this.binding.titleTv.setVisibility(View.VISIBLE);
            this.binding.progressHeaderView.setVisibility(View.VISIBLE);
            this.binding.toDoBt.setOnClickListener(ClickTimeUtil.getPerfectClickListener(v -> {
                dismiss();
                CommunityActivityTaskType.toDoTask(context, mViewModel.getTaskType());
            }));

            this.binding.toDoBt.setText(mViewModel.getToDoHintText());
            this.binding.toDoBt.setTextColor(activityColor);
            // The button background uses the activity RGB at alpha 0x14 (20 of 255), while its
            // text uses the full activity color.
            ViewUtil.setBkDBColor(this.binding.toDoBt, (activityColor & 0xffffff) | 0x14000000);
            updateCurDayInfo();
        }
    }

    /**
     * Called both from header setup and from the calendar callback; it shows getDayInfo for
     * whatever date mCurDate currently holds.
     */
    private void updateCurDayInfo() {
        if (mViewModel == null || binding == null) {
            return;
        }

        this.binding.progressSummaryTv.setText(mViewModel.getDayInfo(mCurDate));
    }
}
