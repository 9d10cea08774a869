/*
 * Keeps two observable lists of habit items for a habit-management screen: active habits and
 * paused habits. Both lists are filled on a private background HandlerThread. Each load reads the
 * main role's habits through HabitManager, adds each habit's completed-day total from
 * HabitRecordDB, splits the habits by status and posts both lists. Pause, restore and delete
 * requests go to HabitManager, and their callbacks show a toast on failure. Results come back
 * through onDeleteHabits and the onHabit* methods, which either reload everything or edit the
 * current lists in place and post them again.
 */
package com.solbevio.btcontrol.habit.activity;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.btcontrol.habit.model.HabitManageItem;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.HabitRecordDB;
import com.solbevio.code.code.habit.HabitEntityBatchOpCallback;
import com.solbevio.code.code.habit.HabitEntityOpCallback;
import com.solbevio.code.code.habit.HabitManager;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.vip.VipManager;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.habit.HabitEntity;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class HabitManageViewModel extends AndroidViewModel {

    private static final String TAG = "HabitManageViewModel";

    // 活跃习惯
    private MutableLiveData<List<HabitManageItem>> mHabits = new MutableLiveData<>();
    // 暂停习惯
    private MutableLiveData<List<HabitManageItem>> mPausedHabits = new MutableLiveData<>();

    // 最近添加的习惯
    private HabitEntity mAnimAddedEntity;

    // 异步线程处理数据加载
    private HandlerThread mAsyncThread;
    /**
     * Bound to mAsyncThread's looper, so every posted load runs one at a time, in order, off the
     * main thread; a reload queued behind another load simply runs after it.
     */
    private Handler mAsyncHandler;

    /**
     * The thread is started before getLooper is called, because a HandlerThread has no looper
     * until it runs. The first load is queued here; since LiveData hands its latest value to new
     * observers, observers registered later still receive the result.
     */
    public HabitManageViewModel(Application application) {
        super(application);
        mAsyncThread = new HandlerThread(TAG);
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());
        loadData();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // quitSafely lets messages that are already due run, then stops the looper, so a load in
        // progress is not cut off but nothing queued for later runs.
        mAsyncThread.quitSafely();
    }

    /**
     * Builds fresh lists on every run instead of editing the current ones, so a reload replaces
     * any in-place edits made by the helper methods below.
     */
    private void loadData() {
        mAsyncHandler.post(() -> {
            final Application app = getApplication();
            final RoleInfo mainRole = Account.getInstance(app).getMainRoleInfo();
            // With no main role, both ids fall back to 0 and the habit query is made with those
            // values.
            final long accountId = mainRole != null ? mainRole.getAccount_id() : 0;
            final long roleId = mainRole != null ? mainRole.getId() : 0;
            final List<HabitEntity> habits = HabitManager.getInstance(app).getAllHabitsSync(accountId,
                    roleId);

            List<HabitManageItem> items = new LinkedList<>();
            List<HabitManageItem> pausedItems = new LinkedList<>();
            if (habits != null) {
                for (HabitEntity habitEntity : habits) {
                    // One record query per habit, made on this background thread; the long total
                    // is narrowed to int when stored in the item.
                    long total = HabitRecordDB.getInstance(app).getTotalCompeleteDays(
                            habitEntity.getAccount_id(), habitEntity.getRole_id(), habitEntity.getId());
                    HabitManageItem habitItem = new HabitManageItem(habitEntity);
                    habitItem.setTotalCompeleteDays((int) total);
                    // 状态 1 为活跃习惯，其余视为已暂停
                    if (habitEntity.getStatus() == 1) {
                        items.add(habitItem);
                    } else {
                        pausedItems.add(habitItem);
                    }
                }
            }

            // 已暂停习惯，按照暂停的时间降序
            sortPausedHabits(pausedItems);

            // Each postValue hands its list to the main thread separately, so an observer of one
            // list may run before the other list is updated.
            mHabits.postValue(items);
            mPausedHabits.postValue(pausedItems);
        });
    }

    /**
     * Sorts in place, latest stop time first. A null item or entity counts as time 0 and sinks to
     * the end; for example, times 100, 300 and 0 end up ordered 300, 100, 0. Collections.sort is
     * stable, so items with equal times keep their previous relative order.
     */
    private void sortPausedHabits(List<HabitManageItem> pausedItems) {
        if (pausedItems != null) {
            Collections.sort(pausedItems, (o1, o2) -> {
                HabitEntity entity1 = o1 != null ? o1.getEntity() : null;
                HabitEntity entity2 = o2 != null ? o2.getEntity() : null;
                long time1 = 0;
                long time2 = 0;
                if (entity1 != null) {
                    time1 = TimeUtil.getTimestamp(entity1.getStop_time());
                }
                if (entity2 != null) {
                    time2 = TimeUtil.getTimestamp(entity2.getStop_time());
                }

                if (time1 == time2) {
                    return 0; // 时间相同，顺序不变
                } else if (time1 < time2) {
                    return 1; // time1在后
                } else {
                    return -1; // time2在后
                }
            });
        }
    }

    // ==============================
    // 数据观察
    // ==============================

    /**
     * 观察习惯列表
     */
    public void observeHabits(LifecycleOwner owner, Observer<List<HabitManageItem>> observer) {
        // Following LiveData rules, the observer runs on the main thread only while the owner is
        // at least started, and receives the current list at once if one has already been posted.
        mHabits.observe(owner, observer);
    }

    /**
     * 观察已暂停习惯列表
     */
    public void observePausedHabits(LifecycleOwner owner, Observer<List<HabitManageItem>> observer) {
        mPausedHabits.observe(owner, observer);
    }

    // ==============================
    // 更新排序
    // ==============================

    /**
     * 更新排序
     */
    public void updateSort(List<HabitEntity> sortedList) {
        // A null or empty order is ignored. Otherwise the order is passed as given to
        // HabitManager, and neither list held here is changed.
        if (sortedList == null || sortedList.isEmpty()) {
            return;
        }
        final Application app = getApplication();
        List<HabitEntity> newList = new LinkedList<>();
        newList.addAll(sortedList);
        HabitManager.getInstance(app).sortHabits(sortedList, new HabitEntityBatchOpCallback() {
            @Override
            public void onSuccess(List<HabitEntity> habits) {
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    // ==============================
    // 暂停习惯
    // ==============================

    /**
     * 暂停习惯
     */
    public void pauseHabit(HabitManageItem item) {
        // On success the lists here are left as they are; onHabitPause, when called, reloads them.
        if (item == null || item.getEntity() == null) {
            return;
        }
        final Application app = getApplication();
        HabitManager.getInstance(app).archiveHabit(item.getEntity(), new HabitEntityOpCallback() {
            @Override
            public void onSuccess(HabitEntity entity) {
            }

            @Override
            public void onFail(int code, String msg) {
                // The failure message is shown with the application context, since this class
                // holds no activity.
                Toast.makeText(app, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 添加到暂停习惯列表
     */
    private void addToPausedHabits(HabitManageItem item) {
        // Appends the item and then re-sorts by stop time, so it ends up at its time position no
        // matter where it was added. getValue returns the last set value, which may not yet
        // include a pending postValue.
        if (item == null || item.getEntity() == null) {
            return;
        }
        List<HabitManageItem> pausedList = mPausedHabits.getValue();
        if (pausedList == null) {
            pausedList = new LinkedList<>();
        }
        pausedList.add(item);
        sortPausedHabits(pausedList);
        mPausedHabits.postValue(pausedList);
    }

    /**
     * 从习惯列表移除
     */
    private void removeFromHabits(HabitEntity entity) {
        // Matches on get_id, removes only the first match, and posts the same list object again.
        if (entity == null) {
            return;
        }
        List<HabitManageItem> list = mHabits.getValue();
        if (list != null) {
            for (int i = 0; i < list.size(); ++i) {
                HabitManageItem item = list.get(i);
                if (item.getEntity().get_id() == entity.get_id()) {
                    list.remove(i);
                    mHabits.postValue(list);
                    break;
                }
            }

        }
    }

    /**
     * The batch form matches on getId through a map of ids. The i-- after each removal keeps the
     * index on the element that shifted into that slot, so neighbouring matches are not skipped.
     * For example, ids {2,3} over [1,2,3,4] remove 2 at index 1, step back, then remove 3 at index
     * 1 again, leaving [1,4].
     */
    private void removeFromHabits(List<HabitEntity> entities) {
        if (entities == null || entities.isEmpty()) {
            return;
        }
        List<HabitManageItem> list = mHabits.getValue();
        Map<Long, HabitEntity> idMap = new HashMap<>();
        for (HabitEntity entity : entities) {
            idMap.put(entity.getId(), entity);
        }
        if (list != null) {
            boolean isModify = false;
            for (int i = 0; i < list.size(); ++i) {
                HabitManageItem item = list.get(i);
                if (idMap.containsKey(item.getEntity().getId())) {
                    list.remove(i);
                    i--;
                    isModify = true;
                }
            }
            // Posts only when something was removed, so observers get no update when nothing
            // changed.
            if (isModify) {
                mHabits.postValue(list);
            }
        }
    }

    // ==============================
    // 删除习惯
    // ==============================

    /**
     * 删除习惯
     */
    public void deleteHabit(HabitEntity entity) {
        // Wraps the single habit in a list for the batch delete. On success, the habits that
        // HabitManager returns are dropped from both lists without a reload.
        if (entity == null) {
            return;
        }
        final Application app = getApplication();
        List<HabitEntity> ids = new LinkedList<>();
        ids.add(entity);
        HabitManager.getInstance(app).deleteHabits(ids, new HabitEntityBatchOpCallback() {
            @Override
            public void onSuccess(List<HabitEntity> habits) {
                // 通知删除习惯成功
                onDeleteHabits(habits);
            }

            @Override
            public void onFail(int code, String msg) {
                Toast.makeText(app, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 通知删除习惯成功
     */
    public void onDeleteHabits(List<HabitEntity> entities) {
        // 删除需要从两个列表都移除
        removeFromHabits(entities);
        // A given id may sit in either list; removing an id that is not present changes nothing,
        // so both removals always run.
        removeFromPausedHabits(entities);
    }

    // ==============================
    // 恢复习惯
    // ==============================

    /**
     * 已暂停习惯
     */
    public List<HabitManageItem> getPausedHabits() {
        // Returns the stored list object itself, which the helper methods later mutate in place;
        // it is null until the first load posts.
        return mPausedHabits.getValue();
    }

    /**
     * 恢复习惯
     */
    public void restoreHabit(HabitManageItem item) {
        // On success nothing changes here; onHabitRestore, when called, moves the item from the
        // paused list to the active list.
        if (item == null || item.getEntity() == null) {
            return;
        }
        final Application app = getApplication();
        HabitManager.getInstance(app).restoreHabit(item.getEntity(), new HabitEntityOpCallback() {
            @Override
            public void onSuccess(HabitEntity entity) {
            }

            @Override
            public void onFail(int code, String msg) {
                Toast.makeText(app, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 添加到习惯列表，按照排序
     */
    private void addtoHabits(HabitManageItem item) {
        // Inserts before the first item whose sort value is strictly greater, so equal values go
        // after existing ones. For example, sort 5 inserted into [3,5,8] lands at index 2, giving
        // [3,5,5,8]. The entity is then kept in mAnimAddedEntity.
        if (item == null || item.getEntity() == null) {
            return;
        }
        List<HabitManageItem> list = mHabits.getValue();
        if (list == null) {
            list = new LinkedList<>();
        }

        HabitEntity entity = item.getEntity();
        int sort = entity.getSort();

        int index = -1;
        for (int i = 0; i < list.size(); ++i) {
            HabitManageItem habitItem = list.get(i);
            if (sort < habitItem.getEntity().getSort()) {
                index = i;
                break;
            }
        }
        // 没有更大的排序值时追加到末尾
        if (index < 0) {
            list.add(item);
        } else {
            list.add(index, item);
        }
        mAnimAddedEntity = entity;
        mHabits.postValue(list);
    }

    /**
     * Stays set until clearAnimAddedEntity is called; a full reload does not clear it.
     */
    public HabitEntity getAnimAddedEntity() {
        return mAnimAddedEntity;
    }

    public void clearAnimAddedEntity() {
        mAnimAddedEntity = null;
    }

    /**
     * 从暂停习惯列表移除
     */
    private void removeFromPausedHabits(HabitEntity entity) {
        // Same as the active-list removal: matches on get_id, removes only the first match and
        // posts the same list again.
        if (entity == null) {
            return;
        }
        List<HabitManageItem> list = mPausedHabits.getValue();
        if (list != null) {
            for (int i = 0; i < list.size(); ++i) {
                HabitManageItem item = list.get(i);
                if (item.getEntity().get_id() == entity.get_id()) {
                    list.remove(i);
                    mPausedHabits.postValue(list);
                    break;
                }
            }
        }
    }

    /**
     * Works like the batch removal from the active list: match by getId, step the index back after
     * each removal, and post only if something changed.
     */
    private void removeFromPausedHabits(List<HabitEntity> entities) {
        if (entities == null || entities.isEmpty()) {
            return;
        }
        List<HabitManageItem> list = mPausedHabits.getValue();
        Map<Long, HabitEntity> idMap = new HashMap<>();
        for (HabitEntity entity : entities) {
            idMap.put(entity.getId(), entity);
        }
        if (list != null) {
            boolean isModify = false;
            for (int i = 0; i < list.size(); ++i) {
                HabitManageItem item = list.get(i);
                if (idMap.containsKey(item.getEntity().getId())) {
                    list.remove(i);
                    i--;
                    isModify = true;
                }
            }
            if (isModify) {
                mPausedHabits.postValue(list);
            }
        }
    }

    /**
     * 刷新习惯列表
     */
    public void reload() {
        // Queues a full load behind any load still pending on the async thread.
        loadData();
    }

    // ==============================
    // 做过该操作吗？
    // ==============================
    public boolean isPauseHabitTipsDone() {
        // This method and the next three delegate straight to singleton managers using the
        // application context; nothing is cached here.
        return HabitManager.getInstance(getApplication()).isPauseHabitTipsDone();
    }

    public void setPauseHabitTipsDone(boolean on) {
        HabitManager.getInstance(getApplication()).setPauseHabitTipsDone(on);
    }

    public boolean isVip() {
        return VipManager.getInstance(getApplication()).isVipValid();
    }

    // ==============================
    // 返回习惯最大数量
    // ==============================
    public int getMaxHabitCount() {
        return HabitManager.getInstance(getApplication()).getMaxHabitCount();
    }

    public int getMaxPausedHabitCount() {
        return HabitManager.getInstance(getApplication()).getMaxPausedHabitCount();
    }

    // ==============================
    // 返回当前习惯数量
    // ==============================
    public int getHabitCount() {
        // The count comes from the last set value, so a postValue still pending is not reflected.
        List<HabitManageItem> list = mHabits.getValue();
        return list != null ? list.size() : 0;
    }

    public int getPausedHabitCount() {
        List<HabitManageItem> list = mPausedHabits.getValue();
        return list != null ? list.size() : 0;
    }

    /**
     * Updates, adds and pauses all re-read everything rather than editing the lists, so sort order
     * and completion totals come fresh from storage.
     */
    public void onHabitUpdate(HabitEntity entity) {
        // 更新习惯回调
        reload();
    }

    public void onHabitAdd(HabitEntity entity) {
        // 添加习惯回调
        reload();
    }

    public void onHabitPause(HabitEntity entity) {
        // 暂停习惯回调
        reload();

    }

    /**
     * Moves a paused item to the active list without reloading. The item is found by getId, and
     * its entity is swapped for the restored one so the new sort value decides its position. It is
     * then removed from the paused list and inserted into the active list by sort. If no paused
     * item matches, nothing happens.
     */
    public void onHabitRestore(HabitEntity entity) {
        if (entity == null) {
            return;
        }
        List<HabitManageItem> list = mPausedHabits.getValue();
        if (list != null) {
            HabitManageItem targetItem = null;
            for (HabitManageItem item : list) {
                if (item.getEntity().getId() == entity.getId()) {
                    targetItem = item;
                    break;
                }
            }
            if (targetItem != null) {
                targetItem.setEntity(entity);
                // The removal uses the new entity's get_id. The moved item keeps the completed-day
                // total from the last load.
                removeFromPausedHabits(entity);
                addtoHabits(targetItem);
            }
        }
    }
}
