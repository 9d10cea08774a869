/*
 * Runs the menstruation home screen. The screen has a header for the current cycle stage, a
 * feeling and symptom panel, a cycle history row and an embedded month calendar, and all of them
 * are fed by MenstruationMainViewModel. onCreate inflates the binding, sets up click handlers and
 * the calendar manager, then subscribes to the ViewModel streams so that each emitted value is
 * drawn by one update method. Stage changes and selected-date changes both re-run
 * updateFeelingViewState, because that panel reads both values. Three LiveDataBus channels trigger
 * reloads after record, settings or symptom changes. The year view sends a picked date back
 * through onActivityResult, and symptom chips are reused from a stack of detached views instead of
 * being inflated on every refresh.
 */
package com.solbevio.btcontrol.menstruation.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.MenstrationMainActivityLayoutBinding;
import com.solbevio.btcontrol.app.databinding.MenstruationSymptomItemLayoutBinding;
import com.solbevio.btcontrol.menstruation.view.MenstruationHomeCalendarManager;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.menstruation.MenstruationStage;
import com.solbevio.code.code.menstruation.MenstruationStageType;
import com.solbevio.code.code.menstruation.model.MenstruationCalendarBean;
import com.solbevio.code.code.menstruation.model.MenstruationSymptomType;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.view.flowLayout.FlowLayout;

import java.util.Date;
import java.util.List;
import java.util.Stack;

/**
 * Screen state lives in the ViewModel. This activity only draws that state and routes user
 * actions, so the only data it keeps of its own is the symptom view pool below.
 */
public class MenstruationMainActivity extends SimpleActivity {

    /**
     * Log tag used by the pool-size, stage and calendar-date logs below.
     */
    private static final String TAG = "MenstruationMainActivity";
    /**
     * Assigned in onCreate before initViews and observeModels run, so every listener and observer
     * registered there sees it set.
     */
    private MenstrationMainActivityLayoutBinding mBinding;
    /**
     * Obtained from ViewModelProvider with this activity as owner, so the same instance and its
     * loaded data survive configuration changes.
     */
    private MenstruationMainViewModel mViewModel;
    /**
     * Created in setupCalendarView during initViews. updateCalendarView and setCalendarDate skip
     * their work while it is still null.
     */
    private MenstruationHomeCalendarManager mMenstruationHomeCalendarManager;
    /**
     * Pool of symptom item views that are detached from the flow layout. recycleSymptomItemList
     * pushes into it and genSymptomItemView pops from it, so pooled plus shown views never exceed
     * the largest list shown so far. For example, showing 5 symptoms and then 2 leaves 3 views
     * waiting here.
     */
    private Stack<View> mSymptomItemViewRecycler = new Stack<>();

    /**
     * A null activity is ignored. No extras are passed, so everything this screen shows comes from
     * the ViewModel.
     */
    public static void toActivity(Activity activity) {
        if (activity != null) {
            activity.startActivity(new Intent(activity, MenstruationMainActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached; the root becomes the whole window content
        // through setContentView just below.
        mBinding = MenstrationMainActivityLayoutBinding.inflate(LayoutInflater.from(MenstruationMainActivity.this), null, false);
        View rootView = mBinding.getRoot();
        setContentView(rootView);
        // Given this activity and a view id from the layout installed just above, so it belongs
        // after setContentView.
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);
        mViewModel = new ViewModelProvider(this).get(MenstruationMainViewModel.class);
        // initViews runs before observeModels so the calendar manager exists when calendar info
        // arrives; any info delivered before the manager exists is dropped by the null check in
        // updateCalendarView.
        initViews();
        observeModels();
    }

    /**
     * Connects every ViewModel stream and LiveDataBus channel to its renderer, passing this
     * activity as the lifecycle owner of each subscription.
     */
    private void observeModels() {
        mViewModel.observeRoleInfo(this, (Observer<RoleInfo>) this::updateRoleView);

        // The emitted date is ignored. updateFeelingViewState reads the current date back from the
        // ViewModel, so the value must already be readable there when this fires.
        mViewModel.observeCurDate(this, (date) -> updateFeelingViewState());

        // One calendar info value feeds both the calendar bounds and the cycle history row.
        mViewModel.observeCalendarInfo(this, (calendarInfo) -> {
            updateCalendarView(calendarInfo);
            updateMenstruationCycleSummaryView(calendarInfo);
        });
        // The feeling panel text depends on the stage type and on its days until the next state,
        // so a new stage redraws that panel as well as the header.
        mViewModel.observeMenstruationStage(this, (menstruationStage) -> {
            updateMenstruationStageView(menstruationStage);
            updateFeelingViewState();
        });

        // A changed period record goes through reloadAndRefresh, which shows the toast and asks
        // for a full reload. The event payload is not used.
        LiveDataBus.get().with("MENSTRUATION_RECORD_UPDATE").observe(this, (unused) -> reloadAndRefresh());

        // Settings changes take exactly the same path as record changes, including the toast.
        LiveDataBus.get().with("MENSTRUATION_SETTINGS_UPDATE").observe(this, (unused) -> reloadAndRefresh());

        // Each emitted list replaces the whole symptom chip row.
        mViewModel.observeSymptoms(this, new Observer<List<MenstruationSymptomType>>() {
            @Override
            public void onChanged(List<MenstruationSymptomType> symptoms) {
                updateSymptomListView(symptoms);
            }
        });

        // Symptom edits only reload the symptom list: unlike the record and settings channels,
        // there is no toast and no full refresh. The new list reaches the screen through the
        // symptom observer above.
        LiveDataBus.get().with("MENSTRUATION_SYMPTOM_UPDATE").observe(this, (unused) -> mViewModel.reloadSymptoms());

        // A true value closes this screen and opens the guide. A false value leaves the screen
        // unchanged.
        mViewModel.observeGuideEnable(this, (e) -> {
            if(e){
                // finish only marks the activity as finishing, so the startActivity inside
                // toGuideActivity still runs from this context.
                finish();
                toGuideActivity();
            }
        });
    }

    /**
     * Reached only from the guide observer, right after finish.
     */
    private void toGuideActivity() {
        MenstruationGuideActivity.toActivity(this);
    }

    /**
     * First moves all current chips into the pool. Then it binds one chip per symptom, in list
     * order, taking pooled views before inflating new ones. For example, 3 chips shown and a new
     * list of 5 reuses the 3 pooled views and inflates 2. A null list leaves the row empty.
     */
    private void updateSymptomListView(List<MenstruationSymptomType> symptoms) {
        // Must run before any addView. The pooled views come from this same row, and addView
        // throws for a view that still has a parent, so they must be detached first.
        recycleSymptomItemList(mBinding.feelingLayout.symptomList);
        if (symptoms != null) {
            for (MenstruationSymptomType e : symptoms) {
                View childView = genSymptomItemView(mBinding.feelingLayout.symptomList);
                // bind looks up the children of the given view, so recycled and freshly inflated
                // views are filled in the same way.
                MenstruationSymptomItemLayoutBinding childBinding = MenstruationSymptomItemLayoutBinding.bind(childView);
                childBinding.nameTv.setText(e.getName());
                childBinding.icon.setImageResource(e.getIcon());
                // The background colour comes from the symptom type, so a recycled chip always
                // takes the colour of the symptom it now shows.
                ViewUtil.setBkDBColor(childView, e.getItemBgColor());
                // Cleared on every bind so that no foreground carries over from a pooled view.
                childView.setForeground(null);
                mBinding.feelingLayout.symptomList.addView(childView);
            }
        }
    }

    /**
     * Pushes children in index order, so the last chip of the row is the first one popped on
     * reuse. A null layout is a no-op and leaves the pool unchanged.
     */
    private void recycleSymptomItemList(FlowLayout vg) {
        if (vg != null) {
            // The count is taken once. The row is not changed until removeAllViews after the loop,
            // so every index stays valid.
            int childCount = vg.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = vg.getChildAt(i);
                mSymptomItemViewRecycler.push(child);
            }
            // Detaches every pooled view so genSymptomItemView can hand them to addView again.
            vg.removeAllViews();
        }
    }

    /**
     * Returns a detached item view: a pooled one if any exist, otherwise one inflated from
     * menstruation_symptom_item_layout. The parent supplies context and layout params, and
     * attachToRoot is false so the caller decides when to add the view.
     */
    private View genSymptomItemView(ViewGroup parent) {
        // Logged before the pop, so the size shown still includes the view about to be taken.
        LogUtil.i(TAG, "mSymptomItemViewRecycler size : " + mSymptomItemViewRecycler.size());
        if (mSymptomItemViewRecycler.isEmpty()) {
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.menstruation_symptom_item_layout, parent, false);
        } else {
            return mSymptomItemViewRecycler.pop();
        }
    }

    /**
     * Shared by the record and settings channels. It shows the prediction-updated toast, then asks
     * the ViewModel to reload; any refreshed values reach the screen through the observers in
     * observeModels.
     */
    private void reloadAndRefresh() {
        Toast.makeText(this, R.string.menstruation_prediction_update_toast, Toast.LENGTH_SHORT).show();
        mViewModel.reloadAndRefresh();
    }

    /**
     * Writes the cycle count into the history row and hides the whole row when the info is null or
     * reports no period record.
     */
    private void updateMenstruationCycleSummaryView(MenstruationMainViewModel.MenstruationCalendarInfo calendarInfo) {
        if (mBinding != null) {
            // The count stays 0 for null info.
            int count = 0;
            if (calendarInfo != null) {
                count = calendarInfo.menstruationCycleCount;
            }
            // Zero or negative counts show an empty label. A count of 4 shows "4" followed by the
            // jump_str30 string.
            mBinding.historyLayout.allCycleCount.setText(count > 0 ? count + getString(R.string.jump_str30) : "");
            // Visibility depends only on mHasMenstruationRecord, not on the count, so a record
            // with a count of 0 shows the row with an empty count label.
            if (calendarInfo != null && calendarInfo.mHasMenstruationRecord) {
                mBinding.historyLayout.getRoot().setVisibility(View.VISIBLE);
            } else {
                mBinding.historyLayout.getRoot().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Draws the feeling panel from ViewModel state read at call time rather than from an observed
     * value, so both the date observer and the stage observer can call it.
     */
    private void updateFeelingViewState() {
        if (mBinding != null) {
            // For a future date the feeling content is hidden and the invalid-date tip is shown
            // instead. The texts below are still updated, so the panel is ready when the date
            // moves back.
            boolean isFuture = mViewModel.isCurDateFuture();
            mBinding.feelingLayout.feelingContentView.setVisibility(isFuture ? View.GONE : View.VISIBLE);
            mBinding.feelingLayout.invalidTipsTv.setVisibility(isFuture ? View.VISIBLE : View.GONE);

            // Read again from the ViewModel rather than passed in, so both callers see the same
            // stage.
            MenstruationStage menstruationStage = mViewModel.getMenstruationStage();
            // menstration_feeling_tips_1 is shown on a predicted period day, or in LUTEAL or
            // MENSTRUATION_PERIOD_ONLY when the next state is 2 days or fewer away. For example,
            // LUTEAL with getNextStateDays 2 matches, while 3 falls through to the date-based
            // text. A null stage also falls through.
            if (menstruationStage != null &&
                    (((menstruationStage.getType() == MenstruationStageType.LUTEAL || menstruationStage.getType() == MenstruationStageType.MENSTRUATION_PERIOD_ONLY)
                            && menstruationStage.getNextStateDays() <= 2)
                    || (menstruationStage.getType() == MenstruationStageType.PREDICTION_MENSTRUATION_DAY))) {
                mBinding.feelingLayout.feelingTv.setText(R.string.menstration_feeling_tips_1);
            } else {
                // Otherwise, today uses menstration_feeling_tips_2, and any other date shows that
                // date as month and day followed by a space and menstration_feeling_tips_3.
                boolean isToday = mViewModel.isCurDateToday();
                Date curDate = mViewModel.getCurDate();
                mBinding.feelingLayout.feelingTv.setText(isToday ? getString(R.string.menstration_feeling_tips_2) :
                        TimeUtil.formatDateTime(curDate, "MM月dd日") + " " + getString(R.string.menstration_feeling_tips_3));
            }

            // The past, current, future and predicted period types get the menstruation feeling
            // title. A null stage and every other type get the non-menstruation title below.
            if (menstruationStage != null && (menstruationStage.getType() == MenstruationStageType.MENSTRUATION
                    || menstruationStage.getType() == MenstruationStageType.PAST_MENSTRUATION
                    || menstruationStage.getType() == MenstruationStageType.FUTURE_MENSTRUATION
                    || menstruationStage.getType() == MenstruationStageType.PREDICTION_MENSTRUATION_DAY)) {
                //has menstruation feeling record type
                mBinding.feelingLayout.feelingTitleTv.setText(R.string.menstruation_feeling_label);
            } else {
                mBinding.feelingLayout.feelingTitleTv.setText(R.string.none_menstruation_feeling_label);
            }
        }
    }

    /**
     * Draws the header for one stage through a switch over its type. It sets the top background
     * image, which of the empty text, record button, title, time and summary views are visible,
     * and their text. A null stage leaves the header exactly as it was.
     */
    private void updateMenstruationStageView(MenstruationStage menstruationStage) {
        if (menstruationStage != null) {

            MenstruationStageType typeSource = menstruationStage.getType();
            // A missing type is treated as IDLE, which shows the empty state with the record
            // button.
            MenstruationStageType type = typeSource == null ? MenstruationStageType.IDLE : typeSource;

            LogUtil.i(TAG, "updateMenstruationStageView menstruationStage : " + menstruationStage);

            // For the current-cycle types only, isPast chooses between a plain day-of-cycle
            // display and the forward-looking countdown texts. The PAST_, FUTURE_, PREDICTION and
            // DELAY cases do not read it.
            boolean isPastData = menstruationStage.isPast();

            // Every branch, default included, sets the top image and the visibility of
            // stateEmptyTv, toRecordBt, stateTitleTv, stateTimeTv and stateSummaryTv, because
            // these views keep whatever the previous stage left; a new case must do the same.
            // Hidden views may keep older text. Top images follow the phase: _1 for idle, delay
            // and period types, _2 for follicle, _3 for the ovulation types and _4 for luteal.
            switch (type) {
                // Same layout as default: only the empty text and the record button are visible.
                case IDLE:
                    mBinding.topBg.setImageResource(R.mipmap.menstruation_stage_top_bg_1);
                    mBinding.stateEmptyTv.setVisibility(View.VISIBLE);
                    mBinding.toRecordBt.setVisibility(View.VISIBLE);
                    mBinding.stateTitleTv.setVisibility(View.GONE);
                    mBinding.stateTimeTv.setVisibility(View.GONE);
                    mBinding.stateSummaryTv.setVisibility(View.GONE);
                    mBinding.stateSummaryTv.setBackground(null);
                    break;
                // A past period counts days within the period stage through getDayIndexOnStage and
                // shows no summary. The other PAST_ types count days across the whole cycle.
                case PAST_MENSTRUATION:
                    mBinding.topBg.setImageResource(R.mipmap.menstruation_stage_top_bg_1);
                    mBinding.stateEmptyTv.setVisibility(View.GONE);
                    mBinding.toRecordBt.setVisibility(View.GONE);
                    mBinding.stateTitleTv.setVisibility(View.VISIBLE);
                    mBinding.stateTimeTv.setVisibility(View.VISIBLE);
                    mBinding.stateSummaryTv.setVisibility(View.GONE);
                    mBinding.stateSummaryTv.setBackground(null);
                    mBinding.stateTitleTv.setText(R.string.past_menstruation);
                    mBinding.stateTimeTv.setText(getString(R.string.day_index, String.valueOf(menstruationStage.getDayIndexOnStage())));
                    break;
                // Past cycle phases share one pattern: the past-cycle title, the day of cycle in
                // the time view, and the phase name in the summary with the calendar icon and a
                // phase-specific background.
                case PAST_FOLLICLE:
                    mBinding.topBg.setImageResource(R.mipmap.menstruation_stage_top_bg_2);
                    mBinding.stateEmptyTv.setVisibility(View.GONE);
                    mBinding.toRecordBt.setVisibility(View.GONE);
                    mBinding.stateTitleTv.setVisibility(View.VISIBLE);
                    mBinding.stateTimeTv.setVisibility(View.VISIBLE);
                    mBinding.stateSummaryTv.setVisibility(View.VISIBLE);
                    mBinding.stateSummaryTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.calendar_icon_2, 0, 0, 0);
                    mBinding.stateSummaryTv.setBackgroundResource(R.drawable.menstration_summary_bg_2);
                    mBinding.stateTitleTv.setText(R.string.past_menstration_cycle);
                    mBinding.stateTimeTv.setText(getString(R.string.day_index, String.valueOf(menstruationStage.getDayIndexOnCycle())));
                    mBinding.stateSummaryTv.setText(R.string.follicle);
                    break;
                case PAST_OVULATION:
                    mBinding.topBg.setImageResource(R.mipmap.menstruation_stage_top_bg_3);
                    mBinding.stateEmptyTv.setVisibility(View.GONE);
                    mBinding.toRecordBt.setVisibility(View.GONE);
                    mBinding.stateTitleTv.setVisibility(View.VISIBLE);
                    mBinding.stateTimeTv.setVisibility(View.VISIBLE);
                    mBinding.stateSummaryTv.setVisibility(View.VISIBLE);
                    mBinding.stateSummaryTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.calendar_icon_2, 0, 0, 0);
                    mBinding.stateSummaryTv.setBackgroundResource(R.drawable.menstration_summary_bg_3);
                    mBinding.stateTitleTv.setText(R.string.past_menstration_cycle);
                    mBinding.stateTimeTv.setText(getString(R.string.day_index, String.valueOf(menstruationStage.getDayIndexOnCycle())));
                    mBinding.stateSummaryTv.setText(R.string.ovulation);
                    break;
                // Labelled exactly like PAST_OVULATION. Among the past ovulation types, only
                // PAST_OVULATION_DAY gets its own summary text.
                case PAST_OVULATION_AFTER:
                    mBinding.topBg.setImageResource(R.mipmap.menstruation_stage_top_bg_3);
                    mBinding.stateEmptyTv.setVisibility(View.GONE);
                    mBinding.toRecordBt.setVisibility(View.GONE);
                    mBinding.stateTitleTv.setVisibility(View.VISIBLE);
                    mBinding.stateTimeTv.setVisibility(View.VISIBLE);
                    mBinding.stateSummaryTv.setVisibility(View.VISIBLE);
                    mBinding.stateSummaryTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.calendar_icon_2, 0, 0, 0);
                    mBinding.stateSummaryTv.setBackgroundResource(R.drawable.menstration_summary_bg_3);
                    mBinding.stateTitleTv.setText(R.string.past_menstration_cycle);
                    mBinding.stateTimeTv.setText(getString(R.string.day_index, String.valueOf(menstruationStage.getDayIndexOnCycle())));
                    mBinding.stateSummaryTv.setText(R.string.ovulation);
                    break;
                case PAST_OVULATION_DAY:
                    mBinding.topBg.setImageResource(R.mipmap.menstruation_stage_top_bg_3);
                    mBinding.stateEmptyTv.setVisibility(View.GONE);
                    mBinding.toRecordBt.setVisibility(View.GONE);
                    mBinding.stateTitleTv.setVisibility(View.VISIBLE);
                    mBinding.stateTimeTv.setVisibility(View.VISIBLE);
                    mBinding.stateSummaryTv.setVisibility(View.VISIBLE);
                    mBinding.stateSummaryTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.calendar_icon_2, 0, 0, 0);
                    mBinding.stateSummaryTv.setBackgroundResource(R.drawable.menstration_summary_bg_3);
                    mBinding.stateTitleTv.setText(R.string.past_menstration_cycle);
                    mBinding.stateTimeTv.setText(getString(R.string.day_index, String.valueOf(menstruationStage.getDayIndexOnCycle())));
                    mBinding.stateSummaryTv.setText(R.string.ovulation_day);
                    break;
                case PAST_LUTEAL:
                    mBinding.topBg.setImageResource(R.mipmap.menstruation_stage_top_bg_4);
                    mBinding.stateEmptyTv.setVisibility(View.GONE);
                    mBinding.toRecordBt.setVisibility(View.GONE);
                    mBinding.stateTitleTv.setVisibility(View.VISIBLE);
                    mBinding.stateTimeTv.setVisibility(View.VISIBLE);
                    mBinding.stateSummaryTv.setVisibility(View.VISIBLE);
                    mBinding.stateSummaryTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.calendar_icon_2, 0, 0, 0);
                    mBinding.stateSummaryTv.setBackgroundResource(R.drawable.menstration_summary_bg_4);
                    mBinding.stateTitleTv.setText(R.string.past_menstration_cycle);
                    mBinding.stateTimeTv.setText(getString(R.string.day_index, String.valueOf(menstruationStage.getDayIndexOnCycle())));
                    mBinding.stateSummaryTv.setText(R.string.luteal);
                    break;
                // A past cycle with only the period known shows the day of cycle and no phase
                // summary.
                case PAST_MENSTRUATION_PERIOD_ONLY:
                    mBinding.topBg.setImageResource(R.mipmap.menstruation_stage_top_bg_1);
                    mBinding.stateEmptyTv.setVisibility(View.GONE);
                    mBinding.toRecordBt.setVisibility(View.GONE);
                    mBinding.stateTitleTv.setVisibility(View.VISIBLE);
                    mBinding.stateTimeTv.setVisibility(View.VISIBLE);
                    mBinding.stateSummaryTv.setVisibility(View.GONE);
                    mBinding.stateSummaryTv.setBackground(null);
                    mBinding.stateTitleTv.setText(R.string.past_menstration_cycle);
                    mBinding.stateTimeTv.setText(getString(R.string.day_index, String.valueOf(menstruationStage.getDayIndexOnCycle())));
                    break;
                // Current period: the time view counts days within the period.
                case MENSTRUATION:
                    mBinding.topBg.setImageResource(R.mipmap.menstruation_stage_top_bg_1);
                    mBinding.stateEmptyTv.setVisibility(View.GONE);
                    mBinding.toRecordBt.setVisibility(View.GONE);
                    mBinding.stateTitleTv.setVisibility(View.VISIBLE);
                    mBinding.stateTimeTv.setVisibility(View.VISIBLE);
                    mBinding.stateSummaryTv.setVisibility(View.VISIBLE);
                    mBinding.stateSummaryTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.calendar_icon_2, 0, 0, 0);
                    mBinding.stateSummaryTv.setBackgroundResource(R.drawable.menstration_summary_bg);
                    mBinding.stateTitleTv.setText(R.string.menstration_3);
                    mBinding.stateTimeTv.setText(getString(R.string.day_index, String.valueOf(menstruationStage.getDayIndexOnStage())));
                    // On the first period day, with a known length for the previous cycle, the
                    // summary shows that length instead of the day of cycle. Day 1 with 28 shows
                    // days_of_last_cycle with "28". Day 1 with 0, or any later day, shows
                    // day_index_in_cycle.
                    if (menstruationStage.getDayIndexOnStage() == 1 && menstruationStage.getDaysOfLastCycle() > 0) {
                        mBinding.stateSummaryTv.setText(getString(R.string.days_of_last_cycle, String.valueOf(menstruationStage.getDaysOfLastCycle())));
                    } else {
                        mBinding.stateSummaryTv.setText(getString(R.string.day_index_in_cycle, String.valueOf(menstruationStage.getDayIndexOnCycle())));
                    }
                    break;

                // Current cycle with only the period known: the summary stays hidden in both
                // branches.
                case MENSTRUATION_PERIOD_ONLY:
                    mBinding.topBg.setImageResource(R.mipmap.menstruation_stage_top_bg_1);
                    mBinding.stateEmptyTv.setVisibility(View.GONE);
                    mBinding.toRecordBt.setVisibility(View.GONE);
                    mBinding.stateTitleTv.setVisibility(View.VISIBLE);
                    mBinding.stateTimeTv.setVisibility(View.VISIBLE);
                    mBinding.stateSummaryTv.setVisibility(View.GONE);
                    mBinding.stateSummaryTv.setBackground(null);
                    if (isPastData) {
                        mBinding.stateTitleTv.setText(R.string.menstration_cycle);
                        mBinding.stateTimeTv.setText(getString(R.string.day_index, String.valueOf(menstruationStage.getDayIndexOnCycle())));
                    } else {
                        // This branch compares getToNextMenstruationDays, while the
                        // OVULATION_AFTER and LUTEAL branches compare getNextStateDays. More than
                        // 2 shows the count, so 5 shows rest_days_desc with "5". 2 or fewer
                        // switches to today_day_prediction with today_menstration_prediction.
                        if (menstruationStage.getToNextMenstruationDays() > 2) {
                            mBinding.stateTitleTv.setText(R.string.menstration_rest_prediction);
                            mBinding.stateTimeTv.setText(getString(R.string.rest_days_desc, String.valueOf(menstruationStage.getToNextMenstruationDays())));
                        } else {
                            mBinding.stateTitleTv.setText(R.string.today_day_prediction);
                            mBinding.stateTimeTv.setText(R.string.today_menstration_prediction);
                        }

                    }
                    break;
                // Current follicular phase. Past data shows the day of cycle. Otherwise the time
                // view counts down getNextStateDays under the to-ovulation title, and the summary
                // joins the phase name and the day of cycle.
                case FOLLICLE:
                    mBinding.topBg.setImageResource(R.mipmap.menstruation_stage_top_bg_2);
                    mBinding.stateEmptyTv.setVisibility(View.GONE);
                    mBinding.toRecordBt.setVisibility(View.GONE);
                    mBinding.stateTitleTv.setVisibility(View.VISIBLE);
                    mBinding.stateTimeTv.setVisibility(View.VISIBLE);
                    mBinding.stateSummaryTv.setVisibility(View.VISIBLE);
                    mBinding.stateSummaryTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.calendar_icon_2, 0, 0, 0);
                    mBinding.stateSummaryTv.setBackgroundResource(R.drawable.menstration_summary_bg_2);
                    // Past-data branches of the current-cycle types match the PAST_ layouts except
                    // for the menstration_cycle title.
                    if (isPastData) {
                        mBinding.stateTitleTv.setText(R.string.menstration_cycle);
                        mBinding.stateTimeTv.setText(getString(R.string.day_index, String.valueOf(menstruationStage.getDayIndexOnCycle())));
                        mBinding.stateSummaryTv.setText(R.string.follicle);
                    } else {
                        mBinding.stateTitleTv.setText(R.string.to_ovulation_prediction);
                        mBinding.stateTimeTv.setText(getString(R.string.rest_days_desc, String.valueOf(menstruationStage.getNextStateDays())));
                        // Built by concatenation: the follicle string, a middle dot, then
                        // day_index_in_cycle filled with the day of cycle.
                        mBinding.stateSummaryTv.setText(getString(R.string.follicle) + "·" + getString(R.string.day_index_in_cycle, String.valueOf(menstruationStage.getDayIndexOnCycle())));
                    }
                    break;
                // Same structure as FOLLICLE, using the ovulation strings and the to-ovulation-day
                // title.
                case OVULATION:
                    mBinding.topBg.setImageResource(R.mipmap.menstruation_stage_top_bg_3);
                    mBinding.stateEmptyTv.setVisibility(View.GONE);
                    mBinding.toRecordBt.setVisibility(View.GONE);
                    mBinding.stateTitleTv.setVisibility(View.VISIBLE);
                    mBinding.stateTimeTv.setVisibility(View.VISIBLE);
                    mBinding.stateSummaryTv.setVisibility(View.VISIBLE);
                    mBinding.stateSummaryTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.calendar_icon_2, 0, 0, 0);
                    mBinding.stateSummaryTv.setBackgroundResource(R.drawable.menstration_summary_bg_3);
                    if (isPastData) {
                        mBinding.stateTitleTv.setText(R.string.menstration_cycle);
                        mBinding.stateTimeTv.setText(getString(R.string.day_index, String.valueOf(menstruationStage.getDayIndexOnCycle())));
                        mBinding.stateSummaryTv.setText(R.string.ovulation);
                    } else {
                        mBinding.stateTitleTv.setText(R.string.to_ovulation_day_prediction);
                        mBinding.stateTimeTv.setText(getString(R.string.rest_days_desc, String.valueOf(menstruationStage.getNextStateDays())));
                        mBinding.stateSummaryTv.setText(getString(R.string.ovulation) + "·" + getString(R.string.day_index_in_cycle, String.valueOf(menstruationStage.getDayIndexOnCycle())));
                    }
                    break;
                case OVULATION_AFTER:
                    mBinding.topBg.setImageResource(R.mipmap.menstruation_stage_top_bg_3);
                    mBinding.stateEmptyTv.setVisibility(View.GONE);
                    mBinding.toRecordBt.setVisibility(View.GONE);
                    mBinding.stateTitleTv.setVisibility(View.VISIBLE);
                    mBinding.stateTimeTv.setVisibility(View.VISIBLE);
                    mBinding.stateSummaryTv.setVisibility(View.VISIBLE);
                    mBinding.stateSummaryTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.calendar_icon_2, 0, 0, 0);
                    mBinding.stateSummaryTv.setBackgroundResource(R.drawable.menstration_summary_bg_3);
                    if (isPastData) {
                        mBinding.stateTitleTv.setText(R.string.menstration_cycle);
                        mBinding.stateTimeTv.setText(getString(R.string.day_index, String.valueOf(menstruationStage.getDayIndexOnCycle())));
                        mBinding.stateSummaryTv.setText(R.string.ovulation);
                    } else {
                        // More than 2 days until the next state shows the count. 2 or fewer shows
                        // prediction_1 with today_menstration_prediction. The summary below is set
                        // in both cases.
                        if (menstruationStage.getNextStateDays() > 2) {
                            mBinding.stateTitleTv.setText(R.string.menstration_rest_prediction);
                            mBinding.stateTimeTv.setText(getString(R.string.rest_days_desc, String.valueOf(menstruationStage.getNextStateDays())));
                        } else {
                            mBinding.stateTitleTv.setText(R.string.prediction_1);
                            mBinding.stateTimeTv.setText(R.string.today_menstration_prediction);
                        }
                        mBinding.stateSummaryTv.setText(getString(R.string.ovulation) + "·" + getString(R.string.day_index_in_cycle, String.valueOf(menstruationStage.getDayIndexOnCycle())));
                    }
                    break;
                // Current ovulation day: the non-past branch shows a fixed title and the
                // ovulation_day text, with no countdown.
                case OVULATION_DAY:
                    mBinding.topBg.setImageResource(R.mipmap.menstruation_stage_top_bg_3);
                    mBinding.stateEmptyTv.setVisibility(View.GONE);
                    mBinding.toRecordBt.setVisibility(View.GONE);
                    mBinding.stateTitleTv.setVisibility(View.VISIBLE);
                    mBinding.stateTimeTv.setVisibility(View.VISIBLE);
                    mBinding.stateSummaryTv.setVisibility(View.VISIBLE);
                    mBinding.stateSummaryTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.calendar_icon_2, 0, 0, 0);
                    mBinding.stateSummaryTv.setBackgroundResource(R.drawable.menstration_summary_bg_3);
                    if (isPastData) {
                        mBinding.stateTitleTv.setText(R.string.menstration_cycle);
                        mBinding.stateTimeTv.setText(getString(R.string.day_index, String.valueOf(menstruationStage.getDayIndexOnCycle())));
                        mBinding.stateSummaryTv.setText(R.string.ovulation_day);
                    } else {
                        mBinding.stateTitleTv.setText(R.string.today_day_prediction);
                        mBinding.stateTimeTv.setText(R.string.ovulation_day);
                        mBinding.stateSummaryTv.setText(getString(R.string.ovulation) + "·" + getString(R.string.day_index_in_cycle, String.valueOf(menstruationStage.getDayIndexOnCycle())));
                    }
                    break;
                case LUTEAL:
                    mBinding.topBg.setImageResource(R.mipmap.menstruation_stage_top_bg_4);
                    mBinding.stateEmptyTv.setVisibility(View.GONE);
                    mBinding.toRecordBt.setVisibility(View.GONE);
                    mBinding.stateTitleTv.setVisibility(View.VISIBLE);
                    mBinding.stateTimeTv.setVisibility(View.VISIBLE);
                    mBinding.stateSummaryTv.setVisibility(View.VISIBLE);
                    mBinding.stateSummaryTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.calendar_icon_2, 0, 0, 0);
                    mBinding.stateSummaryTv.setBackgroundResource(R.drawable.menstration_summary_bg_4);
                    if (isPastData) {
                        mBinding.stateTitleTv.setText(R.string.menstration_cycle);
                        mBinding.stateTimeTv.setText(getString(R.string.day_index, String.valueOf(menstruationStage.getDayIndexOnCycle())));
                        mBinding.stateSummaryTv.setText(R.string.luteal);
                    } else {
                        // Same 2-day countdown rule as OVULATION_AFTER, using the luteal strings
                        // and background.
                        if (menstruationStage.getNextStateDays() > 2) {
                            mBinding.stateTitleTv.setText(R.string.menstration_rest_prediction);
                            mBinding.stateTimeTv.setText(getString(R.string.rest_days_desc, String.valueOf(menstruationStage.getNextStateDays())));
                        } else {
                            mBinding.stateTitleTv.setText(R.string.prediction_1);
                            mBinding.stateTimeTv.setText(R.string.today_menstration_prediction);
                        }
                        mBinding.stateSummaryTv.setText(getString(R.string.luteal) + "·" + getString(R.string.day_index_in_cycle, String.valueOf(menstruationStage.getDayIndexOnCycle())));
                    }
                    break;
                // A predicted period day. The top background is set before the delay check, so
                // both branches share it.
                case PREDICTION_MENSTRUATION_DAY:
                    mBinding.topBg.setImageResource(R.mipmap.menstruation_stage_top_bg_1);
                    mBinding.stateEmptyTv.setVisibility(View.GONE);
                    mBinding.stateTitleTv.setVisibility(View.VISIBLE);
                    mBinding.stateTimeTv.setVisibility(View.VISIBLE);
                    // When not delayed, the record button appears only when this day is today
                    // (getGapToToday 0); other days show the day within the predicted period. The
                    // summary stays hidden here even though its background is set.
                    if (!menstruationStage.isNowDelay()) {
                        mBinding.stateSummaryTv.setVisibility(View.GONE);
                        mBinding.stateSummaryTv.setBackgroundResource(R.drawable.menstration_summary_bg);
                        if (menstruationStage.getGapToToday() == 0) {
                            mBinding.stateTitleTv.setText(R.string.prediction_1);
                            mBinding.stateTimeTv.setText(R.string.today_menstration_prediction);
                            mBinding.toRecordBt.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.toRecordBt.setVisibility(View.GONE);
                            mBinding.stateTitleTv.setText(R.string.prediction_menstruation);
                            mBinding.stateTimeTv.setText(getString(R.string.day_index, String.valueOf(menstruationStage.getDayIndexOnStage())));
                        }
                    } else {
                        // When delayed, the first delay day viewed as today still reads as a today
                        // prediction with the record button. Any other case, for example 3 delay
                        // days, shows days_delay with "3" and menstration_record_hint_2 without
                        // icon or background, the same layout as DELAY.
                        if (menstruationStage.getGapToToday() == 0 && menstruationStage.getDelayDays() == 1) {
                            mBinding.stateTitleTv.setText(R.string.prediction_1);
                            mBinding.stateTimeTv.setText(R.string.today_menstration_prediction);
                            mBinding.toRecordBt.setVisibility(View.VISIBLE);
                            mBinding.stateSummaryTv.setVisibility(View.GONE);
                            mBinding.stateSummaryTv.setBackground(null);
                        } else {
                            mBinding.stateTitleTv.setText(R.string.menstration_3);
                            mBinding.stateTimeTv.setText(getString(R.string.days_delay, String.valueOf(menstruationStage.getDelayDays())));
                            mBinding.toRecordBt.setVisibility(View.GONE);
                            mBinding.stateSummaryTv.setVisibility(View.VISIBLE);
                            mBinding.stateSummaryTv.setText(R.string.menstration_record_hint_2);
                            mBinding.stateSummaryTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            mBinding.stateSummaryTv.setBackground(null);
                        }
                    }
                    break;
                // Matches the delayed fallback of PREDICTION_MENSTRUATION_DAY. The compound
                // drawable is cleared because earlier stages may have put the calendar icon on the
                // summary.
                case DELAY:
                    mBinding.topBg.setImageResource(R.mipmap.menstruation_stage_top_bg_1);
                    mBinding.stateEmptyTv.setVisibility(View.GONE);
                    mBinding.stateTitleTv.setVisibility(View.VISIBLE);
                    mBinding.stateTimeTv.setVisibility(View.VISIBLE);
                    mBinding.stateTitleTv.setText(R.string.menstration_3);
                    mBinding.stateTimeTv.setText(getString(R.string.days_delay, String.valueOf(menstruationStage.getDelayDays())));
                    mBinding.toRecordBt.setVisibility(View.GONE);
                    mBinding.stateSummaryTv.setVisibility(View.VISIBLE);
                    mBinding.stateSummaryTv.setText(R.string.menstration_record_hint_2);
                    mBinding.stateSummaryTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    mBinding.stateSummaryTv.setBackground(null);
                    break;
                // Future types share one rule. When isNowDelay is true, the prediction is replaced
                // by prediction_1, a phase-specific prediction_ string and
                // menstration_record_hint_3, with no icon or background. Otherwise the future
                // cycle's day is shown as usual.
                case FUTURE_MENSTRUATION:
                    mBinding.topBg.setImageResource(R.mipmap.menstruation_stage_top_bg_1);
                    mBinding.stateEmptyTv.setVisibility(View.GONE);
                    mBinding.toRecordBt.setVisibility(View.GONE);
                    if (!menstruationStage.isNowDelay()) {
                        // A future period starting today shows the today prediction texts, and
                        // later days show the day within the period. The record button stays
                        // hidden in both branches.
                        if (menstruationStage.getGapToToday() == 0) {
                            mBinding.stateTitleTv.setVisibility(View.VISIBLE);
                            mBinding.stateTimeTv.setVisibility(View.VISIBLE);
                            mBinding.stateSummaryTv.setVisibility(View.GONE);
                            mBinding.stateSummaryTv.setBackground(null);
                            mBinding.stateTitleTv.setText(R.string.today_day_prediction);
                            mBinding.stateTimeTv.setText(R.string.today_menstration_prediction);
                        } else {
                            mBinding.stateTitleTv.setVisibility(View.VISIBLE);
                            mBinding.stateTimeTv.setVisibility(View.VISIBLE);
                            mBinding.stateSummaryTv.setVisibility(View.GONE);
                            mBinding.stateSummaryTv.setBackground(null);
                            mBinding.stateTitleTv.setText(R.string.prediction_menstruation);
                            mBinding.stateTimeTv.setText(getString(R.string.day_index, String.valueOf(menstruationStage.getDayIndexOnStage())));
                        }
                    } else {
                        mBinding.stateTitleTv.setVisibility(View.VISIBLE);
                        mBinding.stateTimeTv.setVisibility(View.VISIBLE);
                        mBinding.stateTitleTv.setText(R.string.prediction_1);
                        mBinding.stateTimeTv.setText(R.string.prediction_may_menstruation);
                        mBinding.stateSummaryTv.setVisibility(View.VISIBLE);
                        mBinding.stateSummaryTv.setText(R.string.menstration_record_hint_3);
                        mBinding.stateSummaryTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        mBinding.stateSummaryTv.setBackground(null);
                    }
                    break;
                // No phase summary when not delayed. When delayed, the time view uses
                // prediction_none.
                case FUTURE_MENSTRUATION_PERIOD_ONLY:
                    mBinding.topBg.setImageResource(R.mipmap.menstruation_stage_top_bg_1);
                    mBinding.stateEmptyTv.setVisibility(View.GONE);
                    mBinding.toRecordBt.setVisibility(View.GONE);
                    if (!menstruationStage.isNowDelay()) {
                        mBinding.stateTitleTv.setVisibility(View.VISIBLE);
                        mBinding.stateTimeTv.setVisibility(View.VISIBLE);
                        mBinding.stateSummaryTv.setVisibility(View.GONE);
                        mBinding.stateSummaryTv.setBackground(null);
                        mBinding.stateTitleTv.setText(R.string.future_menstruation_cycle);
                        mBinding.stateTimeTv.setText(getString(R.string.day_index, String.valueOf(menstruationStage.getDayIndexOnCycle())));
                    } else {
                        mBinding.stateTitleTv.setVisibility(View.VISIBLE);
                        mBinding.stateTimeTv.setVisibility(View.VISIBLE);
                        mBinding.stateTitleTv.setText(R.string.prediction_1);
                        mBinding.stateTimeTv.setText(R.string.prediction_none);
                        mBinding.stateSummaryTv.setVisibility(View.VISIBLE);
                        mBinding.stateSummaryTv.setText(R.string.menstration_record_hint_3);
                        mBinding.stateSummaryTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        mBinding.stateSummaryTv.setBackground(null);
                    }
                    break;
                // The FUTURE_ phase cases mirror the PAST_ ones, with the future-cycle title and
                // the delay override described at FUTURE_MENSTRUATION.
                case FUTURE_FOLLICLE:
                    mBinding.topBg.setImageResource(R.mipmap.menstruation_stage_top_bg_2);
                    mBinding.stateEmptyTv.setVisibility(View.GONE);
                    mBinding.toRecordBt.setVisibility(View.GONE);
                    if (!menstruationStage.isNowDelay()) {
                        mBinding.stateTitleTv.setVisibility(View.VISIBLE);
                        mBinding.stateTimeTv.setVisibility(View.VISIBLE);
                        mBinding.stateSummaryTv.setVisibility(View.VISIBLE);
                        mBinding.stateSummaryTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.calendar_icon_2, 0, 0, 0);
                        mBinding.stateSummaryTv.setBackgroundResource(R.drawable.menstration_summary_bg_2);
                        mBinding.stateTitleTv.setText(R.string.future_menstruation_cycle);
                        mBinding.stateTimeTv.setText(getString(R.string.day_index, String.valueOf(menstruationStage.getDayIndexOnCycle())));
                        mBinding.stateSummaryTv.setText(R.string.follicle);
                    } else {
                        mBinding.stateTitleTv.setVisibility(View.VISIBLE);
                        mBinding.stateTimeTv.setVisibility(View.VISIBLE);
                        mBinding.stateTitleTv.setText(R.string.prediction_1);
                        mBinding.stateTimeTv.setText(R.string.prediction_may_follicle);
                        mBinding.stateSummaryTv.setVisibility(View.VISIBLE);
                        mBinding.stateSummaryTv.setText(R.string.menstration_record_hint_3);
                        mBinding.stateSummaryTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        mBinding.stateSummaryTv.setBackground(null);
                    }
                    break;
                case FUTURE_OVULATION:
                    mBinding.topBg.setImageResource(R.mipmap.menstruation_stage_top_bg_3);
                    mBinding.stateEmptyTv.setVisibility(View.GONE);
                    mBinding.toRecordBt.setVisibility(View.GONE);
                    if (!menstruationStage.isNowDelay()) {
                        mBinding.stateTitleTv.setVisibility(View.VISIBLE);
                        mBinding.stateTimeTv.setVisibility(View.VISIBLE);
                        mBinding.stateSummaryTv.setVisibility(View.VISIBLE);
                        mBinding.stateSummaryTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.calendar_icon_2, 0, 0, 0);
                        mBinding.stateSummaryTv.setBackgroundResource(R.drawable.menstration_summary_bg_3);
                        mBinding.stateTitleTv.setText(R.string.future_menstruation_cycle);
                        mBinding.stateTimeTv.setText(getString(R.string.day_index, String.valueOf(menstruationStage.getDayIndexOnCycle())));
                        mBinding.stateSummaryTv.setText(R.string.ovulation);
                    } else {
                        mBinding.stateTitleTv.setVisibility(View.VISIBLE);
                        mBinding.stateTimeTv.setVisibility(View.VISIBLE);
                        mBinding.stateTitleTv.setText(R.string.prediction_1);
                        mBinding.stateTimeTv.setText(R.string.prediction_may_ovulation);
                        mBinding.stateSummaryTv.setVisibility(View.VISIBLE);
                        mBinding.stateSummaryTv.setText(R.string.menstration_record_hint_3);
                        mBinding.stateSummaryTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        mBinding.stateSummaryTv.setBackground(null);
                    }
                    break;
                case FUTURE_OVULATION_AFTER:
                    mBinding.topBg.setImageResource(R.mipmap.menstruation_stage_top_bg_3);
                    mBinding.stateEmptyTv.setVisibility(View.GONE);
                    mBinding.toRecordBt.setVisibility(View.GONE);
                    if (!menstruationStage.isNowDelay()) {
                        mBinding.stateTitleTv.setVisibility(View.VISIBLE);
                        mBinding.stateTimeTv.setVisibility(View.VISIBLE);
                        mBinding.stateSummaryTv.setVisibility(View.VISIBLE);
                        mBinding.stateSummaryTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.calendar_icon_2, 0, 0, 0);
                        mBinding.stateSummaryTv.setBackgroundResource(R.drawable.menstration_summary_bg_3);
                        mBinding.stateTitleTv.setText(R.string.future_menstruation_cycle);
                        mBinding.stateTimeTv.setText(getString(R.string.day_index, String.valueOf(menstruationStage.getDayIndexOnCycle())));
                        mBinding.stateSummaryTv.setText(R.string.ovulation);
                    } else {
                        mBinding.stateTitleTv.setVisibility(View.VISIBLE);
                        mBinding.stateTimeTv.setVisibility(View.VISIBLE);
                        mBinding.stateTitleTv.setText(R.string.prediction_1);
                        mBinding.stateTimeTv.setText(R.string.prediction_may_ovulation);
                        mBinding.stateSummaryTv.setVisibility(View.VISIBLE);
                        mBinding.stateSummaryTv.setText(R.string.menstration_record_hint_3);
                        mBinding.stateSummaryTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        mBinding.stateSummaryTv.setBackground(null);
                    }
                    break;
                case FUTURE_OVULATION_DAY:
                    mBinding.topBg.setImageResource(R.mipmap.menstruation_stage_top_bg_3);
                    mBinding.stateEmptyTv.setVisibility(View.GONE);
                    mBinding.toRecordBt.setVisibility(View.GONE);
                    if (!menstruationStage.isNowDelay()) {
                        mBinding.stateTitleTv.setVisibility(View.VISIBLE);
                        mBinding.stateTimeTv.setVisibility(View.VISIBLE);
                        mBinding.stateSummaryTv.setVisibility(View.VISIBLE);
                        mBinding.stateSummaryTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.calendar_icon_2, 0, 0, 0);
                        mBinding.stateSummaryTv.setBackgroundResource(R.drawable.menstration_summary_bg_3);
                        mBinding.stateTitleTv.setText(R.string.future_menstruation_cycle);
                        mBinding.stateTimeTv.setText(getString(R.string.day_index, String.valueOf(menstruationStage.getDayIndexOnCycle())));
                        mBinding.stateSummaryTv.setText(R.string.ovulation_day);
                    } else {
                        mBinding.stateTitleTv.setVisibility(View.VISIBLE);
                        mBinding.stateTimeTv.setVisibility(View.VISIBLE);
                        mBinding.stateTitleTv.setText(R.string.prediction_1);
                        mBinding.stateTimeTv.setText(R.string.prediction_may_ovulation_day);
                        mBinding.stateSummaryTv.setVisibility(View.VISIBLE);
                        mBinding.stateSummaryTv.setText(R.string.menstration_record_hint_3);
                        mBinding.stateSummaryTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        mBinding.stateSummaryTv.setBackground(null);
                    }
                    break;
                case FUTURE_LUTEAL:
                    mBinding.topBg.setImageResource(R.mipmap.menstruation_stage_top_bg_4);
                    mBinding.stateEmptyTv.setVisibility(View.GONE);
                    mBinding.toRecordBt.setVisibility(View.GONE);
                    if (!menstruationStage.isNowDelay()) {
                        mBinding.stateTitleTv.setVisibility(View.VISIBLE);
                        mBinding.stateTimeTv.setVisibility(View.VISIBLE);
                        mBinding.stateSummaryTv.setVisibility(View.VISIBLE);
                        mBinding.stateSummaryTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.calendar_icon_2, 0, 0, 0);
                        mBinding.stateSummaryTv.setBackgroundResource(R.drawable.menstration_summary_bg_4);
                        mBinding.stateTitleTv.setText(R.string.future_menstruation_cycle);
                        mBinding.stateTimeTv.setText(getString(R.string.day_index, String.valueOf(menstruationStage.getDayIndexOnCycle())));
                        mBinding.stateSummaryTv.setText(R.string.luteal);
                    } else {
                        mBinding.stateTitleTv.setVisibility(View.VISIBLE);
                        mBinding.stateTimeTv.setVisibility(View.VISIBLE);
                        mBinding.stateTitleTv.setText(R.string.prediction_1);
                        mBinding.stateTimeTv.setText(R.string.prediction_may_luteal);
                        mBinding.stateSummaryTv.setVisibility(View.VISIBLE);
                        mBinding.stateSummaryTv.setText(R.string.menstration_record_hint_3);
                        mBinding.stateSummaryTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        mBinding.stateSummaryTv.setBackground(null);
                    }
                    break;
                // Any type without its own case falls back to the IDLE layout, so a type added
                // later shows the empty state until it gets a case.
                default:
                    mBinding.topBg.setImageResource(R.mipmap.menstruation_stage_top_bg_1);
                    mBinding.stateEmptyTv.setVisibility(View.VISIBLE);
                    mBinding.toRecordBt.setVisibility(View.VISIBLE);
                    mBinding.stateTitleTv.setVisibility(View.GONE);
                    mBinding.stateTimeTv.setVisibility(View.GONE);
                    mBinding.stateSummaryTv.setVisibility(View.GONE);
                    mBinding.stateSummaryTv.setBackground(null);
            }
        }
    }

    /**
     * Applies the calendar bounds from the info, redraws, then shows the year-view entry only when
     * a period record exists. Skipped for null info or before the manager exists.
     */
    private void updateCalendarView(MenstruationMainViewModel.MenstruationCalendarInfo calendarInfo) {
        if (calendarInfo != null && mMenstruationHomeCalendarManager != null) {
            // Bounds are set before refreshView so the redraw uses the new range.
            mMenstruationHomeCalendarManager.setMinMaxDate(calendarInfo.mCalendarMinDate, calendarInfo.mCalendarMaxDate);
            mMenstruationHomeCalendarManager.refreshView();
            mMenstruationHomeCalendarManager.setYearEntryShow(calendarInfo.mHasMenstruationRecord);
        }
    }

    /**
     * Loads the role's avatar image into the header, passing default_head_image as the default
     * resource. A null role leaves the current avatar.
     */
    private void updateRoleView(RoleInfo roleInfo) {
        if (roleInfo != null && mBinding != null) {
            ImageLoad.setIcon(this, mBinding.userIcon, roleInfo.getIcon_image_path(), R.mipmap.default_head_image);
        }
    }

    /**
     * Attaches click handlers and then builds the calendar. Called once from onCreate, before any
     * observer is registered.
     */
    private void initViews() {

        // Back only finishes this screen and passes no result.
        mBinding.backImg.setOnClickListener((view) -> finish());

        // The header and feeling-panel record buttons both open the record editor for the
        // ViewModel's current date, read at click time.
        mBinding.toRecordBt.setOnClickListener((view -> toRecord()));

        mBinding.feelingLayout.toRecordBt.setOnClickListener((view -> toRecord()));

        mBinding.settings.setOnClickListener((view) -> toSettings());

        // Tapping anywhere on the history row opens the cycle list. The row is hidden when no
        // record exists, so the tap is possible only with records.
        mBinding.historyLayout.getRoot().setOnClickListener((view) -> toMenstruationCycleListPage());

        // The date is read on click, so the symptom screen opens for whatever date is selected at
        // that moment.
        mBinding.feelingLayout.addFeeling.setOnClickListener((view) -> toAddFeeling(mViewModel.getCurDate()));

        setupCalendarView();
    }

    /**
     * Passes the date as a yyyy-MM-dd string. The calendar's add-symptom callback reuses this with
     * the tapped date.
     */
    private void toAddFeeling(Date date) {
        MenstruationSymptomSetActivity.toActivity(this, TimeUtil.formatDateTime(date, "yyyy-MM-dd"));
    }

    private void toMenstruationCycleListPage() {
        MenstruationCycleListActivity.toActivity(this);
    }

    /**
     * Opens the record editor for the currently selected date, formatted as yyyy-MM-dd.
     */
    private void toRecord() {
        MenstruationRecordEditActivity.toActivity(MenstruationMainActivity.this, TimeUtil.formatDateTime(mViewModel.getCurDate(), "yyyy-MM-dd"));
    }

    /**
     * Creates the calendar manager with a listener that sends calendar events back to this screen
     * and the ViewModel, then places the manager's view into the calendar container.
     */
    private void setupCalendarView() {
        mMenstruationHomeCalendarManager = new MenstruationHomeCalendarManager(this, new MenstruationHomeCalendarManager.OnSelectDateListner() {
            @Override
            public void toAddSymptom(Date date) {
                // Taps that arrive with a null date are ignored.
                if (date != null) {
                    toAddFeeling(date);
                }
            }

            @Override
            public void toYearModeView() {
                // Opens the year view for a result, passing the current date and both calendar
                // bounds as yyyy-MM-dd strings. The picked date comes back through
                // onActivityResult under REQUEST_CALENDAR_MONTH_PICKER.
                MenstruationCalendarYearViewActivity.toActivity(MenstruationMainActivity.this, TimeUtil.formatDateTime(mViewModel.getCurDate(), "yyyy-MM-dd"),
                        TimeUtil.formatDateTime(mViewModel.getCalendarMinDate(), "yyyy-MM-dd"),
                        TimeUtil.formatDateTime(mViewModel.getCalendarMaxDate(), "yyyy-MM-dd"),
                        REQUEST_CALENDAR_MONTH_PICKER);
            }

            @Override
            public void onDate(String date) {
                LogUtil.i(TAG, "onDate : " + date);
                // The calendar reports the chosen day as a string. It is handed to the ViewModel,
                // whose getCurDate and date stream are what the feeling panel and record buttons
                // read.
                mViewModel.setDate(date);
            }

            @Override
            public List<MenstruationCalendarBean> onGetCurMonthDatas(String start, String end) {
                // Month data is returned straight to the manager for the start and end strings it
                // asks for, rather than through an observer.
                return mViewModel.getCalendarMonthDatasSync(start, end);
            }
        });
        // The manager builds its own view. Adding it to this container is what makes the calendar
        // appear on screen.
        mBinding.calendarLayout.calendarView.addView(mMenstruationHomeCalendarManager.getCalendarView());
    }

    private void toSettings() {
        MenstruationSettingsActivity.toActivity(this);
    }

    /**
     * Request code that tags the year-view result. It only has to differ from any other request
     * code this activity checks in onActivityResult.
     */
    private static final int REQUEST_CALENDAR_MONTH_PICKER = 0x07;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so the base activity's own result handling still happens.
        super.onActivityResult(requestCode, resultCode, data);
        // A result is used only for the year-view request, with RESULT_OK and non-null data.
        // Cancelled or unrelated results change nothing.
        if (requestCode == REQUEST_CALENDAR_MONTH_PICKER && data != null && resultCode == RESULT_OK) {
            String pickedDate = data.getStringExtra("date");
            // An empty or missing date extra is ignored.
            if (!TextUtils.isEmpty(pickedDate)) {
                // The picked date uses the same yyyy-MM-dd pattern as the strings sent to the year
                // view. It is parsed into a timestamp and wrapped in a Date before the calendar
                // moves.
                setCalendarDate(new Date(TimeUtil.getTimestamp(pickedDate, "yyyy-MM-dd")));
            }
        }
    }

    /**
     * Moves the calendar to the given date. Does nothing for a null date or before the manager
     * exists.
     */
    private void setCalendarDate(Date date) {
        if (mMenstruationHomeCalendarManager != null && date != null) {
            mMenstruationHomeCalendarManager.setCurrentDate(date);
        }
    }
}
