package com.solbevio.btcontrol;

import android.content.Context;
import android.content.SharedPreferences;

import com.solbevio.btcontrol.helper.HomeDataSet;
import com.solbevio.btcontrol.helper.SnycDataHelper;
import com.solbevio.btcontrol.homePage.LocalBroadcastUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.NetWorkUtil;
import com.solbevio.code.model.RoleInfo;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the account's members and records in step with the server. A sync that cannot run
 * (offline, logged out) is queued and run with the next sync; the time of the last full sync is
 * kept per account. Login and registering clear state, queue and cache of the account before.
 */
public class SyncManager {

    private static final String PREFS = "sync_manager";
    private static final String KEY_QUEUE = "queue";
    private static final String KEY_LAST_SYNC = "last_sync_";
    private static final String TASK_ACCOUNT = "account";
    private static final String TASK_ROLES = "roles";

    private static volatile SyncManager instance;
    private final Context mContext;
    private final SharedPreferences mPrefs;

    private SyncManager(Context context) {
        mContext = context;
        mPrefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static SyncManager getInstance(Context context) {
        if (instance == null) {
            synchronized (SyncManager.class) {
                if (instance == null) {
                    instance = new SyncManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /** Forgets when each account was last synced, so the next sync is a full one. */
    public void clearSyncState() {
        SharedPreferences.Editor editor = mPrefs.edit();
        for (String key : mPrefs.getAll().keySet()) {
            if (key.startsWith(KEY_LAST_SYNC)) {
                editor.remove(key);
            }
        }
        editor.apply();
    }

    /** Drops syncs still waiting to run. */
    public void clearSyncQueue() {
        mPrefs.edit().remove(KEY_QUEUE).apply();
    }

    /** Drops the records held for the home page of the previous member. */
    public void clearSyncCache() {
        HomeDataSet.reset(null);
    }

    /** The time (ms) of the account's last full sync, 0 when never. */
    public long getLastSyncTime() {
        return mPrefs.getLong(KEY_LAST_SYNC + accountId(), 0);
    }

    /**
     * Uploads the account's unsent records and deletes, and downloads the members and their
     * records (queued when it cannot run now).
     */
    public void syncAccount() {
        if (!canSync()) {
            enqueue(TASK_ACCOUNT);
            return;
        }
        dequeue(TASK_ACCOUNT);
        runQueued();
        SnycDataHelper.syncRoleData(mContext);
        mPrefs.edit().putLong(KEY_LAST_SYNC + accountId(), System.currentTimeMillis()).apply();
    }

    /** Replaces the stored members with the server's list (queued when it cannot run now). */
    public void syncRoles() {
        if (!canSync()) {
            enqueue(TASK_ROLES);
            return;
        }
        dequeue(TASK_ROLES);
        HttpsHelper.getInstance(mContext).getRoles(new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                ArrayList<RoleInfo> roles = JsonMapper.fromJson(data, new TypeReference<ArrayList<RoleInfo>>() {
                });
                if (roles != null) {
                    Account.getInstance(mContext).updateRoles(roles);
                    notifyRoleChanged();
                }
            }

            @Override
            public void onFailure(String message, int code) {
                enqueue(TASK_ROLES);
            }
        });
    }

    /** Tells the home screens that the current member or the member list changed. */
    public void notifyRoleChanged() {
        LocalBroadcastUtil.notifyAction(mContext, "ACTION_ROLE_CHANGED");
        LiveDataBus.get().with("MAIN_OTHER_PAGE_ROLE_CHANGE").postValue(null);
    }

    private void runQueued() {
        Set<String> queue = mPrefs.getStringSet(KEY_QUEUE, null);
        if (queue != null && queue.contains(TASK_ROLES)) {
            syncRoles();
        }
    }

    private boolean canSync() {
        return Account.getInstance(mContext).isAccountLogined() && NetWorkUtil.isNetworkConnected(mContext);
    }

    private long accountId() {
        return Account.getInstance(mContext).getAccountInfo() != null ? Account.getInstance(mContext).getAccountInfo().getId() : 0;
    }

    private synchronized void enqueue(String task) {
        Set<String> queue = new HashSet<>(mPrefs.getStringSet(KEY_QUEUE, new HashSet<>()));
        queue.add(task);
        mPrefs.edit().putStringSet(KEY_QUEUE, queue).apply();
    }

    private synchronized void dequeue(String task) {
        Set<String> queue = new HashSet<>(mPrefs.getStringSet(KEY_QUEUE, new HashSet<>()));
        if (queue.remove(task)) {
            mPrefs.edit().putStringSet(KEY_QUEUE, queue).apply();
        }
    }
}
