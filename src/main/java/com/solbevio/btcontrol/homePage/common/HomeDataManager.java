package com.solbevio.btcontrol.homePage.common;

import android.content.Context;

import com.solbevio.btcontrol.helper.RecordHelper;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.DataTypeSetDB;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.request.RequestCallbacks;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Data access of the data-type pages: stored records of a period, saving and uploading a weighing,
 * and telling which member a weighing belongs to.
 */
public class HomeDataManager {

    /** Which member a weighing belongs to. */
    public interface HomeRoleCallback {
        /** Exactly one member fits (or the current member does); the weighing is worked out for it. */
        void onRoleMatched(WeightEntity item, RoleInfo role);

        /** Several members fit; the user has to choose. */
        void onMultipleRoles(WeightEntity entity, ArrayList<RoleInfo> roles);
    }

    private static volatile HomeDataManager instance;
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private HomeDataManager(Context context) {
        this.context = context;
    }

    public static HomeDataManager getInstance(Context context) {
        if (instance == null) {
            synchronized (HomeDataManager.class) {
                if (instance == null) {
                    instance = new HomeDataManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * The member's stored records of the given types between start and end (ms), newest first,
     * read off the main thread and handed back on it.
     */
    public void queryData(final long accountId, final long roleId, long start, long end, final String[] mtypes,
                          final RequestCallbacks.DataCallback callback) {
        final String from = TimeUtil.formatTime(new Date(start), "yyyy-MM-dd HH:mm:ss");
        final String to = TimeUtil.formatTime(new Date(end), "yyyy-MM-dd HH:mm:ss");
        ThreadUtil.executeThread(() -> {
            final List<PutBase> data = DataTypeSetDB.getInstance(context).findByTimeSlot(mtypes, accountId, roleId, from, to);
            mainHandler.post(() -> {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            });
        });
    }

    /** Stores the weighing. */
    public void saveEntity(WeightEntity entity) {
        if (entity != null) {
            WeightDataDB.getInstance(context).create(entity);
        }
    }

    /** Uploads the weighing; its server id is stored when the upload succeeds. */
    public void uploadEntity(WeightEntity entity) {
        RecordHelper.upload(entity);
    }

    /**
     * Finds the member of a weighing by the members' latest weights: the current member when it
     * fits, else the only fitting member, else the fitting members (or all members when none
     * fits) for the user to choose.
     */
    public void matchRole(final WeightEntity entity, final HomeRoleCallback callback) {
        if (entity == null || callback == null) {
            return;
        }
        ThreadUtil.executeThread(() -> {
            Account account = Account.getInstance(context);
            RoleInfo current = account.getRoleInfo();
            ArrayList<RoleInfo> matches = account.matchRole(entity);
            RoleInfo match = null;
            for (RoleInfo role : matches) {
                if (current != null && role.getId() == current.getId()) {
                    match = role;
                }
            }
            if (match == null && matches.size() == 1) {
                match = matches.get(0);
            }
            final RoleInfo role = match;
            final ArrayList<RoleInfo> choices = matches.isEmpty() ? account.findRoleALL() : matches;
            mainHandler.post(() -> {
                if (role != null) {
                    callback.onRoleMatched(entity, role);
                } else {
                    callback.onMultipleRoles(entity, choices);
                }
            });
        });
    }
}
