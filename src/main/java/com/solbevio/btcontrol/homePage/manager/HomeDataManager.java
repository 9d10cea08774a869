package com.solbevio.btcontrol.homePage.manager;

import android.content.Context;
import android.text.TextUtils;

import com.solbevio.btcontrol.helper.HomeDataSet;
import com.solbevio.btcontrol.helper.RecordHelper;
import com.solbevio.btcontrol.homePage.LocalBroadcastUtil;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.BGlucoseDB;
import com.solbevio.code.code.db.BPressDB;
import com.solbevio.code.code.db.DataTypeSetDB;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.net.callback.DataCallback;
import com.solbevio.code.code.util.DateUtil;
import com.solbevio.code.code.util.NetWorkUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.BGlucoseEntity;
import com.solbevio.code.model.BPressEntity;
import com.solbevio.code.model.DataType;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.json.JsonDataEnyity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The records behind the home page of the current member: entered records are stored, uploaded
 * and put at the top of the home list; deletes, edits and moves to another member are sent to the
 * server and the home screens are told through local broadcasts.
 */
public class HomeDataManager {

    public static final String ACTION_DELETE_WEIGHT = "ACTION_DELETE_WEIGHT";
    public static final String ACTION_ROLE_CHANGED = "ACTION_ROLE_CHANGED";
    /** Records of the home list loaded for a member after switching to it. */
    private static final int HOME_PAGE_SIZE = 10;

    private static volatile HomeDataManager instance;
    private final Context context;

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
     * An entered record (weight, blood pressure or glucose): stored, uploaded and shown first in
     * the home list when it belongs to the current member.
     */
    public void addData(PutBase base) {
        if (base == null) {
            return;
        }
        Account account = Account.getInstance(context);
        if (base.getAccount_id() == 0 && account.getAccountInfo() != null) {
            base.setAccount_id(account.getAccountInfo().getId());
        }
        if (base.getRole_id() == 0 && account.getRoleInfo() != null) {
            base.setRole_id(account.getRoleInfo().getId());
        }
        store(base);
        RecordHelper.upload(base);
        RoleInfo current = account.getRoleInfo();
        if (current != null && current.getId() == base.getRole_id()) {
            HomeDataSet.addHeader(base);
        }
    }

    /**
     * Makes the member current and reloads its first page of home records of the kept data types
     * (dataMode: the types joined by ","); the home screens reload on ACTION_ROLE_CHANGED.
     */
    public void switchRole(final RoleInfo role, final String dataMode) {
        if (role == null) {
            return;
        }
        Account.getInstance(context).setRoleInfo(role);
        final String[] types = TextUtils.isEmpty(dataMode) ? new String[]{DataType.WEIGHT.getType()} : dataMode.split(",");
        ThreadUtil.executeThread(() -> {
            ArrayList<PutBase> page = DataTypeSetDB.getInstance(context).findByEndTimeWithCount(types,
                    role.getAccount_id(), role.getId(), HOME_PAGE_SIZE, TimeUtil.formatTime(new Date(System.currentTimeMillis() + 24L * 60 * 60 * 1000), "yyyy-MM-dd"));
            HomeDataSet.reset(page);
            LocalBroadcastUtil.notifyAction(context, ACTION_ROLE_CHANGED);
            LiveDataBus.get().with("MAIN_OTHER_PAGE_ROLE_CHANGE").postValue(null);
        });
    }

    /** The home screens reload after the record was added or changed. */
    public void refreshData(PutBase base) {
        if (base instanceof WeightEntity) {
            LocalBroadcastUtil.notifyAction(context, RecordHelper.ACTION_HAND_ADD_WEIGHT);
        } else {
            LocalBroadcastUtil.notifySync(context);
        }
    }

    /**
     * Deletes a weighing: a record never uploaded goes at once; an uploaded one is flagged as
     * deleted, deleted on the server and then removed (a failed delete leaves the flag, so the next
     * sync deletes it).
     */
    public void deleteWeight(final WeightEntity weight) {
        if (weight == null) {
            return;
        }
        HomeDataSet.remove(weight);
        if (weight.getId() == 0) {
            WeightDataDB.getInstance(context).remove(weight);
        } else {
            weight.setDelete(1);
            WeightDataDB.getInstance(context).modify(weight);
            if (NetWorkUtil.isNetworkConnected(context) && Account.getInstance(context).isAccountLogined()) {
                List<PutBase> list = new ArrayList<>();
                list.add(weight);
                HttpsHelper.getInstance(context).deleteData(list, DataType.WEIGHT.getType(), new HttpsEngine.HttpsCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        WeightDataDB.getInstance(context).remove(weight);
                    }

                    @Override
                    public void onFailure(String message, int errorCode) {
                    }
                });
            }
        }
        LocalBroadcastUtil.notifyAction(context, ACTION_DELETE_WEIGHT);
    }

    /** A weighing edited in place (same member and time): stored again and shown in the home list. */
    public void updateWeight(WeightEntity weight) {
        if (weight == null) {
            return;
        }
        weight.setDelete(0);
        WeightDataDB.getInstance(context).modify(weight);
        HomeDataSet.replace(weight);
    }

    /**
     * Saves a weighing as a new record of its (new) member, e.g. after it was moved to another
     * member: stored, uploaded to get its own server id, and the member's latest weight follows.
     */
    public void saveWeightRecord(WeightEntity weight) {
        if (weight == null) {
            return;
        }
        weight.setId(0);
        weight.setDelete(0);
        RecordHelper.addRecord(weight);
    }

    /**
     * The member's records of one type from the server, from the given day ("yyyy-MM-dd") on,
     * oldest first. They are stored too, so the next look-up finds them locally.
     */
    public void requestWeights(long accountId, final long roleId, String date, final String mtype, final DataCallback callback) {
        if (!NetWorkUtil.isNetworkConnected(context) || !Account.getInstance(context).isAccountLogined()) {
            if (callback != null) {
                callback.onFailure("network", -1);
            }
            return;
        }
        final long start = DateUtil.parseDate(date);
        HttpsHelper.getInstance(context).getWholeData(roleId, start, System.currentTimeMillis(), mtype, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                JsonDataEnyity entity = JsonMapper.fromDataJson(data);
                ArrayList<PutBase> result = new ArrayList<>();
                for (PutBase base : entity.getMdata()) {
                    if (base.getDelete() == 0 && mtype.equals(base.getMtype())
                            && DateUtil.parseDate(timeOf(base)) >= start) {
                        result.add(base);
                    }
                }
                Collections.sort(result, (a, b) -> Long.compare(DateUtil.parseDate(timeOf(a)), DateUtil.parseDate(timeOf(b))));
                for (PutBase base : result) {
                    store(base);
                }
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onFailure(String message, int errorCode) {
                if (callback != null) {
                    callback.onFailure(message, errorCode);
                }
            }
        });
    }

    private static String timeOf(PutBase base) {
        if (base instanceof WeightEntity && !TextUtils.isEmpty(((WeightEntity) base).getWeight_time())) {
            return ((WeightEntity) base).getWeight_time();
        }
        return !TextUtils.isEmpty(base.getMeasure_time()) ? base.getMeasure_time() : base.getWeight_time();
    }

    private void store(PutBase base) {
        if (base instanceof WeightEntity) {
            WeightDataDB.getInstance(context).create(base);
        } else if (base instanceof BPressEntity) {
            BPressDB.getInstance(context).create(base);
        } else if (base instanceof BGlucoseEntity) {
            BGlucoseDB.getInstance(context).create(base);
        }
    }
}
