package com.solbevio.btcontrol.trend;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.data.callback.DataCallback;
import com.solbevio.code.code.db.BGlucoseDB;
import com.solbevio.code.code.db.BPressDB;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.DataType;
import com.solbevio.code.model.RoleInfo;

import java.util.Date;
import java.util.List;

/**
 * The current member's latest blood readings (pressure or glucose) for the overview trend, read
 * off the main thread.
 */
public class BloodTrendLoader {

    /** Points of the overview trend. */
    public static final int RECENT_COUNT = 7;

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public BloodTrendLoader(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * The latest RECENT_COUNT readings of the type (DataType BP or BSL), newest first, handed back
     * on the main thread.
     */
    public void loadRecent(final String type, final DataCallback callback) {
        ThreadUtil.executeThread(() -> {
            RoleInfo role = Account.getInstance(mContext).getRoleInfo();
            final List<?> data;
            if (DataType.BP.getType().equals(type)) {
                data = BPressDB.getInstance(mContext).findDatasByCount(role, 0, RECENT_COUNT);
            } else if (DataType.BSL.getType().equals(type)) {
                // Everything measured before tomorrow, i.e. up to now.
                String tomorrow = TimeUtil.formatTime(new Date(System.currentTimeMillis() + 24L * 60 * 60 * 1000), "yyyy-MM-dd");
                data = BGlucoseDB.getInstance(mContext).find(role.getAccount_id(), role.getId(), RECENT_COUNT, tomorrow);
            } else {
                mMainHandler.post(() -> callback.onFailure("unsupported type " + type, -1));
                return;
            }
            mMainHandler.post(() -> callback.onSuccess(data));
        });
    }
}
