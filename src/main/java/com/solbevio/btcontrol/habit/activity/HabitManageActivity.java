/*
 * Shows the user's active habits as a sortable list, plus an entry that opens the paused habits,
 * and sends list changes to HabitManageViewModel. The view model publishes habit lists, which
 * updateHabits diffs into HabitAdapter. Add, update, pause, restore, delete and record events
 * arrive on LiveDataBus channels and are handed back to the view model so it can rebuild its
 * lists. Drag reordering changes the adapter at once and is saved only when the drag ends. Adding,
 * restoring and pausing are capped for non-VIP users, and a capped action opens a dialog that
 * leads to VipActivity.
 */
package com.solbevio.btcontrol.habit.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.ActivityManageMyHabitBinding;
import com.solbevio.btcontrol.dialog.VipFuncLimitDialog;
import com.solbevio.btcontrol.habit.adapter.HabitAdapter;
import com.solbevio.btcontrol.habit.adapter.HabitAdapterItemAnimator;
import com.solbevio.btcontrol.habit.dialog.HabitOptionMenuDialog;
import com.solbevio.btcontrol.habit.dialog.PausedHabitDialog;
import com.solbevio.btcontrol.habit.model.HabitManageItem;
import com.solbevio.btcontrol.vip.VipActivity;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.btcontrol.utils.ColorUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.model.habit.HabitEntity;
import com.solbevio.code.theme.button.ButtonStyle;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;

import java.util.List;

/**
 * 我的习惯页面
 */
public class HabitManageActivity extends SimpleActivity {
    private static final String TAG = "HabitManageActivity";
    private ActivityManageMyHabitBinding mBinding;
    private HabitManageViewModel mViewModel;
    private HabitAdapter mHabitAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated with no parent and is not attached, so its root becomes the
        // whole content view on the next line.
        mBinding = ActivityManageMyHabitBinding.inflate(LayoutInflater.from(this),null,false);
        setContentView(mBinding.getRoot());
        //适配刘海屏
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);
        ScreenUtils.setNavigatoinBarColor(this, 0xFFF8F8F9);
        // ViewModelProvider scopes the view model to this activity, so the same instance and its
        // lists survive configuration changes.
        mViewModel = new ViewModelProvider(this).get(HabitManageViewModel.class);
        // initViews must run before observeModels: any observer can call updateHabits, which reads
        // mHabitAdapter and would fail if the adapter were not yet created.
        initViews();
        observeModels();
    }

    private void observeModels() {
        // Both observers are bound to this activity's lifecycle, so they stop delivering once it
        // is destroyed.
        mViewModel.observeHabits(this, habits -> updateHabits(habits));

        mViewModel.observePausedHabits(this, items -> updatePausedHabits(items));

        // Bus payloads are untyped, so each channel checks the payload type with instanceof and
        // silently ignores anything else.
        LiveDataBus.get().with("HABIT_UPDATE").observe(this, obj -> {
            //修改单个习惯
            if (obj instanceof HabitEntity) {
                HabitEntity habitEntity = (HabitEntity) obj;
                mViewModel.onHabitUpdate(habitEntity);
            }
        });

        LiveDataBus.get().with("HABIT_DELETE").observe(this, obj -> {
            if (obj instanceof List) {
                // Only the List type is checked here; the elements are assumed to be HabitEntity.
                mViewModel.onDeleteHabits((List<HabitEntity>) obj);
            }
        });

        //添加习惯
        LiveDataBus.get().with("HABIT_ADD").observe(this, obj -> {
            if (obj instanceof HabitEntity) {
                HabitEntity entity = (HabitEntity) obj;
                mViewModel.onHabitAdd(entity);
            }
        });

        //暂停习惯
        LiveDataBus.get().with("HABIT_PAUSE").observe(this, obj -> {
            if (obj instanceof HabitEntity) {
                HabitEntity entity = (HabitEntity) obj;
                mViewModel.onHabitPause(entity);
            }
        });

        //恢复习惯
        LiveDataBus.get().with("HABIT_RESTORE").observe(this, obj -> {
            if (obj instanceof HabitEntity) {
                HabitEntity entity = (HabitEntity) obj;
                mViewModel.onHabitRestore(entity);
            }
        });

        //修改习惯记录
        LiveDataBus.get().with("HABIT_RECORD_UPDATE").observe(this, o -> {
            // Record updates and deletions share one handler, since either can change a habit's
            // status.
            onHabitRecordChanged(o);
        });

        //删除习惯记录
        LiveDataBus.get().with("HABIT_RECORD_DELETE").observe(this, o -> {
            onHabitRecordChanged(o);
        });
    }

    private void onHabitRecordChanged(Object event) {
        //习惯记录发生改变时，会引起习惯状态的变化
        mViewModel.reload();
    }

    private void updatePausedHabits(List<HabitManageItem> items) {
        // A null list counts as zero paused habits. For example, three items show the entry with
        // the count text formatted from "3"; zero items hide the entry entirely.
        int pausedCnt = items != null ? items.size() : 0;
        if (pausedCnt > 0) {
            mBinding.pausedHabitsEntry.setVisibility(View.VISIBLE);
            mBinding.pausedHabitsCountTv.setText(getString(R.string.paused_habits_count, String.valueOf(pausedCnt)));
        } else {
            mBinding.pausedHabitsEntry.setVisibility(View.GONE);
        }
    }

    /**
     * 更新所有习惯
     */
    private void updateHabits(List<HabitManageItem> habitManageItems) {
        //用DiffUtil.Callback计算差集
        List<HabitManageItem> oldList = mHabitAdapter.getList();
        // oldList is read before update replaces the adapter data, so the diff compares the
        // previous rows with the new ones.
        DiffUtil.DiffResult diffResult =
            DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return oldList != null ? oldList.size() : 0;
                }

                @Override
                public int getNewListSize() {
                    return habitManageItems != null ? habitManageItems.size() : 0;
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    // The bounds checks make an out-of-range position count as a different item
                    // instead of throwing; identity is decided only by equal getId() values.
                    HabitEntity oldEntity = oldList != null && oldList.size() > oldItemPosition ? oldList.get(oldItemPosition).getEntity() : null;
                    HabitEntity newEntity = habitManageItems != null && habitManageItems.size() > newItemPosition ? habitManageItems.get(newItemPosition).getEntity() : null;
                    //判断是否是同一个item
                    return oldEntity != null && newEntity != null && oldEntity.getId() == newEntity.getId();
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    // Items with the same id are redrawn only when contentEquals reports a
                    // difference, so unchanged rows keep their views.
                    HabitManageItem oldItem = oldList != null && oldList.size() > oldItemPosition ? oldList.get(oldItemPosition) : null;
                    HabitManageItem newItem = habitManageItems != null && habitManageItems.size() > newItemPosition ? habitManageItems.get(newItemPosition) : null;
                    // 如果areItemTheSame返回true才会调用此方法
                    return oldItem != null && newItem != null && oldItem.contentEquals(newItem);
                }
            });
        // The new data is installed before dispatchUpdatesTo so that, when the adapter receives
        // the notify calls, it already binds the new contents at the new positions.
        mHabitAdapter.update(habitManageItems);
        diffResult.dispatchUpdatesTo(mHabitAdapter);

        // The view model remembers a newly added habit; clearing it before scrolling makes the
        // scroll happen once per add, even if the list is published again.
        HabitEntity addedEntity = mViewModel.getAnimAddedEntity();
        if (addedEntity != null) {
            mViewModel.clearAnimAddedEntity();
            animToAddEntity(addedEntity);
        }
    }

    private void animToAddEntity(HabitEntity addedEntity) {
        if (addedEntity != null) {
            // A negative position means the entity is not in the current list, so no scroll
            // happens.
            int pos = mHabitAdapter.getPos(addedEntity);
            if (pos >= 0) {
                mBinding.habitList.scrollToPosition(pos);
            }
        }
    }

    private void initViews() {
        mBinding.backImg.setOnClickListener(view -> finish());
        mBinding.addMenu.setOnClickListener(view -> toAddHabit());

        //加载习惯列表
        mBinding.habitList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter reports two actions: the more-options button opens the option menu, and a
        // row tap opens the detail page.
        mHabitAdapter = new HabitAdapter(this, new HabitAdapter.Callback() {
            @Override
            public void onMoreOptionClicked(HabitManageItem item) {
                showOptionMenuDialog(item);
            }

            @Override
            public void onDetail(HabitManageItem item) {
                toHabitDetailPage(item);
            }
        });
        mBinding.habitList.setAdapter(mHabitAdapter);
        //自定义动画效果
        mBinding.habitList.setItemAnimator(new HabitAdapterItemAnimator());
        //拖动排序
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // Items can only be dragged up or down; a swipe flag of zero disables swiping, so
                // onSwiped is never reached.
                int dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                int swipeFlag = 0;
                return makeMovementFlags(dragFlag, swipeFlag);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                // onMove fires for each step of a drag and moves the item in the adapter at once;
                // returning true accepts the move. Nothing is saved here.
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                LogUtil.i("HabitManageActivity", "onMove fromPosition : " + fromPosition + " toPosition : " + toPosition);
                mHabitAdapter.onItemMove(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                // The idle state means the drag has been released. The new order is saved once,
                // and only if the adapter flagged a change; the flag is then cleared, so a later
                // press without movement does not save again.
                if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                    if (mHabitAdapter.isSortChanged()) {
                        mViewModel.updateSort(mHabitAdapter.getHabitEntities());
                        mHabitAdapter.clearSortChanged();
                    }
                }
            }

        });
        itemTouchHelper.attachToRecyclerView(mBinding.habitList);

        mBinding.pausedHabitsEntry.setOnClickListener(view -> showPausedHabits());
    }

    private void toHabitDetailPage(HabitManageItem item) {
        if (item != null && item.getEntity() != null) {
            // The detail page is keyed by get_id(), whereas editing passes getId().
            HabitDetailActivity.toActivity(HabitManageActivity.this, item.getEntity().get_id());
        }
    }

    private void showPausedHabits() {
        // The dialog receives the paused list the view model holds at the moment it opens.
        PausedHabitDialog dialog = new PausedHabitDialog(this, mViewModel.getPausedHabits(), new PausedHabitDialog.OpCallback() {
            @Override
            public void onDelete(HabitManageItem item) {
                if (item != null && item.getEntity() != null) {
                    showDeleteWarningDialog(item.getEntity());
                }
            }

            @Override
            public void onResore(HabitManageItem item) {
                int maxCount = mViewModel.getMaxHabitCount();
                int habitCount = mViewModel.getHabitCount();
                // Non-VIP users can restore only while the active count is below the maximum. For
                // example, with a maximum of 5 and 5 active habits, the VIP dialog opens instead;
                // VIP users are never blocked.
                if (!mViewModel.isVip() && habitCount >= maxCount) {
                    showVipFuncLimitDialog();
                } else {
                    mViewModel.restoreHabit(item);
                }
            }

            @Override
            public void onDetail(HabitManageItem item) {
                toHabitDetailPage(item);
            }
        });
        dialog.show();
    }

    /**
     * 习惯操作菜单
     */
    private void showOptionMenuDialog(HabitManageItem item) {
        if (item != null && item.getEntity() != null) {
            HabitEntity entity = item.getEntity();
            HabitOptionMenuDialog menuDialog = new HabitOptionMenuDialog(this, entity, new HabitOptionMenuDialog.OpCallback() {
                @Override
                public void onEdit() {
                    toEditHabit(entity);
                }

                @Override
                public void onPause() {
                    int maxPausedHabitCount = mViewModel.getMaxPausedHabitCount();
                    int pausedHabitCount = mViewModel.getPausedHabitCount();
                    // The pause cap works the same way, but counts paused habits against the
                    // paused maximum.
                    if (!mViewModel.isVip() && pausedHabitCount >= maxPausedHabitCount) {
                        showVipFuncLimitDialog();
                    } else {
                        //用户第一次开启暂停功能时给出提示
                        if (mViewModel.isPauseHabitTipsDone()) {
                            mViewModel.pauseHabit(item);
                        } else {
                            // On first use, the habit is paused only when the user confirms;
                            // cancelling leaves it active.
                            TwoOptionMsgDialog confirmDialog = new TwoOptionMsgDialog.Builder(HabitManageActivity.this)
                              .setThemeColor(ColorUtils.getColor(HabitManageActivity.this, R.color.global_theme_habit))
                              .setTitle(R.string.pause_habit_tips)
                              .setCancelText(R.string.cancel)
                              .setCancelStyle(ButtonStyle.Weak)
                              .setOkStyle(ButtonStyle.Strong)
                              .setOkText(R.string.sure)
                              .setCallback(new TwoOptionMsgDialog.Callback() {
                                @Override
                                public void onOk() {
                                    mViewModel.pauseHabit(item);
                                }

                                @Override
                                public void onCancel() {

                                }
                            }).create();
                            confirmDialog.show();
                            // The tip flag is set as soon as the dialog is shown, whatever the
                            // user chooses, so the tip appears only once and later pauses skip the
                            // confirmation.
                            mViewModel.setPauseHabitTipsDone(true);
                        }
                    }
                }

                @Override
                public void onDelete() {
                    showDeleteWarningDialog(entity);
                }

                @Override
                public void onRestore() {

                }
            });
            menuDialog.show();
        }
    }

    private void showDeleteWarningDialog(HabitEntity entity) {
        // Both the option menu and the paused-habits dialog delete through this confirmation, and
        // only onOk calls deleteHabit.
        TwoOptionMsgDialog dialog = new TwoOptionMsgDialog.Builder(HabitManageActivity.this).setThemeColor(ColorUtils.getColor(HabitManageActivity.this, R.color.global_theme_habit))
          .setTitle(R.string.habit_delete_warning)
          .setCancelText(R.string.cancel)
          .setCancelStyle(ButtonStyle.Weak)
          .setOkStyle(ButtonStyle.Alert)
          .setOkText(R.string.delete)
          .setCallback(new TwoOptionMsgDialog.Callback() {
            @Override
            public void onOk() {
                mViewModel.deleteHabit(entity);
            }

            @Override
            public void onCancel() {

            }
        }).create();
        dialog.show();
    }

    private void toEditHabit(HabitEntity entity) {
        if (entity != null) {
            // false selects edit mode for the existing habit's id.
            HabitUpdateActivity.toActivity(this, false, entity.getId());
        }
    }

    private void toAddHabit() {
        int habitCount = mViewModel.getHabitCount();
        // The same non-VIP cap as restoring applies: the count must be below getMaxHabitCount()
        // before add mode opens.
        if (!mViewModel.isVip() && habitCount >= mViewModel.getMaxHabitCount()) {
            showVipFuncLimitDialog();
        } else {
            //添加模式
            HabitUpdateActivity.toActivity(this, true, 0L);
        }
    }

    private void showVipFuncLimitDialog() {
        // The habit-count limit message is shown by all three limit checks, including the
        // paused-habit cap.
        VipFuncLimitDialog vipFuncLimitDialog = new VipFuncLimitDialog(this,
          getString(R.string.habit_count_limit_tips),
          new VipFuncLimitDialog.OpCallback() {
              @Override
              public void onSure() {
                  toVipActivity();
              }

              @Override
              public void onCancel() {

              }
          });
        vipFuncLimitDialog.show();
    }

    private void toVipActivity() {
        startActivity(new Intent(this, VipActivity.class));
    }

    public static void toActivity(Activity activity) {
        // A null caller is ignored rather than starting the activity.
        if (activity != null) {
            Intent intent = new Intent(activity, HabitManageActivity.class);
            activity.startActivity(intent);
        }
    }

}
