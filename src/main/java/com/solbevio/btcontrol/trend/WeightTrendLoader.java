package com.solbevio.btcontrol.trend;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.data.callback.DataCallback;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.model.DataType;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;

import java.util.List;

/**
 * The current member's latest weighings for the overview trend, read off the main thread.
 */
public class WeightTrendLoader {

    /** Points of the overview trend. */
    public static final int RECENT_COUNT = 7;

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public WeightTrendLoader(Context context) {
        mContext = context.getApplicationContext();
    }

    /** The latest RECENT_COUNT weighings (type "weight"), newest first, handed back on the main thread. */
    public void loadRecent(final String type, final DataCallback callback) {
        if (!DataType.WEIGHT.getType().equals(type)) {
            mMainHandler.post(() -> callback.onFailure("unsupported type " + type, -1));
            return;
        }
        ThreadUtil.executeThread(() -> {
            RoleInfo role = Account.getInstance(mContext).getRoleInfo();
            final List<WeightEntity> data = WeightDataDB.getInstance(mContext)
                    .loadLatestWeight(role.getAccount_id(), role.getId(), RECENT_COUNT);
            mMainHandler.post(() -> callback.onSuccess(data));
        });
    }
}
