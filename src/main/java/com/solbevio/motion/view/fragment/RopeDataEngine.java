package com.solbevio.motion.view.fragment;

import android.content.Context;

import com.solbevio.code.code.db.RopeDB;
import com.solbevio.code.code.util.PrefsUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.sport.RopeEntity;

import java.util.List;

public class RopeDataEngine {
    private static final int MAX_SPEED = 1000;

    private static final String KEY_ROPE_KEYBOARD_TYPE = "rope_keyboard_type_";
    private static final String KEY_ROPE_MODE = "rope_mode_";
    private static final String KEY_ROPE_MODE_VAL = "rope_mode_val_";
    private static RopeDataEngine sInstance;
    private Context mCtx;
    private PrefsUtil mPrefsUtil;

    public static RopeDataEngine getInstance(Context context) {
        synchronized (RopeDataEngine.class) {
            if (sInstance == null) {
                sInstance = new RopeDataEngine(context);
            }
            return sInstance;
        }
    }

    private RopeDataEngine(Context context) {
        mCtx = context.getApplicationContext();
        mPrefsUtil = PrefsUtil.newInstance(mCtx);
    }

    public int getRopeKeyboardType(RoleInfo info) {
        if (info == null) {
            return 0;
        }
        return mPrefsUtil.getValue(KEY_ROPE_KEYBOARD_TYPE + info.getAccount_id(), 0);
    }

    public void setRopeKeyboardType(RoleInfo info, int type) {
        if (info == null) {
            return;
        }
        mPrefsUtil.setValue(KEY_ROPE_KEYBOARD_TYPE + info.getAccount_id(), type);
    }

    public int getRopeMode(RoleInfo info) {
        if (info == null) {
            return 1;
        }
        return mPrefsUtil.getValue(KEY_ROPE_MODE + info.getAccount_id(), 1);
    }

    public void setRopeMode(RoleInfo info, int mode) {
        if (info == null) {
            return;
        }
        mPrefsUtil.setValue(KEY_ROPE_MODE + info.getAccount_id(), mode);
    }

    public int getRopeModeVal(RoleInfo info) {
        if (info == null) {
            return 100;
        }
        return mPrefsUtil.getValue(KEY_ROPE_MODE_VAL + info.getAccount_id(), 100);
    }

    public void setRopeModeVal(RoleInfo info, int modeVal) {
        if (info == null) {
            return;
        }
        mPrefsUtil.setValue(KEY_ROPE_MODE_VAL + info.getAccount_id(), modeVal);
    }

    public long getTodayData(RoleInfo info) {
        List<RopeEntity> list = RopeDB.getInstance(mCtx).findAllDistanceByTypeAndTime(info, TimeUtil.getCurDate());
        long v = 0;
        if (list != null && !list.isEmpty()) {
            for (RopeEntity entity : list) {
                v += entity.getNum();
            }
        }
        return v;
    }

    public long getAllCountData(RoleInfo info) {
        long v = 0;
        v = RopeDB.getInstance(mCtx).getAllRopeNumByRole(info);
        return v;
    }
}
