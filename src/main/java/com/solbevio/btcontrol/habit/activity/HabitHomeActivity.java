/*
 * Shows the habit tasks of one selected day with a completion percentage, and celebrates when the
 * day reaches 100%. onCreate takes the day from the "date" extra or uses today, then hands it to
 * HabitHomeViewModel. Every habit list the view model posts triggers initView, which rebuilds the
 * title, the click handlers, the visible layout state, the adapter rows and the 100% animation.
 * Event-bus messages about habits and records ask the view model to reload, so changes made on
 * other screens come back through the same observer. oldProgress and isInit are shared between
 * that observer and initProgressAni so the celebration plays only when progress crosses into 100
 * after the first load of a date.
 */
package com.solbevio.btcontrol.habit.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.ActivityHabitHomeLayoutBinding;
import com.solbevio.btcontrol.dialog.VipFuncLimitDialog;
import com.solbevio.btcontrol.habit.adapter.HabitHomeAdapter;
import com.solbevio.btcontrol.habit.dialog.HabitCalendarDialog;
import com.solbevio.btcontrol.habit.dialog.HabitCongratulationDialog;
import com.solbevio.btcontrol.vip.VipActivity;
import com.solbevio.code.code.feedbackDialog.FEEDBACK_TYPE;
import com.solbevio.code.code.feedbackDialog.FeedbackDialogManager;
import com.solbevio.code.code.habit.model.HabitTaskEntity;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.ClickTimeUtil;
import com.solbevio.btcontrol.utils.ColorUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ToastUtil;
import com.solbevio.code.model.habit.HabitRecordEntity;
import com.solbevio.code.theme.button.ButtonStyle;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;

import java.util.Date;
import java.util.List;

public class HabitHomeActivity extends SimpleActivity {
    private static final String TAG = "HabitHomeActivity";
    private ActivityHabitHomeLayoutBinding binding;
    private Context context;
    private HabitHomeViewModel mViewModel;
    private HabitHomeAdapter adapter;


    private FeedbackDialogManager feedbackDialogManager;

    /**
     * Fixed when the activity is created and never refreshed afterwards. It serves as the "today"
     * boundary for the title label and for rejecting future dates.
     */
    private Date nowDate;
    private Date selectDate;

    /**
     * Holds the day's progress from before the latest load, starting at 0. initProgressAni
     * compares it with the new value to detect a crossing into 100.
     */
    private int oldProgress = 0;
    /**
     * Stays false until the first list for the current date arrives. showDateDialog resets it so
     * that switching dates takes a fresh baseline instead of animating.
     */
    private boolean isInit = false;

    private HabitCalendarDialog habitCalendarDialog;

    /**
     * The date string is parsed with TimeUtil.stringToDate in onCreate. Passing null opens today.
     * Nothing happens if ctx is null.
     */
    public static void toActivity(Context ctx, String date) {
        if (ctx != null) {
            Intent intent = new Intent(ctx, HabitHomeActivity.class);
            intent.putExtra("date", date);
            ctx.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        nowDate = new Date();
        if (getIntent().getStringExtra("date") != null) {
            selectDate = TimeUtil.stringToDate(getIntent().getStringExtra("date"));
        } else {
            // Creates a separate Date object with the same instant, so selectDate and nowDate are
            // never the same instance.
            selectDate = new Date(nowDate.getTime());
        }
        binding = ActivityHabitHomeLayoutBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);
        feedbackDialogManager = new FeedbackDialogManager();
        // The manager is registered before start, and onDestroy unregisters it.
        feedbackDialogManager.register(this);
        feedbackDialogManager.start(FEEDBACK_TYPE.HABIT);

        // The view model is scoped to this activity, so it lives as long as the activity's
        // ViewModelStore.
        mViewModel = new ViewModelProvider(this).get(HabitHomeViewModel.class);
        observeModels();
    }

    private void observeModels() {
        // setSelectDate also queues the first background load. Its posted list reaches the
        // observer registered on the next line.
        mViewModel.setSelectDate(selectDate);
        mViewModel.observeHabits(this, new Observer<List<HabitTaskEntity>>() {
            @Override
            public void onChanged(List<HabitTaskEntity> entities) {
                // On the first load for a date, the current progress is taken as the baseline. A
                // day that is already complete, for example at 100, then sets oldProgress to 100
                // and does not trigger the celebration.
                if (!isInit) {
                    //第一次加载数据完成时记录进度值
                    isInit = true;
                    oldProgress = mViewModel.getProgress();
                } else {
                    // On later loads only values below 100 become the baseline. For example, if
                    // the progress was 50 and a load reaches 100, oldProgress stays at 50, so
                    // initProgressAni sees 50 < 100 and 100 >= 100 and plays.
                    if (mViewModel.getProgress() < 100) {
                        oldProgress = mViewModel.getProgress();
                    }
                }
                initView();
            }
        });

        // Changes to habits themselves have no partial update path, so each of these events
        // reloads the whole day.
        LiveDataBus.get().with("HABIT_UPDATE")
                .observe(this, obj -> {
                    mViewModel.reload();
                });
        LiveDataBus.get().with("HABIT_ADD")
                .observe(this, obj -> {
                    mViewModel.reload();
                });
        LiveDataBus.get().with("HABIT_DELETE")
                .observe(this, obj -> {
                    mViewModel.reload();
                });

        LiveDataBus.get().with("HABIT_PAUSE")
                .observe(this, obj -> {
                    mViewModel.reload();
                });
        LiveDataBus.get().with("HABIT_RESTORE")
                .observe(this, obj -> {
                    mViewModel.reload();
                });

        LiveDataBus.get().with("HABIT_RECORD_UPDATE")
                .observe(this, obj -> {
                    // A record update first patches the matching row directly, then reloads the
                    // day.
                    onHabitRecordChange(obj);
                });
        LiveDataBus.get().with("HABIT_RECORD_DELETE")
                .observe(this, obj -> {
                    mViewModel.reload();
                });

        LiveDataBus.get().with("HABIT_SORT_CHANGED")
                .observe(this, obj -> {
                    mViewModel.reload();
                });
    }

    /**
     * Runs on every posted list, so all click listeners are reassigned each time rather than once.
     */
    private void initView() {
        String today = "";
        // The title shows the month and day, and adds the "today" string only when the selected
        // day is the current one.
        if (TimeUtil.isSameDay(selectDate, nowDate)) {
            today = TimeUtil.formatDateTime(selectDate, "MM月dd日") + " " + getString(R.string.today);
        } else {
            today = TimeUtil.formatDateTime(selectDate, "MM月dd日");
        }
        binding.titleTv.setText(today);
        binding.backImg.setOnClickListener(ClickTimeUtil.getPerfectClickListener(v -> {
            finish();
        }));

        binding.manageTv.setOnClickListener(ClickTimeUtil.getPerfectClickListener(v -> {
            HabitManageActivity.toActivity(this);
        }));

        binding.addIv.setOnClickListener(ClickTimeUtil.getPerfectClickListener(v -> {
            // Adding is allowed for VIP users, or while the count of all habits is below the
            // limit. For example, with a limit of 3 and 3 existing habits, a non-VIP user sees the
            // limit dialog. habitCounts counts every habit, not just the day's tasks.
            int myCount = mViewModel.getHabitCounts();
            if (mViewModel.isVip() || myCount < mViewModel.getMaxHabitCount()) {
                HabitUpdateActivity.toActivity(this, true, 0L);
            } else {
                showVipFuncLimitDialog();
            }
        }));

        binding.titleTv.setOnClickListener(ClickTimeUtil.getPerfectClickListener(v -> {
            showDateDialog();
        }));

        // Performs the same limit check as addIv, but with a plain click listener.
        binding.addTv1.setOnClickListener(v -> {
            int myCount = mViewModel.getHabitCounts();
            if (mViewModel.isVip() || myCount < mViewModel.getMaxHabitCount()) {
                HabitUpdateActivity.toActivity(this, true, 0L);
            } else {
                showVipFuncLimitDialog();
            }
        });

        // There are three states. With no habits at all, the empty layout shows. If habits exist
        // but none are listed for this day, the no-data layout shows. Otherwise the progress
        // header and the list are shown.
        if (mViewModel.getHabitCounts() > 0) {
            //有习惯
            if (!mViewModel.getHabits().isEmpty()) {
                //有习惯，有数据
                binding.progressRl.setVisibility(View.VISIBLE);
                binding.noDataLl.setVisibility(View.GONE);
                binding.emptyLl.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);

                binding.prTitle1.setText(TimeUtil.isSameDay(nowDate, selectDate) ? "今日进度" : "进度");
                binding.prTitle2.setText(mViewModel.getProgress() + "%");
                // At 100% a fixed title appears; below that, the text comes from the view model's
                // getRandomProgressDesc.
                binding.prDesc.setText(mViewModel.getProgress() >= 100 ? context.getString(R.string.habit_progress100_title) : mViewModel.getRandomProgressDesc(context));

                binding.star1.setVisibility(mViewModel.getProgress() >= 100 ? View.VISIBLE : View.GONE);
                binding.star2.setVisibility(mViewModel.getProgress() >= 100 ? View.VISIBLE : View.GONE);
                // INVISIBLE keeps the status icon's space in the layout, while the stars are
                // removed with GONE.
                binding.statusIv.setVisibility(mViewModel.getProgress() >= 100 ? View.VISIBLE : View.INVISIBLE);
            } else {
                //有习惯，没数据
                binding.progressRl.setVisibility(View.GONE);
                binding.noDataLl.setVisibility(View.VISIBLE);
                binding.emptyLl.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.GONE);
            }
            binding.manageTv.setVisibility(View.VISIBLE);
        } else {
            //无习惯
            binding.progressRl.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.noDataLl.setVisibility(View.GONE);
            binding.emptyLl.setVisibility(View.VISIBLE);
            binding.manageTv.setVisibility(View.GONE);
        }
        // Both calls run in all three states: the adapter receives the list even when it is
        // hidden, and the animation check runs on every load.
        initRecycler();
        initProgressAni();
    }

    /**
     * The layout manager and adapter are set up only on the first call. Later calls just replace
     * the adapter's entities.
     */
    private void initRecycler() {
        if (adapter == null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            adapter = new HabitHomeAdapter(context, new HabitHomeAdapter.HomeAdapterClick() {
                @Override
                public void onDetailClick(int pos) {
                    toRecord(pos);
                }

                @Override
                public void onRecordClick(int pos) {
                    toAddRecord(pos);
                }
            });
            binding.recyclerView.setAdapter(adapter);
        }
        adapter.setEntities(mViewModel.getHabits());
    }

    /**
     * If no list has been loaded yet, this simply reloads. Otherwise it finds the task whose habit
     * id equals the record's habit_id, sets its progress, refreshes that one row, and then reloads
     * so the header percentage follows. When a list exists and obj is not a HabitRecordEntity,
     * nothing happens.
     */
    private void onHabitRecordChange(Object obj) {
        List<HabitTaskEntity> taskEntities = mViewModel.getHabits();
        if (taskEntities == null || taskEntities.isEmpty()) {
            mViewModel.reload();
        } else {
            if (obj instanceof HabitRecordEntity) {
                HabitRecordEntity habitRecord = (HabitRecordEntity) obj;
                for (int i = 0; i < taskEntities.size(); i++) {
                    HabitTaskEntity taskEntity = taskEntities.get(i);
                    if (taskEntity.getHabitEntity() != null && taskEntity.getHabitEntity().getId() == habitRecord.getHabit_id()) {
                        //找到对应习惯,更新显示
                        float progress;
                        if (habitRecord.getTarget_count() > 0) {
                            // The cast makes this a float division. For example, 1 of 3 gives
                            // 33.33, and 3 of 2 gives 150, which is capped to 100 and marks the
                            // row complete. A target of 0 gives 0.
                            progress = (float) habitRecord.getCompleted_count() / habitRecord.getTarget_count() * 100;
                            progress = Math.min(100, progress);
                        } else {
                            progress = 0;
                        }
                        taskEntity.setProgress(progress);
                        LogUtil.i(TAG, "progress: " + progress);
                        adapter.refreshComplete(i, progress >= 100);
                        break;
                    }
                }
                mViewModel.reload();
            }
        }

    }

    /**
     * Plays only on a crossing from below 100 to at least 100 after the first load. Setting
     * oldProgress to 100 stops later loads at 100 from replaying until progress falls below 100
     * again.
     */
    private void initProgressAni() {
        if (!(oldProgress < 100 && mViewModel.getProgress() >= 100 && isInit)) {
            return;
        }
        oldProgress = 100;
        ObjectAnimator star1ScaleXAnimator = ObjectAnimator.ofFloat(binding.star1, "scaleX", 1f, 1.5f, 1.0f);
        ObjectAnimator star1ScaleYAnimator = ObjectAnimator.ofFloat(binding.star1, "scaleY", 1f, 1.5f, 1.0f);
        // 设置动画的持续时间
        star1ScaleXAnimator.setDuration(2000);
        star1ScaleYAnimator.setDuration(2000);
        // 设置动画的重复次数
        star1ScaleXAnimator.setRepeatCount(0);
        star1ScaleYAnimator.setRepeatCount(0);
        //旋转
        ObjectAnimator rotation = ObjectAnimator.ofFloat(binding.statusIv, "rotation", -15f, 15f, 0f);
        rotation.setDuration(2000);
        rotation.setRepeatCount(0);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(star1ScaleXAnimator, star1ScaleYAnimator, rotation);
        animatorSet.start();
        // The dialog opens at once, while the animation is still running.
        showCongratulationDialog();

    }

    private void showCongratulationDialog() {
        // The day count is the total reported by HabitManager, and the habit count is the size of
        // the current day's task list.
        long days = mViewModel.getAllHabitsCompeleteDays();
        HabitCongratulationDialog dialog = new HabitCongratulationDialog(context, days, mViewModel.getHabits().size());
        dialog.showDialog();
    }

    /**
     * Positions outside the current list are ignored. The cast holds because context is this
     * activity.
     */
    private void toRecord(int pos) {
        if (mViewModel == null || mViewModel.getHabits() == null || pos < 0 || pos >= mViewModel.getHabits().size()) {
            return;
        }
        HabitDetailActivity.toActivity((Activity) context, mViewModel.getHabits().get(pos).getHabitEntity().get_id());
    }

    /**
     * The checks run in order: a future date is rejected first, then a date HabitManager does not
     * allow, then an out-of-range position.
     */
    private void toAddRecord(int pos) {
        if (selectDate.getTime() > nowDate.getTime()) {
            ToastUtil.INSTANCE.longShow(getString(R.string.habit_unable_tips1));
            return;
        }

        if (!mViewModel.canDoHabitTaskOnDate()) {
            ToastUtil.INSTANCE.longShow(getString(R.string.habit_unable_tips2));
            return;
        }

        if (mViewModel == null || mViewModel.getHabits() == null || pos < 0 || pos >= mViewModel.getHabits().size()) {
            return;
        }
        HabitTaskEntity habitTaskEntity = mViewModel.getHabits().get(pos);

        // For an already completed task, tapping asks for confirmation and then deletes its
        // record, rather than adding another completion.
        if (habitTaskEntity.getState() == HabitTaskEntity.TaskState.Compelete) {
            //已完成
            //取消打卡
            TwoOptionMsgDialog twoOptionMsgDialog = new TwoOptionMsgDialog.Builder(context)
                    .setThemeColor(ColorUtils.getColor(context, R.color.global_theme_habit))
                    .setTitle(R.string.habit_confirm_to_cancel)
                    .setCancelStyle(ButtonStyle.Weak)
                    .setOkStyle(ButtonStyle.Strong)
                    .setCallback(new TwoOptionMsgDialog.Callback() {
                        @Override
                        public void onOk() {
                            mViewModel.deleteRecord(habitTaskEntity.getHabitRecord());
                        }

                        @Override
                        public void onCancel() {

                        }
                    }).create();
            twoOptionMsgDialog.show();
            return;
        }

        // Adds one completion, either by incrementing the task's existing record in place or by
        // creating a new record for the selected day.
        mViewModel.addRecord(this, habitTaskEntity.getHabitEntity(), habitTaskEntity.getHabitRecord());
    }

    //选择历史日期进行补卡
    private void showDateDialog() {
        // Stops a second calendar dialog from opening while one is already showing.
        if (habitCalendarDialog != null && habitCalendarDialog.isShowing()) {
            return;
        }
        habitCalendarDialog = new HabitCalendarDialog((Activity) context, selectDate, new HabitCalendarDialog.DateCallback() {
            @Override
            public void onDate(Date date) {
                // Picking the same day does nothing, and picking a future day shows a toast and
                // keeps the current date. Any other day resets isInit so that its first load
                // becomes the new progress baseline.
                if (!TimeUtil.isSameDay(selectDate, date)) {
                    if (date.getTime() > nowDate.getTime()) {
                        ToastUtil.INSTANCE.longShow(getString(R.string.habit_unable_tips1));
                        return;
                    }
                    isInit = false;
                    selectDate = date;
                    mViewModel.setSelectDate(selectDate);
                }
            }
        });
        habitCalendarDialog.show();
    }

    private void showVipFuncLimitDialog() {
        // Confirming this dialog opens VipActivity; cancelling does nothing.
        VipFuncLimitDialog dialog = new VipFuncLimitDialog(this, getString(R.string.habit_count_limit_tips), new VipFuncLimitDialog.OpCallback() {
            @Override
            public void onSure() {
                toVipActivity();
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }

    private void toVipActivity() {
        Intent intent = new Intent(this, VipActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call made in onCreate.
        if (feedbackDialogManager != null) {
            feedbackDialogManager.unRegister();
        }
    }
}
